/*
 * Holds the discover topics in a StateFlow that starts as listTopic. On request, it replaces them
 * with copies that carry their matching lessons from listLesson. Only updateTopicsWithLessons
 * writes the flow.
 */
package com.dordezo.pdfreader.viewmodel

import com.dordezo.pdfreader.model.LessonDiscover
import com.dordezo.pdfreader.model.TopicDiscover
import com.dordezo.pdfreader.view.activity.discover.listLesson
import com.dordezo.pdfreader.view.activity.discover.listTopic
import com.dordezo.pdfreader.view.base.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class DiscoverViewModel: BaseViewModel<Any>() {
    private val _topics = MutableStateFlow(listTopic)
    val topics: StateFlow<List<TopicDiscover>> = _topics.asStateFlow()

    private fun mapLessonsToTopics(
        topics: List<TopicDiscover>,
        lessons: List<LessonDiscover>
    ): List<TopicDiscover> {
        return topics.map { topic ->
            val matchingLessons = lessons.filter {
                val topicNumber = it.numberOfTopic
                // Topics are numbered by one-based position, so the second topic takes lessons
                // whose numberOfTopic is 2. indexOf returns the first equal topic, so equal topics
                // share that number.
                topicNumber == topics.indexOf(topic) + 1
            }
            // Topics with no matching lesson get numberOfLessons 0 and an empty listLessons.
            topic.copy(numberOfLessons = matchingLessons.size, listLessons = matchingLessons)
        }
    }

    fun updateTopicsWithLessons() {
        // Always maps from the source lists, so repeated calls give the same result.
        _topics.value = mapLessonsToTopics(listTopic, listLesson)
    }
}

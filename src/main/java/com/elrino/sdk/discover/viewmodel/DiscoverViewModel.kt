/*
 * Builds the discover catalog of six topics entirely from Android resources. For each topic, four
 * parallel typed arrays (titles, descriptions, images, paths) are read index by index into
 * LessonDiscover entries. Each lesson list is then wrapped in a TopicDiscover together with the
 * topic's title string, its drawable and its lesson count. Nothing is cached, so each call
 * re-reads resources and returns new lists, and a Context is needed only to reach those resources.
 */
package com.elrino.sdk.discover.viewmodel

import android.content.Context
import androidx.annotation.ArrayRes

import com.elrino.sdk.discover.R
import com.elrino.sdk.discover.base.BaseDiscoverViewModel
import com.elrino.sdk.discover.model.LessonDiscover
import com.elrino.sdk.discover.model.TopicDiscover

class DiscoverViewModel : BaseDiscoverViewModel() {

    /**
     * Topics are returned in fixed order 1 to 6, each built from its own numbered set of array,
     * string and drawable resources.
     */
    fun getData(context: Context): List<TopicDiscover> {
        val listLessonTopic1 = listLessons(
            context,
            R.array.lesson_topic_1_title,
            R.array.lesson_topic_1_desc,
            R.array.lesson_topic_1_img,
            R.array.lesson_topic_1_path,
        )
        val listLessonTopic2 = listLessons(
            context,
            R.array.lesson_topic_2_title,
            R.array.lesson_topic_2_desc,
            R.array.lesson_topic_2_img,
            R.array.lesson_topic_2_path,
        )
        val listLessonTopic3 = listLessons(
            context,
            R.array.lesson_topic_3_title,
            R.array.lesson_topic_3_desc,
            R.array.lesson_topic_3_img,
            R.array.lesson_topic_3_path,
        )
        val listLessonTopic4 = listLessons(
            context,
            R.array.lesson_topic_4_title,
            R.array.lesson_topic_4_desc,
            R.array.lesson_topic_4_img,
            R.array.lesson_topic_4_path,
        )
        val listLessonTopic5 = listLessons(
            context,
            R.array.lesson_topic_5_title,
            R.array.lesson_topic_5_desc,
            R.array.lesson_topic_5_img,
            R.array.lesson_topic_5_path,
        )
        val listLessonTopic6 = listLessons(
            context,
            R.array.lesson_topic_6_title,
            R.array.lesson_topic_6_desc,
            R.array.lesson_topic_6_img,
            R.array.lesson_topic_6_path,
        )
        // The count argument is always the size of the lesson list built above; e.g. a topic whose
        // title array has 4 entries reports 4 lessons.
        return listOf(
            TopicDiscover(
                context.getString(R.string.title_topic_discover_1),
                listLessonTopic1.size,
                R.drawable.img_topic_discover_1,
                listLessonTopic1,
            ),
            TopicDiscover(
                context.getString(R.string.title_topic_discover_2),
                listLessonTopic2.size,
                R.drawable.img_topic_discover_2,
                listLessonTopic2,
            ),
            TopicDiscover(
                context.getString(R.string.title_topic_discover_3),
                listLessonTopic3.size,
                R.drawable.img_topic_discover_3,
                listLessonTopic3,
            ),
            TopicDiscover(
                context.getString(R.string.title_topic_discover_4),
                listLessonTopic4.size,
                R.drawable.img_topic_discover_4,
                listLessonTopic4,
            ),
            TopicDiscover(
                context.getString(R.string.title_topic_discover_5),
                listLessonTopic5.size,
                R.drawable.img_topic_discover_5,
                listLessonTopic5,
            ),
            TopicDiscover(
                context.getString(R.string.title_topic_discover_6),
                listLessonTopic6.size,
                R.drawable.img_topic_discover_6,
                listLessonTopic6,
            ),
        )
    }

    /**
     * Treats the four arrays as parallel: entry i of each one together forms lesson i. The
     * description, image and path arrays are expected to hold at least as many entries as the
     * title array.
     */
    private fun listLessons(
        context: Context,
        @ArrayRes titleResource: Int,
        @ArrayRes descResource: Int,
        @ArrayRes imgResource: Int,
        @ArrayRes pathResource: Int,
    ): List<LessonDiscover> {
        val listData = mutableListOf<LessonDiscover>()
        val titleTypeArray = context.resources.obtainTypedArray(titleResource)
        val descTypeArray = context.resources.obtainTypedArray(descResource)
        val imgTypeArray = context.resources.obtainTypedArray(imgResource)
        val pathTypeArray = context.resources.obtainTypedArray(pathResource)
        // The title array alone sets the lesson count. With 3 titles and 5 paths, only 3 lessons
        // are built and the extra paths are ignored. An empty title array yields an empty list.
        for (i in 0 until titleTypeArray.length()) {
            listData.add(
                LessonDiscover(
                    titleTypeArray.getString(i),
                    descTypeArray.getString(i),
                    imgTypeArray.getResourceId(i , 0) ,
                    pathTypeArray.getString(i),
                )
            )
        }
        // All four arrays are recycled only after the loop has finished reading them. A TypedArray
        // must not be accessed after recycle, so these calls cannot move above the loop.
        titleTypeArray.recycle()
        descTypeArray.recycle()
        imgTypeArray.recycle()
        pathTypeArray.recycle()
        return listData
    }
}

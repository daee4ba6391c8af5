package com.dordezo.pdfreader.view.activity.discover

import com.elrino.sdk.cloudfiles.utils.UiText
import com.dordezo.pdfreader.R
import com.dordezo.pdfreader.model.LessonDiscover
import com.dordezo.pdfreader.model.TopicDiscover

/**
 * Static catalogue of discover topics, ordered by id; ids 1 to 6 are what each
 * LessonDiscover.topicId refers to. Each totalLesson is a hand-kept count that has to match the
 * number of listLesson entries carrying that id, since nothing here derives it. For example, topic
 * 6 declares 11 and listLesson holds eleven entries with topicId = 6, lesson1topic6 through
 * lesson11topic6. Adding or removing a lesson means editing the matching count by hand as well.
 * The name and image come from R resources, so the strings and drawables have to exist in the
 * build.
 */
val listTopic: List<TopicDiscover> = listOf(
    TopicDiscover(
        id = 1,
        name = UiText.create(R.string.title_topic_discover_1),
        totalLesson = 7,
        imgId = R.drawable.img_topic_discover_1
    ),
    TopicDiscover(
        id = 2,
        name = UiText.create(R.string.title_topic_discover_2),
        totalLesson = 8,
        imgId = R.drawable.img_topic_discover_2
    ),
    TopicDiscover(
        id = 3,
        name = UiText.create(R.string.title_topic_discover_3),
        totalLesson = 7,
        imgId = R.drawable.img_topic_discover_3
    ),
    TopicDiscover(
        id = 4,
        name = UiText.create(R.string.title_topic_discover_4),
        totalLesson = 4,
        imgId = R.drawable.img_topic_discover_4
    ),
    TopicDiscover(
        id = 5,
        name = UiText.create(R.string.title_topic_discover_5),
        totalLesson = 4,
        imgId = R.drawable.img_topic_discover_5
    ),
    TopicDiscover(
        id = 6,
        name = UiText.create(R.string.title_topic_discover_6),
        totalLesson = 11,
        imgId = R.drawable.img_topic_discover_6
    )
)

val listLesson: List<LessonDiscover> = listOf(
    LessonDiscover(
        topicId = 1,
        title = UiText.create(R.string.lesson1topic1_title),
        desc = UiText.create(R.string.lesson1topic1_desc),
        imgEn = "images/lesson1topic1_img.png",
        router = "lesson1topic1"
    ),
    LessonDiscover(
        topicId = 1,
        title = UiText.create(R.string.lesson2topic1_title),
        desc = UiText.create(R.string.lesson2topic1_desc),
        imgEn = "images/lesson2topic1_img.png",
        router = "lesson2topic1"
    ),
    LessonDiscover(
        topicId = 1,
        title = UiText.create(R.string.lesson3topic1_title),
        desc = UiText.create(R.string.lesson3topic1_desc),
        imgEn = "images/lesson3topic1_img.png",
        router = "lesson3topic1"
    ),
    LessonDiscover(
        topicId = 1,
        title = UiText.create(R.string.lesson4topic1_title),
        desc = UiText.create(R.string.lesson4topic1_desc),
        imgEn = "images/lesson4topic1_img.png",
        router = "lesson4topic1"
    ),
    LessonDiscover(
        topicId = 1,
        title = UiText.create(R.string.lesson5topic1_title),
        desc = UiText.create(R.string.lesson5topic1_desc),
        imgEn = "images/lesson5topic1_img.png",
        router = "lesson5topic1"
    ),
    LessonDiscover(
        topicId = 1,
        title = UiText.create(R.string.lesson6topic1_title),
        desc = UiText.create(R.string.lesson6topic1_desc),
        imgEn = "images/lesson6topic1_img.png",
        router = "lesson6topic1"
    ),
    LessonDiscover(
        topicId = 1,
        title = UiText.create(R.string.lesson7topic1_title),
        desc = UiText.create(R.string.lesson7topic1_desc),
        imgEn = "images/lesson7topic1_img.png",
        router = "lesson7topic1"
    ),
    LessonDiscover(
        topicId = 2,
        title = UiText.create(R.string.lesson1topic2_title),
        desc = UiText.create(R.string.lesson1topic2_desc),
        imgEn = "images/lesson1topic2_img.png",
        router = "lesson1topic2"
    ),
    LessonDiscover(
        topicId = 2,
        title = UiText.create(R.string.lesson2topic2_title),
        desc = UiText.create(R.string.lesson2topic2_desc),
        imgEn = "images/lesson2topic2_img.png",
        router = "lesson2topic2"
    ),
    LessonDiscover(
        topicId = 2,
        title = UiText.create(R.string.lesson3topic2_title),
        desc = UiText.create(R.string.lesson3topic2_desc),
        imgEn = "images/lesson3topic2_img.png",
        router = "lesson4topic2"
    ),
    LessonDiscover(
        topicId = 2,
        title = UiText.create(R.string.lesson4topic2_title),
        desc = UiText.create(R.string.lesson4topic2_desc),
        imgEn = "images/lesson4topic2_img.png",
        router = "lesson4topic2"
    ),
    LessonDiscover(
        topicId = 2,
        title = UiText.create(R.string.lesson5topic2_title),
        desc = UiText.create(R.string.lesson5topic2_desc),
        imgEn = "images/lesson5topic2_img.png",
        router = "lesson5topic2"
    ),
    LessonDiscover(
        topicId = 2,
        title = UiText.create(R.string.lesson6topic2_title),
        desc = UiText.create(R.string.lesson6topic2_desc),
        imgEn = "images/lesson6topic2_img.png",
        router = "lesson6topic2"
    ),
    LessonDiscover(
        topicId = 2,
        title = UiText.create(R.string.lesson7topic2_title),
        desc = UiText.create(R.string.lesson7topic2_desc),
        imgEn = "images/lesson7topic2_img.png",
        router = "lesson7topic2"
    ),
    LessonDiscover(
        topicId = 2,
        title = UiText.create(R.string.lesson8topic2_title),
        desc = UiText.create(R.string.lesson8topic2_desc),
        imgEn = "images/lesson8topic2_img.png",
        router = "lesson8topic2"
    ),
    LessonDiscover(
        topicId = 3,
        title = UiText.create(R.string.lesson1topic3_title),
        desc = UiText.create(R.string.lesson1topic3_desc),
        imgEn = "images/lesson1topic3_img.png",
        router = "lesson1topic3"
    ),
    LessonDiscover(
        topicId = 3,
        title = UiText.create(R.string.lesson2topic3_title),
        desc = UiText.create(R.string.lesson2topic3_desc),
        imgEn = "images/lesson2topic3_img.png",
        router = "lesson2topic3"
    ),
    LessonDiscover(
        topicId = 3,
        title = UiText.create(R.string.lesson3topic3_title),
        desc = UiText.create(R.string.lesson3topic3_desc),
        imgEn = "images/lesson3topic3_img.png",
        router = "lesson3topic3"
    ),
    LessonDiscover(
        topicId = 3,
        title = UiText.create(R.string.lesson4topic3_title),
        desc = UiText.create(R.string.lesson4topic3_desc),
        imgEn = "images/lesson4topic3_img.png",
        router = "lesson4topic3"
    ),
    LessonDiscover(
        topicId = 3,
        title = UiText.create(R.string.lesson5topic3_title),
        desc = UiText.create(R.string.lesson5topic3_desc),
        imgEn = "images/lesson5topic3_img.png",
        router = "lesson5topic3"
    ),
    LessonDiscover(
        topicId = 3,
        title = UiText.create(R.string.lesson6topic3_title),
        desc = UiText.create(R.string.lesson6topic3_desc),
        imgEn = "images/lesson6topic3_img.png",
        router = "lesson6topic3"
    ),
    LessonDiscover(
        topicId = 3,
        title = UiText.create(R.string.lesson7topic3_title),
        desc = UiText.create(R.string.lesson7topic3_desc),
        imgEn = "images/lesson7topic3_img.png",
        router = "lesson7topic3"
    ),
    LessonDiscover(
        topicId = 4,
        title = UiText.create(R.string.lesson1topic4_title),
        desc = UiText.create(R.string.lesson1topic4_desc),
        imgEn = "images/lesson1topic4_img.png",
        router = "lesson1topic4"
    ),
    LessonDiscover(
        topicId = 4,
        title = UiText.create(R.string.lesson2topic4_title),
        desc = UiText.create(R.string.lesson2topic4_desc),
        imgEn = "images/lesson2topic4_img.png",
        router = "lesson2topic4"
    ),
    LessonDiscover(
        topicId = 4,
        title = UiText.create(R.string.lesson3topic4_title),
        desc = UiText.create(R.string.lesson3topic4_desc),
        imgEn = "images/lesson3topic4_img.png",
        router = "lesson4topic4"
    ),
    LessonDiscover(
        topicId = 4,
        title = UiText.create(R.string.lesson1topic4_title),
        desc = UiText.create(R.string.lesson4topic4_desc),
        imgEn = "images/lesson4topic4_img.png",
        router = "lesson4topic4"
    ),
    LessonDiscover(
        topicId = 5,
        title = UiText.create(R.string.lesson1topic5_title),
        desc = UiText.create(R.string.lesson1topic5_desc),
        imgEn = "images/lesson1topic5_img.png",
        router = "lesson1topic5"
    ),
    LessonDiscover(
        topicId = 5,
        title = UiText.create(R.string.lesson2topic5_title),
        desc = UiText.create(R.string.lesson2topic5_desc),
        imgEn = "images/lesson2topic5_img.png",
        router = "lesson2topic5"
    ),
    LessonDiscover(
        topicId = 5,
        title = UiText.create(R.string.lesson3topic5_title),
        desc = UiText.create(R.string.lesson3topic5_desc),
        imgEn = "images/lesson3topic5_img.png",
        router = "lesson4topic5"
    ),
    LessonDiscover(
        topicId = 5,
        title = UiText.create(R.string.lesson4topic5_title),
        desc = UiText.create(R.string.lesson4topic5_desc),
        imgEn = "images/lesson4topic5_img.png",
        router = "lesson4topic5"
    ),
    LessonDiscover(
        topicId = 6,
        title = UiText.create(R.string.lesson1topic6_title),
        desc = UiText.create(R.string.lesson1topic6_desc),
        imgEn = "images/lesson1topic6_img.png",
        router = "lesson1topic6"
    ),
    LessonDiscover(
        topicId = 6,
        title = UiText.create(R.string.lesson2topic6_title),
        desc = UiText.create(R.string.lesson2topic6_desc),
        imgEn = "images/lesson2topic6_img.png",
        router = "lesson2topic6"
    ),
    LessonDiscover(
        topicId = 6,
        title = UiText.create(R.string.lesson3topic6_title),
        desc = UiText.create(R.string.lesson3topic6_desc),
        imgEn = "images/lesson3topic6_img.png",
        router = "lesson3topic6"
    ),
    LessonDiscover(
        topicId = 6,
        title = UiText.create(R.string.lesson4topic6_title),
        desc = UiText.create(R.string.lesson4topic6_desc),
        imgEn = "images/lesson4topic6_img.png",
        router = "lesson4topic6"
    ),
    LessonDiscover(
        topicId = 6,
        title = UiText.create(R.string.lesson5topic6_title),
        desc = UiText.create(R.string.lesson5topic6_desc),
        imgEn = "images/lesson5topic6_img.png",
        router = "lesson5topic6"
    ),
    LessonDiscover(
        topicId = 6,
        title = UiText.create(R.string.lesson6topic6_title),
        desc = UiText.create(R.string.lesson6topic6_desc),
        imgEn = "images/lesson6topic6_img.png",
        router = "lesson6topic6"
    ),
    LessonDiscover(
        topicId = 6,
        title = UiText.create(R.string.lesson7topic6_title),
        desc = UiText.create(R.string.lesson7topic6_desc),
        imgEn = "images/lesson7topic6_img.png",
        router = "lesson7topic6"
    ),
    LessonDiscover(
        topicId = 6,
        title = UiText.create(R.string.lesson8topic6_title),
        desc = UiText.create(R.string.lesson8topic6_desc),
        imgEn = "images/lesson8topic6_img.png",
        router = "lesson8topic6"
    ),
    LessonDiscover(
        topicId = 6,
        title = UiText.create(R.string.lesson9topic6_title),
        desc = UiText.create(R.string.lesson9topic6_desc),
        imgEn = "images/lesson9topic6_img.png",
        router = "lesson9topic6"
    ),
    LessonDiscover(
        topicId = 6,
        title = UiText.create(R.string.lesson10topic6_title),
        desc = UiText.create(R.string.lesson10topic6_desc),
        imgEn = "images/lesson10topic6_img.png",
        router = "lesson10topic6"
    ),
    LessonDiscover(
        topicId = 6,
        title = UiText.create(R.string.lesson11topic6_title),
        desc = UiText.create(R.string.lesson11topic6_desc),
        imgEn = "images/lesson11topic6_img.png",
        router = "lesson11topic6"
    )
)

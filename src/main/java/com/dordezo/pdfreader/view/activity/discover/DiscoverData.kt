/*
 * Builds the static catalogue for the discover section as two top-level read-only lists: listTopic
 * holds the topics and listLesson holds every lesson, each linked back to a topic through
 * numberOfTopic. Titles and descriptions are wrapped with UiText.create around string resource
 * ids, so the text is resolved later rather than fixed here. Topic pictures are drawable resource
 * ids, while lesson pictures are plain relative path strings. Nothing is computed at runtime; both
 * lists are fixed literals read by other code.
 */
package com.dordezo.pdfreader.view.activity.discover

import com.elrino.sdk.cloudfiles.utils.UiText
import com.dordezo.pdfreader.R
import com.dordezo.pdfreader.model.LessonDiscover
import com.dordezo.pdfreader.model.TopicDiscover

/**
 * Static catalogue of discover topics, ordered by id; ids 1 to 6 are what each
 * LessonDiscover.numberOfTopic refers to. Each numberOfLessons is a hand-kept count that has to match the
 * number of listLesson entries carrying that id, since nothing here derives it. For example, topic
 * 6 declares 11 and listLesson holds eleven entries with numberOfTopic = 6, lesson1topic6 through
 * lesson11topic6. Adding or removing a lesson means editing the matching count by hand as well.
 * The name and image come from R resources, so the strings and drawables have to exist in the
 * build.
 */
val listTopic: List<TopicDiscover> = listOf(
    TopicDiscover(
        id = 1,
        title = UiText.create(R.string.title_topic_discover_1),
        numberOfLessons = 7,
        imgIllustration = R.drawable.img_topic_discover_1
    ),
    TopicDiscover(
        id = 2,
        title = UiText.create(R.string.title_topic_discover_2),
        numberOfLessons = 8,
        imgIllustration = R.drawable.img_topic_discover_2
    ),
    TopicDiscover(
        id = 3,
        title = UiText.create(R.string.title_topic_discover_3),
        numberOfLessons = 7,
        imgIllustration = R.drawable.img_topic_discover_3
    ),
    TopicDiscover(
        id = 4,
        title = UiText.create(R.string.title_topic_discover_4),
        numberOfLessons = 4,
        imgIllustration = R.drawable.img_topic_discover_4
    ),
    TopicDiscover(
        id = 5,
        title = UiText.create(R.string.title_topic_discover_5),
        numberOfLessons = 4,
        imgIllustration = R.drawable.img_topic_discover_5
    ),
    TopicDiscover(
        id = 6,
        title = UiText.create(R.string.title_topic_discover_6),
        numberOfLessons = 11,
        imgIllustration = R.drawable.img_topic_discover_6
    )
)

/**
 * Holds 41 lessons grouped by numberOfTopic in ascending order, 7, 8, 7, 4, 4 and 11 for topics 1
 * to 6, which matches each topic's numberOfLessons. No field stores a lesson's index within its
 * topic. That index appears only inside the resource names, the image path and assetsName, such as
 * lesson3topic2, so list order is the only structural record of lesson sequence. imgIllustration
 * and assetsName are raw strings, so the compiler does not check them the way it checks R ids. A
 * typo in them compiles fine.
 */
val listLesson: List<LessonDiscover> = listOf(
    LessonDiscover(
        numberOfTopic = 1,
        title = UiText.create(R.string.lesson1topic1_title),
        description = UiText.create(R.string.lesson1topic1_desc),
        imgIllustration = "images/lesson1topic1_img.png",
        assetsName = "lesson1topic1"
    ),
    LessonDiscover(
        numberOfTopic = 1,
        title = UiText.create(R.string.lesson2topic1_title),
        description = UiText.create(R.string.lesson2topic1_desc),
        imgIllustration = "images/lesson2topic1_img.png",
        assetsName = "lesson2topic1"
    ),
    LessonDiscover(
        numberOfTopic = 1,
        title = UiText.create(R.string.lesson3topic1_title),
        description = UiText.create(R.string.lesson3topic1_desc),
        imgIllustration = "images/lesson3topic1_img.png",
        assetsName = "lesson3topic1"
    ),
    LessonDiscover(
        numberOfTopic = 1,
        title = UiText.create(R.string.lesson4topic1_title),
        description = UiText.create(R.string.lesson4topic1_desc),
        imgIllustration = "images/lesson4topic1_img.png",
        assetsName = "lesson4topic1"
    ),
    LessonDiscover(
        numberOfTopic = 1,
        title = UiText.create(R.string.lesson5topic1_title),
        description = UiText.create(R.string.lesson5topic1_desc),
        imgIllustration = "images/lesson5topic1_img.png",
        assetsName = "lesson5topic1"
    ),
    LessonDiscover(
        numberOfTopic = 1,
        title = UiText.create(R.string.lesson6topic1_title),
        description = UiText.create(R.string.lesson6topic1_desc),
        imgIllustration = "images/lesson6topic1_img.png",
        assetsName = "lesson6topic1"
    ),
    LessonDiscover(
        numberOfTopic = 1,
        title = UiText.create(R.string.lesson7topic1_title),
        description = UiText.create(R.string.lesson7topic1_desc),
        imgIllustration = "images/lesson7topic1_img.png",
        assetsName = "lesson7topic1"
    ),
    LessonDiscover(
        numberOfTopic = 2,
        title = UiText.create(R.string.lesson1topic2_title),
        description = UiText.create(R.string.lesson1topic2_desc),
        imgIllustration = "images/lesson1topic2_img.png",
        assetsName = "lesson1topic2"
    ),
    LessonDiscover(
        numberOfTopic = 2,
        title = UiText.create(R.string.lesson2topic2_title),
        description = UiText.create(R.string.lesson2topic2_desc),
        imgIllustration = "images/lesson2topic2_img.png",
        assetsName = "lesson2topic2"
    ),
    LessonDiscover(
        numberOfTopic = 2,
        title = UiText.create(R.string.lesson3topic2_title),
        description = UiText.create(R.string.lesson3topic2_desc),
        imgIllustration = "images/lesson3topic2_img.png",
        assetsName = "lesson3topic2"
    ),
    LessonDiscover(
        numberOfTopic = 2,
        title = UiText.create(R.string.lesson4topic2_title),
        description = UiText.create(R.string.lesson4topic2_desc),
        imgIllustration = "images/lesson4topic2_img.png",
        assetsName = "lesson4topic2"
    ),
    LessonDiscover(
        numberOfTopic = 2,
        title = UiText.create(R.string.lesson5topic2_title),
        description = UiText.create(R.string.lesson5topic2_desc),
        imgIllustration = "images/lesson5topic2_img.png",
        assetsName = "lesson5topic2"
    ),
    LessonDiscover(
        numberOfTopic = 2,
        title = UiText.create(R.string.lesson6topic2_title),
        description = UiText.create(R.string.lesson6topic2_desc),
        imgIllustration = "images/lesson6topic2_img.png",
        assetsName = "lesson6topic2"
    ),
    LessonDiscover(
        numberOfTopic = 2,
        title = UiText.create(R.string.lesson7topic2_title),
        description = UiText.create(R.string.lesson7topic2_desc),
        imgIllustration = "images/lesson7topic2_img.png",
        assetsName = "lesson7topic2"
    ),
    LessonDiscover(
        numberOfTopic = 2,
        title = UiText.create(R.string.lesson8topic2_title),
        description = UiText.create(R.string.lesson8topic2_desc),
        imgIllustration = "images/lesson8topic2_img.png",
        assetsName = "lesson8topic2"
    ),
    LessonDiscover(
        numberOfTopic = 3,
        title = UiText.create(R.string.lesson1topic3_title),
        description = UiText.create(R.string.lesson1topic3_desc),
        imgIllustration = "images/lesson1topic3_img.png",
        assetsName = "lesson1topic3"
    ),
    LessonDiscover(
        numberOfTopic = 3,
        title = UiText.create(R.string.lesson2topic3_title),
        description = UiText.create(R.string.lesson2topic3_desc),
        imgIllustration = "images/lesson2topic3_img.png",
        assetsName = "lesson2topic3"
    ),
    LessonDiscover(
        numberOfTopic = 3,
        title = UiText.create(R.string.lesson3topic3_title),
        description = UiText.create(R.string.lesson3topic3_desc),
        imgIllustration = "images/lesson3topic3_img.png",
        assetsName = "lesson3topic3"
    ),
    LessonDiscover(
        numberOfTopic = 3,
        title = UiText.create(R.string.lesson4topic3_title),
        description = UiText.create(R.string.lesson4topic3_desc),
        imgIllustration = "images/lesson4topic3_img.png",
        assetsName = "lesson4topic3"
    ),
    LessonDiscover(
        numberOfTopic = 3,
        title = UiText.create(R.string.lesson5topic3_title),
        description = UiText.create(R.string.lesson5topic3_desc),
        imgIllustration = "images/lesson5topic3_img.png",
        assetsName = "lesson5topic3"
    ),
    LessonDiscover(
        numberOfTopic = 3,
        title = UiText.create(R.string.lesson6topic3_title),
        description = UiText.create(R.string.lesson6topic3_desc),
        imgIllustration = "images/lesson6topic3_img.png",
        assetsName = "lesson6topic3"
    ),
    LessonDiscover(
        numberOfTopic = 3,
        title = UiText.create(R.string.lesson7topic3_title),
        description = UiText.create(R.string.lesson7topic3_desc),
        imgIllustration = "images/lesson7topic3_img.png",
        assetsName = "lesson7topic3"
    ),
    LessonDiscover(
        numberOfTopic = 4,
        title = UiText.create(R.string.lesson1topic4_title),
        description = UiText.create(R.string.lesson1topic4_desc),
        imgIllustration = "images/lesson1topic4_img.png",
        assetsName = "lesson1topic4"
    ),
    LessonDiscover(
        numberOfTopic = 4,
        title = UiText.create(R.string.lesson2topic4_title),
        description = UiText.create(R.string.lesson2topic4_desc),
        imgIllustration = "images/lesson2topic4_img.png",
        assetsName = "lesson2topic4"
    ),
    LessonDiscover(
        numberOfTopic = 4,
        title = UiText.create(R.string.lesson3topic4_title),
        description = UiText.create(R.string.lesson3topic4_desc),
        imgIllustration = "images/lesson3topic4_img.png",
        assetsName = "lesson3topic4"
    ),
    LessonDiscover(
        numberOfTopic = 4,
        title = UiText.create(R.string.lesson4topic4_title),
        description = UiText.create(R.string.lesson4topic4_desc),
        imgIllustration = "images/lesson4topic4_img.png",
        assetsName = "lesson4topic4"
    ),
    LessonDiscover(
        numberOfTopic = 5,
        title = UiText.create(R.string.lesson1topic5_title),
        description = UiText.create(R.string.lesson1topic5_desc),
        imgIllustration = "images/lesson1topic5_img.png",
        assetsName = "lesson1topic5"
    ),
    LessonDiscover(
        numberOfTopic = 5,
        title = UiText.create(R.string.lesson2topic5_title),
        description = UiText.create(R.string.lesson2topic5_desc),
        imgIllustration = "images/lesson2topic5_img.png",
        assetsName = "lesson2topic5"
    ),
    LessonDiscover(
        numberOfTopic = 5,
        title = UiText.create(R.string.lesson3topic5_title),
        description = UiText.create(R.string.lesson3topic5_desc),
        imgIllustration = "images/lesson3topic5_img.png",
        assetsName = "lesson3topic5"
    ),
    LessonDiscover(
        numberOfTopic = 5,
        title = UiText.create(R.string.lesson4topic5_title),
        description = UiText.create(R.string.lesson4topic5_desc),
        imgIllustration = "images/lesson4topic5_img.png",
        assetsName = "lesson4topic5"
    ),
    LessonDiscover(
        numberOfTopic = 6,
        title = UiText.create(R.string.lesson1topic6_title),
        description = UiText.create(R.string.lesson1topic6_desc),
        imgIllustration = "images/lesson1topic6_img.png",
        assetsName = "lesson1topic6"
    ),
    LessonDiscover(
        numberOfTopic = 6,
        title = UiText.create(R.string.lesson2topic6_title),
        description = UiText.create(R.string.lesson2topic6_desc),
        imgIllustration = "images/lesson2topic6_img.png",
        assetsName = "lesson2topic6"
    ),
    LessonDiscover(
        numberOfTopic = 6,
        title = UiText.create(R.string.lesson3topic6_title),
        description = UiText.create(R.string.lesson3topic6_desc),
        imgIllustration = "images/lesson3topic6_img.png",
        assetsName = "lesson3topic6"
    ),
    LessonDiscover(
        numberOfTopic = 6,
        title = UiText.create(R.string.lesson4topic6_title),
        description = UiText.create(R.string.lesson4topic6_desc),
        imgIllustration = "images/lesson4topic6_img.png",
        assetsName = "lesson4topic6"
    ),
    LessonDiscover(
        numberOfTopic = 6,
        title = UiText.create(R.string.lesson5topic6_title),
        description = UiText.create(R.string.lesson5topic6_desc),
        imgIllustration = "images/lesson5topic6_img.png",
        assetsName = "lesson5topic6"
    ),
    LessonDiscover(
        numberOfTopic = 6,
        title = UiText.create(R.string.lesson6topic6_title),
        description = UiText.create(R.string.lesson6topic6_desc),
        imgIllustration = "images/lesson6topic6_img.png",
        assetsName = "lesson6topic6"
    ),
    LessonDiscover(
        numberOfTopic = 6,
        title = UiText.create(R.string.lesson7topic6_title),
        description = UiText.create(R.string.lesson7topic6_desc),
        imgIllustration = "images/lesson7topic6_img.png",
        assetsName = "lesson7topic6"
    ),
    LessonDiscover(
        numberOfTopic = 6,
        title = UiText.create(R.string.lesson8topic6_title),
        description = UiText.create(R.string.lesson8topic6_desc),
        imgIllustration = "images/lesson8topic6_img.png",
        assetsName = "lesson8topic6"
    ),
    LessonDiscover(
        numberOfTopic = 6,
        title = UiText.create(R.string.lesson9topic6_title),
        description = UiText.create(R.string.lesson9topic6_desc),
        imgIllustration = "images/lesson9topic6_img.png",
        assetsName = "lesson9topic6"
    ),
    LessonDiscover(
        numberOfTopic = 6,
        title = UiText.create(R.string.lesson10topic6_title),
        description = UiText.create(R.string.lesson10topic6_desc),
        imgIllustration = "images/lesson10topic6_img.png",
        assetsName = "lesson10topic6"
    ),
    LessonDiscover(
        numberOfTopic = 6,
        title = UiText.create(R.string.lesson11topic6_title),
        description = UiText.create(R.string.lesson11topic6_desc),
        imgIllustration = "images/lesson11topic6_img.png",
        assetsName = "lesson11topic6"
    )
)

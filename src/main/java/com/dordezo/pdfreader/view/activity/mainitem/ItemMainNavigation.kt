/*
 * Names the three destinations of the main screen's navigation.
 */
package com.dordezo.pdfreader.view.activity.mainitem

enum class ItemMainNavigation {
    Home, Discover, Tools
}

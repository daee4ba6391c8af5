/*
 * Scrolls a ScrollView smoothly until its last child's bottom shows.
 */
package com.base.lqlbasecode.extensions

import android.widget.ScrollView

fun ScrollView.scrollToBottom() {
    smoothScrollBy(0, getChildAt(childCount - 1).bottom + paddingBottom - (scrollY + height))
}

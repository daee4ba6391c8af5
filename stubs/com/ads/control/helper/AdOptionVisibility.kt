// Stand-in for com.ads.control.helper.AdOptionVisibility (the ads SDK, not rebuilt): how a slot with no ad hides.
package com.ads.control.helper

enum class AdOptionVisibility {
    GONE,
    INVISIBLE
}

package com.dordezo.pdfreader.utils

/**
 * The app's list divider is the discover module's one.
 */
typealias HorizontalDividerItemDecoration = com.elrino.sdk.discover.view.custom.HorizontalDividerItemDecoration

package com.dordezo.pdfreader.utils

/**
 * The app's grid spacing is the discover module's one.
 */
typealias GridSpacingItemDecoration = com.elrino.sdk.discover.view.custom.GridSpacingItemDecoration

package com.elrino.sdk.discover.view.custom

import android.content.Context
import androidx.recyclerview.widget.DividerItemDecoration

/**
 * A horizontal line (the theme's list divider) under each row of a vertical list.
 */
class HorizontalDividerItemDecoration(context: Context) :
    DividerItemDecoration(context, VERTICAL)

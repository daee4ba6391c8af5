package com.dordezo.pdfreader.view.activity.tool.folder

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout

/**
 * Root of storage_fragment, the storage usage page (StorageFragmentBinding): its rows are read
 * through the binding.
 */
class StorageFragment(context: Context, attributeSet: AttributeSet?) : RelativeLayout(context, attributeSet)

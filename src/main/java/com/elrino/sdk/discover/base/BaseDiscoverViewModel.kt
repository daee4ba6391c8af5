package com.elrino.sdk.discover.base

import androidx.lifecycle.ViewModel

/**
 * Common parent of the discover module's view models.
 */
open class BaseDiscoverViewModel : ViewModel()

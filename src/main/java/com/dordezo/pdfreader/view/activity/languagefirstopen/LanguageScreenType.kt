/*
 * Identifies which of the two first-open language screens is meant, as parcelable singletons that
 * can be passed in a Bundle.
 */
package com.dordezo.pdfreader.view.activity.languagefirstopen

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class LanguageScreenType : Parcelable {
    sealed class LFO : LanguageScreenType() {
        @Parcelize
        object LFO1 : LFO()

        @Parcelize
        object LFO2 : LFO()
    }
}

/*
 * Holds user-facing text as either a literal string or an Android string resource id, and turns it
 * into a String only when getBy receives a Context. Both variants are Parcelable, so the text can
 * be passed in bundles before any Context is available.
 */
package com.elrino.sdk.cloudfiles.utils

import android.content.Context
import android.os.Parcelable
import androidx.annotation.StringRes
import kotlinx.parcelize.Parcelize

sealed class UiText: Parcelable {

    @Parcelize
    data class StringRaw(val string: String): UiText() {
        override fun getBy(context: Context): String {
            return this.string
        }
    }

    @Parcelize
    data class StringResource(@StringRes val stringRes: Int): UiText() {
        override fun getBy(context: Context): String {
            // The resource is looked up at call time, so the Context's current locale and
            // configuration decide the result.
            return context.getString(this.stringRes)
        }
    }

    abstract fun getBy(context: Context): String

    companion object {
        /**
         * The overloads choose the variant by argument type: an Int gives a resource, and a String
         * gives raw text.
         */
        fun create(@StringRes stringRes: Int): UiText {
            return StringResource(stringRes)
        }
        fun create(string: String): UiText {
            return StringRaw(string)
        }
    }
}

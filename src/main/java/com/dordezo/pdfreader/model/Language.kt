package com.dordezo.pdfreader.model

import androidx.annotation.DrawableRes

/**
 * One row of the language lists: code as stored by SharePreferenceUtils.setLanguage, the name shown,
 * its flag icon and whether the row is the chosen one. isNeedChoose marks a row that may carry the
 * tutorial hand of the first-open screen.
 */
data class Language(
    val code: String,
    val name: String,
    @DrawableRes val idIcon: Int,
    var isChoose: Boolean = false,
    val isNeedChoose: Boolean = true,
)

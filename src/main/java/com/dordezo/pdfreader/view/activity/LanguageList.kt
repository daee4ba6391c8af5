package com.dordezo.pdfreader.view.activity

import com.dordezo.pdfreader.R
import com.dordezo.pdfreader.view.adapter.PdfFileListAdapter

/**
 * The languages the app offers, read in parallel by index: LIST_LANG_CODE (kept in
 * PdfFileListAdapter), the name of each language in itself, and its flag.
 */
val LIST_LANG_CODE: List<String> = PdfFileListAdapter.LIST_LANG_CODE

val LIST_LANG_NAME: List<String> = listOf(
    "English", "한국어", "日本語", "Français", "हिन्दी", "Nederlands", "Português", "Español",
    "Bahasa Indonesia", "Dansk", "Deutsch", "中文", "Tiếng Việt", "Українська", "Русский",
    "Afrikaans", "isiZulu"
)

val LIST_LANG_ICON: List<Int> = listOf(
    R.drawable.ic_flag_en, R.drawable.ic_flag_ko, R.drawable.ic_flag_ja, R.drawable.ic_flag_fr,
    R.drawable.ic_flag_hi, R.drawable.ic_flag_nl, R.drawable.ic_flag_pt, R.drawable.ic_flag_es,
    R.drawable.ic_flag_in, R.drawable.ic_flag_da, R.drawable.ic_flag_de, R.drawable.ic_flag_zh,
    R.drawable.ic_flag_vi, R.drawable.ic_flag_uk, R.drawable.ic_flag_ru, R.drawable.ic_flag_af,
    R.drawable.ic_flag_zu
)

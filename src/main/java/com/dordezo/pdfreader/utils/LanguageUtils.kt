package com.dordezo.pdfreader.utils

import android.content.Context
import android.content.res.Configuration
import com.dordezo.pdfreader.model.Language
import com.dordezo.pdfreader.view.activity.LIST_LANG_CODE
import com.dordezo.pdfreader.view.activity.LIST_LANG_ICON
import com.dordezo.pdfreader.view.activity.LIST_LANG_NAME
import java.util.Locale

/**
 * Applies the app language: a code ("en", or language_COUNTRY such as "pt_BR") becomes the default
 * locale and the locale of the given context's and the application's resources. changeLang also
 * saves the code (SharePreferenceUtils.setLanguage), so a loadLocale right after it keeps it.
 */
object LanguageUtils {
    const val LANGUAGE_CODE_EN = "en"

    @JvmStatic
    fun loadLocale(context: Context?) {
        if (context == null) return
        changeLang(SharePreferenceUtils.getLanguage(context), context)
    }

    @JvmStatic
    @Suppress("DEPRECATION")
    fun changeLang(lang: String?, context: Context?) {
        if (context == null || lang.isNullOrBlank()) return
        val parts = lang.split("_")
        val locale = if (parts.size > 1) Locale(parts[0], parts[1]) else Locale(lang)
        SharePreferenceUtils.setLanguage(context, lang)
        Locale.setDefault(locale)
        listOf(context.resources, context.applicationContext?.resources).distinct().forEach { resources ->
            if (resources == null) return@forEach
            val config = Configuration(resources.configuration)
            config.setLocale(locale)
            resources.updateConfiguration(config, resources.displayMetrics)
        }
    }

    /**
     * The languages of the first-open screens. The device language, or English when the device
     * language is not offered, is placed second: the row those screens preselect and point at.
     */
    @JvmStatic
    fun getListLanguageLFO(context: Context, deviceLanguage: String): List<Language> {
        val languages = LIST_LANG_CODE.indices.map { index ->
            Language(LIST_LANG_CODE[index], LIST_LANG_NAME[index], LIST_LANG_ICON[index])
        }.toMutableList()
        val preferred = languages.firstOrNull { it.code == deviceLanguage }
            ?: languages.first { it.code == LANGUAGE_CODE_EN }
        languages.remove(preferred)
        languages.add(minOf(1, languages.size), preferred)
        return languages
    }
}

/*
 * Keeps the chosen language as a read-only StateFlow. It stays null until updateCurrentLanguage
 * sets a value.
 */
package com.dordezo.pdfreader.viewmodel

import com.dordezo.pdfreader.model.Language
import com.dordezo.pdfreader.view.base.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class LanguageViewModel: BaseViewModel<LanguageViewModel>(){
    /**
     * Null means no language has been chosen yet.
     */
    private val _currentLanguage = MutableStateFlow<Language?>(null)
    val currentLanguage: StateFlow<Language?> = _currentLanguage.asStateFlow()

    fun updateCurrentLanguage(language: Language) {
        _currentLanguage.value = language
    }
}

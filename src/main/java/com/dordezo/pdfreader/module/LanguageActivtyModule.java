/*
 * Dagger module for the language screen that builds a new LanguageViewModel and wraps the view
 * model it is given in a ViewModelProviderFactory, bound as ViewModelProvider.Factory.
 */
package com.dordezo.pdfreader.module;

import androidx.lifecycle.ViewModelProvider;

import com.dordezo.pdfreader.factory.ViewModelProviderFactory;
import com.dordezo.pdfreader.viewmodel.LanguageViewModel;

import dagger.Module;
import dagger.Provides;

@Module
public class LanguageActivtyModule {

    @Provides
    LanguageViewModel provideMineViewModel() {
        return new LanguageViewModel();
    }

    @Provides
    ViewModelProvider.Factory mineViewModelProvider(LanguageViewModel mineViewModel) {
        return new ViewModelProviderFactory(mineViewModel);
    }
}

/*
 * Dagger module for the page screen that builds a PageViewModel and returns a
 * ViewModelProviderFactory around the PageViewModel it is given.
 */
package com.dordezo.pdfreader.module;

import androidx.lifecycle.ViewModelProvider;

import com.dordezo.pdfreader.factory.ViewModelProviderFactory;
import com.dordezo.pdfreader.viewmodel.PageViewModel;

import dagger.Module;
import dagger.Provides;

@Module
public class PageModule {

    @Provides
    PageViewModel provideModel() {
        return new PageViewModel();
    }

    @Provides
    ViewModelProvider.Factory viewModelProvider(PageViewModel model) {
        return new ViewModelProviderFactory(model);
    }
}

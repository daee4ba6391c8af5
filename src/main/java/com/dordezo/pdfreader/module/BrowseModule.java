/*
 * Provides the same bindings as BookmarkModule: a new BookmarkViewModel per request, and a new
 * ViewModelProviderFactory around the injected one as the ViewModelProvider.Factory.
 */
package com.dordezo.pdfreader.module;

import androidx.lifecycle.ViewModelProvider;

import com.dordezo.pdfreader.factory.ViewModelProviderFactory;
import com.dordezo.pdfreader.viewmodel.BookmarkViewModel;

import dagger.Provides;

@dagger.Module
public class BrowseModule {
    @Provides
    BookmarkViewModel provideModel() {
        return new BookmarkViewModel();
    }

    @Provides
    ViewModelProvider.Factory viewModelProvider(BookmarkViewModel model) {
        return new ViewModelProviderFactory<>(model);
    }
}

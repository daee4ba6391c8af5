/*
 * Supplies a new BookmarkViewModel on each request, and binds ViewModelProvider.Factory to a new
 * ViewModelProviderFactory built around the injected instance.
 */
package com.dordezo.pdfreader.module;

import androidx.lifecycle.ViewModelProvider;

import com.dordezo.pdfreader.factory.ViewModelProviderFactory;
import com.dordezo.pdfreader.viewmodel.BookmarkViewModel;

import dagger.Provides;

@dagger.Module
public class BookmarkModule {
    @Provides
    BookmarkViewModel provideModel() {
        return new BookmarkViewModel();
    }

    @Provides
    ViewModelProvider.Factory viewModelProvider(BookmarkViewModel mineViewModel) {
        return new ViewModelProviderFactory<>(mineViewModel);
    }
}

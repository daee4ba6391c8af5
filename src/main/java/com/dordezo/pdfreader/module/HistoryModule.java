/*
 * Provides a new HistoryViewModel on each request, and binds ViewModelProvider.Factory to a new
 * ViewModelProviderFactory built around the injected instance.
 */
package com.dordezo.pdfreader.module;

import androidx.lifecycle.ViewModelProvider;

import com.dordezo.pdfreader.factory.ViewModelProviderFactory;
import com.dordezo.pdfreader.viewmodel.HistoryViewModel;

import dagger.Provides;

@dagger.Module
public class HistoryModule {
    @Provides
    HistoryViewModel provideModel() {
        return new HistoryViewModel();
    }

    @Provides
    ViewModelProvider.Factory viewModelProvider(HistoryViewModel model) {
        return new ViewModelProviderFactory<>(model);
    }
}

package com.dordezo.pdfreader.module;

import androidx.lifecycle.ViewModelProvider;

import com.dordezo.pdfreader.factory.ViewModelProviderFactory;
import com.dordezo.pdfreader.viewmodel.DiscoverViewModel;

import dagger.Provides;

/**
 * The factory bound here hands out the Discover view model.
 */
@dagger.Module
public class DiscoverModule {
    /**
     * Each call returns a new DiscoverViewModel.
     */
    @Provides
    DiscoverViewModel provideModel() {
        return new DiscoverViewModel();
    }

    @Provides
    ViewModelProvider.Factory viewModelProvider(DiscoverViewModel model) {
        return new ViewModelProviderFactory<>(model);
    }
}

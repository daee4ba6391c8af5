package com.dordezo.pdfreader.module;

import androidx.lifecycle.ViewModelProvider;

import com.dordezo.pdfreader.factory.ViewModelProviderFactory;

import dagger.Provides;

/**
 * The model bound here is of type DiscoverModule, so the factory wraps a module object and not a
 * view model.
 */
@dagger.Module
public class DiscoverModule {
    /**
     * Each call returns a new DiscoverModule.
     */
    @Provides
    DiscoverModule provideModel() {
        return new DiscoverModule();
    }

    @Provides
    ViewModelProvider.Factory viewModelProvider(DiscoverModule model) {
        return new ViewModelProviderFactory<>(model);
    }
}

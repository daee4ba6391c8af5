/*
 * Provides the same bindings as DiscoverModule: a new DiscoverViewModel per request, and a new
 * ViewModelProviderFactory around the injected one as the ViewModelProvider.Factory.
 */
package com.dordezo.pdfreader.module;

import androidx.lifecycle.ViewModelProvider;

import com.dordezo.pdfreader.factory.ViewModelProviderFactory;
import com.dordezo.pdfreader.viewmodel.DiscoverViewModel;

import dagger.Provides;

@dagger.Module
public class DiscoverViewModule {
    @Provides
    DiscoverViewModel provideModel() {
        return new DiscoverViewModel();
    }

    @Provides
    ViewModelProvider.Factory viewModelProvider(DiscoverViewModel model) {
        return new ViewModelProviderFactory<>(model);
    }
}

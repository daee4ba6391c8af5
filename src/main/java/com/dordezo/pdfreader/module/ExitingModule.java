/*
 * Provides a new ExitingViewModel on each request, and binds ViewModelProvider.Factory to a new
 * ViewModelProviderFactory built around the injected instance.
 */
package com.dordezo.pdfreader.module;

import androidx.lifecycle.ViewModelProvider;

import com.dordezo.pdfreader.factory.ViewModelProviderFactory;
import com.dordezo.pdfreader.viewmodel.ExitingViewModel;

import dagger.Provides;

@dagger.Module
public class ExitingModule {
    @Provides
    ExitingViewModel provideMineViewModel() {
        return new ExitingViewModel();
    }

    @Provides
    ViewModelProvider.Factory mineViewModelProvider(ExitingViewModel mineViewModel) {
        return new ViewModelProviderFactory<>(mineViewModel);
    }
}

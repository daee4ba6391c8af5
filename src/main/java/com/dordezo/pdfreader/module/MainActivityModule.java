/*
 * Dagger module for the main screen that creates a MainViewModel and supplies it, wrapped in a
 * ViewModelProviderFactory, as the ViewModelProvider.Factory binding.
 */
package com.dordezo.pdfreader.module;

import androidx.lifecycle.ViewModelProvider;

import com.dordezo.pdfreader.factory.ViewModelProviderFactory;
import com.dordezo.pdfreader.viewmodel.MainViewModel;

import dagger.Module;
import dagger.Provides;

@Module
public class MainActivityModule {

    @Provides
    MainViewModel provideMineViewModel() {
        return new MainViewModel();
    }

    @Provides
    ViewModelProvider.Factory mineViewModelProvider(MainViewModel mineViewModel) {
        return new ViewModelProviderFactory(mineViewModel);
    }


}

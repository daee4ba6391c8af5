/*
 * Dagger module for the splash screen: provideMineViewModel creates a SplashViewModel, and
 * mineViewModelProvider wraps the one it receives in a ViewModelProviderFactory.
 */
package com.dordezo.pdfreader.module;

import androidx.lifecycle.ViewModelProvider;

import com.dordezo.pdfreader.factory.ViewModelProviderFactory;
import com.dordezo.pdfreader.viewmodel.SplashViewModel;

import dagger.Module;
import dagger.Provides;

@Module
public class SplashActivityModule {

    @Provides
    SplashViewModel provideMineViewModel() {
        return new SplashViewModel();
    }

    @Provides
    ViewModelProvider.Factory mineViewModelProvider(SplashViewModel mineViewModel) {
        return new ViewModelProviderFactory(mineViewModel);
    }
}

/*
 * Dagger module for onboarding: provideModel creates an OnboardingViewModel, and viewModelProvider
 * takes that model as a dependency and returns a ViewModelProviderFactory built around it.
 */
package com.dordezo.pdfreader.module;

import androidx.lifecycle.ViewModelProvider;

import com.dordezo.pdfreader.factory.ViewModelProviderFactory;
import com.dordezo.pdfreader.view.activity.onboarding.OnboardingViewModel;

import dagger.Module;
import dagger.Provides;

@Module
public class OnboardingModule {

    @Provides
    OnboardingViewModel provideModel() {
        return new OnboardingViewModel();
    }

    @Provides
    ViewModelProvider.Factory viewModelProvider(OnboardingViewModel model) {
        return new ViewModelProviderFactory(model);
    }
}

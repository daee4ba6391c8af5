/*
 * Adapts OnboardingModule.viewModelProvider to a Dagger Factory of ViewModelProvider.Factory.
 * Construction stores the module and a Provider of OnboardingViewModel. get() resolves the model
 * from that Provider, and the static viewModelProvider feeds it to the module, failing if null
 * comes back.
 */
package com.dordezo.pdfreader.module;

import androidx.lifecycle.ViewModelProvider;

import com.dordezo.pdfreader.view.activity.onboarding.OnboardingViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OnboardingModule_ViewModelProviderFactory implements Factory<ViewModelProvider.Factory> {
    private final OnboardingModule module;

    private final Provider<OnboardingViewModel> mineViewModelProvider;

    public OnboardingModule_ViewModelProviderFactory(OnboardingModule module,
            Provider<OnboardingViewModel> mineViewModelProvider) {
        this.module = module;
        this.mineViewModelProvider = mineViewModelProvider;
    }

    @Override
    public ViewModelProvider.Factory get() {
        // The model comes from the provider at call time, so a provider error surfaces here rather
        // than when this factory is created.
        return viewModelProvider(module, mineViewModelProvider.get());
    }

    public static OnboardingModule_ViewModelProviderFactory create(OnboardingModule module,
            Provider<OnboardingViewModel> mineViewModelProvider) {
        return new OnboardingModule_ViewModelProviderFactory(module, mineViewModelProvider);
    }

    public static ViewModelProvider.Factory viewModelProvider(OnboardingModule instance,
            OnboardingViewModel model) {
        return Preconditions.checkNotNull(instance.viewModelProvider(model), "Cannot return null from a non-@Nullable @Provides method");
    }
}

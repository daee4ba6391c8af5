/*
 * Adapts OnboardingModule.provideModel to Dagger's Factory interface; get() and the static
 * provideModel both end in a call to the stored module.
 */
package com.dordezo.pdfreader.module;

import com.dordezo.pdfreader.view.activity.onboarding.OnboardingViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OnboardingModule_ProvideModelFactory implements Factory<OnboardingViewModel> {
    private final OnboardingModule module;

    public OnboardingModule_ProvideModelFactory(OnboardingModule module) {
        this.module = module;
    }

    @Override
    public OnboardingViewModel get() {
        return provideModel(module);
    }

    public static OnboardingModule_ProvideModelFactory create(OnboardingModule module) {
        return new OnboardingModule_ProvideModelFactory(module);
    }

    public static OnboardingViewModel provideModel(OnboardingModule instance) {
        // Guards the module's result: null triggers a NullPointerException with the message, and
        // anything else is returned as is.
        return Preconditions.checkNotNull(instance.provideModel(), "Cannot return null from a non-@Nullable @Provides method");
    }
}

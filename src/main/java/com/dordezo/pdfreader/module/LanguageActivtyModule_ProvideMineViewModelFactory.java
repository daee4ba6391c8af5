/*
 * Exposes LanguageActivtyModule.provideMineViewModel as a Dagger Factory: get() delegates to the
 * static provideMineViewModel, which calls the module and returns a LanguageViewModel.
 */
package com.dordezo.pdfreader.module;

import com.dordezo.pdfreader.viewmodel.LanguageViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LanguageActivtyModule_ProvideMineViewModelFactory implements Factory<LanguageViewModel> {
    private final LanguageActivtyModule module;

    public LanguageActivtyModule_ProvideMineViewModelFactory(LanguageActivtyModule module) {
        this.module = module;
    }

    @Override
    public LanguageViewModel get() {
        return provideMineViewModel(module);
    }

    public static LanguageActivtyModule_ProvideMineViewModelFactory create(LanguageActivtyModule module) {
        return new LanguageActivtyModule_ProvideMineViewModelFactory(module);
    }

    public static LanguageViewModel provideMineViewModel(LanguageActivtyModule instance) {
        // A null from the module method raises NullPointerException here with this message, so
        // callers of get() never receive null.
        return Preconditions.checkNotNull(instance.provideMineViewModel(), "Cannot return null from a non-@Nullable @Provides method");
    }
}

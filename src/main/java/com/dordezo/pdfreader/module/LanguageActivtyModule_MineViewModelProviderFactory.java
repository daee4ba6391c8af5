/*
 * Exposes LanguageActivtyModule.mineViewModelProvider as a Dagger Factory of
 * ViewModelProvider.Factory. The LanguageViewModel dependency arrives as a Provider and is
 * resolved inside get(). It is then handed, with the module, to the static helper, which invokes
 * the module method and fails on null.
 */
package com.dordezo.pdfreader.module;

import androidx.lifecycle.ViewModelProvider;

import com.dordezo.pdfreader.viewmodel.LanguageViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LanguageActivtyModule_MineViewModelProviderFactory implements Factory<ViewModelProvider.Factory> {
    private final LanguageActivtyModule module;

    private final Provider<LanguageViewModel> mineViewModelProvider;

    public LanguageActivtyModule_MineViewModelProviderFactory(LanguageActivtyModule module,
            Provider<LanguageViewModel> mineViewModelProvider) {
        this.module = module;
        this.mineViewModelProvider = mineViewModelProvider;
    }

    @Override
    public ViewModelProvider.Factory get() {
        // Resolving the provider here rather than in the constructor delays building the view
        // model until a factory is actually requested.
        return mineViewModelProvider(module, mineViewModelProvider.get());
    }

    public static LanguageActivtyModule_MineViewModelProviderFactory create(
            LanguageActivtyModule module, Provider<LanguageViewModel> mineViewModelProvider) {
        return new LanguageActivtyModule_MineViewModelProviderFactory(module, mineViewModelProvider);
    }

    public static ViewModelProvider.Factory mineViewModelProvider(LanguageActivtyModule instance,
            LanguageViewModel mineViewModel) {
        return Preconditions.checkNotNull(instance.mineViewModelProvider(mineViewModel), "Cannot return null from a non-@Nullable @Provides method");
    }
}

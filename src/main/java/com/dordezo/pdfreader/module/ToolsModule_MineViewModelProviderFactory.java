/*
 * Adapts ToolsModule.mineViewModelProvider to a Dagger Factory of ViewModelProvider.Factory. It
 * keeps the module and a Provider of ToolsViewModel. get() resolves the view model from the
 * Provider, and the static helper passes it to the module, throwing NullPointerException if the
 * module returns null.
 */
package com.dordezo.pdfreader.module;

import androidx.lifecycle.ViewModelProvider;

import com.dordezo.pdfreader.viewmodel.ToolsViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ToolsModule_MineViewModelProviderFactory implements Factory<ViewModelProvider.Factory> {
    private final ToolsModule module;

    private final Provider<ToolsViewModel> mineViewModelProvider;

    public ToolsModule_MineViewModelProviderFactory(ToolsModule module,
            Provider<ToolsViewModel> mineViewModelProvider) {
        this.module = module;
        this.mineViewModelProvider = mineViewModelProvider;
    }

    @Override
    public ViewModelProvider.Factory get() {
        // The module makes a new ViewModelProviderFactory on every call, and this class caches
        // nothing.
        return mineViewModelProvider(module, mineViewModelProvider.get());
    }

    public static ToolsModule_MineViewModelProviderFactory create(ToolsModule module,
            Provider<ToolsViewModel> mineViewModelProvider) {
        return new ToolsModule_MineViewModelProviderFactory(module, mineViewModelProvider);
    }

    public static ViewModelProvider.Factory mineViewModelProvider(ToolsModule instance,
            ToolsViewModel mineViewModel) {
        return Preconditions.checkNotNull(instance.mineViewModelProvider(mineViewModel), "Cannot return null from a non-@Nullable @Provides method");
    }
}

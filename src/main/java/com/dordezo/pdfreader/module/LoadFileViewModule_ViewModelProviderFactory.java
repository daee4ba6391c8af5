/*
 * Wraps LoadFileViewModule.viewModelProvider in a Dagger Factory of ViewModelProvider.Factory.
 * get() resolves a LoadFilesViewModel from the Provider field. The static viewModelProvider then
 * passes it to the module and throws if the module returns null.
 */
package com.dordezo.pdfreader.module;

import androidx.lifecycle.ViewModelProvider;

import com.dordezo.pdfreader.viewmodel.LoadFilesViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoadFileViewModule_ViewModelProviderFactory implements Factory<ViewModelProvider.Factory> {
    private final LoadFileViewModule module;

    private final Provider<LoadFilesViewModel> mineViewModelProvider;

    public LoadFileViewModule_ViewModelProviderFactory(LoadFileViewModule module,
            Provider<LoadFilesViewModel> mineViewModelProvider) {
        this.module = module;
        this.mineViewModelProvider = mineViewModelProvider;
    }

    @Override
    public ViewModelProvider.Factory get() {
        // Each call asks the provider again for the model and has the module build a new
        // ViewModelProviderFactory around it.
        return viewModelProvider(module, mineViewModelProvider.get());
    }

    public static LoadFileViewModule_ViewModelProviderFactory create(LoadFileViewModule module,
            Provider<LoadFilesViewModel> mineViewModelProvider) {
        return new LoadFileViewModule_ViewModelProviderFactory(module, mineViewModelProvider);
    }

    public static ViewModelProvider.Factory viewModelProvider(LoadFileViewModule instance,
            LoadFilesViewModel model) {
        return Preconditions.checkNotNull(instance.viewModelProvider(model), "Cannot return null from a non-@Nullable @Provides method");
    }
}

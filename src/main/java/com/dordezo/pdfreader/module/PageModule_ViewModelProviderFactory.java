/*
 * Exposes PageModule.viewModelProvider as a Dagger Factory of ViewModelProvider.Factory. get()
 * first resolves a PageViewModel from the Provider field. The static viewModelProvider then hands
 * it to the module and rejects a null return.
 */
package com.dordezo.pdfreader.module;

import androidx.lifecycle.ViewModelProvider;

import com.dordezo.pdfreader.viewmodel.PageViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PageModule_ViewModelProviderFactory implements Factory<ViewModelProvider.Factory> {
    private final PageModule module;

    private final Provider<PageViewModel> mineViewModelProvider;

    public PageModule_ViewModelProviderFactory(PageModule module,
            Provider<PageViewModel> mineViewModelProvider) {
        this.module = module;
        this.mineViewModelProvider = mineViewModelProvider;
    }

    @Override
    public ViewModelProvider.Factory get() {
        // Each call runs the module method again and so yields a new ViewModelProviderFactory
        // object.
        return viewModelProvider(module, mineViewModelProvider.get());
    }

    public static PageModule_ViewModelProviderFactory create(PageModule module,
            Provider<PageViewModel> mineViewModelProvider) {
        return new PageModule_ViewModelProviderFactory(module, mineViewModelProvider);
    }

    public static ViewModelProvider.Factory viewModelProvider(PageModule instance,
            PageViewModel model) {
        return Preconditions.checkNotNull(instance.viewModelProvider(model), "Cannot return null from a non-@Nullable @Provides method");
    }
}

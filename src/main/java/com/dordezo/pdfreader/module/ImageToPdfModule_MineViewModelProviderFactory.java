/*
 * Adapts ImageToPdfModule.mineViewModelProvider to the Dagger Factory interface. get() pulls an
 * ImageToPdfViewModel from the injected Provider and passes it, with the module, to the static
 * helper. The helper calls the module method and rejects a null result.
 */
package com.dordezo.pdfreader.module;

import androidx.lifecycle.ViewModelProvider;

import com.dordezo.pdfreader.view.activity.tool.imagetopdf.ImageToPdfViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ImageToPdfModule_MineViewModelProviderFactory implements Factory<ViewModelProvider.Factory> {
    private final ImageToPdfModule module;

    private final Provider<ImageToPdfViewModel> mineViewModelProvider;

    public ImageToPdfModule_MineViewModelProviderFactory(ImageToPdfModule module,
            Provider<ImageToPdfViewModel> mineViewModelProvider) {
        this.module = module;
        this.mineViewModelProvider = mineViewModelProvider;
    }

    @Override
    public ViewModelProvider.Factory get() {
        // The view model is fetched from the provider on each call, so whether it is new or reused
        // depends on that provider.
        return mineViewModelProvider(module, mineViewModelProvider.get());
    }

    public static ImageToPdfModule_MineViewModelProviderFactory create(ImageToPdfModule module,
            Provider<ImageToPdfViewModel> mineViewModelProvider) {
        return new ImageToPdfModule_MineViewModelProviderFactory(module, mineViewModelProvider);
    }

    public static ViewModelProvider.Factory mineViewModelProvider(ImageToPdfModule instance,
            ImageToPdfViewModel mineViewModel) {
        return Preconditions.checkNotNull(instance.mineViewModelProvider(mineViewModel), "Cannot return null from a non-@Nullable @Provides method");
    }
}

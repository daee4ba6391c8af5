/*
 * Adapts ImageToPdfModule.provideMineViewModel to Dagger's Factory interface: get() forwards to
 * the static provideMineViewModel, which calls the module method and returns its result.
 */
package com.dordezo.pdfreader.module;

import com.dordezo.pdfreader.view.activity.tool.imagetopdf.ImageToPdfViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ImageToPdfModule_ProvideMineViewModelFactory implements Factory<ImageToPdfViewModel> {
    private final ImageToPdfModule module;

    public ImageToPdfModule_ProvideMineViewModelFactory(ImageToPdfModule module) {
        this.module = module;
    }

    @Override
    public ImageToPdfViewModel get() {
        return provideMineViewModel(module);
    }

    public static ImageToPdfModule_ProvideMineViewModelFactory create(ImageToPdfModule module) {
        return new ImageToPdfModule_ProvideMineViewModelFactory(module);
    }

    public static ImageToPdfViewModel provideMineViewModel(ImageToPdfModule instance) {
        // checkNotNull throws a NullPointerException with this message if the module method
        // returns null, rather than passing null on.
        return Preconditions.checkNotNull(instance.provideMineViewModel(), "Cannot return null from a non-@Nullable @Provides method");
    }
}

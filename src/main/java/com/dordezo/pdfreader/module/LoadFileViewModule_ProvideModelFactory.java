/*
 * Wraps LoadFileViewModule.provideModel in a Dagger Factory; get() goes through the static
 * provideModel, which calls the module for a LoadFilesViewModel.
 */
package com.dordezo.pdfreader.module;

import com.dordezo.pdfreader.viewmodel.LoadFilesViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoadFileViewModule_ProvideModelFactory implements Factory<LoadFilesViewModel> {
    private final LoadFileViewModule module;

    public LoadFileViewModule_ProvideModelFactory(LoadFileViewModule module) {
        this.module = module;
    }

    @Override
    public LoadFilesViewModel get() {
        return provideModel(module);
    }

    public static LoadFileViewModule_ProvideModelFactory create(LoadFileViewModule module) {
        return new LoadFileViewModule_ProvideModelFactory(module);
    }

    public static LoadFilesViewModel provideModel(LoadFileViewModule instance) {
        // Throws NullPointerException with this message if the module returns null; otherwise it
        // returns the module's value unchanged.
        return Preconditions.checkNotNull(instance.provideModel(), "Cannot return null from a non-@Nullable @Provides method");
    }
}

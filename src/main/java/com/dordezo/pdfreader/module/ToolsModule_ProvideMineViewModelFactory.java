/*
 * Supplies ToolsViewModel instances to Dagger. Both get() and the static helper ask the held
 * ToolsModule for the view model, and a null result is rejected with a NullPointerException
 * carrying the fixed message.
 */
package com.dordezo.pdfreader.module;

import com.dordezo.pdfreader.viewmodel.ToolsViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ToolsModule_ProvideMineViewModelFactory implements Factory<ToolsViewModel> {
    /**
     * Module used on every get(). Each call asks it again, so whether instances are shared depends
     * on ToolsModule.
     */
    private final ToolsModule module;

    public ToolsModule_ProvideMineViewModelFactory(ToolsModule module) {
        this.module = module;
    }

    @Override
    public ToolsViewModel get() {
        return provideMineViewModel(module);
    }

    public static ToolsModule_ProvideMineViewModelFactory create(ToolsModule module) {
        return new ToolsModule_ProvideMineViewModelFactory(module);
    }

    public static ToolsViewModel provideMineViewModel(ToolsModule instance) {
        return Preconditions.checkNotNull(instance.provideMineViewModel(), "Cannot return null from a non-@Nullable @Provides method");
    }
}

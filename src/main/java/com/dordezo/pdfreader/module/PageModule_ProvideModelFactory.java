/*
 * Exposes PageModule.provideModel as a Dagger Factory; get() delegates to the static provideModel
 * with the stored module.
 */
package com.dordezo.pdfreader.module;

import com.dordezo.pdfreader.viewmodel.PageViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PageModule_ProvideModelFactory implements Factory<PageViewModel> {
    private final PageModule module;

    public PageModule_ProvideModelFactory(PageModule module) {
        this.module = module;
    }

    @Override
    public PageViewModel get() {
        return provideModel(module);
    }

    public static PageModule_ProvideModelFactory create(PageModule module) {
        return new PageModule_ProvideModelFactory(module);
    }

    public static PageViewModel provideModel(PageModule instance) {
        // A null PageViewModel from the module is rejected here with a NullPointerException
        // carrying this message.
        return Preconditions.checkNotNull(instance.provideModel(), "Cannot return null from a non-@Nullable @Provides method");
    }
}

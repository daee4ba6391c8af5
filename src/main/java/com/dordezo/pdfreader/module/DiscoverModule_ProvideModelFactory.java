/*
 * Dagger factory that supplies DiscoverViewModel from DiscoverModule. The module call is wrapped
 * in Preconditions.checkNotNull, so a null result raises a NullPointerException with the given
 * message instead of being injected.
 */
package com.dordezo.pdfreader.module;

import com.dordezo.pdfreader.viewmodel.DiscoverViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Each get() delegates to provideModel and yields a new DiscoverViewModel.
 */
public final class DiscoverModule_ProvideModelFactory implements Factory<DiscoverViewModel> {
  private final DiscoverModule module;

  public DiscoverModule_ProvideModelFactory(DiscoverModule module) {
    this.module = module;
  }

  @Override
  public DiscoverViewModel get() {
    return provideModel(this.module);
  }

  public static DiscoverModule_ProvideModelFactory create(DiscoverModule module) {
    return new DiscoverModule_ProvideModelFactory(module);
  }

  /**
   * Being static, this lets generated code call the module without creating this factory.
   */
  public static DiscoverViewModel provideModel(DiscoverModule instance) {
    return Preconditions.checkNotNull(instance.provideModel(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

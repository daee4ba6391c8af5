package com.dordezo.pdfreader.module;

import com.dordezo.pdfreader.viewmodel.DiscoverViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for DiscoverViewModel from DiscoverViewModule. get() forwards to the static
 * provideModel, which calls the module method; Preconditions.checkNotNull then throws a
 * NullPointerException with the given message on a null result.
 */
public final class DiscoverViewModule_ProvideModelFactory implements Factory<DiscoverViewModel> {
  private final DiscoverViewModule module;

  public DiscoverViewModule_ProvideModelFactory(DiscoverViewModule module) {
    this.module = module;
  }

  @Override
  public DiscoverViewModel get() {
    return provideModel(this.module);
  }

  /**
   * Same effect as calling the constructor.
   */
  public static DiscoverViewModule_ProvideModelFactory create(DiscoverViewModule module) {
    return new DiscoverViewModule_ProvideModelFactory(module);
  }

  public static DiscoverViewModel provideModel(DiscoverViewModule instance) {
    return Preconditions.checkNotNull(instance.provideModel(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Turns MainActivityModule.provideMineViewModel into a Dagger Factory whose get() calls the static
 * provideMineViewModel with the stored module.
 */
package com.dordezo.pdfreader.module;

import com.dordezo.pdfreader.viewmodel.MainViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainActivityModule_ProvideMineViewModelFactory implements Factory<MainViewModel> {
  private final MainActivityModule module;

  public MainActivityModule_ProvideMineViewModelFactory(MainActivityModule module) {
    this.module = module;
  }

  @Override
  public MainViewModel get() {
    return provideMineViewModel(module);
  }

  public static MainActivityModule_ProvideMineViewModelFactory create(MainActivityModule module) {
    return new MainActivityModule_ProvideMineViewModelFactory(module);
  }

  public static MainViewModel provideMineViewModel(MainActivityModule instance) {
    // Each call makes the module construct a fresh MainViewModel; a null return fails here with
    // NullPointerException and this message.
    return Preconditions.checkNotNull(instance.provideMineViewModel(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

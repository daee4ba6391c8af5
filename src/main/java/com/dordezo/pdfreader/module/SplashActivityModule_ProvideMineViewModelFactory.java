/*
 * Adapts SplashActivityModule.provideMineViewModel to a Dagger Factory; get() forwards the stored
 * module to the static provideMineViewModel.
 */
package com.dordezo.pdfreader.module;

import com.dordezo.pdfreader.viewmodel.SplashViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SplashActivityModule_ProvideMineViewModelFactory implements Factory<SplashViewModel> {
  private final SplashActivityModule module;

  public SplashActivityModule_ProvideMineViewModelFactory(SplashActivityModule module) {
    this.module = module;
  }

  @Override
  public SplashViewModel get() {
    return provideMineViewModel(module);
  }

  public static SplashActivityModule_ProvideMineViewModelFactory create(SplashActivityModule module) {
    return new SplashActivityModule_ProvideMineViewModelFactory(module);
  }

  public static SplashViewModel provideMineViewModel(SplashActivityModule instance) {
    // The module builds a new SplashViewModel on each call; a null here would fail with
    // NullPointerException and this message.
    return Preconditions.checkNotNull(instance.provideMineViewModel(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

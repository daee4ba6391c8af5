/*
 * Adapts SplashActivityModule.mineViewModelProvider to a Dagger Factory. The module and a Provider
 * of SplashViewModel are stored at construction. get() pulls the view model from the Provider, and
 * the static helper calls the module with it and refuses a null result.
 */
package com.dordezo.pdfreader.module;

import androidx.lifecycle.ViewModelProvider;

import com.dordezo.pdfreader.viewmodel.SplashViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SplashActivityModule_MineViewModelProviderFactory implements Factory<ViewModelProvider.Factory> {
  private final SplashActivityModule module;

  private final Provider<SplashViewModel> mineViewModelProvider;

  public SplashActivityModule_MineViewModelProviderFactory(SplashActivityModule module,
      Provider<SplashViewModel> mineViewModelProvider) {
    this.module = module;
    this.mineViewModelProvider = mineViewModelProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    return mineViewModelProvider(module, mineViewModelProvider.get());
  }

  public static SplashActivityModule_MineViewModelProviderFactory create(SplashActivityModule module,
      Provider<SplashViewModel> mineViewModelProvider) {
    return new SplashActivityModule_MineViewModelProviderFactory(module, mineViewModelProvider);
  }

  /**
   * Needs only the module and a model, so it can be used without an instance of this class when a
   * SplashViewModel is already at hand.
   */
  public static ViewModelProvider.Factory mineViewModelProvider(SplashActivityModule instance,
      SplashViewModel mineViewModel) {
    return Preconditions.checkNotNull(instance.mineViewModelProvider(mineViewModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Dagger factory for ExitingModule's ViewModelProvider.Factory. get() takes an ExitingViewModel
 * from the provider and passes it, with the module, to the static mineViewModelProvider. That
 * method calls the module and throws a NullPointerException with the given message when the result
 * is null.
 */
package com.dordezo.pdfreader.module;

import androidx.lifecycle.ViewModelProvider;

import com.dordezo.pdfreader.viewmodel.ExitingViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ExitingModule_MineViewModelProviderFactory implements Factory<ViewModelProvider.Factory> {
  private final ExitingModule module;

  /**
   * Read on every get(). provideMineViewModel has no scope, so each returned factory wraps a fresh
   * ExitingViewModel.
   */
  private final Provider<ExitingViewModel> mineViewModelProvider;

  public ExitingModule_MineViewModelProviderFactory(ExitingModule module,
      Provider<ExitingViewModel> mineViewModelProvider) {
    this.module = module;
    this.mineViewModelProvider = mineViewModelProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    return mineViewModelProvider(this.module, mineViewModelProvider.get());
  }

  public static ExitingModule_MineViewModelProviderFactory create(ExitingModule module,
      Provider<ExitingViewModel> mineViewModelProvider) {
    return new ExitingModule_MineViewModelProviderFactory(module, mineViewModelProvider);
  }

  public static ViewModelProvider.Factory mineViewModelProvider(ExitingModule instance,
      ExitingViewModel mineViewModel) {
    return Preconditions.checkNotNull(instance.mineViewModelProvider(mineViewModel),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

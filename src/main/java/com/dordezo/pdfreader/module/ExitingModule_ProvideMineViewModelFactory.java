/*
 * Dagger factory for ExitingViewModel: get() calls the static provideMineViewModel. That method
 * calls the module method, and Preconditions.checkNotNull throws a NullPointerException with the
 * given message if it returned null.
 */
package com.dordezo.pdfreader.module;

import com.dordezo.pdfreader.viewmodel.ExitingViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ExitingModule_ProvideMineViewModelFactory implements Factory<ExitingViewModel> {
  private final ExitingModule module;

  public ExitingModule_ProvideMineViewModelFactory(ExitingModule module) {
    this.module = module;
  }

  @Override
  public ExitingViewModel get() {
    return provideMineViewModel(this.module);
  }

  /**
   * Same effect as calling the constructor.
   */
  public static ExitingModule_ProvideMineViewModelFactory create(ExitingModule module) {
    return new ExitingModule_ProvideMineViewModelFactory(module);
  }

  public static ExitingViewModel provideMineViewModel(ExitingModule instance) {
    return Preconditions.checkNotNull(instance.provideMineViewModel(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

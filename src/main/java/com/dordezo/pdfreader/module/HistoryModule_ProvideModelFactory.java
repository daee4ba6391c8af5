package com.dordezo.pdfreader.module;

import com.dordezo.pdfreader.viewmodel.HistoryViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for HistoryViewModel: get() forwards to the static provideModel. That method
 * calls the module method and throws a NullPointerException with the given message when it returns
 * null.
 */
public final class HistoryModule_ProvideModelFactory implements Factory<HistoryViewModel> {
  private final HistoryModule module;

  public HistoryModule_ProvideModelFactory(HistoryModule module) {
    this.module = module;
  }

  @Override
  public HistoryViewModel get() {
    return provideModel(this.module);
  }

  /**
   * Same effect as calling the constructor.
   */
  public static HistoryModule_ProvideModelFactory create(HistoryModule module) {
    return new HistoryModule_ProvideModelFactory(module);
  }

  public static HistoryViewModel provideModel(HistoryModule instance) {
    return Preconditions.checkNotNull(instance.provideModel(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

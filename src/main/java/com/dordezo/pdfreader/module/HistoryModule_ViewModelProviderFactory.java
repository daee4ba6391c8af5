package com.dordezo.pdfreader.module;

import androidx.lifecycle.ViewModelProvider;

import com.dordezo.pdfreader.viewmodel.HistoryViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for HistoryModule's ViewModelProvider.Factory. get() takes a HistoryViewModel
 * from the provider and passes it, with the module, to the static viewModelProvider. That method
 * calls the module and turns a null result into a NullPointerException.
 */
public final class HistoryModule_ViewModelProviderFactory implements Factory<ViewModelProvider.Factory> {
  private final HistoryModule module;

  /**
   * Read on every get(). HistoryModule.provideModel has no scope, so each returned factory wraps a
   * fresh view model.
   */
  private final Provider<HistoryViewModel> mineViewModelProvider;

  public HistoryModule_ViewModelProviderFactory(HistoryModule module,
      Provider<HistoryViewModel> mineViewModelProvider) {
    this.module = module;
    this.mineViewModelProvider = mineViewModelProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    return viewModelProvider(this.module, mineViewModelProvider.get());
  }

  public static HistoryModule_ViewModelProviderFactory create(HistoryModule module,
      Provider<HistoryViewModel> mineViewModelProvider) {
    return new HistoryModule_ViewModelProviderFactory(module, mineViewModelProvider);
  }

  public static ViewModelProvider.Factory viewModelProvider(HistoryModule instance,
      HistoryViewModel model) {
    return Preconditions.checkNotNull(instance.viewModelProvider(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Dagger factory for the ViewModelProvider.Factory that DiscoverModule binds. It keeps the module
 * and a DiscoverViewModel provider. Its static viewModelProvider calls the module method and
 * throws a NullPointerException with the given message if that returns null.
 */
package com.dordezo.pdfreader.module;

import androidx.lifecycle.ViewModelProvider;

import com.dordezo.pdfreader.viewmodel.DiscoverViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Each get() takes a DiscoverViewModel from the provider and wraps it in a new factory.
 */
public final class DiscoverModule_ViewModelProviderFactory implements Factory<ViewModelProvider.Factory> {
  private final DiscoverModule module;

  /**
   * Called once per get(). DiscoverModule.provideModel has no scope, so each factory built here
   * gets its own view model.
   */
  private final Provider<DiscoverViewModel> mineViewModelProvider;

  public DiscoverModule_ViewModelProviderFactory(DiscoverModule module,
      Provider<DiscoverViewModel> mineViewModelProvider) {
    this.module = module;
    this.mineViewModelProvider = mineViewModelProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    return viewModelProvider(this.module, mineViewModelProvider.get());
  }

  /**
   * Same effect as calling the constructor.
   */
  public static DiscoverModule_ViewModelProviderFactory create(DiscoverModule module,
      Provider<DiscoverViewModel> mineViewModelProvider) {
    return new DiscoverModule_ViewModelProviderFactory(module, mineViewModelProvider);
  }

  public static ViewModelProvider.Factory viewModelProvider(DiscoverModule instance,
      DiscoverViewModel model) {
    return Preconditions.checkNotNull(instance.viewModelProvider(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

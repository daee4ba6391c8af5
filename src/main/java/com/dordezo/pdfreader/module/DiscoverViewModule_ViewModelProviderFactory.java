/*
 * Dagger factory for DiscoverViewModule's ViewModelProvider.Factory. On each get() it pulls a
 * DiscoverViewModel from the provider and passes it, with the module, to the static
 * viewModelProvider. That method calls the module and turns a null result into a
 * NullPointerException.
 */
package com.dordezo.pdfreader.module;

import androidx.lifecycle.ViewModelProvider;

import com.dordezo.pdfreader.viewmodel.DiscoverViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DiscoverViewModule_ViewModelProviderFactory implements Factory<ViewModelProvider.Factory> {
  private final DiscoverViewModule module;

  /**
   * Read on every get(). DiscoverViewModule.provideModel has no scope, so each factory produced
   * gets its own view model.
   */
  private final Provider<DiscoverViewModel> mineViewModelProvider;

  public DiscoverViewModule_ViewModelProviderFactory(DiscoverViewModule module,
      Provider<DiscoverViewModel> mineViewModelProvider) {
    this.module = module;
    this.mineViewModelProvider = mineViewModelProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    return viewModelProvider(this.module, mineViewModelProvider.get());
  }

  public static DiscoverViewModule_ViewModelProviderFactory create(DiscoverViewModule module,
      Provider<DiscoverViewModel> mineViewModelProvider) {
    return new DiscoverViewModule_ViewModelProviderFactory(module, mineViewModelProvider);
  }

  public static ViewModelProvider.Factory viewModelProvider(DiscoverViewModule instance,
      DiscoverViewModel model) {
    return Preconditions.checkNotNull(instance.viewModelProvider(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

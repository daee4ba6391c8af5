/*
 * Dagger factory for BrowseModule's ViewModelProvider.Factory. get() obtains a BookmarkViewModel
 * from the provider and hands it, with the module, to the static viewModelProvider. That method
 * calls the module and turns a null result into a NullPointerException.
 */
package com.dordezo.pdfreader.module;

import androidx.lifecycle.ViewModelProvider;

import com.dordezo.pdfreader.viewmodel.BookmarkViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BrowseModule_ViewModelProviderFactory implements Factory<ViewModelProvider.Factory> {
  private final BrowseModule module;

  /**
   * Read again on every get(), so each returned factory wraps whatever the provider supplies at
   * that moment.
   */
  private final Provider<BookmarkViewModel> mineViewModelProvider;

  public BrowseModule_ViewModelProviderFactory(BrowseModule module,
      Provider<BookmarkViewModel> mineViewModelProvider) {
    this.module = module;
    this.mineViewModelProvider = mineViewModelProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    return viewModelProvider(this.module, mineViewModelProvider.get());
  }

  public static BrowseModule_ViewModelProviderFactory create(BrowseModule module,
      Provider<BookmarkViewModel> mineViewModelProvider) {
    return new BrowseModule_ViewModelProviderFactory(module, mineViewModelProvider);
  }

  public static ViewModelProvider.Factory viewModelProvider(BrowseModule instance,
      BookmarkViewModel mineViewModel) {
    return Preconditions.checkNotNull(instance.viewModelProvider(mineViewModel),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Dagger factory for the Bookmark ViewModelProvider.Factory. Each get() first pulls a
 * BookmarkViewModel from the injected provider. It then passes that model and the module to the
 * static viewModelProvider, which calls the module method and turns a null result into a
 * NullPointerException.
 */
package com.dordezo.pdfreader.module;

import androidx.lifecycle.ViewModelProvider;

import com.dordezo.pdfreader.viewmodel.BookmarkViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BookmarkModule_ViewModelProviderFactory implements Factory<ViewModelProvider.Factory> {
  private final BookmarkModule module;

  /**
   * Read on every get(). BookmarkModule.provideModel has no scope, so each factory built here
   * wraps a fresh view model.
   */
  private final Provider<BookmarkViewModel> mineViewModelProvider;

  public BookmarkModule_ViewModelProviderFactory(BookmarkModule module,
      Provider<BookmarkViewModel> mineViewModelProvider) {
    this.module = module;
    this.mineViewModelProvider = mineViewModelProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    return viewModelProvider(this.module, mineViewModelProvider.get());
  }

  public static BookmarkModule_ViewModelProviderFactory create(BookmarkModule module,
      Provider<BookmarkViewModel> mineViewModelProvider) {
    return new BookmarkModule_ViewModelProviderFactory(module, mineViewModelProvider);
  }

  /**
   * Being static, this lets generated component code call the module without creating a factory
   * instance.
   */
  public static ViewModelProvider.Factory viewModelProvider(BookmarkModule instance,
      BookmarkViewModel mineViewModel) {
    return Preconditions.checkNotNull(instance.viewModelProvider(mineViewModel),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

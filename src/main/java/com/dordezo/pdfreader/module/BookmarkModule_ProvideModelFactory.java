package com.dordezo.pdfreader.module;

import com.dordezo.pdfreader.viewmodel.BookmarkViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for BookmarkViewModel: get() forwards to the static provideModel. That method
 * calls the module's provideModel, and Preconditions.checkNotNull throws a NullPointerException
 * with the given message if the result is null.
 */
public final class BookmarkModule_ProvideModelFactory implements Factory<BookmarkViewModel> {
  private final BookmarkModule module;

  public BookmarkModule_ProvideModelFactory(BookmarkModule module) {
    this.module = module;
  }

  @Override
  public BookmarkViewModel get() {
    return provideModel(this.module);
  }

  /**
   * Same effect as calling the constructor.
   */
  public static BookmarkModule_ProvideModelFactory create(BookmarkModule module) {
    return new BookmarkModule_ProvideModelFactory(module);
  }

  public static BookmarkViewModel provideModel(BookmarkModule instance) {
    return Preconditions.checkNotNull(instance.provideModel(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

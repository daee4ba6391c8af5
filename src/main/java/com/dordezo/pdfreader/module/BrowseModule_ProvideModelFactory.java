package com.dordezo.pdfreader.module;

import com.dordezo.pdfreader.viewmodel.BookmarkViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory that produces BookmarkViewModel from BrowseModule. get() delegates to the static
 * provideModel, which calls the module method and throws a NullPointerException with the given
 * message when it returns null.
 */
public final class BrowseModule_ProvideModelFactory implements Factory<BookmarkViewModel> {
  private final BrowseModule module;

  public BrowseModule_ProvideModelFactory(BrowseModule module) {
    this.module = module;
  }

  @Override
  public BookmarkViewModel get() {
    return provideModel(this.module);
  }

  /**
   * Same effect as calling the constructor.
   */
  public static BrowseModule_ProvideModelFactory create(BrowseModule module) {
    return new BrowseModule_ProvideModelFactory(module);
  }

  public static BookmarkViewModel provideModel(BrowseModule instance) {
    return Preconditions.checkNotNull(instance.provideModel(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

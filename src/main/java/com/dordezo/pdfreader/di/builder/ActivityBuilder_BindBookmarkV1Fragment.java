/*
 * Registers BookmarkV1Fragment for injection, matching the bindBookmarkV1Fragment entry in
 * ActivityBuilder. The subcomponent's factory goes into the injector map under the fragment's
 * class, and the subcomponent it builds injects the fragment's fields from BookmarkModule.
 */
package com.dordezo.pdfreader.di.builder;

import com.dordezo.pdfreader.module.BookmarkModule;
import com.dordezo.pdfreader.view.fragment.BookmarkV1Fragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = ActivityBuilder_BindBookmarkV1Fragment.BookmarkV1FragmentSubcomponent.class
)
public abstract class ActivityBuilder_BindBookmarkV1Fragment {
  private ActivityBuilder_BindBookmarkV1Fragment() {}

  @Binds
  @IntoMap
  @ClassKey(BookmarkV1Fragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BookmarkV1FragmentSubcomponent.Factory builder);

  @Subcomponent(
    modules = BookmarkModule.class
  )
  public interface BookmarkV1FragmentSubcomponent extends AndroidInjector<BookmarkV1Fragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BookmarkV1Fragment> {}
  }
}

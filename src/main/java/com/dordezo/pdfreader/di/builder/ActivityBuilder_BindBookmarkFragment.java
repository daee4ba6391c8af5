/*
 * Registers how `BookmarkFragment` gets its dependencies with dagger.android. A factory for the
 * nested subcomponent is placed in the multibound injector map under the fragment's class key.
 * Injecting a `BookmarkFragment` then builds that subcomponent, whose bindings come from
 * `BookmarkModule` rather than the file-list module.
 */
package com.dordezo.pdfreader.di.builder;

import com.dordezo.pdfreader.module.BookmarkModule;
import com.dordezo.pdfreader.view.fragment.BookmarkFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ActivityBuilder_BindBookmarkFragment.BookmarkFragmentSubcomponent.class
)
public abstract class ActivityBuilder_BindBookmarkFragment {
  private ActivityBuilder_BindBookmarkFragment() {}

  @Binds
  @IntoMap
  @ClassKey(BookmarkFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(BookmarkFragmentSubcomponent.Factory builder);

  @Subcomponent(
      modules = {
          BookmarkModule.class
      }
  )
  public interface BookmarkFragmentSubcomponent extends AndroidInjector<BookmarkFragment> {
    // Dagger generates the implementation of this factory, and `bindAndroidInjectorFactory`
    // exposes it as the map value.
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BookmarkFragment> {}
  }
}

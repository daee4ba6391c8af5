/*
 * Supplies the injector for BrowseFragment, matching the bindBrowseFragment entry in
 * ActivityBuilder. A @Binds method exposes the subcomponent's factory in the class-keyed injector
 * map, and that subcomponent fills the fragment's fields from BrowseModule.
 */
package com.dordezo.pdfreader.di.builder;

import com.dordezo.pdfreader.module.BrowseModule;
import com.dordezo.pdfreader.view.fragment.BrowseFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = ActivityBuilder_BindBrowseFragment.BrowseFragmentSubcomponent.class
)
public abstract class ActivityBuilder_BindBrowseFragment {
  private ActivityBuilder_BindBrowseFragment() {}

  @Binds
  @IntoMap
  @ClassKey(BrowseFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BrowseFragmentSubcomponent.Factory builder);

  /**
   * Bindings outside BrowseModule come from the enclosing parent component.
   */
  @Subcomponent(
    modules = BrowseModule.class
  )
  public interface BrowseFragmentSubcomponent extends AndroidInjector<BrowseFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BrowseFragment> {}
  }
}

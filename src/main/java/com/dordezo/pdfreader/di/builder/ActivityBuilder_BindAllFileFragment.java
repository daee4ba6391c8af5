/*
 * Registers how `AllFileFragment` gets its dependencies with dagger.android. A factory for the
 * nested subcomponent goes into the multibound injector map under the fragment's class key. At
 * injection time, dagger.android looks up that key and builds the subcomponent, which installs
 * `LoadFileViewModule`.
 */
package com.dordezo.pdfreader.di.builder;

import com.dordezo.pdfreader.module.LoadFileViewModule;
import com.dordezo.pdfreader.view.fragment.AllFileFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ActivityBuilder_BindAllFileFragment.AllFileFragmentSubcomponent.class
)
public abstract class ActivityBuilder_BindAllFileFragment {
  /**
   * The private constructor prevents instantiation, because Dagger only reads the annotations of
   * this abstract module.
   */
  private ActivityBuilder_BindAllFileFragment() {}

  @Binds
  @IntoMap
  @ClassKey(AllFileFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AllFileFragmentSubcomponent.Factory builder);

  @Subcomponent(
      modules = {
          LoadFileViewModule.class
      }
  )
  public interface AllFileFragmentSubcomponent extends AndroidInjector<AllFileFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AllFileFragment> {}
  }
}

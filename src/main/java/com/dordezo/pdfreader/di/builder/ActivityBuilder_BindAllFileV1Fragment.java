/*
 * Registers how `AllFileV1Fragment` gets its dependencies with dagger.android. The nested
 * subcomponent's factory is bound into the injector map, keyed by the fragment class. When the
 * fragment is injected, that subcomponent is created with `LoadFileViewModule` installed, so it
 * draws on the same provider module as `AllFileFragment`.
 */
package com.dordezo.pdfreader.di.builder;

import com.dordezo.pdfreader.module.LoadFileViewModule;
import com.dordezo.pdfreader.view.fragment.AllFileV1Fragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ActivityBuilder_BindAllFileV1Fragment.AllFileV1FragmentSubcomponent.class
)
public abstract class ActivityBuilder_BindAllFileV1Fragment {
  private ActivityBuilder_BindAllFileV1Fragment() {}

  @Binds
  @IntoMap
  @ClassKey(AllFileV1Fragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AllFileV1FragmentSubcomponent.Factory builder);

  @Subcomponent(
      modules = {
          LoadFileViewModule.class
      }
  )
  public interface AllFileV1FragmentSubcomponent extends AndroidInjector<AllFileV1Fragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AllFileV1Fragment> {}
  }
}

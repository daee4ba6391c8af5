/*
 * Connects AllFileV2Fragment to Dagger's Android injector map, matching the bindAllFileV2Fragment
 * entry in ActivityBuilder. The @Binds method adds the subcomponent's factory to the map under the
 * fragment's class, and the subcomponent that factory creates injects the fragment using
 * LoadFileViewModule.
 */
package com.dordezo.pdfreader.di.builder;

import com.dordezo.pdfreader.module.LoadFileViewModule;
import com.dordezo.pdfreader.view.fragment.AllFileV2Fragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = ActivityBuilder_BindAllFileV2Fragment.AllFileV2FragmentSubcomponent.class
)
public abstract class ActivityBuilder_BindAllFileV2Fragment {
  /**
   * The private constructor blocks instances; Dagger reads only the annotations.
   */
  private ActivityBuilder_BindAllFileV2Fragment() {}

  @Binds
  @IntoMap
  @ClassKey(AllFileV2Fragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AllFileV2FragmentSubcomponent.Factory builder);

  @Subcomponent(
    modules = LoadFileViewModule.class
  )
  public interface AllFileV2FragmentSubcomponent extends AndroidInjector<AllFileV2Fragment> {
    /**
     * Dagger implements this factory; create receives the fragment instance being injected.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AllFileV2Fragment> {}
  }
}

/*
 * Connects DiscoverDetailActivity to Dagger's class-keyed injector map, matching the
 * bindDiscoverDetailActivity entry in ActivityBuilder. Its subcomponent factory is bound into the
 * map under the activity's class, and the subcomponent it builds injects the activity from
 * DiscoverModule, the module the two discover fragments also use.
 */
package com.dordezo.pdfreader.di.builder;

import com.dordezo.pdfreader.module.DiscoverModule;
import com.dordezo.pdfreader.view.activity.discover.DiscoverDetailActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = ActivityBuilder_BindDiscoverDetailActivity.DiscoverDetailActivitySubcomponent.class
)
public abstract class ActivityBuilder_BindDiscoverDetailActivity {
  private ActivityBuilder_BindDiscoverDetailActivity() {}

  /**
   * The map key is the exact class DiscoverDetailActivity, so a class that extends it needs its
   * own entry.
   */
  @Binds
  @IntoMap
  @ClassKey(DiscoverDetailActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DiscoverDetailActivitySubcomponent.Factory builder);

  @Subcomponent(
    modules = DiscoverModule.class
  )
  public interface DiscoverDetailActivitySubcomponent extends AndroidInjector<DiscoverDetailActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DiscoverDetailActivity> {}
  }
}

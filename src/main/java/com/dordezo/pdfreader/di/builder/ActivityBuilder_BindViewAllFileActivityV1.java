/*
 * Registers how `ViewAllFileActivity` gets its dependencies with dagger.android. The nested
 * subcomponent's factory goes into the injector map keyed by the activity class. When the activity
 * is injected, it gets a subcomponent with `LoadFileViewModule`, which is the provider module the
 * file-list fragments use.
 */
package com.dordezo.pdfreader.di.builder;

import com.dordezo.pdfreader.module.LoadFileViewModule;
import com.dordezo.pdfreader.view.activity.ViewAllFileActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ActivityBuilder_BindViewAllFileActivityV1.ViewAllFileActivitySubcomponent.class
)
public abstract class ActivityBuilder_BindViewAllFileActivityV1 {
  private ActivityBuilder_BindViewAllFileActivityV1() {}

  @Binds
  @IntoMap
  @ClassKey(ViewAllFileActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ViewAllFileActivitySubcomponent.Factory builder);

  @Subcomponent(
      modules = {
          LoadFileViewModule.class
      }
  )
  public interface ViewAllFileActivitySubcomponent extends AndroidInjector<ViewAllFileActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ViewAllFileActivity> {}
  }
}

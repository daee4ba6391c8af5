/*
 * Registers an injector for ConvertResultActivity, matching the bindConvertResultActivity entry in
 * ActivityBuilder. The @Binds method stores the subcomponent factory in the injector map under
 * that activity class; the subcomponent created per injection draws the activity's fields from
 * ToolsModule.
 */
package com.dordezo.pdfreader.di.builder;

import com.dordezo.pdfreader.module.ToolsModule;
import com.dordezo.pdfreader.view.activity.tool.ConvertResultActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = ActivityBuilder_BindConvertResultActivity.ConvertResultActivitySubcomponent.class
)
public abstract class ActivityBuilder_BindConvertResultActivity {
  private ActivityBuilder_BindConvertResultActivity() {}

  @Binds
  @IntoMap
  @ClassKey(ConvertResultActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ConvertResultActivitySubcomponent.Factory builder);

  /**
   * Each injection builds a new subcomponent instance from ToolsModule, apart from those of the
   * other ToolsModule screens.
   */
  @Subcomponent(
    modules = ToolsModule.class
  )
  public interface ConvertResultActivitySubcomponent extends AndroidInjector<ConvertResultActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ConvertResultActivity> {}
  }
}

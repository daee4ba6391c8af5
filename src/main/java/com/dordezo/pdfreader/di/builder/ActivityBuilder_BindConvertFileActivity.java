/*
 * Wires ConvertFileActivity into Dagger's class-keyed injector map, matching the
 * bindConvertFileActivity entry in ActivityBuilder. When the activity is injected, the map entry's
 * factory creates a subcomponent that fills its fields from ToolsModule, the module four other
 * screens also use.
 */
package com.dordezo.pdfreader.di.builder;

import com.dordezo.pdfreader.module.ToolsModule;
import com.dordezo.pdfreader.view.activity.tool.excel.ConvertFileActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = ActivityBuilder_BindConvertFileActivity.ConvertFileActivitySubcomponent.class
)
public abstract class ActivityBuilder_BindConvertFileActivity {
  private ActivityBuilder_BindConvertFileActivity() {}

  /**
   * The factory parameter is bound as the map value; its name plays no part in the binding.
   */
  @Binds
  @IntoMap
  @ClassKey(ConvertFileActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ConvertFileActivitySubcomponent.Factory builder);

  @Subcomponent(
    modules = ToolsModule.class
  )
  public interface ConvertFileActivitySubcomponent extends AndroidInjector<ConvertFileActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ConvertFileActivity> {}
  }
}

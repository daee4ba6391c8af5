package com.dordezo.pdfreader.di.builder;

import com.dordezo.pdfreader.module.ToolsModule;
import com.dordezo.pdfreader.view.activity.tool.ToolsActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers a factory that builds a ToolsActivity subcomponent, so Dagger's Android injection can
 * inject that activity with the bindings of ToolsModule.
 */
@dagger.Module(subcomponents = ActivityBuilder_BindToolsActivity.ToolsActivitySubcomponent.class)
public abstract class ActivityBuilder_BindToolsActivity {
    private ActivityBuilder_BindToolsActivity() {
    }

    /**
     * Puts the subcomponent factory into the injector map under the key ToolsActivity.class; the
     * fragment's injection looks up that entry.
     */
    @Binds
    @ClassKey(ToolsActivity.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ToolsActivitySubcomponent.Factory builder);

    @Subcomponent(modules = ToolsModule.class)
    public interface ToolsActivitySubcomponent extends AndroidInjector<ToolsActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ToolsActivity> {
        }
    }
}

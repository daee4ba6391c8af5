package com.dordezo.pdfreader.di.builder;

import com.dordezo.pdfreader.module.ExitingModule;
import com.dordezo.pdfreader.view.activity.ExitActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers a factory that builds a ExitActivity subcomponent, so Dagger's Android injection can
 * inject that activity with the bindings of ExitingModule.
 */
@dagger.Module(subcomponents = ActivityBuilder_BindExitActivity.ExitActivitySubcomponent.class)
public abstract class ActivityBuilder_BindExitActivity {
    private ActivityBuilder_BindExitActivity() {
    }

    /**
     * Puts the subcomponent factory into the injector map under the key ExitActivity.class; the
     * fragment's injection looks up that entry.
     */
    @Binds
    @ClassKey(ExitActivity.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ExitActivitySubcomponent.Factory builder);

    @Subcomponent(modules = ExitingModule.class)
    public interface ExitActivitySubcomponent extends AndroidInjector<ExitActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ExitActivity> {
        }
    }
}

package com.dordezo.pdfreader.di.builder;

import com.dordezo.pdfreader.module.MainActivityModule;
import com.dordezo.pdfreader.view.activity.MainV1Activity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers a factory that builds a MainV1Activity subcomponent, so Dagger's Android injection can
 * inject that activity with the bindings of MainActivityModule.
 */
@dagger.Module(subcomponents = ActivityBuilder_BindMainV1Activity.MainV1ActivitySubcomponent.class)
public abstract class ActivityBuilder_BindMainV1Activity {
    private ActivityBuilder_BindMainV1Activity() {
    }

    /**
     * Puts the subcomponent factory into the injector map under the key MainV1Activity.class; the
     * fragment's injection looks up that entry.
     */
    @Binds
    @ClassKey(MainV1Activity.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MainV1ActivitySubcomponent.Factory builder);

    @Subcomponent(modules = MainActivityModule.class)
    public interface MainV1ActivitySubcomponent extends AndroidInjector<MainV1Activity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<MainV1Activity> {
        }
    }
}

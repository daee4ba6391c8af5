package com.dordezo.pdfreader.di.builder;

import com.dordezo.pdfreader.module.LanguageActivtyModule;
import com.dordezo.pdfreader.view.activity.languagefirstopen.LanguageFirstOpen2Activity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers a factory that builds a LanguageFirstOpen2Activity subcomponent, so Dagger's Android injection can
 * inject that activity with the bindings of LanguageActivtyModule.
 */
@dagger.Module(subcomponents = ActivityBuilder_BindLanguageFirstOpen2.LanguageFirstOpen2ActivitySubcomponent.class)
public abstract class ActivityBuilder_BindLanguageFirstOpen2 {
    private ActivityBuilder_BindLanguageFirstOpen2() {
    }

    /**
     * Puts the subcomponent factory into the injector map under the key LanguageFirstOpen2Activity.class; the
     * fragment's injection looks up that entry.
     */
    @Binds
    @ClassKey(LanguageFirstOpen2Activity.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(LanguageFirstOpen2ActivitySubcomponent.Factory builder);

    @Subcomponent(modules = LanguageActivtyModule.class)
    public interface LanguageFirstOpen2ActivitySubcomponent extends AndroidInjector<LanguageFirstOpen2Activity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<LanguageFirstOpen2Activity> {
        }
    }
}

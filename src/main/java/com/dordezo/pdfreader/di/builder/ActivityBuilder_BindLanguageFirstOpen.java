package com.dordezo.pdfreader.di.builder;

import com.dordezo.pdfreader.module.LanguageActivtyModule;
import com.dordezo.pdfreader.view.activity.languagefirstopen.BaseLFOActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers a factory that builds a BaseLFOActivity subcomponent, so Dagger's Android injection can
 * inject that activity with the bindings of LanguageActivtyModule.
 */
@dagger.Module(subcomponents = ActivityBuilder_BindLanguageFirstOpen.BaseLFOActivitySubcomponent.class)
public abstract class ActivityBuilder_BindLanguageFirstOpen {
    private ActivityBuilder_BindLanguageFirstOpen() {
    }

    /**
     * Puts the subcomponent factory into the injector map under the key BaseLFOActivity.class; the
     * fragment's injection looks up that entry.
     */
    @Binds
    @ClassKey(BaseLFOActivity.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(BaseLFOActivitySubcomponent.Factory builder);

    @Subcomponent(modules = LanguageActivtyModule.class)
    public interface BaseLFOActivitySubcomponent extends AndroidInjector<BaseLFOActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<BaseLFOActivity> {
        }
    }
}

package com.dordezo.pdfreader.di.builder;

import com.dordezo.pdfreader.module.LanguageActivtyModule;
import com.dordezo.pdfreader.view.activity.languagefirstopen.LanguageFirstOpen1Activity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers a factory that builds a LanguageFirstOpen1Activity subcomponent, so Dagger's Android injection can
 * inject that activity with the bindings of LanguageActivtyModule.
 */
@dagger.Module(subcomponents = ActivityBuilder_BindLanguageFirstOpen1.LanguageFirstOpen1ActivitySubcomponent.class)
public abstract class ActivityBuilder_BindLanguageFirstOpen1 {
    private ActivityBuilder_BindLanguageFirstOpen1() {
    }

    /**
     * Puts the subcomponent factory into the injector map under the key LanguageFirstOpen1Activity.class; the
     * fragment's injection looks up that entry.
     */
    @Binds
    @ClassKey(LanguageFirstOpen1Activity.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(LanguageFirstOpen1ActivitySubcomponent.Factory builder);

    @Subcomponent(modules = LanguageActivtyModule.class)
    public interface LanguageFirstOpen1ActivitySubcomponent extends AndroidInjector<LanguageFirstOpen1Activity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<LanguageFirstOpen1Activity> {
        }
    }
}

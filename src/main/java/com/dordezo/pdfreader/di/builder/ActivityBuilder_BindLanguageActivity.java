package com.dordezo.pdfreader.di.builder;

import com.dordezo.pdfreader.module.LanguageActivtyModule;
import com.dordezo.pdfreader.view.activity.LanguageActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers a factory that builds a LanguageActivity subcomponent, so Dagger's Android injection can
 * inject that activity with the bindings of LanguageActivtyModule.
 */
@dagger.Module(subcomponents = ActivityBuilder_BindLanguageActivity.LanguageActivitySubcomponent.class)
public abstract class ActivityBuilder_BindLanguageActivity {
    private ActivityBuilder_BindLanguageActivity() {
    }

    /**
     * Puts the subcomponent factory into the injector map under the key LanguageActivity.class; the
     * fragment's injection looks up that entry.
     */
    @Binds
    @ClassKey(LanguageActivity.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(LanguageActivitySubcomponent.Factory builder);

    @Subcomponent(modules = LanguageActivtyModule.class)
    public interface LanguageActivitySubcomponent extends AndroidInjector<LanguageActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<LanguageActivity> {
        }
    }
}

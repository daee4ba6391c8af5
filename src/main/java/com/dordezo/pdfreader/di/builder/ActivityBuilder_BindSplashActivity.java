package com.dordezo.pdfreader.di.builder;

import com.dordezo.pdfreader.module.SplashActivityModule;
import com.dordezo.pdfreader.view.activity.SplashActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers a factory that builds a SplashActivity subcomponent, so Dagger's Android injection can
 * inject that activity with the bindings of SplashActivityModule.
 */
@dagger.Module(subcomponents = ActivityBuilder_BindSplashActivity.SplashActivitySubcomponent.class)
public abstract class ActivityBuilder_BindSplashActivity {
    private ActivityBuilder_BindSplashActivity() {
    }

    /**
     * Puts the subcomponent factory into the injector map under the key SplashActivity.class; the
     * fragment's injection looks up that entry.
     */
    @Binds
    @ClassKey(SplashActivity.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SplashActivitySubcomponent.Factory builder);

    @Subcomponent(modules = SplashActivityModule.class)
    public interface SplashActivitySubcomponent extends AndroidInjector<SplashActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SplashActivity> {
        }
    }
}

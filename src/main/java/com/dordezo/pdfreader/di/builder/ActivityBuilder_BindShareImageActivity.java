package com.dordezo.pdfreader.di.builder;

import com.dordezo.pdfreader.module.MainActivityModule;
import com.dordezo.pdfreader.view.activity.ShareImageActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers a factory that builds a ShareImageActivity subcomponent, so Dagger's Android injection can
 * inject that activity with the bindings of MainActivityModule.
 */
@dagger.Module(subcomponents = ActivityBuilder_BindShareImageActivity.ShareImageActivitySubcomponent.class)
public abstract class ActivityBuilder_BindShareImageActivity {
    private ActivityBuilder_BindShareImageActivity() {
    }

    /**
     * Puts the subcomponent factory into the injector map under the key ShareImageActivity.class; the
     * fragment's injection looks up that entry.
     */
    @Binds
    @ClassKey(ShareImageActivity.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ShareImageActivitySubcomponent.Factory builder);

    @Subcomponent(modules = MainActivityModule.class)
    public interface ShareImageActivitySubcomponent extends AndroidInjector<ShareImageActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ShareImageActivity> {
        }
    }
}

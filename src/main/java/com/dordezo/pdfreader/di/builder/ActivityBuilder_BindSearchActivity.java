package com.dordezo.pdfreader.di.builder;

import com.dordezo.pdfreader.module.LoadFileViewModule;
import com.dordezo.pdfreader.view.activity.SearchActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers a factory that builds a SearchActivity subcomponent, so Dagger's Android injection can
 * inject that activity with the bindings of LoadFileViewModule.
 */
@dagger.Module(subcomponents = ActivityBuilder_BindSearchActivity.SearchActivitySubcomponent.class)
public abstract class ActivityBuilder_BindSearchActivity {
    private ActivityBuilder_BindSearchActivity() {
    }

    /**
     * Puts the subcomponent factory into the injector map under the key SearchActivity.class; the
     * fragment's injection looks up that entry.
     */
    @Binds
    @ClassKey(SearchActivity.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SearchActivitySubcomponent.Factory builder);

    @Subcomponent(modules = LoadFileViewModule.class)
    public interface SearchActivitySubcomponent extends AndroidInjector<SearchActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SearchActivity> {
        }
    }
}

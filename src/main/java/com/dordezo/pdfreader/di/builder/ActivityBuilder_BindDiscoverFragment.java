package com.dordezo.pdfreader.di.builder;

import com.dordezo.pdfreader.module.DiscoverModule;
import com.dordezo.pdfreader.view.fragment.DiscoverFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers a factory that builds a DiscoverFragment subcomponent, so Dagger's Android injection can
 * inject that fragment with the bindings of DiscoverModule.
 */
@dagger.Module(subcomponents = ActivityBuilder_BindDiscoverFragment.DiscoverFragmentSubcomponent.class)
public abstract class ActivityBuilder_BindDiscoverFragment {
    private ActivityBuilder_BindDiscoverFragment() {
    }

    /**
     * Puts the subcomponent factory into the injector map under the key DiscoverFragment.class; the
     * fragment's injection looks up that entry.
     */
    @Binds
    @ClassKey(DiscoverFragment.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DiscoverFragmentSubcomponent.Factory builder);

    @Subcomponent(modules = DiscoverModule.class)
    public interface DiscoverFragmentSubcomponent extends AndroidInjector<DiscoverFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<DiscoverFragment> {
        }
    }
}

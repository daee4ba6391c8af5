package com.dordezo.pdfreader.di.builder;

import com.dordezo.pdfreader.module.DiscoverModule;
import com.dordezo.pdfreader.view.fragment.DiscoverLoadingFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers a factory that builds a DiscoverLoadingFragment subcomponent, so Dagger's Android injection can
 * inject that fragment with the bindings of DiscoverModule.
 */
@dagger.Module(subcomponents = ActivityBuilder_BindDiscoverLoadingFragment.DiscoverLoadingFragmentSubcomponent.class)
public abstract class ActivityBuilder_BindDiscoverLoadingFragment {
    private ActivityBuilder_BindDiscoverLoadingFragment() {
    }

    /**
     * Puts the subcomponent factory into the injector map under the key DiscoverLoadingFragment.class; the
     * fragment's injection looks up that entry.
     */
    @Binds
    @ClassKey(DiscoverLoadingFragment.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DiscoverLoadingFragmentSubcomponent.Factory builder);

    @Subcomponent(modules = DiscoverModule.class)
    public interface DiscoverLoadingFragmentSubcomponent extends AndroidInjector<DiscoverLoadingFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<DiscoverLoadingFragment> {
        }
    }
}

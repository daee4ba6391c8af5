package com.dordezo.pdfreader.di.builder;

import com.dordezo.pdfreader.module.HistoryModule;
import com.dordezo.pdfreader.view.fragment.HistoryFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers a factory that builds a HistoryFragment subcomponent, so Dagger's Android injection can
 * inject that fragment with the bindings of HistoryModule.
 */
@dagger.Module(subcomponents = ActivityBuilder_BindHistoryFragment.HistoryFragmentSubcomponent.class)
public abstract class ActivityBuilder_BindHistoryFragment {
    private ActivityBuilder_BindHistoryFragment() {
    }

    /**
     * Puts the subcomponent factory into the injector map under the key HistoryFragment.class; the
     * fragment's injection looks up that entry.
     */
    @Binds
    @ClassKey(HistoryFragment.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(HistoryFragmentSubcomponent.Factory builder);

    @Subcomponent(modules = HistoryModule.class)
    public interface HistoryFragmentSubcomponent extends AndroidInjector<HistoryFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<HistoryFragment> {
        }
    }
}

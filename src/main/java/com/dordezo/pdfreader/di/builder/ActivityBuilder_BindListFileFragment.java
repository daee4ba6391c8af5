package com.dordezo.pdfreader.di.builder;

import com.dordezo.pdfreader.module.LoadFileViewModule;
import com.dordezo.pdfreader.view.fragment.ListFileFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers a factory that builds a ListFileFragment subcomponent, so Dagger's Android injection can
 * inject that fragment with the bindings of LoadFileViewModule.
 */
@dagger.Module(subcomponents = ActivityBuilder_BindListFileFragment.ListFileFragmentSubcomponent.class)
public abstract class ActivityBuilder_BindListFileFragment {
    private ActivityBuilder_BindListFileFragment() {
    }

    /**
     * Puts the subcomponent factory into the injector map under the key ListFileFragment.class; the
     * fragment's injection looks up that entry.
     */
    @Binds
    @ClassKey(ListFileFragment.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ListFileFragmentSubcomponent.Factory builder);

    @Subcomponent(modules = LoadFileViewModule.class)
    public interface ListFileFragmentSubcomponent extends AndroidInjector<ListFileFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ListFileFragment> {
        }
    }
}

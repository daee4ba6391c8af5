package com.dordezo.pdfreader.di.builder;

import com.dordezo.pdfreader.module.PageModule;
import com.dordezo.pdfreader.view.fragment.PageFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers a factory that builds a PageFragment subcomponent, so Dagger's Android injection can
 * inject that fragment with the bindings of PageModule.
 */
@dagger.Module(subcomponents = ActivityBuilder_BindPageFragment.PageFragmentSubcomponent.class)
public abstract class ActivityBuilder_BindPageFragment {
    private ActivityBuilder_BindPageFragment() {
    }

    /**
     * Puts the subcomponent factory into the injector map under the key PageFragment.class; the
     * fragment's injection looks up that entry.
     */
    @Binds
    @ClassKey(PageFragment.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PageFragmentSubcomponent.Factory builder);

    @Subcomponent(modules = PageModule.class)
    public interface PageFragmentSubcomponent extends AndroidInjector<PageFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PageFragment> {
        }
    }
}

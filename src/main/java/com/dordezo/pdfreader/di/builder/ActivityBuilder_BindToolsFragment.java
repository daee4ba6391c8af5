/*
 * Registers a Dagger subcomponent for ToolsFragment that installs ToolsModule. Its factory goes
 * into the multibound map of AndroidInjector factories under the key ToolsFragment.class, where
 * dagger.android finds it when the fragment is injected.
 */
package com.dordezo.pdfreader.di.builder;

import com.dordezo.pdfreader.module.ToolsModule;
import com.dordezo.pdfreader.view.fragment.ToolsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilder_BindToolsFragment.ToolsFragmentSubcomponent.class)
public abstract class ActivityBuilder_BindToolsFragment {
    private ActivityBuilder_BindToolsFragment() {
    }

    @Binds
    @ClassKey(ToolsFragment.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ToolsFragmentSubcomponent.Factory builder);

    @Subcomponent(modules = ToolsModule.class)
    public interface ToolsFragmentSubcomponent extends AndroidInjector<ToolsFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ToolsFragment> {
        }
    }
}

package com.dordezo.pdfreader.di.builder;

import com.dordezo.pdfreader.module.ToolsModule;
import com.dordezo.pdfreader.view.activity.tool.folder.allfiles.MainAllFilesFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers a factory that builds a MainAllFilesFragment subcomponent, so Dagger's Android injection can
 * inject that fragment with the bindings of ToolsModule.
 */
@dagger.Module(subcomponents = ActivityBuilder_BindMainAllFilesFragment.MainAllFilesFragmentSubcomponent.class)
public abstract class ActivityBuilder_BindMainAllFilesFragment {
    private ActivityBuilder_BindMainAllFilesFragment() {
    }

    /**
     * Puts the subcomponent factory into the injector map under the key MainAllFilesFragment.class; the
     * fragment's injection looks up that entry.
     */
    @Binds
    @ClassKey(MainAllFilesFragment.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MainAllFilesFragmentSubcomponent.Factory builder);

    @Subcomponent(modules = ToolsModule.class)
    public interface MainAllFilesFragmentSubcomponent extends AndroidInjector<MainAllFilesFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<MainAllFilesFragment> {
        }
    }
}

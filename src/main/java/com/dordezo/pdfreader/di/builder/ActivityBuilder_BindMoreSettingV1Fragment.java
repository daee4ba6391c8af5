package com.dordezo.pdfreader.di.builder;

import com.dordezo.pdfreader.module.LoadFileViewModule;
import com.dordezo.pdfreader.view.fragment.MoreSettingV1Fragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers a factory that builds a MoreSettingV1Fragment subcomponent, so Dagger's Android injection can
 * inject that fragment with the bindings of LoadFileViewModule.
 */
@dagger.Module(subcomponents = ActivityBuilder_BindMoreSettingV1Fragment.MoreSettingV1FragmentSubcomponent.class)
public abstract class ActivityBuilder_BindMoreSettingV1Fragment {
    private ActivityBuilder_BindMoreSettingV1Fragment() {
    }

    /**
     * Puts the subcomponent factory into the injector map under the key MoreSettingV1Fragment.class; the
     * fragment's injection looks up that entry.
     */
    @Binds
    @ClassKey(MoreSettingV1Fragment.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MoreSettingV1FragmentSubcomponent.Factory builder);

    @Subcomponent(modules = LoadFileViewModule.class)
    public interface MoreSettingV1FragmentSubcomponent extends AndroidInjector<MoreSettingV1Fragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<MoreSettingV1Fragment> {
        }
    }
}

package com.dordezo.pdfreader.di.builder;

import com.dordezo.pdfreader.module.ImageToPdfModule;
import com.dordezo.pdfreader.view.activity.tool.imagetopdf.activity.ImageToPdfActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers a factory that builds a ImageToPdfActivity subcomponent, so Dagger's Android injection can
 * inject that activity with the bindings of ImageToPdfModule.
 */
@dagger.Module(subcomponents = ActivityBuilder_BindImageToPdfActivity.ImageToPdfActivitySubcomponent.class)
public abstract class ActivityBuilder_BindImageToPdfActivity {
    private ActivityBuilder_BindImageToPdfActivity() {
    }

    /**
     * Puts the subcomponent factory into the injector map under the key ImageToPdfActivity.class; the
     * fragment's injection looks up that entry.
     */
    @Binds
    @ClassKey(ImageToPdfActivity.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ImageToPdfActivitySubcomponent.Factory builder);

    @Subcomponent(modules = ImageToPdfModule.class)
    public interface ImageToPdfActivitySubcomponent extends AndroidInjector<ImageToPdfActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ImageToPdfActivity> {
        }
    }
}

package com.dordezo.pdfreader.di.builder;

import com.dordezo.pdfreader.module.MainActivityModule;
import com.dordezo.pdfreader.view.activity.PdfReaderActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers a factory that builds a PdfReaderActivity subcomponent, so Dagger's Android injection can
 * inject that activity with the bindings of MainActivityModule.
 */
@dagger.Module(subcomponents = ActivityBuilder_BindPdfReaderActivity.PdfReaderActivitySubcomponent.class)
public abstract class ActivityBuilder_BindPdfReaderActivity {
    private ActivityBuilder_BindPdfReaderActivity() {
    }

    /**
     * Puts the subcomponent factory into the injector map under the key PdfReaderActivity.class; the
     * fragment's injection looks up that entry.
     */
    @Binds
    @ClassKey(PdfReaderActivity.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PdfReaderActivitySubcomponent.Factory builder);

    @Subcomponent(modules = MainActivityModule.class)
    public interface PdfReaderActivitySubcomponent extends AndroidInjector<PdfReaderActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PdfReaderActivity> {
        }
    }
}

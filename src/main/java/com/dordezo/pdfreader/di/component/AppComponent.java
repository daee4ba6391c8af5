/*
 * Root singleton-scoped component that merges Android injection support, AppModule and
 * ActivityBuilder, and then injects App.
 */
package com.dordezo.pdfreader.di.component;

import android.app.Application;

import com.dordezo.pdfreader.App;
import com.dordezo.pdfreader.di.builder.ActivityBuilder;
import com.dordezo.pdfreader.di.module.AppModule;

import dagger.BindsInstance;
import dagger.Component;
import dagger.android.AndroidInjectionModule;

import javax.inject.Singleton;

@Singleton
@Component(modules = {AndroidInjectionModule.class, AppModule.class,
        ActivityBuilder.class})
public interface AppComponent {
    @Component.Builder
    interface Builder {
        AppComponent build();

        /**
         * Must be called before build(), because AppModule's Context binding depends on this
         * Application.
         */
        @BindsInstance
        Builder application(Application application);
    }

    void inject(App app);
}

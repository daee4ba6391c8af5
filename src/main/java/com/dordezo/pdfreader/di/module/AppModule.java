/*
 * Binds the Application as the singleton Context, so any injected Context is that same Application
 * object.
 */
package com.dordezo.pdfreader.di.module;

import android.app.Application;
import android.content.Context;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module
public class AppModule {
    @Singleton
    @Provides
    Context provideContext(Application application){
        return application;
    }
}

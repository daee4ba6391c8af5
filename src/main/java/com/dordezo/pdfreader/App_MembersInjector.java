/*
 * Fills App's injector field from a Provider. The Provider is read on each injectMembers call, not
 * at construction. The value is written into the field through the static injectAndroidInjector,
 * which injectMembers calls.
 */
package com.dordezo.pdfreader;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Dagger members injector of App: sets the injector that the screens' AndroidInjection asks App for.
 */
public final class App_MembersInjector implements MembersInjector<App> {
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

    public App_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
    }

    public static MembersInjector<App> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
        return new App_MembersInjector(androidInjectorProvider);
    }

    @Override
    public void injectMembers(App instance) {
        // get() runs once per injection, so whether two injections share one injector depends on
        // the provider.
        injectAndroidInjector(instance, androidInjectorProvider.get());
    }

    public static void injectAndroidInjector(App instance, DispatchingAndroidInjector<Object> androidInjector) {
        // This is a direct field write, so the field must stay non-private and in App's package.
        instance.androidInjector = androidInjector;
    }
}

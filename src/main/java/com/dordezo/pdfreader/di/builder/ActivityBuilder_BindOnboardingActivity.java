package com.dordezo.pdfreader.di.builder;

import com.dordezo.pdfreader.module.OnboardingModule;
import com.dordezo.pdfreader.view.activity.onboarding.OnboardingActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers a factory that builds a OnboardingActivity subcomponent, so Dagger's Android injection can
 * inject that activity with the bindings of OnboardingModule.
 */
@dagger.Module(subcomponents = ActivityBuilder_BindOnboardingActivity.OnboardingActivitySubcomponent.class)
public abstract class ActivityBuilder_BindOnboardingActivity {
    private ActivityBuilder_BindOnboardingActivity() {
    }

    /**
     * Puts the subcomponent factory into the injector map under the key OnboardingActivity.class; the
     * fragment's injection looks up that entry.
     */
    @Binds
    @ClassKey(OnboardingActivity.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(OnboardingActivitySubcomponent.Factory builder);

    @Subcomponent(modules = OnboardingModule.class)
    public interface OnboardingActivitySubcomponent extends AndroidInjector<OnboardingActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<OnboardingActivity> {
        }
    }
}

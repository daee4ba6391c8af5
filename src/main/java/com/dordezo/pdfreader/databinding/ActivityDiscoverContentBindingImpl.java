package com.dordezo.pdfreader.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The app's mapper answers first for activity_discover_content, whose only screen is the discover
 * module's DiscoverContentActivity: the binding it builds is the module's, so that screen's cast holds.
 */
public class ActivityDiscoverContentBindingImpl extends com.elrino.sdk.discover.databinding.ActivityDiscoverContentBindingImpl {

    public ActivityDiscoverContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}

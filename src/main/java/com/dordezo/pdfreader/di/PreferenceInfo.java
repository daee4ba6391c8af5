/*
 * Dagger qualifier, kept at runtime, that keys bindings and injection points apart.
 */
package com.dordezo.pdfreader.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface PreferenceInfo {
}

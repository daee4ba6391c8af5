/*
 * Fixes CallbackObservableManager to AppOpenListener and adds no members of its own.
 */
package com.dordezo.pdfreader.ads.appopen

class AppOpenListenerManager : CallbackObservableManager<AppOpenListener>()

/*
 * Base ViewModel holding a navigator through a weak reference, two observable flags for loading
 * and load-error state that bindings can watch, and a CompositeDisposable that gathers
 * subscriptions and is disposed when the ViewModel is cleared.
 */
package com.dordezo.pdfreader.view.base;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.ViewModel;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import java.lang.ref.WeakReference;

public abstract class BaseViewModel<N> extends ViewModel {

    private WeakReference<N> mNavigator;

    private final ObservableBoolean mIsLoading = new ObservableBoolean(false);

    private final ObservableBoolean mIsLoadError = new ObservableBoolean(false);

    private CompositeDisposable compositeDisposable;


    protected BaseViewModel() {
        // this cannot be explicitly instantiated
        compositeDisposable = new CompositeDisposable();
    }

    @Override
    protected void onCleared() {
        // Disposing here cancels every subscription added through getCompositeDisposable; anything
        // added to it afterwards is disposed at once.
        compositeDisposable.dispose();
        super.onCleared();
    }

    public CompositeDisposable getCompositeDisposable() {
        return compositeDisposable;
    }

    public ObservableBoolean getIsLoading() {
        return mIsLoading;
    }

    public void setIsLoading(boolean isLoading) {
        mIsLoading.set(isLoading);
    }

    public ObservableBoolean getIsLoadError() {
        return mIsLoadError;
    }

    protected void setIsLoadError(boolean isLoadError) {
        mIsLoadError.set(isLoadError);
    }

    protected N getNavigator() {
        // mNavigator is null until setNavigator is called, so this throws if called first; get()
        // also returns null once the navigator has been collected.
        return mNavigator.get();
    }

    public void setNavigator(N navigator) {
        // A weak reference keeps this ViewModel from holding the navigator in memory on its own.
        this.mNavigator = new WeakReference<>(navigator);
    }
}

/*
 * Dagger module for the file-loading screen: provideModel builds a LoadFilesViewModel, and
 * viewModelProvider wraps the model it receives in a ViewModelProviderFactory.
 */
package com.dordezo.pdfreader.module;

import androidx.lifecycle.ViewModelProvider;

import com.dordezo.pdfreader.factory.ViewModelProviderFactory;
import com.dordezo.pdfreader.viewmodel.LoadFilesViewModel;

import dagger.Module;
import dagger.Provides;

@Module
public class LoadFileViewModule {

    @Provides
    LoadFilesViewModel provideModel() {
        return new LoadFilesViewModel();
    }

    @Provides
    ViewModelProvider.Factory viewModelProvider(LoadFilesViewModel model) {
        return new ViewModelProviderFactory(model);
    }
}

/*
 * Dagger module for the tools screen that constructs a ToolsViewModel and binds a
 * ViewModelProviderFactory wrapping the given ToolsViewModel as ViewModelProvider.Factory.
 */
package com.dordezo.pdfreader.module;

import androidx.lifecycle.ViewModelProvider;

import com.dordezo.pdfreader.factory.ViewModelProviderFactory;
import com.dordezo.pdfreader.viewmodel.ToolsViewModel;

import dagger.Module;
import dagger.Provides;

@Module
public class ToolsModule {

    @Provides
    ToolsViewModel provideMineViewModel() {
        return new ToolsViewModel();
    }

    @Provides
    ViewModelProvider.Factory mineViewModelProvider(ToolsViewModel mineViewModel) {
        return new ViewModelProviderFactory(mineViewModel);
    }


}

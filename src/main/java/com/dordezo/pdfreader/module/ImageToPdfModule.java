/*
 * Declares a Dagger module for the image-to-PDF screen: one method builds an ImageToPdfViewModel,
 * and the other takes that view model as its parameter and wraps it in a ViewModelProviderFactory.
 */
package com.dordezo.pdfreader.module;

import androidx.lifecycle.ViewModelProvider;

import com.dordezo.pdfreader.factory.ViewModelProviderFactory;
import com.dordezo.pdfreader.view.activity.tool.imagetopdf.ImageToPdfViewModel;

import dagger.Module;
import dagger.Provides;

@Module
public class ImageToPdfModule {

    @Provides
    ImageToPdfViewModel provideMineViewModel() {
        return new ImageToPdfViewModel();
    }

    @Provides
    ViewModelProvider.Factory mineViewModelProvider(ImageToPdfViewModel mineViewModel) {
        return new ViewModelProviderFactory(mineViewModel);
    }
}

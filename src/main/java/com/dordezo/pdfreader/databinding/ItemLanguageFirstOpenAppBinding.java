package com.dordezo.pdfreader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.airbnb.lottie.LottieAnimationView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dordezo.pdfreader.R;

/**
 * View binding of item_language_first_open_app.
 */
public final class ItemLanguageFirstOpenAppBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ConstraintLayout ctlContent;

    @NonNull
    public final ImageView imgIconLanguage;

    @NonNull
    public final TextView txtNameLanguage;

    @NonNull
    public final ImageView imgChooseLanguage;

    @NonNull
    public final LottieAnimationView animTutorial;

    private ItemLanguageFirstOpenAppBinding(@NonNull FrameLayout rootView, @NonNull ConstraintLayout ctlContent, @NonNull ImageView imgIconLanguage, @NonNull TextView txtNameLanguage, @NonNull ImageView imgChooseLanguage, @NonNull LottieAnimationView animTutorial) {
        this.rootView = rootView;
        this.ctlContent = ctlContent;
        this.imgIconLanguage = imgIconLanguage;
        this.txtNameLanguage = txtNameLanguage;
        this.imgChooseLanguage = imgChooseLanguage;
        this.animTutorial = animTutorial;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLanguageFirstOpenAppBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLanguageFirstOpenAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_language_first_open_app, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLanguageFirstOpenAppBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.ctlContent;
            ConstraintLayout ctlContent = ViewBindings.findChildViewById(rootView, id);
            if (ctlContent == null) {
                break missingId;
            }

            id = R.id.imgIconLanguage;
            ImageView imgIconLanguage = ViewBindings.findChildViewById(rootView, id);
            if (imgIconLanguage == null) {
                break missingId;
            }

            id = R.id.txtNameLanguage;
            TextView txtNameLanguage = ViewBindings.findChildViewById(rootView, id);
            if (txtNameLanguage == null) {
                break missingId;
            }

            id = R.id.imgChooseLanguage;
            ImageView imgChooseLanguage = ViewBindings.findChildViewById(rootView, id);
            if (imgChooseLanguage == null) {
                break missingId;
            }

            id = R.id.animTutorial;
            LottieAnimationView animTutorial = ViewBindings.findChildViewById(rootView, id);
            if (animTutorial == null) {
                break missingId;
            }

            return new ItemLanguageFirstOpenAppBinding((FrameLayout) rootView, ctlContent, imgIconLanguage, txtNameLanguage, imgChooseLanguage, animTutorial);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Gives typed access to the views of item_language_first_open_app without data binding. inflate
 * builds the view tree, and bind finds each required child by id and creates the instance. bind
 * stops at the first id it cannot find and throws a NullPointerException naming that resource. The
 * layout must therefore contain all five ids and have a FrameLayout root.
 */
package com.dordezo.pdfreader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.airbnb.lottie.LottieAnimationView;

import com.dordezo.pdfreader.R;

/**
 * View binding for item_language_first_open_app, one row of the first-open language list.
 */
public final class ItemLanguageFirstOpenAppBinding implements ViewBinding {
  /**
   * Returned by getRoot and kept private, so callers reach the root only through that method.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LottieAnimationView animTutorial;

  @NonNull
  public final ConstraintLayout ctlContent;

  @NonNull
  public final ImageView imgChooseLanguage;

  @NonNull
  public final ImageView imgIconLanguage;

  @NonNull
  public final TextView txtNameLanguage;

  /**
   * The parameters are in alphabetical order, which differs from the lookup order in bind; bind
   * passes each local to its matching parameter.
   */
  private ItemLanguageFirstOpenAppBinding(@NonNull FrameLayout rootView,
      @NonNull LottieAnimationView animTutorial,
      @NonNull ConstraintLayout ctlContent,
      @NonNull ImageView imgChooseLanguage,
      @NonNull ImageView imgIconLanguage,
      @NonNull TextView txtNameLanguage) {
    this.rootView = rootView;
    this.animTutorial = animTutorial;
    this.ctlContent = ctlContent;
    this.imgChooseLanguage = imgChooseLanguage;
    this.imgIconLanguage = imgIconLanguage;
    this.txtNameLanguage = txtNameLanguage;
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
  public static ItemLanguageFirstOpenAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so that bind runs on the new root itself; parent is used only for
    // layout parameters before the view is attached by hand.
    View root = inflater.inflate(R.layout.item_language_first_open_app, parent, false);
    if (attachToParent) {
      // With a null parent this call throws, so attachToParent true needs a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks the views up in layout order and names the first one missing.
   */
  @NonNull
  public static ItemLanguageFirstOpenAppBinding bind(@NonNull View rootView) {
    // Holds the id most recently looked up, so after a break it names the view that was missing.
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

      // The cast throws ClassCastException if the layout's root is not a FrameLayout.
      return new ItemLanguageFirstOpenAppBinding((FrameLayout) rootView, animTutorial, ctlContent, imgChooseLanguage, imgIconLanguage, txtNameLanguage);
    }
    // For example, if ctlContent is found but imgIconLanguage is not, id still holds
    // R.id.imgIconLanguage, and the message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

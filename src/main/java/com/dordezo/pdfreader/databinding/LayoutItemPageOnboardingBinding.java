/*
 * Holds typed references to the frame and the description text of one inflated onboarding page, so
 * callers skip repeated id lookups. Both inflate methods end in bind, and a caller holding an
 * already inflated root can call bind directly. bind resolves each child once, and the fields then
 * stay fixed for the life of the binding.
 */
package com.dordezo.pdfreader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dordezo.pdfreader.R;

/**
 * View binding for layout_item_page_onboarding, one page of OnboardingPageAdapter.
 */
public final class LayoutItemPageOnboardingBinding implements ViewBinding {
  /**
   * bind casts the given root to LinearLayout, so a layout whose root is another type fails there
   * with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout frameContent;

  @NonNull
  public final TextView txtDescription;

  private LayoutItemPageOnboardingBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout frameContent,
      @NonNull TextView txtDescription) {
    this.rootView = rootView;
    this.frameContent = frameContent;
    this.txtDescription = txtDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemPageOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemPageOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater build layout params from the
    // parent without adding the view. addView then adds it only on request, so the parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_item_page_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks the views up in layout order and names the first one missing.
   */
  @NonNull
  public static LayoutItemPageOnboardingBinding bind(@NonNull View rootView) {
    // Holds the id tried last, so after a break the message names that view. For example, if
    // frameContent is found but txtDescription is not, id is R.id.txtDescription when
    // getResourceName runs.
    int id;
    missingId: {
      id = R.id.frameContent;
      FrameLayout frameContent = ViewBindings.findChildViewById(rootView, id);
      if (frameContent == null) {
        break missingId;
      }

      id = R.id.txtDescription;
      TextView txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      return new LayoutItemPageOnboardingBinding((LinearLayout) rootView, frameContent, txtDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

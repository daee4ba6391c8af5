/*
 * Binds the no-ads onboarding layout with plain view binding. bind resolves the content frame, the
 * description text and the get-started container under the LinearLayout root and returns an
 * immutable holder of them. Unlike the other onboarding bindings, it has no ad container or
 * shimmer include. The inflate overloads inflate the layout, add it to the parent when asked, and
 * then call bind, so a missing id fails at once.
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
 * View binding for fragment_onboarding_no_ads: the page content, its description and the get-started button.
 */
public final class FragmentOnboardingNoAdsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout frameContent;

  @NonNull
  public final LinearLayout llContainerGetStarted;

  @NonNull
  public final TextView txtDescription;

  private FragmentOnboardingNoAdsBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout frameContent,
      @NonNull LinearLayout llContainerGetStarted,
      @NonNull TextView txtDescription) {
    this.rootView = rootView;
    this.frameContent = frameContent;
    this.llContainerGetStarted = llContainerGetStarted;
    this.txtDescription = txtDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingNoAdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingNoAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the inflated root; the one-argument inflate reaches
    // here with a null parent and false.
    View root = inflater.inflate(R.layout.fragment_onboarding_no_ads, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks the views up in layout order and names the first one missing.
   */
  @NonNull
  public static FragmentOnboardingNoAdsBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it names the missing view. For example, a
    // layout without llContainerGetStarted leaves id at R.id.llContainerGetStarted, and the
    // message names it.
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

      id = R.id.llContainerGetStarted;
      LinearLayout llContainerGetStarted = ViewBindings.findChildViewById(rootView, id);
      if (llContainerGetStarted == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root.
      return new FragmentOnboardingNoAdsBinding((LinearLayout) rootView, frameContent, llContainerGetStarted, txtDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

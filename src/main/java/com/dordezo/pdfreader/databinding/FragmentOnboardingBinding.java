/*
 * Binds the onboarding layout with plain view binding. bind finds each required view under the
 * LinearLayout root, wraps the included shimmer view in its own binding, and builds an immutable
 * holder of the six references plus the root. The inflate overloads inflate the layout and then
 * call bind, so a missing view fails at inflate time with a NullPointerException that names the
 * resource. The class keeps no state beyond these final fields.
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
 * View binding for fragment_onboarding: title, page content, description, next button and the native ad area.
 */
public final class FragmentOnboardingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout frAds;

  @NonNull
  public final FrameLayout frameContent;

  /**
   * Binding of the included shimmer layout, not a raw view.
   */
  @NonNull
  public final LayoutShimmerNativeOnboardingBinding includeShimmer;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtNext;

  @NonNull
  public final TextView txtTitle;

  private FragmentOnboardingBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout frAds,
      @NonNull FrameLayout frameContent,
      @NonNull LayoutShimmerNativeOnboardingBinding includeShimmer,
      @NonNull TextView txtDescription,
      @NonNull TextView txtNext,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.frAds = frAds;
    this.frameContent = frameContent;
    this.includeShimmer = includeShimmer;
    this.txtDescription = txtDescription;
    this.txtNext = txtNext;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the return value is the new root itself, not parent. The
    // parent still supplies layout params, and the view is added by hand below.
    View root = inflater.inflate(R.layout.fragment_onboarding, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, as addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks the views up in layout order and names the first one missing.
   */
  @NonNull
  public static FragmentOnboardingBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves id holding the first view not found. For
    // example, if txtNext is absent, id is R.id.txtNext when the block exits.
    missingId: {
      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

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

      id = R.id.txtNext;
      TextView txtNext = ViewBindings.findChildViewById(rootView, id);
      if (txtNext == null) {
        break missingId;
      }

      id = R.id.frAds;
      FrameLayout frAds = ViewBindings.findChildViewById(rootView, id);
      if (frAds == null) {
        break missingId;
      }

      id = R.id.includeShimmer;
      View includeShimmer = ViewBindings.findChildViewById(rootView, id);
      if (includeShimmer == null) {
        break missingId;
      }
      // The included view is bound through its own binding class before the holder is built.
      LayoutShimmerNativeOnboardingBinding binding_includeShimmer = LayoutShimmerNativeOnboardingBinding.bind(includeShimmer);

      // The cast requires rootView to be a LinearLayout; otherwise it throws ClassCastException.
      return new FragmentOnboardingBinding((LinearLayout) rootView, frAds, frameContent, binding_includeShimmer, txtDescription, txtNext, txtTitle);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

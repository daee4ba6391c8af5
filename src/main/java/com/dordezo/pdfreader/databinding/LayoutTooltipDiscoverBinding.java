/*
 * View binding that wraps the inflated LinearLayout root and returns it from getRoot; it keeps no
 * references to child views.
 */
package com.dordezo.pdfreader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dordezo.pdfreader.R;

/**
 * View binding for layout_tooltip_discover, the tooltip that points at the Discover tab.
 */
public final class LayoutTooltipDiscoverBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutTooltipDiscoverBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTooltipDiscoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTooltipDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the parent supply layout params while
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.layout_tooltip_discover, parent, false);
    if (attachToParent) {
      // A caller that passes attachToParent true must also pass a non-null parent, or this call
      // throws.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks the views up in layout order and names the first one missing.
   */
  @NonNull
  public static LayoutTooltipDiscoverBinding bind(@NonNull View rootView) {
    // A null root fails here with the message "rootView" before any cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // A root that is not a LinearLayout throws ClassCastException here.
    return new LayoutTooltipDiscoverBinding((LinearLayout) rootView);
  }
}

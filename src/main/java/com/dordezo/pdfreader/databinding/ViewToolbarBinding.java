/*
 * Binds the view_toolbar layout, a RelativeLayout root with three ImageViews and a title TextView,
 * into typed fields. Either inflate overload inflates without attaching, adds the root to the
 * parent by hand when asked, and passes the root to bind. bind looks up imvAction, imvBack,
 * imvSwitchMode and tvTitle in that order and throws a NullPointerException naming the first
 * missing id, so a returned binding has no null fields.
 */
package com.dordezo.pdfreader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dordezo.pdfreader.R;

public final class ViewToolbarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imvAction;

  @NonNull
  public final ImageView imvBack;

  @NonNull
  public final ImageView imvSwitchMode;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so the only instances are those bind builds after every lookup succeeded.
   */
  private ViewToolbarBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imvAction,
      @NonNull ImageView imvBack, @NonNull ImageView imvSwitchMode, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imvAction = imvAction;
    this.imvBack = imvBack;
    this.imvSwitchMode = imvSwitchMode;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's XML layout attributes get no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_toolbar, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewToolbarBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.imvAction;
      ImageView imvAction = ViewBindings.findChildViewById(rootView, id);
      if (imvAction == null) {
        break missingId;
      }

      id = R.id.imvBack;
      ImageView imvBack = ViewBindings.findChildViewById(rootView, id);
      if (imvBack == null) {
        break missingId;
      }

      id = R.id.imvSwitchMode;
      ImageView imvSwitchMode = ViewBindings.findChildViewById(rootView, id);
      if (imvSwitchMode == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting the root to RelativeLayout throws ClassCastException if the layout root type
      // differs; the cast happens only after all four children were found.
      return new ViewToolbarBinding((RelativeLayout) rootView, imvAction, imvBack, imvSwitchMode,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

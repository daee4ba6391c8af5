/*
 * Holds typed references to the notice root and its settings text, resolved once from an inflated
 * layout_request_all_file_permission. Both inflate methods inflate the layout and pass the result
 * to bind. bind looks up tvOpenSetting and either returns the binding or throws, naming the
 * missing id. A caller holding an existing root can call bind directly.
 */
package com.dordezo.pdfreader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dordezo.pdfreader.R;

/**
 * View binding for layout_request_all_file_permission, the in-page notice that asks for file access.
 */
public final class LayoutRequestAllFilePermissionBinding implements ViewBinding {
  /**
   * bind casts the root to ConstraintLayout, so a root of another type fails there with
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvOpenSetting;

  private LayoutRequestAllFilePermissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvOpenSetting) {
    this.rootView = rootView;
    this.tvOpenSetting = tvOpenSetting;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRequestAllFilePermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRequestAllFilePermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; addView attaches the view on request, so the parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_request_all_file_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks the views up in layout order and names the first one missing.
   */
  @NonNull
  public static LayoutRequestAllFilePermissionBinding bind(@NonNull View rootView) {
    // Keeps the id last tried, so a missing tvOpenSetting is reported by its resource name.
    int id;
    missingId: {
      id = R.id.tvOpenSetting;
      TextView tvOpenSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenSetting == null) {
        break missingId;
      }

      return new LayoutRequestAllFilePermissionBinding((ConstraintLayout) rootView, tvOpenSetting);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

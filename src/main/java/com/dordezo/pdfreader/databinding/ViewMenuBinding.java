/*
 * Binds the view_menu layout, a LinearLayout root holding three LinearLayout buttons for printing,
 * sharing and picture sharing, into typed fields. inflate passes the inflated root to bind, which
 * finds the three children in order and throws a NullPointerException naming the first id it
 * cannot find.
 */
package com.dordezo.pdfreader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dordezo.pdfreader.R;

public final class ViewMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnPrint;

  @NonNull
  public final LinearLayout btnShare;

  @NonNull
  public final LinearLayout btnSharePicture;

  /**
   * Private, so the only instances are those bind creates after all three lookups returned
   * non-null.
   */
  private ViewMenuBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout btnPrint,
      @NonNull LinearLayout btnShare, @NonNull LinearLayout btnSharePicture) {
    this.rootView = rootView;
    this.btnPrint = btnPrint;
    this.btnShare = btnShare;
    this.btnSharePicture = btnSharePicture;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind sees the same root in both branches; when
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.view_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMenuBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btnPrint;
      LinearLayout btnPrint = ViewBindings.findChildViewById(rootView, id);
      if (btnPrint == null) {
        break missingId;
      }

      id = R.id.btnShare;
      LinearLayout btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.btnSharePicture;
      LinearLayout btnSharePicture = ViewBindings.findChildViewById(rootView, id);
      if (btnSharePicture == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout root is not a LinearLayout; the
      // cast runs only after all three buttons were found.
      return new ViewMenuBinding((LinearLayout) rootView, btnPrint, btnShare, btnSharePicture);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the back button, the option list and the title of one option sheet,
 * resolved once from an inflated layout_selected_data_option. Both inflate methods inflate the
 * layout and pass the result to bind. bind looks up the three children in turn and stops at the
 * first one that is absent. A caller holding an existing root can call bind directly, and the
 * fields stay fixed afterwards.
 */
package com.dordezo.pdfreader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dordezo.pdfreader.R;

/**
 * View binding for layout_selected_data_option, the sheet listing the choices of one setting.
 */
public final class LayoutSelectedDataOptionBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so a layout with a different root type fails with
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final RecyclerView rcvDataOptionList;

  @NonNull
  public final TextView txtTitle;

  private LayoutSelectedDataOptionBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgBack, @NonNull RecyclerView rcvDataOptionList, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.rcvDataOptionList = rcvDataOptionList;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSelectedDataOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSelectedDataOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here; addView attaches the view on request, so the
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_selected_data_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSelectedDataOptionBinding bind(@NonNull View rootView) {
    // Holds the id tried last. For example, if imgBack and rcvDataOptionList are found but
    // txtTitle is not, id is R.id.txtTitle when the message is built, and the exception names that
    // view.
    int id;
    missingId: {
      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.rcvDataOptionList;
      RecyclerView rcvDataOptionList = ViewBindings.findChildViewById(rootView, id);
      if (rcvDataOptionList == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed, so no field of the new binding is null.
      return new LayoutSelectedDataOptionBinding((LinearLayout) rootView, imgBack, rcvDataOptionList, txtTitle);
    }
    // Turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

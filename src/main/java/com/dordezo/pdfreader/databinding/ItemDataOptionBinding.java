/*
 * Binds the item_data_option layout by looking views up by id, without any dirty-flag cycle.
 * inflate always inflates without attaching and then attaches by hand when asked. bind treats the
 * root itself as the ConstraintLayout content view and finds the radio button and name text among
 * its children. If either is absent, bind throws with the missing view's resource name.
 */
package com.dordezo.pdfreader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dordezo.pdfreader.R;

public final class ItemDataOptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clItemContent;

  @NonNull
  public final RadioButton rbItemCheck;

  @NonNull
  public final TextView txtItemName;

  private ItemDataOptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clItemContent, @NonNull RadioButton rbItemCheck,
      @NonNull TextView txtItemName) {
    this.rootView = rootView;
    this.clItemContent = clItemContent;
    this.rbItemCheck = rbItemCheck;
    this.txtItemName = txtItemName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDataOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the returned root has no parent until the caller adds
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDataOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed so the inflater can create layout params for it, while attaching
    // is left to the next step.
    View root = inflater.inflate(R.layout.item_data_option, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDataOptionBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching. A break out of the labeled block therefore
    // leaves id naming the first view that was not found.
    missingId: {
      // The root doubles as clItemContent; a root that is not a ConstraintLayout fails this cast
      // before any lookup.
      ConstraintLayout clItemContent = (ConstraintLayout) rootView;

      id = R.id.rbItemCheck;
      RadioButton rbItemCheck = ViewBindings.findChildViewById(rootView, id);
      if (rbItemCheck == null) {
        break missingId;
      }

      id = R.id.txtItemName;
      TextView txtItemName = ViewBindings.findChildViewById(rootView, id);
      if (txtItemName == null) {
        break missingId;
      }

      return new ItemDataOptionBinding((ConstraintLayout) rootView, clItemContent, rbItemCheck,
          txtItemName);
    }
    // Turns the stored id into its full resource name for the message, for example a missing
    // txtItemName reports the txtItemName id's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Provides typed references to the views of item_option_folder by plain view lookup rather than
 * data binding. inflate creates the view tree without attaching it, adds it to the parent by hand
 * when asked, and passes the root to bind. bind checks each of the three ids in turn and throws a
 * NullPointerException naming the first one that is absent.
 */
package com.dordezo.pdfreader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dordezo.pdfreader.R;

/**
 * View binding for item_option_folder, one folder of the image picker with its image count.
 */
public final class ItemOptionFolderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgFolder;

  @NonNull
  public final TextView txtFolderSize;

  @NonNull
  public final TextView txtNameFolder;

  private ItemOptionFolderBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgFolder, @NonNull TextView txtFolderSize, @NonNull TextView txtNameFolder) {
    this.rootView = rootView;
    this.imgFolder = imgFolder;
    this.txtFolderSize = txtFolderSize;
    this.txtNameFolder = txtNameFolder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOptionFolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOptionFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so that bind receives this layout's own root rather than the parent the
    // root would be added to.
    View root = inflater.inflate(R.layout.item_option_folder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOptionFolderBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up; a break out of the labeled block leaves it on the missing
    // view's id for the error message.
    int id;
    missingId: {
      id = R.id.imgFolder;
      ImageView imgFolder = ViewBindings.findChildViewById(rootView, id);
      if (imgFolder == null) {
        break missingId;
      }

      id = R.id.txtFolderSize;
      TextView txtFolderSize = ViewBindings.findChildViewById(rootView, id);
      if (txtFolderSize == null) {
        break missingId;
      }

      id = R.id.txtNameFolder;
      TextView txtNameFolder = ViewBindings.findChildViewById(rootView, id);
      if (txtNameFolder == null) {
        break missingId;
      }

      // A root other than a ConstraintLayout makes this cast throw ClassCastException.
      return new ItemOptionFolderBinding((ConstraintLayout) rootView, imgFolder, txtFolderSize, txtNameFolder);
    }
    // getResourceName gives the full resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

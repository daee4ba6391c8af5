/*
 * Binds the item_dir_grid layout by id lookup, without any dirty-flag cycle. inflate inflates
 * without attaching, attaches by hand when asked, then calls bind. bind checks four child views in
 * order and treats the root FrameLayout itself as itemFrame. The first child it cannot find stops
 * the lookup with an exception naming that id.
 */
package com.dordezo.pdfreader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dordezo.pdfreader.R;

public final class ItemDirGridBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView itemCheck;

  /**
   * Holds the root view itself, the same object getRoot returns.
   */
  @NonNull
  public final FrameLayout itemFrame;

  @NonNull
  public final RelativeLayout itemHolder;

  @NonNull
  public final ImageView itemIcon;

  @NonNull
  public final TextView itemName;

  /**
   * The root is passed twice, once as rootView and once as itemFrame, so both fields point to the
   * same FrameLayout.
   */
  private ItemDirGridBinding(@NonNull FrameLayout rootView, @NonNull ImageView itemCheck,
      @NonNull FrameLayout itemFrame, @NonNull RelativeLayout itemHolder,
      @NonNull ImageView itemIcon, @NonNull TextView itemName) {
    this.rootView = rootView;
    this.itemCheck = itemCheck;
    this.itemFrame = itemFrame;
    this.itemHolder = itemHolder;
    this.itemIcon = itemIcon;
    this.itemName = itemName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDirGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDirGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only; attaching happens below when attachToParent is
    // true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.item_dir_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDirGridBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run item_check, item_holder, item_icon, item_name. If item_check is missing, id
    // is still R.id.item_check when the block is left.
    missingId: {
      id = R.id.item_check;
      ImageView itemCheck = ViewBindings.findChildViewById(rootView, id);
      if (itemCheck == null) {
        break missingId;
      }

      // Cast rather than looked up, because the frame is the root; a root of another type throws
      // here.
      FrameLayout itemFrame = (FrameLayout) rootView;

      id = R.id.item_holder;
      RelativeLayout itemHolder = ViewBindings.findChildViewById(rootView, id);
      if (itemHolder == null) {
        break missingId;
      }

      id = R.id.item_icon;
      ImageView itemIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemIcon == null) {
        break missingId;
      }

      id = R.id.item_name;
      TextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      return new ItemDirGridBinding((FrameLayout) rootView, itemCheck, itemFrame, itemHolder,
          itemIcon, itemName);
    }
    // getResourceName gives the full package:id/entry form, for example a name ending in
    // id/item_icon when the icon is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

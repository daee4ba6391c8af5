/*
 * View binding for layout_big_notification. inflate builds the view tree, and bind looks up eight
 * child views by ID in a fixed order, returning a holder with one final field per view. bind
 * either finds every required view or throws, so a returned holder never has a null field. No data
 * binding or rebinding is involved; the holder only keeps view references.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dordezo.pdfreader.R;

/**
 * This class holds all the bindings, you can access the view hierarchy with it.
 */
public final class LayoutBigNotificationBinding implements ViewBinding {
  /**
   * The view passed into bind, returned by getRoot.
   */
  private final LinearLayout rootView;

  public final ImageView imgAllFile;

  public final ImageView imgBookmark;

  public final ImageView imgRecent;

  public final LinearLayout llSearch;

  public final TextView txtAllFile;

  public final TextView txtBookmark;

  public final TextView txtRecent;

  public final TextView txtSearchHint;

  private LayoutBigNotificationBinding(LinearLayout rootView, ImageView imgAllFile,
      ImageView imgBookmark, ImageView imgRecent, LinearLayout llSearch, TextView txtAllFile,
      TextView txtBookmark, TextView txtRecent, TextView txtSearchHint) {
    this.rootView = rootView;
    this.imgAllFile = imgAllFile;
    this.imgBookmark = imgBookmark;
    this.imgRecent = imgRecent;
    this.llSearch = llSearch;
    this.txtAllFile = txtAllFile;
    this.txtBookmark = txtBookmark;
    this.txtRecent = txtRecent;
    this.txtSearchHint = txtSearchHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBigNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout parameters in the root's XML are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBigNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the view below if requested, so here parent only
    // supplies the layout parameters.
    View root = inflater.inflate(R.layout.layout_big_notification, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBigNotificationBinding bind(@NonNull View rootView) {
    // id holds the last ID tried, so after a break it names the view that was not found.
    int id;
    // Each break leaves this block and falls through to the throw below; reaching the return means
    // all eight lookups succeeded.
    missingId: {
      id = R.id.imgAllFile;
      ImageView imgAllFile = ViewBindings.findChildViewById(rootView, id);
      if (imgAllFile == null) {
        break missingId;
      }

      id = R.id.imgBookmark;
      ImageView imgBookmark = ViewBindings.findChildViewById(rootView, id);
      if (imgBookmark == null) {
        break missingId;
      }

      id = R.id.imgRecent;
      ImageView imgRecent = ViewBindings.findChildViewById(rootView, id);
      if (imgRecent == null) {
        break missingId;
      }

      id = R.id.llSearch;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.txtAllFile;
      TextView txtAllFile = ViewBindings.findChildViewById(rootView, id);
      if (txtAllFile == null) {
        break missingId;
      }

      id = R.id.txtBookmark;
      TextView txtBookmark = ViewBindings.findChildViewById(rootView, id);
      if (txtBookmark == null) {
        break missingId;
      }

      id = R.id.txtRecent;
      TextView txtRecent = ViewBindings.findChildViewById(rootView, id);
      if (txtRecent == null) {
        break missingId;
      }

      id = R.id.txtSearchHint;
      TextView txtSearchHint = ViewBindings.findChildViewById(rootView, id);
      if (txtSearchHint == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other view type throws
      // ClassCastException.
      return new LayoutBigNotificationBinding((LinearLayout) rootView, imgAllFile, imgBookmark,
          imgRecent, llSearch, txtAllFile, txtBookmark, txtRecent, txtSearchHint);
    }
    // Example: if txtRecent is absent, id still equals R.id.txtRecent, so the message ends with
    // that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

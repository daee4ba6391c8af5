/*
 * View binding for the item_lesson_discover layout that looks up four child views by ID and holds
 * them with the root ConstraintLayout. The inflate overloads inflate the layout and pass its root
 * to bind, which is the single path that builds an instance and fails fast when a child is
 * missing. The instance is immutable once built and does no data binding or rebinding.
 */
package com.elrino.sdk.discover.databinding;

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

import com.elrino.sdk.discover.R;

public final class ItemLessonDiscoverBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLesson;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final TextView txtDescriptionLesson;

  @NonNull
  public final TextView txtTitleLesson;

  /**
   * Private so that bind is the only place that can check the views before building an instance.
   */
  private ItemLessonDiscoverBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivLesson,
      @NonNull ImageView ivNext, @NonNull TextView txtDescriptionLesson,
      @NonNull TextView txtTitleLesson) {
    this.rootView = rootView;
    this.ivLesson = ivLesson;
    this.ivNext = ivNext;
    this.txtDescriptionLesson = txtDescriptionLesson;
    this.txtTitleLesson = txtTitleLesson;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLessonDiscoverBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLessonDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view afterwards, which makes attachToParent true
    // require a non-null parent.
    View root = inflater.inflate(R.layout.item_lesson_discover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The root from inflation is handed to bind, so a layout lacking any of the four IDs throws
    // here.
    return bind(root);
  }

  @NonNull
  public static ItemLessonDiscoverBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // Breaking out of this block skips the return, leaving id set to the first ID that was not
    // found.
    missingId: {
      id = R.id.ivLesson;
      ImageView ivLesson = ViewBindings.findChildViewById(rootView, id);
      if (ivLesson == null) {
        break missingId;
      }

      id = R.id.ivNext;
      ImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.txtDescriptionLesson;
      TextView txtDescriptionLesson = ViewBindings.findChildViewById(rootView, id);
      if (txtDescriptionLesson == null) {
        break missingId;
      }

      id = R.id.txtTitleLesson;
      TextView txtTitleLesson = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleLesson == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ItemLessonDiscoverBinding((ConstraintLayout) rootView, ivLesson, ivNext,
          txtDescriptionLesson, txtTitleLesson);
    }
    // The resource name replaces the bare integer ID in the message, making the missing view easy
    // to identify.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

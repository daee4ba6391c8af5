/*
 * Wraps one inflated topic list item, holding its root layout, illustration image, lesson-count
 * text and title text so callers reach them without repeated lookups. Both inflate methods inflate
 * the same layout and hand the root to bind. bind resolves every child by id and builds the
 * binding only when all three are found.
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

/**
 * Instances are created only inside bind, so a binding never exists with one of its views missing.
 */
public final class ItemTopicDiscoverBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIllustration;

  @NonNull
  public final TextView txtNumberOfLessons;

  @NonNull
  public final TextView txtTitleTopic;

  private ItemTopicDiscoverBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivIllustration, @NonNull TextView txtNumberOfLessons,
      @NonNull TextView txtTitleTopic) {
    this.rootView = rootView;
    this.ivIllustration = ivIllustration;
    this.txtNumberOfLessons = txtNumberOfLessons;
    this.txtTitleTopic = txtTitleTopic;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTopicDiscoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopicDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; when attachToParent is true the root is added afterwards, so
    // bind always receives the item root rather than the parent.
    View root = inflater.inflate(R.layout.item_topic_discover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopicDiscoverBinding bind(@NonNull View rootView) {
    // Looks up each required child; the id of the first missing one is reported.
    int id;
    // id is set before each lookup, so breaking out of this labeled block leaves it holding the
    // first child that was not found. For example, with ivIllustration present but
    // txtNumberOfLessons absent, the block ends with id = R.id.txtNumberOfLessons.
    missingId: {
      id = R.id.ivIllustration;
      ImageView ivIllustration = ViewBindings.findChildViewById(rootView, id);
      if (ivIllustration == null) {
        break missingId;
      }

      id = R.id.txtNumberOfLessons;
      TextView txtNumberOfLessons = ViewBindings.findChildViewById(rootView, id);
      if (txtNumberOfLessons == null) {
        break missingId;
      }

      id = R.id.txtTitleTopic;
      TextView txtTitleTopic = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleTopic == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the cast requires the layout's root to be a
      // ConstraintLayout.
      return new ItemTopicDiscoverBinding((ConstraintLayout) rootView, ivIllustration,
          txtNumberOfLessons, txtTitleTopic);
    }
    // Turns the numeric id into its full resource name so the exception message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * View binding for layout_big_notification_reminder. bind looks up one image and two text views by
 * ID and exposes the root both through getRoot and as the public root field. A missing view makes
 * bind throw with that view's resource name, so a returned holder has no null fields.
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
public final class LayoutBigNotificationReminderBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView ivNotificationReminder;

  /**
   * The same object as rootView; it comes from the cast in bind, not from a lookup by ID.
   */
  public final LinearLayout root;

  public final TextView txtCTA;

  public final TextView txtDescContent;

  private LayoutBigNotificationReminderBinding(LinearLayout rootView,
      ImageView ivNotificationReminder, LinearLayout root, TextView txtCTA,
      TextView txtDescContent) {
    this.rootView = rootView;
    this.ivNotificationReminder = ivNotificationReminder;
    this.root = root;
    this.txtCTA = txtCTA;
    this.txtDescContent = txtDescContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBigNotificationReminderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBigNotificationReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached and added below only on request, so parent serves
    // here just for layout parameters.
    View root = inflater.inflate(R.layout.layout_big_notification_reminder, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBigNotificationReminderBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so the exception can name the view that failed.
    int id;
    missingId: {
      id = R.id.ivNotificationReminder;
      ImageView ivNotificationReminder = ViewBindings.findChildViewById(rootView, id);
      if (ivNotificationReminder == null) {
        break missingId;
      }

      // The root needs no lookup, so id is not updated here and the root can never be reported as
      // missing; a root that is not a LinearLayout throws ClassCastException instead.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.txtCTA;
      TextView txtCTA = ViewBindings.findChildViewById(rootView, id);
      if (txtCTA == null) {
        break missingId;
      }

      id = R.id.txtDescContent;
      TextView txtDescContent = ViewBindings.findChildViewById(rootView, id);
      if (txtDescContent == null) {
        break missingId;
      }

      return new LayoutBigNotificationReminderBinding((LinearLayout) rootView,
          ivNotificationReminder, root, txtCTA, txtDescContent);
    }
    // Example: when txtDescContent is absent, id still holds R.id.txtDescContent and its full
    // resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

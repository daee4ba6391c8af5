/*
 * Gives typed, non-null access to seven views of activity_reminder_lock_screen: two ImageViews and
 * five TextViews, including separate hour, minute and date texts. Instances come only from the
 * static inflate and bind methods, which load or attach that layout through ViewDataBinding. The
 * variants without a component use DataBindingUtil's default. A subclass passes the found views to
 * the protected constructor, which stores them in fixed fields.
 */
package com.dordezo.pdfreader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordezo.pdfreader.R;

/**
 * Abstract, so inflate and bind return an instance of a subclass registered for this layout id.
 */
public abstract class ActivityReminderLockScreenBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivContent;

  @NonNull
  public final TextView txtCTA;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtDescContent;

  @NonNull
  public final TextView txtHour;

  @NonNull
  public final TextView txtMinute;

  /**
   * Parameters run in alphabetical order of field name, so ivClose precedes ivContent, and the
   * five TextViews must not be swapped since any order would compile.
   */
  protected ActivityReminderLockScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, ImageView ivContent, TextView txtCTA, TextView txtDate,
      TextView txtDescContent, TextView txtHour, TextView txtMinute) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivContent = ivContent;
    this.txtCTA = txtCTA;
    this.txtDate = txtDate;
    this.txtDescContent = txtDescContent;
    this.txtHour = txtHour;
    this.txtMinute = txtMinute;
  }

  @NonNull
  public static ActivityReminderLockScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, which is null unless the app has set
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReminderLockScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_reminder_lock_screen under root, attaching only when attachToRoot is true.
    return ViewDataBinding.<ActivityReminderLockScreenBinding>inflateInternal(inflater, R.layout.activity_reminder_lock_screen, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReminderLockScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless variant: no parent layout params are applied to the root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReminderLockScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the caller must add the returned root
    // itself.
    return ViewDataBinding.<ActivityReminderLockScreenBinding>inflateInternal(inflater, R.layout.activity_reminder_lock_screen, null, false, component);
  }

  public static ActivityReminderLockScreenBinding bind(@NonNull View view) {
    // Wraps an existing view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReminderLockScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup uses this layout id, so the cast only holds for a view from this layout.
    return (ActivityReminderLockScreenBinding)bind(component, view, R.layout.activity_reminder_lock_screen);
  }
}

/*
 * Exposes the views of the dialog_set_app_default layout as public final fields and offers static
 * factories that inflate that layout or bind an existing view tree through the data-binding
 * library. Each overload without a component argument fills in
 * DataBindingUtil.getDefaultComponent() and forwards to its deprecated twin. That twin passes
 * R.layout.dialog_set_app_default to ViewDataBinding.inflateInternal or ViewDataBinding.bind. A
 * subclass supplies the located views through the protected constructor, which stores each one
 * once, so the fields never change after construction.
 */
package com.dordezo.pdfreader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordezo.pdfreader.R;

public abstract class DialogSetAppDefaultBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnAlways;

  @NonNull
  public final AppCompatTextView btnJustOne;

  @NonNull
  public final AppCompatTextView btnNotNow;

  @NonNull
  public final AppCompatButton btnSetDefault;

  @NonNull
  public final AppCompatCheckBox cbNeverShowAgain;

  @NonNull
  public final AppCompatImageView handwriting;

  @NonNull
  public final View line;

  @NonNull
  public final View lineHorizontal;

  @NonNull
  public final ImageView placeHolderApp;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * The views after _localFieldCount are listed in alphabetical field order, and a subclass must
   * pass each one in exactly this position. Swapping two views of the same type would compile but
   * wire the wrong widget to the field.
   */
  protected DialogSetAppDefaultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView btnAlways, AppCompatTextView btnJustOne, AppCompatTextView btnNotNow,
      AppCompatButton btnSetDefault, AppCompatCheckBox cbNeverShowAgain,
      AppCompatImageView handwriting, View line, View lineHorizontal, ImageView placeHolderApp,
      AppCompatTextView tvDescription, AppCompatTextView tvTitle) {
    // _localFieldCount sizes the base class's storage for the observable fields this binding
    // tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAlways = btnAlways;
    this.btnJustOne = btnJustOne;
    this.btnNotNow = btnNotNow;
    this.btnSetDefault = btnSetDefault;
    this.cbNeverShowAgain = cbNeverShowAgain;
    this.handwriting = handwriting;
    this.line = line;
    this.lineHorizontal = lineHorizontal;
    this.placeHolderApp = placeHolderApp;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogSetAppDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSetAppDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSetAppDefaultBinding>inflateInternal(inflater, R.layout.dialog_set_app_default, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSetAppDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSetAppDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller decides where the root view
    // goes.
    return ViewDataBinding.<DialogSetAppDefaultBinding>inflateInternal(inflater, R.layout.dialog_set_app_default, null, false, component);
  }

  public static DialogSetAppDefaultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSetAppDefaultBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding for this layout id, so the cast narrows it to this
    // type.
    return (DialogSetAppDefaultBinding)bind(component, view, R.layout.dialog_set_app_default);
  }
}

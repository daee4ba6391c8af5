/*
 * Keeps the icon and three text views of the item_news layout in final fields, and offers static
 * factories to inflate that layout or bind an existing view. The factories end in
 * ViewDataBinding.inflateInternal or the inherited bind, both given R.layout.item_news. The
 * concrete subclass registered for that layout then constructs the instance.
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
 * Binding for item_news; each final field refers to one view from a single inflation of that layout.
 */
public abstract class ItemNewsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivApp;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvGet;

  /**
   * The parameter order matches the slot order in the subclass, ivApp first and tvGet last; the
   * fields are assigned once here and never change.
   */
  protected ItemNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivApp,
      TextView tvTitle,
      TextView tvContent,
      TextView tvGet) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivApp = ivApp;
    this.tvTitle = tvTitle;
    this.tvContent = tvContent;
    this.tvGet = tvGet;
  }

  @NonNull
  public static ItemNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component and leaves the inflation to the four-argument
    // form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNewsBinding>inflateInternal(inflater, R.layout.item_news, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemNewsBinding>inflateInternal(inflater, R.layout.item_news, null, false, component);
  }

  public static ItemNewsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNewsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds for a view inflated from item_news.
    return (ItemNewsBinding)bind(component, view, R.layout.item_news);
  }
}

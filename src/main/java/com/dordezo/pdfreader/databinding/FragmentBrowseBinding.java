/*
 * Gives typed access to the text view and the list view of fragment_browse, either by inflating
 * the layout or by mapping a view already inflated from it. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent to the deprecated overloads. Those call
 * ViewDataBinding.inflateInternal or the inherited bind with R.layout.fragment_browse. The
 * concrete subclass built there hands both views to the protected constructor.
 */
package com.dordezo.pdfreader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordezo.pdfreader.R;

/**
 * Binding for fragment_browse; each final field refers to one view from a single inflation of that layout.
 */
public abstract class FragmentBrowseBinding extends ViewDataBinding {
  @NonNull
  public final TextView textViewPosition;

  @NonNull
  public final ListView listViewBrows;

  /**
   * Only subclasses call this; views come in the order textViewPosition, then listViewBrows, and
   * _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected FragmentBrowseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textViewPosition,
      ListView listViewBrows) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textViewPosition = textViewPosition;
    this.listViewBrows = listViewBrows;
  }

  /**
   * root may be null; if given, it supplies layout params, and attachToRoot decides whether the
   * new view is also added to it.
   */
  @NonNull
  public static FragmentBrowseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBrowseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBrowseBinding>inflateInternal(inflater, R.layout.fragment_browse, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBrowseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form that takes an explicit binding component, which may be null; it inflates with
   * no parent and does not attach.
   */
  @NonNull
  @Deprecated
  public static FragmentBrowseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentBrowseBinding>inflateInternal(inflater, R.layout.fragment_browse, null, false, component);
  }

  /**
   * Binds an existing view with the default component and casts the result to this type.
   */
  public static FragmentBrowseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBrowseBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentBrowseBinding)bind(component, view, R.layout.fragment_browse);
  }
}

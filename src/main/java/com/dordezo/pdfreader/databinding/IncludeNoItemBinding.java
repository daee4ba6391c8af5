/*
 * Declares the typed base binding for R.layout.include_no_item, a layout that exposes one message
 * TextView. The static inflate and bind overloads all resolve through ViewDataBinding using that
 * layout id and the default DataBindingComponent unless one is given. A subclass supplies the
 * TextView through the protected constructor.
 */
package com.dordezo.pdfreader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordezo.pdfreader.R;

public abstract class IncludeNoItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView noItemMessage;

  /**
   * _localFieldCount is passed straight to ViewDataBinding; the concrete subclass uses 0 because
   * nothing is observed.
   */
  protected IncludeNoItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView noItemMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noItemMessage = noItemMessage;
  }

  @NonNull
  public static IncludeNoItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Uses the default component and defers attaching to the attachToRoot flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeNoItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates include_no_item under root, attaching only when attachToRoot is true.
    return ViewDataBinding.<IncludeNoItemBinding>inflateInternal(inflater, R.layout.include_no_item, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeNoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeNoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller places the root view.
    return ViewDataBinding.<IncludeNoItemBinding>inflateInternal(inflater, R.layout.include_no_item, null, false, component);
  }

  public static IncludeNoItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeNoItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets ViewDataBinding match the view to this binding type before the result is
    // cast.
    return (IncludeNoItemBinding)bind(component, view, R.layout.include_no_item);
  }
}

/*
 * Exposes the floating action button and the content frame of fragment_main_all_files as final
 * fields. Static methods either inflate the layout or bind to a view already inflated from it. The
 * overloads without a component supply DataBindingUtil.getDefaultComponent and delegate to the
 * deprecated ones. Those pass R.layout.fragment_main_all_files to ViewDataBinding.inflateInternal
 * or the inherited bind, and the subclass created there fills both fields through the protected
 * constructor.
 */
package com.dordezo.pdfreader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import com.dordezo.pdfreader.R;

/**
 * Binding for fragment_main_all_files: the frame the explorer view is added to and the button over it.
 */
public abstract class FragmentMainAllFilesBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton itemsFab;

  @NonNull
  public final FrameLayout layoutContent;

  /**
   * Only subclasses call this; views come as itemsFab, then layoutContent, and _localFieldCount
   * goes to ViewDataBinding unchanged.
   */
  protected FragmentMainAllFilesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton itemsFab, FrameLayout layoutContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemsFab = itemsFab;
    this.layoutContent = layoutContent;
  }

  /**
   * root may be null; if given, it supplies layout params, and attachToRoot decides whether the
   * view is added to it.
   */
  @NonNull
  public static FragmentMainAllFilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form that takes an explicit component, which may be null.
   */
  @NonNull
  @Deprecated
  public static FragmentMainAllFilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMainAllFilesBinding>inflateInternal(inflater, R.layout.fragment_main_all_files, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, using the default component.
   */
  @NonNull
  public static FragmentMainAllFilesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainAllFilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMainAllFilesBinding>inflateInternal(inflater, R.layout.fragment_main_all_files, null, false, component);
  }

  /**
   * Uses the default component and returns the cast result of the deprecated bind.
   */
  public static FragmentMainAllFilesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMainAllFilesBinding bind(@NonNull View view, @Nullable Object component) {
    // Only valid for views inflated from fragment_main_all_files.
    return (FragmentMainAllFilesBinding)bind(component, view, R.layout.fragment_main_all_files);
  }
}

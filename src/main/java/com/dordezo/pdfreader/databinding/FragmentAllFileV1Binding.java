/*
 * Abstract binding base for fragment_all_file_v1 holding a TabLayout, a ProgressBar and a
 * ViewPager, plus two bindings of included layouts. A subclass supplies all five to the
 * constructor. Overloads without a component fall back to DataBindingUtil's default component and
 * reach ViewDataBinding.inflateInternal or bind with this layout id.
 */
package com.dordezo.pdfreader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordezo.pdfreader.R;

/**
 * Binding for fragment_all_file_v1; each final field refers to one view from a single inflation of that layout.
 */
public abstract class FragmentAllFileV1Binding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ProgressBar progressLoadFile;

  @NonNull
  public final ViewPager viewPager;

  /**
   * A binding of an included layout, not a view; its views are reached through that binding's own
   * fields.
   */
  @NonNull
  public final ViewTopV1LayoutBinding viewTopMenu;

  /**
   * Same IncludeNoItemBinding type that FragmentAllFileV2BindingImpl registers as a contained
   * binding.
   */
  @NonNull
  public final IncludeNoItemBinding layoutNoData;

  /**
   * Parameter order must match the casts the subclass makes from its slot array.
   */
  protected FragmentAllFileV1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLayout,
      ProgressBar progressLoadFile,
      ViewPager viewPager,
      ViewTopV1LayoutBinding viewTopMenu,
      IncludeNoItemBinding layoutNoData) {
    // The superclass call comes first, then the five references are stored once.
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.progressLoadFile = progressLoadFile;
    this.viewPager = viewPager;
    this.viewTopMenu = viewTopMenu;
    this.layoutNoData = layoutNoData;
  }

  @NonNull
  public static FragmentAllFileV1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAllFileV1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAllFileV1Binding>inflateInternal(inflater, R.layout.fragment_all_file_v1, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAllFileV1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAllFileV1Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated on its own, with no parent and no attach.
    return ViewDataBinding.<FragmentAllFileV1Binding>inflateInternal(inflater, R.layout.fragment_all_file_v1, null, false, component);
  }

  public static FragmentAllFileV1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAllFileV1Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id selecting this class's subclass.
    return (FragmentAllFileV1Binding)bind(component, view, R.layout.fragment_all_file_v1);
  }
}

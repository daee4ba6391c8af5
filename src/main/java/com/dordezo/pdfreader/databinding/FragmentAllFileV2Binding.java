/*
 * Holds five references from one inflation of fragment_all_file_v2, one of them the
 * IncludeNoItemBinding of an included layout, and offers the static factories.
 * FragmentAllFileV2BindingImpl builds it from its slots 4, 2, 6, 3 and 5. Overloads without a
 * component fall back to DataBindingUtil's default component before reaching
 * ViewDataBinding.inflateInternal or bind with this layout id.
 */
package com.dordezo.pdfreader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.dordezo.pdfreader.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding base for fragment_all_file_v2, the Home tab: the All/Recent/Bookmark tabs and pager, the
 * type filter button, the loading indicator and the no-data layout.
 */
public abstract class FragmentAllFileV2Binding extends ViewDataBinding {
  /**
   * A TextView, as the subclass casts slot 4 to TextView.
   */
  @NonNull
  public final TextView imgSortBy;

  /**
   * The subclass forwards its lifecycle owner, invalidation and pending checks to this child
   * binding.
   */
  @NonNull
  public final IncludeNoItemBinding layoutNoData;

  @NonNull
  public final ProgressBar progressLoadFile;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Parameters are in alphabetical order of field name, not slot order, which is why the subclass
   * passes slots out of sequence.
   */
  protected FragmentAllFileV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView imgSortBy, IncludeNoItemBinding layoutNoData, ProgressBar progressLoadFile, TabLayout tabLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgSortBy = imgSortBy;
    this.layoutNoData = layoutNoData;
    this.progressLoadFile = progressLoadFile;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentAllFileV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAllFileV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAllFileV2Binding>inflateInternal(inflater, R.layout.fragment_all_file_v2, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAllFileV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAllFileV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated on its own, with no parent and no attach.
    return ViewDataBinding.<FragmentAllFileV2Binding>inflateInternal(inflater, R.layout.fragment_all_file_v2, null, false, component);
  }

  public static FragmentAllFileV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAllFileV2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id selecting this class's subclass.
    return (FragmentAllFileV2Binding)bind(component, view, R.layout.fragment_all_file_v2);
  }
}

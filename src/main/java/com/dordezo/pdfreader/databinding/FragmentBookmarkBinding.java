/*
 * Declares the typed handle for the bookmark screen's layout under AndroidX data binding. Its
 * public final fields give direct access to the ad container, the bookmark list, the empty-state
 * container, the swipe-to-refresh wrapper, a plain view, and the nested binding of the included
 * top menu. Every static inflate and bind factory ends in ViewDataBinding's inflateInternal or
 * bind with R.layout.fragment_bookmark. That call returns an instance of the layout's concrete
 * subclass, which fills the fields through the protected constructor. Use inflate to build a new
 * view tree and bind when the tree already exists.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dordezo.pdfreader.R;

public abstract class FragmentBookmarkBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frAds;

  @NonNull
  public final RecyclerView listBookmark;

  @NonNull
  public final FrameLayout lytNoItemBookmark;

  @NonNull
  public final SwipeRefreshLayout swRefresh;

  @NonNull
  public final View viewParent;

  @NonNull
  public final ViewTopLayoutBinding viewTopMenu;

  /**
   * _localFieldCount is how many observable fields the subclass watches. The views arrive already
   * located, so this constructor only stores them.
   */
  protected FragmentBookmarkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frAds, RecyclerView listBookmark, FrameLayout lytNoItemBookmark,
      SwipeRefreshLayout swRefresh, View viewParent, ViewTopLayoutBinding viewTopMenu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frAds = frAds;
    this.listBookmark = listBookmark;
    this.lytNoItemBookmark = lytNoItemBookmark;
    this.swRefresh = swRefresh;
    this.viewParent = viewParent;
    this.viewTopMenu = viewTopMenu;
  }

  @NonNull
  public static FragmentBookmarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide component registered with DataBindingUtil, which is null when none has
    // been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBookmarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root still supplies layout params for the inflated root but the
    // view is not added to it.
    return ViewDataBinding.<FragmentBookmarkBinding>inflateInternal(inflater, R.layout.fragment_bookmark, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBookmarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBookmarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root's layout params are not resolved against any container and
    // the view stays detached.
    return ViewDataBinding.<FragmentBookmarkBinding>inflateInternal(inflater, R.layout.fragment_bookmark, null, false, component);
  }

  public static FragmentBookmarkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBookmarkBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of a fragment_bookmark layout. A view from another
    // layout does not yield this type.
    return (FragmentBookmarkBinding)bind(component, view, R.layout.fragment_bookmark);
  }
}

/*
 * Holds typed references to the views of fragment_bookmark_v1 and offers static ways to get them:
 * inflate builds a new view tree from the layout, and bind maps a tree that already exists. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent to the deprecated
 * overloads. Those call ViewDataBinding.inflateInternal or the inherited bind with
 * R.layout.fragment_bookmark_v1. The concrete subclass created there fills the three final view
 * fields once, through the protected constructor.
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

/**
 * Binding base for fragment_bookmark_v1, the Bookmark page of the Home tab; the root is viewParent.
 */
public abstract class FragmentBookmarkV1Binding extends ViewDataBinding {
  @NonNull
  public final RecyclerView listBookmark;

  @NonNull
  public final SwipeRefreshLayout swRefresh;

  @NonNull
  public final FrameLayout viewParent;

  /**
   * Only subclasses call this; _localFieldCount goes to ViewDataBinding unchanged as the number of
   * observed fields, and FragmentBookmarkV1BindingImpl passes 0.
   */
  protected FragmentBookmarkV1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView listBookmark, SwipeRefreshLayout swRefresh, FrameLayout viewParent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listBookmark = listBookmark;
    this.swRefresh = swRefresh;
    this.viewParent = viewParent;
  }

  /**
   * Uses the default binding component; with attachToRoot false, root only supplies layout params
   * and the caller must add the returned root view itself.
   */
  @NonNull
  public static FragmentBookmarkV1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBookmarkV1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBookmarkV1Binding>inflateInternal(inflater, R.layout.fragment_bookmark_v1, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the root view has no parent layout params
   * until it is added somewhere.
   */
  @NonNull
  public static FragmentBookmarkV1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBookmarkV1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBookmarkV1Binding>inflateInternal(inflater, R.layout.fragment_bookmark_v1, null, false, component);
  }

  /**
   * Maps a view already inflated from fragment_bookmark_v1 instead of creating new views.
   */
  public static FragmentBookmarkV1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBookmarkV1Binding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentBookmarkV1Binding)bind(component, view, R.layout.fragment_bookmark_v1);
  }
}

/*
 * Declares the typed handle for the PDF file list screen under AndroidX data binding. Its public
 * final fields expose the ad container, the main list, the empty-state container, a LinearLayout
 * used as a progress indicator, a pull-to-refresh wrapper, a plain view, and the included top
 * menu's binding. Each inflate and bind factory passes R.layout.fragment_pdf_files to
 * ViewDataBinding's inflateInternal or bind. That call returns the concrete subclass, which fills
 * these fields through the protected constructor.
 */
package com.dordezo.pdfreader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.baoyz.widget.PullRefreshLayout;
import com.dordezo.pdfreader.R;

public abstract class FragmentPdfFilesBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frAds;

  @NonNull
  public final RecyclerView listMain;

  @NonNull
  public final FrameLayout lytNoItemPdf;

  @NonNull
  public final LinearLayout progressCircular;

  @NonNull
  public final PullRefreshLayout refresh;

  @NonNull
  public final View viewParent;

  @NonNull
  public final ViewTopLayoutBinding viewTopMenu;

  /**
   * _localFieldCount tells the superclass how many observable fields to track. The views are
   * handed in already located, so only assignment happens here.
   */
  protected FragmentPdfFilesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frAds, RecyclerView listMain, FrameLayout lytNoItemPdf,
      LinearLayout progressCircular, PullRefreshLayout refresh, View viewParent,
      ViewTopLayoutBinding viewTopMenu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frAds = frAds;
    this.listMain = listMain;
    this.lytNoItemPdf = lytNoItemPdf;
    this.progressCircular = progressCircular;
    this.refresh = refresh;
    this.viewParent = viewParent;
    this.viewTopMenu = viewTopMenu;
  }

  @NonNull
  public static FragmentPdfFilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component from DataBindingUtil, which is null unless one was
    // registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPdfFilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only shapes the layout params and the returned view is not
    // added to it.
    return ViewDataBinding.<FragmentPdfFilesBinding>inflateInternal(inflater, R.layout.fragment_pdf_files, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPdfFilesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPdfFilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent leaves the layout's root params unresolved and the view unattached.
    return ViewDataBinding.<FragmentPdfFilesBinding>inflateInternal(inflater, R.layout.fragment_pdf_files, null, false, component);
  }

  public static FragmentPdfFilesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPdfFilesBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only when view is the root of a fragment_pdf_files layout. Otherwise the result is not
    // this type.
    return (FragmentPdfFilesBinding)bind(component, view, R.layout.fragment_pdf_files);
  }
}

/*
 * Abstract data-binding base for the PDF viewer layout. It holds final references to its toolbars,
 * PDFView, page-number and error text, progress bar, banner views and the banner-control include.
 * A concrete subclass fills these fields through the protected constructor. The static inflate and
 * bind overloads all reach ViewDataBinding with R.layout.activity_pdf_viewer, using
 * DataBindingUtil's default component unless one is passed.
 */
package com.dordezo.pdfreader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.barteksc.pdfviewer.PDFView;
import com.dordezo.pdfreader.R;

public abstract class ActivityPdfViewerBinding extends ViewDataBinding {
  @NonNull
  public final ActionMenuView bottomMenuAction;

  @NonNull
  public final View divider;

  @NonNull
  public final FrameLayout frAds;

  @NonNull
  public final ImageView imgBannerCross;

  @NonNull
  public final ImageView imgMore;

  @NonNull
  public final ImageView imgSubs;

  @NonNull
  public final LinearLayout layBottomMenuBar;

  @NonNull
  public final PDFView pdfView;

  @NonNull
  public final ProgressBar progressOpenPdf;

  @NonNull
  public final RelativeLayout relativeLayout;

  /**
   * Nested binding for the included banner-control layout, not a plain view.
   */
  @NonNull
  public final LayoutBannerControlBinding shimmerBanner;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final Toolbar toolbarBottom;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvPdfPageNumbers;

  @NonNull
  public final View viewLineBanner;

  /**
   * Every view arrives from the subclass in this fixed order. _localFieldCount is how many
   * observed fields that subclass tracks.
   */
  protected ActivityPdfViewerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActionMenuView bottomMenuAction, View divider, FrameLayout frAds, ImageView imgBannerCross,
      ImageView imgMore, ImageView imgSubs, LinearLayout layBottomMenuBar, PDFView pdfView,
      ProgressBar progressOpenPdf, RelativeLayout relativeLayout,
      LayoutBannerControlBinding shimmerBanner, Toolbar toolbar, Toolbar toolbarBottom,
      TextView tvError, TextView tvPdfPageNumbers, View viewLineBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomMenuAction = bottomMenuAction;
    this.divider = divider;
    this.frAds = frAds;
    this.imgBannerCross = imgBannerCross;
    this.imgMore = imgMore;
    this.imgSubs = imgSubs;
    this.layBottomMenuBar = layBottomMenuBar;
    this.pdfView = pdfView;
    this.progressOpenPdf = progressOpenPdf;
    this.relativeLayout = relativeLayout;
    this.shimmerBanner = shimmerBanner;
    this.toolbar = toolbar;
    this.toolbarBottom = toolbarBottom;
    this.tvError = tvError;
    this.tvPdfPageNumbers = tvPdfPageNumbers;
    this.viewLineBanner = viewLineBanner;
  }

  @NonNull
  public static ActivityPdfViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPdfViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through DataBindingUtil. It attaches the result to root
    // only when attachToRoot is true.
    return ViewDataBinding.<ActivityPdfViewerBinding>inflateInternal(inflater, R.layout.activity_pdf_viewer, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPdfViewerBinding inflate(@NonNull LayoutInflater inflater) {
    // Fills in the default component for the parentless form.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPdfViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout is inflated with no parent and is not attached.
    return ViewDataBinding.<ActivityPdfViewerBinding>inflateInternal(inflater, R.layout.activity_pdf_viewer, null, false, component);
  }

  @NonNull
  public static ActivityPdfViewerBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPdfViewerBinding bind(@NonNull View view, @Nullable Object component) {
    // bind returns a general ViewDataBinding for the layout id, and the cast assumes the view was
    // inflated from activity_pdf_viewer.
    return (ActivityPdfViewerBinding)bind(component, view, R.layout.activity_pdf_viewer);
  }
}

/*
 * Gives typed, non-null fields for the views of the activity_convert_file layout, plus static
 * factories that inflate or bind that layout. The constructor only stores the views it is handed;
 * a subclass has to find them. Each overload without a component argument passes DataBindingUtil's
 * default component to the deprecated overload that takes one. That overload leaves the work to
 * ViewDataBinding.
 */
package com.dordezo.pdfreader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dordezo.pdfreader.R;

/**
 * Binding for activity_convert_file: the title/search bar, the file list and the convert button.
 */
public abstract class ActivityConvertFileBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnConvert;

  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgCloseSearch;

  @NonNull
  public final ImageView imgSearch;

  @NonNull
  public final LinearLayout llProgressCircular;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RecyclerView rcvListFile;

  @NonNull
  public final RelativeLayout rlNoItem;

  @NonNull
  public final SwipeRefreshLayout swRefresh;

  @NonNull
  public final TextView txtTitle;

  /**
   * The views arrive in the same order as the fields. _localFieldCount is the number of observed
   * local fields, and the shown subclass passes 0.
   */
  protected ActivityConvertFileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnConvert,
      EditText edtSearch,
      ImageView imgBack,
      ImageView imgCloseSearch,
      ImageView imgSearch,
      LinearLayout llProgressCircular,
      LinearLayout llSearch,
      LinearLayout llTitle,
      RecyclerView rcvListFile,
      RelativeLayout rlNoItem,
      SwipeRefreshLayout swRefresh,
      TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConvert = btnConvert;
    this.edtSearch = edtSearch;
    this.imgBack = imgBack;
    this.imgCloseSearch = imgCloseSearch;
    this.imgSearch = imgSearch;
    this.llProgressCircular = llProgressCircular;
    this.llSearch = llSearch;
    this.llTitle = llTitle;
    this.rcvListFile = rcvListFile;
    this.rlNoItem = rlNoItem;
    this.swRefresh = swRefresh;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static ActivityConvertFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root. With false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConvertFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_convert_file and returns the binding typed as
    // this class.
    return ViewDataBinding.<ActivityConvertFileBinding>inflateInternal(inflater, R.layout.activity_convert_file, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityConvertFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConvertFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout is inflated unattached and without parent layout parameters.
    return ViewDataBinding.<ActivityConvertFileBinding>inflateInternal(inflater, R.layout.activity_convert_file, null, false, component);
  }

  public static ActivityConvertFileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityConvertFileBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view comes from the activity_convert_file layout.
    return (ActivityConvertFileBinding)bind(component, view, R.layout.activity_convert_file);
  }
}

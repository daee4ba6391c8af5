/*
 * Holds direct references to the inputs, labels and buttons of the dialog_setting_image_to_pdf
 * layout, so callers need no repeated view lookups. inflate builds the view tree and passes its
 * root to bind. bind looks up each child by id in a fixed order and stops at the first lookup that
 * finds nothing. Otherwise it hands every view to the private constructor. getRoot returns the
 * inflated root for callers to place in a window or parent.
 */
package com.dordezo.pdfreader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dordezo.pdfreader.R;

/**
 * View binding for dialog_setting_image_to_pdf; the root must be a LinearLayout and all ten child
 * views must exist.
 */
public final class DialogSettingImageToPdfBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type is narrowed from the interface's
   * View to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnConvert;

  @NonNull
  public final ImageView cbImportWhiteMargin;

  @NonNull
  public final EditText edtImportFileAddWatermark;

  @NonNull
  public final EditText edtImportFileName;

  @NonNull
  public final EditText edtImportFilePassword;

  @NonNull
  public final TextView txtImportFilePageNumber;

  @NonNull
  public final TextView txtImportFilePageSize;

  @NonNull
  public final TextView txtImportFileScaleType;

  @NonNull
  public final TextView txtTitleWatermark;

  private DialogSettingImageToPdfBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnCancel, @NonNull AppCompatButton btnConvert,
      @NonNull ImageView cbImportWhiteMargin, @NonNull EditText edtImportFileAddWatermark,
      @NonNull EditText edtImportFileName, @NonNull EditText edtImportFilePassword,
      @NonNull TextView txtImportFilePageNumber,
      @NonNull TextView txtImportFilePageSize, @NonNull TextView txtImportFileScaleType,
      @NonNull TextView txtTitleWatermark) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConvert = btnConvert;
    this.cbImportWhiteMargin = cbImportWhiteMargin;
    this.edtImportFileAddWatermark = edtImportFileAddWatermark;
    this.edtImportFileName = edtImportFileName;
    this.edtImportFilePassword = edtImportFilePassword;
    this.txtImportFilePageNumber = txtImportFilePageNumber;
    this.txtImportFilePageSize = txtImportFilePageSize;
    this.txtImportFileScaleType = txtImportFileScaleType;
    this.txtTitleWatermark = txtTitleWatermark;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSettingImageToPdfBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to build layout parameters from, so layout_
    // attributes on the layout's root are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSettingImageToPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the view afterwards keeps root as the layout's own
    // top view, which bind needs. Inflating with attach true would return the parent instead.
    View root = inflater.inflate(R.layout.dialog_setting_image_to_pdf, parent, false);
    // Passing true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSettingImageToPdfBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the id of the failed lookup is still set after a
    // break.
    int id;
    missingId: {
      // Each id is stored before its lookup. If btnCancel is found but btnConvert is not, the
      // break leaves id equal to R.id.btnConvert, and only that view is reported.
      id = R.id.btnCancel;
      AppCompatButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnConvert;
      AppCompatButton btnConvert = ViewBindings.findChildViewById(rootView, id);
      if (btnConvert == null) {
        break missingId;
      }

      id = R.id.cbImportWhiteMargin;
      ImageView cbImportWhiteMargin = ViewBindings.findChildViewById(rootView, id);
      if (cbImportWhiteMargin == null) {
        break missingId;
      }

      id = R.id.edtImportFileAddWatermark;
      EditText edtImportFileAddWatermark = ViewBindings.findChildViewById(rootView, id);
      if (edtImportFileAddWatermark == null) {
        break missingId;
      }

      id = R.id.edtImportFileName;
      EditText edtImportFileName = ViewBindings.findChildViewById(rootView, id);
      if (edtImportFileName == null) {
        break missingId;
      }

      id = R.id.edtImportFilePassword;
      EditText edtImportFilePassword = ViewBindings.findChildViewById(rootView, id);
      if (edtImportFilePassword == null) {
        break missingId;
      }

      id = R.id.txtImportFilePageNumber;
      TextView txtImportFilePageNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtImportFilePageNumber == null) {
        break missingId;
      }

      id = R.id.txtImportFilePageSize;
      TextView txtImportFilePageSize = ViewBindings.findChildViewById(rootView, id);
      if (txtImportFilePageSize == null) {
        break missingId;
      }

      id = R.id.txtImportFileScaleType;
      TextView txtImportFileScaleType = ViewBindings.findChildViewById(rootView, id);
      if (txtImportFileScaleType == null) {
        break missingId;
      }

      id = R.id.txtTitleWatermark;
      TextView txtTitleWatermark = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleWatermark == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed. The cast throws ClassCastException, rather than
      // the missing-view error, if the root is another view type.
      return new DialogSettingImageToPdfBinding((LinearLayout) rootView, btnCancel, btnConvert,
          cbImportWhiteMargin, edtImportFileAddWatermark, edtImportFileName, edtImportFilePassword,
          txtImportFilePageNumber, txtImportFilePageSize, txtImportFileScaleType, txtTitleWatermark);
    }
    // getResourceName turns the int id into its package:type/entry name so the exception message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning null, keeps bind's @NonNull result true for every
    // caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

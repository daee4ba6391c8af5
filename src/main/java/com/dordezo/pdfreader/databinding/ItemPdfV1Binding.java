/*
 * Gives typed access to the icon, name, info text and more control of an item_pdf_v1 row, whose
 * root is a LinearLayout. The inflate overloads inflate detached and call bind. bind looks up the
 * four children in turn and either builds the binding or throws, naming the first missing id.
 */
package com.dordezo.pdfreader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dordezo.pdfreader.R;

/**
 * Binding for a document row of the Home lists: icon, name, size and date, and the more button.
 */
public final class ItemPdfV1Binding implements ViewBinding {
@NonNull
private final LinearLayout rootView;

@NonNull
public final ImageView imgLogo;

@NonNull
public final TextView txtPdfName;

@NonNull
public final TextView txtInfoPdf;

/**
 * Typed as TextView; the assignment in bind casts the found view, so a view of another type under
 * this id throws ClassCastException.
 */
@NonNull
public final TextView imgMore;

private ItemPdfV1Binding(@NonNull final LinearLayout rootView, @NonNull final ImageView imgLogo, @NonNull final TextView txtPdfName, @NonNull final TextView txtInfoPdf, @NonNull final TextView imgMore) {
    this.rootView = rootView;
    this.imgLogo = imgLogo;
    this.txtPdfName = txtPdfName;
    this.txtInfoPdf = txtInfoPdf;
    this.imgMore = imgMore;
}

@Override
@NonNull
public LinearLayout getRoot() {
    return this.rootView;
}

@NonNull
public static ItemPdfV1Binding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
}

@NonNull
public static ItemPdfV1Binding inflate(@NonNull final LayoutInflater inflater,
                                          @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the row root; parent, if given,
    // only supplies layout params until addView attaches the root, which needs a non-null parent.
    final View root = inflater.inflate(R.layout.item_pdf_v1, parent, false);
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
}

@NonNull
public static ItemPdfV1Binding bind(@NonNull final View rootView) {
    int id;
    // The labeled block routes every failed lookup to one throw, and the order of checks decides
    // which id is reported; e.g. with imgLogo and imgMore both absent, imgLogo is named.
    missingId: {
        id = R.id.imgLogo;
        final ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
        if (imgLogo == null) {
            break missingId;
        }

        id = R.id.txtPdfName;
        final TextView txtPdfName = ViewBindings.findChildViewById(rootView, id);
        if (txtPdfName == null) {
            break missingId;
        }

        id = R.id.txtInfoPdf;
        final TextView txtInfoPdf = ViewBindings.findChildViewById(rootView, id);
        if (txtInfoPdf == null) {
            break missingId;
        }

        id = R.id.imgMore;
        final TextView imgMore = ViewBindings.findChildViewById(rootView, id);
        if (imgMore == null) {
            break missingId;
        }

        return new ItemPdfV1Binding((LinearLayout) rootView, imgLogo, txtPdfName, txtInfoPdf, imgMore);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}

/*
 * Wraps the dialog_create_document_pdf layout, whose root is a NestedScrollView holding two text
 * inputs, a spinner, a ViewPager with a page indicator, and cancel and done labels. Callers obtain
 * an instance only through inflate or bind. bind looks up all seven children by id and builds the
 * binding only when each one is found. The fields are final references into the inflated
 * hierarchy, so changes made through them act on those views themselves.
 */
package com.dordezo.pdfreader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.rd.PageIndicatorView;
import com.dordezo.pdfreader.R;

public final class DialogCreateDocumentPdfBinding implements ViewBinding {
/**
 * Exposed only through getRoot, typed as NestedScrollView so callers can use its scrolling API
 * without a cast.
 */
@NonNull
private final NestedScrollView rootView;

@NonNull
public final EditText edtName;

@NonNull
public final EditText edtNumPage;

/**
 * If the view carrying this id is of another class, the generic lookup's implicit cast fails with
 * ClassCastException at the assignment in bind.
 */
@NonNull
public final PageIndicatorView pageIndicatorView;

@NonNull
public final Spinner spinner;

@NonNull
public final TextView tvCancel;

@NonNull
public final TextView tvDone;

@NonNull
public final ViewPager viewPager;

private DialogCreateDocumentPdfBinding(@NonNull final NestedScrollView rootView,
                                      @NonNull final EditText edtName, @NonNull final EditText edtNumPage,
                                      @NonNull final PageIndicatorView pageIndicatorView,
                                      @NonNull final Spinner spinner, @NonNull final TextView tvCancel,
                                      @NonNull final TextView tvDone, @NonNull final ViewPager viewPager) {
    this.rootView = rootView;
    this.edtName = edtName;
    this.edtNumPage = edtNumPage;
    this.pageIndicatorView = pageIndicatorView;
    this.spinner = spinner;
    this.tvCancel = tvCancel;
    this.tvDone = tvDone;
    this.viewPager = viewPager;
}

@Override
@NonNull
public NestedScrollView getRoot() {
    return this.rootView;
}

@NonNull
public static DialogCreateDocumentPdfBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
}

@NonNull
public static DialogCreateDocumentPdfBinding inflate(@NonNull final LayoutInflater inflater,
                                                     @Nullable final ViewGroup parent, final boolean attachToParent) {
    // The parent, when given, only supplies layout parameters during inflation. Attaching happens
    // below, so the returned view is the NestedScrollView root rather than parent.
    final View root = inflater.inflate(R.layout.dialog_create_document_pdf, parent, false);
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
}

@NonNull
public static DialogCreateDocumentPdfBinding bind(@NonNull final View rootView) {
    int id;
    missingId: {
        // Lookups proceed edt_name, edt_num_page, pageIndicatorView, spinner, tv_cancel, tv_done,
        // viewPager, and the first one missing decides the id in the error message. With only
        // spinner and viewPager absent, the message names spinner.
        id = R.id.edt_name;
        final EditText edtName = ViewBindings.findChildViewById(rootView, id);
        if (edtName == null) {
            break missingId;
        }

        id = R.id.edt_num_page;
        final EditText edtNumPage = ViewBindings.findChildViewById(rootView, id);
        if (edtNumPage == null) {
            break missingId;
        }

        id = R.id.pageIndicatorView;
        final PageIndicatorView pageIndicatorView = ViewBindings.findChildViewById(rootView, id);
        if (pageIndicatorView == null) {
            break missingId;
        }

        id = R.id.spinner;
        final Spinner spinner = ViewBindings.findChildViewById(rootView, id);
        if (spinner == null) {
            break missingId;
        }

        id = R.id.tv_cancel;
        final TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
        if (tvCancel == null) {
            break missingId;
        }

        id = R.id.tv_done;
        final TextView tvDone = ViewBindings.findChildViewById(rootView, id);
        if (tvDone == null) {
            break missingId;
        }

        id = R.id.viewPager;
        final ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
        if (viewPager == null) {
            break missingId;
        }

        return new DialogCreateDocumentPdfBinding((NestedScrollView) rootView, edtName, edtNumPage,
                pageIndicatorView, spinner, tvCancel, tvDone, viewPager);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}

/*
 * Wraps the dialog_delete layout, a LinearLayout with three TextViews, behind typed fields.
 * Construction goes only through bind, reached from either inflate overload. It succeeds only when
 * edt_name, tv_cancel and tv_done are all found under the root.
 */
package com.dordezo.pdfreader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dordezo.pdfreader.R;

public final class DialogDeleteBinding implements ViewBinding {
@NonNull
private final LinearLayout rootView;

/**
 * Typed as TextView, so callers get only TextView methods here even though the id is edt_name.
 * bind's lookup accepts any TextView subclass for it.
 */
@NonNull
public final TextView edtName;

@NonNull
public final TextView tvCancel;

@NonNull
public final TextView tvDone;

private DialogDeleteBinding(@NonNull final LinearLayout rootView, @NonNull final TextView edtName,
                           @NonNull final TextView tvCancel, @NonNull final TextView tvDone) {
    this.rootView = rootView;
    this.edtName = edtName;
    this.tvCancel = tvCancel;
    this.tvDone = tvDone;
}

@Override
@NonNull
public LinearLayout getRoot() {
    return this.rootView;
}

@NonNull
public static DialogDeleteBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
}

@NonNull
public static DialogDeleteBinding inflate(@NonNull final LayoutInflater inflater,
                                          @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Passing parent only shapes the root's layout parameters. With attachToParent set, the view
    // is added on the next line, and parent must then be non-null.
    final View root = inflater.inflate(R.layout.dialog_delete, parent, false);
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
}

@NonNull
public static DialogDeleteBinding bind(@NonNull final View rootView) {
    int id;
    missingId: {
        // Ids are tried in this order and the first miss is reported. If only tv_done is missing,
        // both earlier lookups succeed and the message names tv_done.
        id = R.id.edt_name;
        final TextView edtName = ViewBindings.findChildViewById(rootView, id);
        if (edtName == null) {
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

        return new DialogDeleteBinding((LinearLayout) rootView, edtName, tvCancel, tvDone);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}

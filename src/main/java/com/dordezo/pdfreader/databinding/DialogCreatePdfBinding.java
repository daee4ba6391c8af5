/*
 * Wraps the dialog_create_pdf layout, a LinearLayout with one name input and cancel and done
 * labels, behind three typed fields. Either inflate overload ends in bind, which finds each child
 * by id and only then calls the private constructor. As a result, every field of a returned
 * binding refers to a real view.
 */
package com.dordezo.pdfreader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dordezo.pdfreader.R;

public final class DialogCreatePdfBinding implements ViewBinding {
@NonNull
private final LinearLayout rootView;

@NonNull
public final EditText edtName;

@NonNull
public final TextView tvCancel;

@NonNull
public final TextView tvDone;

private DialogCreatePdfBinding(@NonNull final LinearLayout rootView, @NonNull final EditText edtName,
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
public static DialogCreatePdfBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
}

@NonNull
public static DialogCreatePdfBinding inflate(@NonNull final LayoutInflater inflater,
                                             @Nullable final ViewGroup parent, final boolean attachToParent) {
    // parent is passed only for layout parameters. A true attachToParent then adds the root by
    // hand and needs a non-null parent.
    final View root = inflater.inflate(R.layout.dialog_create_pdf, parent, false);
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
}

@NonNull
public static DialogCreatePdfBinding bind(@NonNull final View rootView) {
    int id;
    // When a lookup returns null, the break lands on the throw with id set to that lookup. For
    // instance, an absent tv_cancel yields a message naming tv_cancel, and tv_done is never
    // searched for.
    missingId: {
        id = R.id.edt_name;
        final EditText edtName = ViewBindings.findChildViewById(rootView, id);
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

        // A root that is not a LinearLayout fails this cast.
        return new DialogCreatePdfBinding((LinearLayout) rootView, edtName, tvCancel, tvDone);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}

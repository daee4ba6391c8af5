/*
 * Wraps the dialog_rename layout, a LinearLayout root with a name EditText and cancel and done
 * TextViews, behind three final fields. bind, reached directly or from either inflate overload,
 * looks the children up by id. It constructs the binding only when all three are present;
 * otherwise it throws with the missing id's name.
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

public final class DialogRenameBinding implements ViewBinding {
@NonNull
private final LinearLayout rootView;

@NonNull
public final EditText edtName;

@NonNull
public final TextView tvCancel;

@NonNull
public final TextView tvDone;

/**
 * Private, so every instance comes from bind after its null checks.
 */
private DialogRenameBinding(@NonNull final LinearLayout rootView, @NonNull final EditText edtName,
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
public static DialogRenameBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
}

@NonNull
public static DialogRenameBinding inflate(@NonNull final LayoutInflater inflater,
                                          @Nullable final ViewGroup parent, final boolean attachToParent) {
    // The root is inflated against parent but left detached. addView below attaches it only on
    // request, and parent must then be non-null.
    final View root = inflater.inflate(R.layout.dialog_rename, parent, false);
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
}

@NonNull
public static DialogRenameBinding bind(@NonNull final View rootView) {
    int id;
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

        // The cast ties this binding to a LinearLayout root; wrapping a view of any other type
        // throws ClassCastException here.
        return new DialogRenameBinding((LinearLayout) rootView, edtName, tvCancel, tvDone);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}

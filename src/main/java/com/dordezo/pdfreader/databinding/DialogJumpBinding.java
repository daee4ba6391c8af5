/*
 * Wraps the dialog_jump layout, a LinearLayout with one EditText and cancel and done labels,
 * behind typed fields. Either inflate overload inflates it and passes the root to bind. bind
 * checks the three ids in order and builds the binding only when each exists.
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

public final class DialogJumpBinding implements ViewBinding {
@NonNull
private final LinearLayout rootView;

/**
 * Typed as EditText, so the view under edt_name in this layout must be an EditText or a subclass.
 * Otherwise the assignment in bind throws ClassCastException.
 */
@NonNull
public final EditText edtName;

@NonNull
public final TextView tvCancel;

@NonNull
public final TextView tvDone;

private DialogJumpBinding(@NonNull final LinearLayout rootView, @NonNull final EditText edtName,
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
public static DialogJumpBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
}

@NonNull
public static DialogJumpBinding inflate(@NonNull final LayoutInflater inflater,
                                        @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Inflated without attaching, so the result is the layout's own root, not parent. parent still
    // provides layout parameters when given.
    final View root = inflater.inflate(R.layout.dialog_jump, parent, false);
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
}

@NonNull
public static DialogJumpBinding bind(@NonNull final View rootView) {
    int id;
    // A missing view breaks to the throw below with id naming it. For example, if edt_name is
    // absent the message names edt_name and the other two are never looked up.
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

        return new DialogJumpBinding((LinearLayout) rootView, edtName, tvCancel, tvDone);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}

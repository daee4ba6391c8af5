/*
 * Wraps the dialog_data_option layout: a LinearLayout root with OK and cancel buttons, a
 * RecyclerView for the option list and a TextView for its name, each behind a final field. inflate
 * always finishes in bind, which checks btnCancel, btnOk, rcvDataOptionList and txtNameDataOption
 * in that order. It returns a binding only when all four are found. The binding holds only view
 * references; no adapter or layout manager is set on the RecyclerView here.
 */
package com.dordezo.pdfreader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dordezo.pdfreader.R;

public final class DialogDataOptionBinding implements ViewBinding {
@NonNull
private final LinearLayout rootView;

@NonNull
public final Button btnCancel;

@NonNull
public final Button btnOk;

@NonNull
public final RecyclerView rcvDataOptionList;

@NonNull
public final TextView txtNameDataOption;

private DialogDataOptionBinding(@NonNull final LinearLayout rootView,
                               @NonNull final Button btnCancel, @NonNull final Button btnOk,
                               @NonNull final RecyclerView rcvDataOptionList,
                               @NonNull final TextView txtNameDataOption) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.rcvDataOptionList = rcvDataOptionList;
    this.txtNameDataOption = txtNameDataOption;
}

@Override
@NonNull
public LinearLayout getRoot() {
    return this.rootView;
}

@NonNull
public static DialogDataOptionBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
}

@NonNull
public static DialogDataOptionBinding inflate(@NonNull final LayoutInflater inflater,
                                              @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Inflated against parent for layout parameters but not attached, so the returned view is the
    // layout root that bind casts to LinearLayout.
    final View root = inflater.inflate(R.layout.dialog_data_option, parent, false);
    // Attaching requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
}

@NonNull
public static DialogDataOptionBinding bind(@NonNull final View rootView) {
    int id;
    // The first null lookup leaves this block with id still naming that view. For example, when
    // btnOk is absent, the message names btnOk and neither the RecyclerView nor the TextView is
    // searched for.
    missingId: {
        id = R.id.btnCancel;
        final Button btnCancel = ViewBindings.findChildViewById(rootView, id);
        if (btnCancel == null) {
            break missingId;
        }

        id = R.id.btnOk;
        final Button btnOk = ViewBindings.findChildViewById(rootView, id);
        if (btnOk == null) {
            break missingId;
        }

        id = R.id.rcvDataOptionList;
        final RecyclerView rcvDataOptionList = ViewBindings.findChildViewById(rootView, id);
        if (rcvDataOptionList == null) {
            break missingId;
        }

        id = R.id.txtNameDataOption;
        final TextView txtNameDataOption = ViewBindings.findChildViewById(rootView, id);
        if (txtNameDataOption == null) {
            break missingId;
        }

        return new DialogDataOptionBinding((LinearLayout) rootView, btnCancel, btnOk, rcvDataOptionList,
                txtNameDataOption);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}

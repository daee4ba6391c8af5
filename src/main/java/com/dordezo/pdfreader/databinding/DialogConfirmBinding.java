/*
 * Wraps the dialog_confirm layout, a ConstraintLayout holding yes and no buttons plus title and
 * question text, behind typed fields. Both inflate paths end in bind, which finds the four
 * children by id in the order btn_no, btn_yes, question, title. It constructs the binding only
 * when none is null. The instance keeps nothing but these view references and never changes them.
 */
package com.dordezo.pdfreader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dordezo.pdfreader.R;

public final class DialogConfirmBinding implements ViewBinding {
@NonNull
private final ConstraintLayout rootView;

@NonNull
public final Button btnNo;

@NonNull
public final Button btnYes;

@NonNull
public final TextView question;

@NonNull
public final TextView title;

private DialogConfirmBinding(@NonNull final ConstraintLayout rootView, @NonNull final Button btnNo,
                             @NonNull final Button btnYes, @NonNull final TextView question,
                             @NonNull final TextView title) {
    this.rootView = rootView;
    this.btnNo = btnNo;
    this.btnYes = btnYes;
    this.question = question;
    this.title = title;
}

@Override
@NonNull
public ConstraintLayout getRoot() {
    return this.rootView;
}

@NonNull
public static DialogConfirmBinding inflate(@NonNull final LayoutInflater inflater) {
    // Inflates with no parent, so layout_ attributes on the root are not turned into layout
    // parameters until the view is added to a container.
    return inflate(inflater, null, false);
}

@NonNull
public static DialogConfirmBinding inflate(@NonNull final LayoutInflater inflater,
                                           @Nullable final ViewGroup parent, final boolean attachToParent) {
    final View root = inflater.inflate(R.layout.dialog_confirm, parent, false);
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
}

@NonNull
public static DialogConfirmBinding bind(@NonNull final View rootView) {
    int id;
    // Any null lookup breaks out here to the throw, with id still set to the view that was
    // missing. For example, an absent btn_yes gives a message naming btn_yes even if question is
    // absent too.
    missingId: {
        id = R.id.btn_no;
        final Button btnNo = ViewBindings.findChildViewById(rootView, id);
        if (btnNo == null) {
            break missingId;
        }

        id = R.id.btn_yes;
        final Button btnYes = ViewBindings.findChildViewById(rootView, id);
        if (btnYes == null) {
            break missingId;
        }

        id = R.id.question;
        final TextView question = ViewBindings.findChildViewById(rootView, id);
        if (question == null) {
            break missingId;
        }

        id = R.id.title;
        final TextView title = ViewBindings.findChildViewById(rootView, id);
        if (title == null) {
            break missingId;
        }

        // The cast assumes a ConstraintLayout root.
        return new DialogConfirmBinding((ConstraintLayout) rootView, btnNo, btnYes, question, title);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning a partial binding, since every field is declared non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}

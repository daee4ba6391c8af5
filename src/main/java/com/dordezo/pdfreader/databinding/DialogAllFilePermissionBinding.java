/*
 * Wraps the dialog_all_file_permission layout so callers reach its eleven named child views
 * through typed final fields rather than repeated id lookups. Both inflate methods inflate the
 * layout and end in bind, which can also wrap a view inflated elsewhere. bind resolves every id in
 * a fixed order and builds an instance only when all are found, so no field of a returned binding
 * is null.
 */
package com.dordezo.pdfreader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dordezo.pdfreader.R;

public final class DialogAllFilePermissionBinding implements ViewBinding {
@NonNull
private final ConstraintLayout rootView;

/**
 * Like every public view field here, this is set once by bind from a lookup beneath the root. It
 * is non-null because bind throws instead of constructing with a missing view.
 */
@NonNull
public final ConstraintLayout ctlDescription;

@NonNull
public final AppCompatImageView ivClose;

@NonNull
public final AppCompatImageView ivDefaultToggle;

@NonNull
public final AppCompatImageView ivExpired;

@NonNull
public final AppCompatImageView ivHandGuide;

@NonNull
public final AppCompatTextView tvContent;

@NonNull
public final AppCompatTextView tvDescription;

@NonNull
public final AppCompatTextView tvGoToSetting;

@NonNull
public final AppCompatTextView tvNotNow;

@NonNull
public final AppCompatTextView tvTitle;

@NonNull
public final View viewBackGround;

/**
 * Private, so bind is the only caller and every argument has already been null-checked.
 */
private DialogAllFilePermissionBinding(@NonNull final ConstraintLayout rootView,
                                      @NonNull final ConstraintLayout ctlDescription,
                                      @NonNull final AppCompatImageView ivClose,
                                      @NonNull final AppCompatImageView ivDefaultToggle,
                                      @NonNull final AppCompatImageView ivExpired,
                                      @NonNull final AppCompatImageView ivHandGuide,
                                      @NonNull final AppCompatTextView tvContent,
                                      @NonNull final AppCompatTextView tvDescription,
                                      @NonNull final AppCompatTextView tvGoToSetting,
                                      @NonNull final AppCompatTextView tvNotNow,
                                      @NonNull final AppCompatTextView tvTitle,
                                      @NonNull final View viewBackGround) {
    this.rootView = rootView;
    this.ctlDescription = ctlDescription;
    this.ivClose = ivClose;
    this.ivDefaultToggle = ivDefaultToggle;
    this.ivExpired = ivExpired;
    this.ivHandGuide = ivHandGuide;
    this.tvContent = tvContent;
    this.tvDescription = tvDescription;
    this.tvGoToSetting = tvGoToSetting;
    this.tvNotNow = tvNotNow;
    this.tvTitle = tvTitle;
    this.viewBackGround = viewBackGround;
}

@Override
@NonNull
public ConstraintLayout getRoot() {
    return this.rootView;
}

@NonNull
public static DialogAllFilePermissionBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
}

@NonNull
public static DialogAllFilePermissionBinding inflate(@NonNull final LayoutInflater inflater,
                                                     @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Passing parent with attach false lets the inflater build the root's layout parameters from
    // parent while still returning the layout's own root, which bind then casts. Attaching happens
    // on the next lines.
    final View root = inflater.inflate(R.layout.dialog_all_file_permission, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
}

@NonNull
public static DialogAllFilePermissionBinding bind(@NonNull final View rootView) {
    // Holds the id being looked up, so after a break it names the first view that was not found.
    int id;
    // A break out of this labelled block skips the constructor and falls through to the exception.
    missingId: {
        id = R.id.ctlDescription;
        final ConstraintLayout ctlDescription = ViewBindings.findChildViewById(rootView, id);
        if (ctlDescription == null) {
            break missingId;
        }

        // Checks run in declaration order and stop at the first miss. For example, with
        // ctlDescription present but ivClose and tvTitle absent, id is R.id.ivClose at the break
        // and only that resource appears in the message.
        id = R.id.ivClose;
        final AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
        if (ivClose == null) {
            break missingId;
        }

        id = R.id.ivDefaultToggle;
        final AppCompatImageView ivDefaultToggle = ViewBindings.findChildViewById(rootView, id);
        if (ivDefaultToggle == null) {
            break missingId;
        }

        id = R.id.ivExpired;
        final AppCompatImageView ivExpired = ViewBindings.findChildViewById(rootView, id);
        if (ivExpired == null) {
            break missingId;
        }

        id = R.id.ivHandGuide;
        final AppCompatImageView ivHandGuide = ViewBindings.findChildViewById(rootView, id);
        if (ivHandGuide == null) {
            break missingId;
        }

        id = R.id.tvContent;
        final AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
        if (tvContent == null) {
            break missingId;
        }

        id = R.id.tvDescription;
        final AppCompatTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
        if (tvDescription == null) {
            break missingId;
        }

        id = R.id.tvGoToSetting;
        final AppCompatTextView tvGoToSetting = ViewBindings.findChildViewById(rootView, id);
        if (tvGoToSetting == null) {
            break missingId;
        }

        id = R.id.tvNotNow;
        final AppCompatTextView tvNotNow = ViewBindings.findChildViewById(rootView, id);
        if (tvNotNow == null) {
            break missingId;
        }

        id = R.id.tvTitle;
        final AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
        if (tvTitle == null) {
            break missingId;
        }

        id = R.id.viewBackGround;
        final View viewBackGround = ViewBindings.findChildViewById(rootView, id);
        if (viewBackGround == null) {
            break missingId;
        }

        // The cast requires rootView to be a ConstraintLayout and throws ClassCastException
        // otherwise, even when every child was found.
        return new DialogAllFilePermissionBinding((ConstraintLayout) rootView, ctlDescription, ivClose,
                ivDefaultToggle, ivExpired, ivHandGuide, tvContent, tvDescription, tvGoToSetting, tvNotNow,
                tvTitle, viewBackGround);
    }
    // Converts the numeric id to its full resource name so the thrown message identifies the child
    // by name, not by integer.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}

/*
 * Gives typed access to the close icon, price text and start-now text of layout_dialog_sub, whose
 * root is a LinearLayout. Both inflate overloads inflate detached and hand the root to bind. bind
 * resolves the three children in order and either returns the binding or throws with the resource
 * name of the first one missing.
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
 * View binding of layout_dialog_sub.
 */
public final class LayoutDialogSubBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imgClosePopupSub;

    @NonNull
    public final TextView txtContentPrice;

    @NonNull
    public final TextView txtStartNow;

    private LayoutDialogSubBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgClosePopupSub, @NonNull TextView txtContentPrice, @NonNull TextView txtStartNow) {
        this.rootView = rootView;
        this.imgClosePopupSub = imgClosePopupSub;
        this.txtContentPrice = txtContentPrice;
        this.txtStartNow = txtStartNow;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutDialogSubBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutDialogSubBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflated root is returned; when attachToParent is true,
        // parent must be non-null because addView is called on it.
        View root = inflater.inflate(R.layout.layout_dialog_sub, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutDialogSubBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id before checking, so a break leaves id at the missing view; e.g. if
        // only txtStartNow is absent, the first two lookups pass and its name goes in the message.
        missingId: {
            id = R.id.imgClosePopupSub;
            ImageView imgClosePopupSub = ViewBindings.findChildViewById(rootView, id);
            if (imgClosePopupSub == null) {
                break missingId;
            }

            id = R.id.txtContentPrice;
            TextView txtContentPrice = ViewBindings.findChildViewById(rootView, id);
            if (txtContentPrice == null) {
                break missingId;
            }

            id = R.id.txtStartNow;
            TextView txtStartNow = ViewBindings.findChildViewById(rootView, id);
            if (txtStartNow == null) {
                break missingId;
            }

            // The cast requires a LinearLayout root; any other root type throws ClassCastException
            // after all three lookups succeed.
            return new LayoutDialogSubBinding((LinearLayout) rootView, imgClosePopupSub, txtContentPrice, txtStartNow);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

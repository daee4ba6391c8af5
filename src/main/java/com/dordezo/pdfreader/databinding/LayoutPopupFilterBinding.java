/*
 * Holds typed references to the root frame and the type list of the filter popup, resolved once
 * from an inflated tree. Both inflate methods inflate layout_popup_filter and pass the result to
 * bind, which looks up rvType. bind throws if rvType is missing. A caller holding an existing root
 * can call bind directly.
 */
package com.dordezo.pdfreader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dordezo.pdfreader.R;

/**
 * Binding for the file type filter popup of the Home tab: the list of types.
 */
public final class LayoutPopupFilterBinding implements ViewBinding {
/**
 * bind casts the root to FrameLayout, so a layout with a root of another type fails with
 * ClassCastException.
 */
@NonNull
private final FrameLayout rootView;

@NonNull
public final RecyclerView rvType;

private LayoutPopupFilterBinding(@NonNull final FrameLayout rootView, @NonNull final RecyclerView rvType) {
    this.rootView = rootView;
    this.rvType = rvType;
}

@Override
@NonNull
public FrameLayout getRoot() {
    return this.rootView;
}

@NonNull
public static LayoutPopupFilterBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
}

@NonNull
public static LayoutPopupFilterBinding inflate(@NonNull final LayoutInflater inflater,
                                          @Nullable final ViewGroup parent, final boolean attachToParent) {
    // The parent is given only for layout params; addView adds the view when asked, so the parent
    // must be non-null whenever attachToParent is true.
    final View root = inflater.inflate(R.layout.layout_popup_filter, parent, false);
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
}

@NonNull
public static LayoutPopupFilterBinding bind(@NonNull final View rootView) {
    // Holds the id tried last, so the exception below names R.id.rvType when the list is absent.
    int id;
    missingId: {
        id = R.id.rvType;
        final RecyclerView rvType = ViewBindings.findChildViewById(rootView, id);
        if (rvType == null) {
            break missingId;
        }

        return new LayoutPopupFilterBinding((FrameLayout) rootView, rvType);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}

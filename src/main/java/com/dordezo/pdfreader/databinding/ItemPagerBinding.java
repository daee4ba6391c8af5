/*
 * Gives typed access to the image and title views of the item_pager layout. Both inflate overloads
 * inflate the layout detached and then hand the root to bind. bind resolves each child by id and
 * either returns the binding or throws, so bind is the one place that checks the layout.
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
 * View binding of item_pager.
 */
public final class ItemPagerBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivPager;

    @NonNull
    public final TextView tvTitle;

    private ItemPagerBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPager, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivPager = ivPager;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false keeps the inflated root as the return value while the parent's
        // layout params still apply; parent must be non-null when attachToParent is true, since
        // addView is called on it.
        View root = inflater.inflate(R.layout.item_pager, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPagerBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out to a shared error path with id still holding the id that
        // failed, so the message names the first missing view.
        missingId: {
            id = R.id.ivPager;
            ImageView ivPager = ViewBindings.findChildViewById(rootView, id);
            if (ivPager == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new ItemPagerBinding((LinearLayout) rootView, ivPager, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

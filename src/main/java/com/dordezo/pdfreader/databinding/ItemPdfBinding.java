/*
 * Gives typed access to the views of one item_pdf row, whose root is a SwipeMenuLayout. Inflation
 * always goes through inflate, detached, and then into bind, which resolves the eight child views
 * in a fixed order and fails on the first one missing. The root is exposed twice: as rootView for
 * getRoot, and as swipeLayout for callers that work with the swipe menu. Both refer to the same
 * object.
 */
package com.dordezo.pdfreader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dordezo.pdfreader.R;

/**
 * View binding of item_pdf.
 */
public final class ItemPdfBinding implements ViewBinding {
    @NonNull
    private final SwipeMenuLayout rootView;

    /**
     * Same object as rootView; the constructor assigns both from one argument, so bind needs no
     * lookup for it.
     */
    @NonNull
    public final SwipeMenuLayout swipeLayout;

    @NonNull
    public final LinearLayout viewParrent;

    @NonNull
    public final ImageView ivLogo;

    @NonNull
    public final TextView pdfName;

    @NonNull
    public final TextView pdfPath;

    @NonNull
    public final ImageView ivMore;

    @NonNull
    public final ImageView ivRename;

    @NonNull
    public final ImageView ivShare;

    @NonNull
    public final ImageView ivDelete;

    private ItemPdfBinding(@NonNull SwipeMenuLayout rootView, @NonNull LinearLayout viewParrent, @NonNull ImageView ivLogo, @NonNull TextView pdfName, @NonNull TextView pdfPath, @NonNull ImageView ivMore, @NonNull ImageView ivRename, @NonNull ImageView ivShare, @NonNull ImageView ivDelete) {
        this.rootView = rootView;
        this.swipeLayout = rootView;
        this.viewParrent = viewParrent;
        this.ivLogo = ivLogo;
        this.pdfName = pdfName;
        this.pdfPath = pdfPath;
        this.ivMore = ivMore;
        this.ivRename = ivRename;
        this.ivShare = ivShare;
        this.ivDelete = ivDelete;
    }

    @Override
    @NonNull
    public SwipeMenuLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPdfBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPdfBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false so the return is the row's own root; when
        // attachToParent is true, parent must be non-null because addView is called on it
        // directly.
        View root = inflater.inflate(R.layout.item_pdf, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPdfBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in layout order from viewParrent to ivDelete; a null at any step breaks out
        // with id left at that step's value, so only the first missing view is reported even when
        // several are absent.
        missingId: {
            id = R.id.viewParrent;
            LinearLayout viewParrent = ViewBindings.findChildViewById(rootView, id);
            if (viewParrent == null) {
                break missingId;
            }

            id = R.id.ivLogo;
            ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivLogo == null) {
                break missingId;
            }

            id = R.id.pdfName;
            TextView pdfName = ViewBindings.findChildViewById(rootView, id);
            if (pdfName == null) {
                break missingId;
            }

            id = R.id.pdfPath;
            TextView pdfPath = ViewBindings.findChildViewById(rootView, id);
            if (pdfPath == null) {
                break missingId;
            }

            id = R.id.ivMore;
            ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
            if (ivMore == null) {
                break missingId;
            }

            id = R.id.ivRename;
            ImageView ivRename = ViewBindings.findChildViewById(rootView, id);
            if (ivRename == null) {
                break missingId;
            }

            id = R.id.ivShare;
            ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
            if (ivShare == null) {
                break missingId;
            }

            id = R.id.ivDelete;
            ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
            if (ivDelete == null) {
                break missingId;
            }

            // The cast assumes the layout root is a SwipeMenuLayout; a view of another type passed
            // to bind throws ClassCastException here, after every child lookup has passed.
            return new ItemPdfBinding((SwipeMenuLayout) rootView, viewParrent, ivLogo, pdfName, pdfPath, ivMore, ivRename, ivShare, ivDelete);
        }
        // getResourceName turns the numeric id into its resource name for the message, e.g. a
        // missing ivShare reports the ivShare entry rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

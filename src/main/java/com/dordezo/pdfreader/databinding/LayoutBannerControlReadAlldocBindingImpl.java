/*
 * Binds the layout_banner_control_read_alldoc layout. The root RelativeLayout is in slot 0 and the
 * banner FrameLayout, found by its binding tag, is in slot 1. A divider view found by ID is in
 * slot 3, and a nested LoadFbBannerBinding is attached to the view in slot 2. No variables are
 * bound, so the dirty flag only tracks whether the first binding pass has run.
 */
package com.dordezo.pdfreader.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ads.control.databinding.LoadFbBannerBinding;
import com.dordezo.pdfreader.R;

public class LayoutBannerControlReadAlldocBindingImpl extends LayoutBannerControlReadAlldocBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // viewLineBanner is the only view found by ID, at slot 3; slots 0 to 2 come from binding
        // tags.
        sViewsWithIds.put(R.id.viewLineBanner, 3);
    }

    @Nullable
    private final LoadFbBannerBinding mboundView1;

    public LayoutBannerControlReadAlldocBindingImpl(
            @Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Four slots: root, bannerContainer, the nested banner view and viewLineBanner.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private LayoutBannerControlReadAlldocBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The order of these casts must match the slot table: bannerContainer is slot 1 here,
        // while viewLineBanner, stored as a plain View, is slot 3.
        super(bindingComponent, root, 0,
                (FrameLayout) bindings[1],
                (RelativeLayout) bindings[0],
                (View) bindings[3]
        );
        // Drops the tags that marked these views for mapBindings, so the views carry no leftover
        // tag values.
        this.bannerContainer.setTag(null);
        this.llAds.setTag(null);
        // Left null when slot 2 was not found, so callers must check it before use.
        this.mboundView1 = bindings[2] != null ? LoadFbBannerBinding.bind((View) bindings[2]) : null;
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting bit 0x1 before requestRebind makes sure the scheduled pass sees pending
            // work.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No expressions exist to evaluate, so the pass only clears the flags.
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts fully set; the constructor's invalidateAll replaces it with 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}

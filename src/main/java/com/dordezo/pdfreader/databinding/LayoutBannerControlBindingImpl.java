/*
 * Binds the layout_banner_control layout. The root RelativeLayout is in slot 0 and a FrameLayout
 * found by its binding tag is in slot 1. The banner container is found by ID in slot 3, and a
 * nested LoadFbBannerBinding is attached to the view found in slot 2. No variables are bound, so
 * the dirty flag only records that the first binding pass is still due.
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

public class LayoutBannerControlBindingImpl extends LayoutBannerControlBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only banner_container is looked up by ID, into slot 3; the other slots are filled from
        // tagged views.
        sViewsWithIds.put(R.id.banner_container, 3);
    }

    @Nullable
    private final LoadFbBannerBinding mboundView1;

    public LayoutBannerControlBindingImpl(
            @Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Four slots: root, flShimemr, the nested banner view and banner_container.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private LayoutBannerControlBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0,
                (FrameLayout) bindings[3],
                (FrameLayout) bindings[1],
                (RelativeLayout) bindings[0]
        );
        // Clears the binding tags that let mapBindings locate these two views.
        this.flShimemr.setTag(null);
        this.llAds.setTag(null);
        // The nested binding is created only when slot 2 was found; otherwise the field stays
        // null, so any use of it needs a null check.
        this.mboundView1 = bindings[2] != null ? LoadFbBannerBinding.bind((View) bindings[2]) : null;
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only pending bit this class uses; hasPendingBindings reports true while
            // it is set.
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
            // Nothing is bound to views, so this only marks the pass as done.
            mDirtyFlags = 0;
        }
    }

    /**
     * All bits are set until the constructor's invalidateAll reduces the value to 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}

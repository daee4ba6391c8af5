/*
 * Binds view_top_v1_layout by locating its views once and tracking a single dirty flag, with no
 * variables or observed fields. The public constructor walks the view tree with mapBindings, which
 * fills a four-slot array using the id-to-slot table from the static block, with the root in slot
 * 0. The private constructor casts the slots into the parent's view fields. A rebind only clears
 * the flag, because there are no expressions to evaluate.
 */
package com.dordezo.pdfreader.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dordezo.pdfreader.R;

public class ViewTopV1LayoutBindingImpl extends ViewTopV1LayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps ids to slots for mapBindings: edtSearch to 1, imgSubs to 2, btnSoft to 3; slot 0
        // holds the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.edtSearch, 1);
        sViewsWithIds.put(R.id.imgSubs, 2);
        sViewsWithIds.put(R.id.btnSoft, 3);
    }

    public ViewTopV1LayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the slot count: the root plus the three id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewTopV1LayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: btnSoft is slot 3, constraint slot 0, edtSearch
        // slot 1, imgSubs slot 2.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        this.constraint.setTag(null);
        // Stores this binding on the root so DataBindingUtil can find it from the view later.
        setRootTag(root);
        // Sets flag 0 and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with bit 0 alone.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still pending; executeBindings resets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            // Every variableId is reported as set, and nothing is stored.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing under the same lock as hasPendingBindings makes it report false once this pass
        // has run.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

/*
 * Builds ActivitySearchBinding from an inflated tree whose root is a LinearLayout, using a 9-slot
 * array that mapBindings fills by view id. The permission layout is treated as a plain id'd view
 * and wrapped in its own binding during construction. With no variables and no observed fields,
 * the dirty flag is the only state: invalidateAll sets 0x1 and schedules a rebind, and
 * executeBindings clears it.
 */
package com.dordezo.pdfreader.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dordezo.pdfreader.R;

public class ActivitySearchBindingImpl extends ActivitySearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No include entries, so every slot holds a plain view.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnBack, 1);
        sViewsWithIds.put(R.id.edtSearch, 2);
        sViewsWithIds.put(R.id.llRequestPermission, 3);
        // The included permission layout is found by view id, not by include, so slot 4 holds its
        // root View and the constructor binds it separately.
        sViewsWithIds.put(R.id.layout_request_permission, 4);
        sViewsWithIds.put(R.id.swRefresh, 5);
        sViewsWithIds.put(R.id.rcvListFile, 6);
        sViewsWithIds.put(R.id.rlNoItem, 7);
        sViewsWithIds.put(R.id.llProgressCircular, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: root at 0 plus eight views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivitySearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[4] is wrapped by LayoutRequestAllFilePermissionBinding.bind, which gives a
        // separate binding. This binding never invalidates it or passes it a lifecycle owner. When
        // slot 4 is empty, null is passed instead.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.EditText) bindings[2]
            , bindings[4] != null ? com.dordezo.pdfreader.databinding.LayoutRequestAllFilePermissionBinding.bind((android.view.View) bindings[4]) : null
            , (android.widget.ProgressBar) bindings[8]
            , (android.widget.FrameLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tag on the root after mapping.
        this.mboundView0.setTag(null);
        // Lets DataBindingUtil.getBinding recover this binding from the root view.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single flag, 0x1, stands for a full rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings has not yet run since the last invalidation.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored; every id is reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so no change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the flag; nothing is bound.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}

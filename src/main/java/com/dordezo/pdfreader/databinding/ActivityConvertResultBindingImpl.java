/*
 * Builds the convert-result binding by walking the inflated tree once into a 14-slot array and
 * passing those views to the parent constructor, then keeps the included ad shimmer binding in
 * step with it. The mDirtyFlags word records what is due: bit 0x1 a change in the included
 * binding, bit 0x2 a full refresh. invalidateAll sets the refresh bit and schedules a rebind;
 * executeBindings later clears the word and runs the included binding's pass, setting no view
 * values of its own.
 */
package com.dordezo.pdfreader.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dordezo.pdfreader.R;

public class ActivityConvertResultBindingImpl extends ActivityConvertResultBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots: 0 the root, 1 the FrameLayout holding the include, 2 the included binding, 3 to
        // 13 the views in sViewsWithIds.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        // Tells mapBindings that the view at slot 1 holds load_native_tools_ads, so slot 2 gets a
        // nested binding rather than a plain View.
        sIncludes.setIncludes(1, 
            new String[] {"load_native_tools_ads"},
            new int[] {2},
            new int[] {R.layout.load_native_tools_ads});
        // Each id's slot must match the cast at that index in the private constructor; renumbering
        // one means changing both.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btnConvertAgain, 3);
        sViewsWithIds.put(R.id.btnOpenFile, 4);
        sViewsWithIds.put(R.id.btnShare, 5);
        sViewsWithIds.put(R.id.ctlConvertFail, 6);
        sViewsWithIds.put(R.id.ctlConvertSuccess, 7);
        sViewsWithIds.put(R.id.ctlConverting, 8);
        sViewsWithIds.put(R.id.imgBack, 9);
        sViewsWithIds.put(R.id.imgHome, 10);
        sViewsWithIds.put(R.id.imgNativeCross, 11);
        sViewsWithIds.put(R.id.txtFileName, 12);
        sViewsWithIds.put(R.id.txtFolder, 13);
    }
    // views

    public ActivityConvertResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityConvertResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local-field count: one observable slot, id 0, for the included binding.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (com.dordezo.pdfreader.databinding.LoadNativeToolsAdsBinding) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            );
        // Clears the tags mapBindings used to find these views, leaving no binding markers on
        // them.
        this.ctParent.setTag(null);
        this.flNative.setTag(null);
        setContainedBinding(this.shimmerNavive);
        // Stores this binding on the root so a later bind or getBinding on that view returns it.
        setRootTag(root);
        // Replaces the field initializer's all-ones value with 0x2 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment: any bit already set is dropped, leaving only the refresh bit.
                mDirtyFlags = 0x2L;
        }
        shimmerNavive.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (shimmerNavive.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        shimmerNavive.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeShimmerNavive((com.dordezo.pdfreader.databinding.LoadNativeToolsAdsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeShimmerNavive(com.dordezo.pdfreader.databinding.LoadNativeToolsAdsBinding ShimmerNavive, int fieldId) {
        // fieldId 0 stands for any change in the included binding; it sets bit 0x1, and true tells
        // the framework to schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared before the work, so a change arriving during the pass sets a new bit and
            // needs another pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(shimmerNavive);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): shimmerNavive
        flag 1 (0x2L): null
    flag mapping end*/
}

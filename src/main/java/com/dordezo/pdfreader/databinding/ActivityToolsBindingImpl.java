/*
 * Assembles the tools-screen binding from a ten-slot array that mapBindings fills by walking the
 * inflated tree. Slots 0 and 1 are plain layouts kept privately, 2 is the native-ad frame, 3 to 5
 * are the included bindings, and 6 to 9 are views found by id. Three child bindings are
 * registered, and each one owns a bit in mDirtyFlags, with bit 0x8 meaning everything is invalid.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings all touch the same
 * three children, always in the order textToPdf, imgToPdf, shimmerNavive.
 */
package com.dordezo.pdfreader.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dordezo.pdfreader.R;

public class ActivityToolsBindingImpl extends ActivityToolsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 10 must match the count given to mapBindings and cover slot 9, the highest index used,
        // for imgNativeCross.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // Slot 1, the LinearLayout, contains two includes of item_tool. Their bindings land in
        // slots 3 and 4, which become textToPdf and imgToPdf.
        sIncludes.setIncludes(1, 
            new String[] {"item_tool", "item_tool"},
            new int[] {3, 4},
            new int[] {R.layout.item_tool, R.layout.item_tool});
        // Slot 2, the flNative frame, contains the load_native_tools_ads include, whose binding is
        // stored in slot 5.
        sIncludes.setIncludes(2, 
            new String[] {"load_native_tools_ads"},
            new int[] {5},
            new int[] {R.layout.load_native_tools_ads});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayout3, 6);
        sViewsWithIds.put(R.id.imgBack, 7);
        sViewsWithIds.put(R.id.textView5, 8);
        sViewsWithIds.put(R.id.imgNativeCross, 9);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityToolsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // R.id.imgBack maps to 7, for example, so bindings[7] holds that view, and it is cast to
        // ImageView for the imgBack field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityToolsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 reserves one observed slot for each included binding, local fields 0, 1 and 2, as
        // onFieldChange shows.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (com.dordezo.pdfreader.databinding.ItemToolBinding) bindings[4]
            , (com.dordezo.pdfreader.databinding.LoadNativeToolsAdsBinding) bindings[5]
            , (com.dordezo.pdfreader.databinding.ItemToolBinding) bindings[3]
            , (android.widget.TextView) bindings[8]
            );
        this.flNative.setTag(null);
        // The three setContainedBinding calls link the included bindings as children of this
        // binding, so their work runs through executeBindings.
        setContainedBinding(this.imgToPdf);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.shimmerNavive);
        setContainedBinding(this.textToPdf);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the all-invalid bit in the flag mapping; each child is then invalidated
                // on its own.
                mDirtyFlags = 0x8L;
        }
        textToPdf.invalidateAll();
        imgToPdf.invalidateAll();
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
        // Returns true as soon as any source of work is found: first this binding's bits, then
        // each child in turn.
        if (textToPdf.hasPendingBindings()) {
            return true;
        }
        if (imgToPdf.hasPendingBindings()) {
            return true;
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
        textToPdf.setLifecycleOwner(lifecycleOwner);
        imgToPdf.setLifecycleOwner(lifecycleOwner);
        shimmerNavive.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            // Local field 0 is textToPdf, 1 is shimmerNavive and 2 is imgToPdf, so each child's
            // change handler sets its own bit, 0x1, 0x2 or 0x4.
            switch (localFieldId) {
            case 0 :
                return onChangeTextToPdf((com.dordezo.pdfreader.databinding.ItemToolBinding) object, fieldId);
            case 1 :
                return onChangeShimmerNavive((com.dordezo.pdfreader.databinding.LoadNativeToolsAdsBinding) object, fieldId);
            case 2 :
                return onChangeImgToPdf((com.dordezo.pdfreader.databinding.ItemToolBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTextToPdf(com.dordezo.pdfreader.databinding.ItemToolBinding TextToPdf, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShimmerNavive(com.dordezo.pdfreader.databinding.LoadNativeToolsAdsBinding ShimmerNavive, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeImgToPdf(com.dordezo.pdfreader.databinding.ItemToolBinding ImgToPdf, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // A change with fieldId 0 from imgToPdf sets bit 0x4, so flags of 0x8 become
                    // 0xC. Any other fieldId returns false and changes nothing.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing before the children rebind keeps any change they report during the rebind
            // as a new pending bit.
            mDirtyFlags = 0;
        }
        executeBindingsOn(textToPdf);
        executeBindingsOn(imgToPdf);
        executeBindingsOn(shimmerNavive);
    }
    // dirty flag
    private long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): textToPdf
        flag 1 (0x2L): shimmerNavive
        flag 2 (0x4L): imgToPdf
        flag 3 (0x8L): null
    flag mapping end*/
}

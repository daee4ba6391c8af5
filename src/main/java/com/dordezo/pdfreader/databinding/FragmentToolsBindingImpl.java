/*
 * Wires the tools screen layout into a 7-slot bindings array. Slots 3 to 5 hold child bindings:
 * two item_tool includes and one load_native_tools_ads include. Each child is registered as a
 * contained binding. The dirty flags use bits 0 to 2 for the three children and bit 3 for a full
 * invalidation. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each pass
 * the same operation on to all three children.
 */
package com.dordezo.pdfreader.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentToolsBindingImpl extends FragmentToolsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The IncludedLayouts size of 7 matches the bindings array. Include tags found inside slot
        // 1 (linearLayout4) fill slots 3 and 4, and both use item_tool.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, 
            new String[] {"item_tool", "item_tool"},
            new int[] {3, 4},
            new int[] {com.dordezo.pdfreader.R.layout.item_tool,
                com.dordezo.pdfreader.R.layout.item_tool});
        // The single include inside slot 2 (flNative) fills slot 5 with the load_native_tools_ads
        // binding.
        sIncludes.setIncludes(2, 
            new String[] {"load_native_tools_ads"},
            new int[] {5},
            new int[] {com.dordezo.pdfreader.R.layout.load_native_tools_ads});
        sViewsWithIds = new android.util.SparseIntArray();
        // imgNativeCross is the only view found by id, and it takes the last slot, 6.
        sViewsWithIds.put(com.dordezo.pdfreader.R.id.imgNativeCross, 6);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentToolsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: 0 is the root ScrollView, 1 and 2 are containers of includes, 3 to 5 are child
        // bindings, and 6 is imgNativeCross.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentToolsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 gives one observed local field per child binding, matching ids 0 to 2 in
        // onFieldChange. textToPdf comes from slot 3 and imgToPdf from slot 4, the reverse of
        // their argument order.
        super(bindingComponent, root, 3
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (com.dordezo.pdfreader.databinding.ItemToolBinding) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (com.dordezo.pdfreader.databinding.LoadNativeToolsAdsBinding) bindings[5]
            , (com.dordezo.pdfreader.databinding.ItemToolBinding) bindings[3]
            );
        // Clears the tags left on the views found by tag; imgNativeCross, found by id, is not
        // touched.
        this.flNative.setTag(null);
        // Makes this binding the container of the child, so the child's rebind requests go through
        // this binding.
        setContainedBinding(this.imgToPdf);
        this.linearLayout4.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.shimmerNavive);
        setContainedBinding(this.textToPdf);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 3 (0x8), the full-invalidation flag, replacing any child bits and
                // the initial all-ones value.
                mDirtyFlags = 0x8L;
        }
        // Children are invalidated as well, so a full refresh also rebinds the included layouts.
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
        // Pending if this binding's own flags are non-zero or if any child still has work, checked
        // in the order textToPdf, imgToPdf, shimmerNavive.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner on to every child, so included layouts share the parent's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        textToPdf.setLifecycleOwner(lifecycleOwner);
        imgToPdf.setLifecycleOwner(lifecycleOwner);
        shimmerNavive.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field ids follow the flag mapping order textToPdf, shimmerNavive, imgToPdf,
        // not slot order. Any other id returns false.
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
        // Only fieldId 0 sets the child's bit and reports a change. Any other field id returns
        // false and leaves the flags as they were.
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
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // All flags, child bits included, are cleared before the children run; the bits are
            // not read, so every child is executed on each pass.
            mDirtyFlags = 0;
        }
        // Runs each child's pending bindings in turn: textToPdf, then imgToPdf, then
        // shimmerNavive.
        executeBindingsOn(textToPdf);
        executeBindingsOn(imgToPdf);
        executeBindingsOn(shimmerNavive);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): textToPdf
        flag 1 (0x2L): shimmerNavive
        flag 2 (0x4L): imgToPdf
        flag 3 (0x8L): null
    flag mapping end*/
}

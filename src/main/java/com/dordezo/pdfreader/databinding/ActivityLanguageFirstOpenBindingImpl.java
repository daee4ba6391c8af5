/*
 * Builds the first-open language binding from a 14-slot array filled by one walk of the inflated
 * tree, and keeps three included shimmer bindings in step with it. mDirtyFlags gives each include
 * one bit, big 0x1, big-media 0x2, small 0x4, with 0x8 marking a full refresh; the same includes
 * are local fields 0, 1 and 2. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each pass on to the includes in the order big, big-media, small.
 */
package com.dordezo.pdfreader.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dordezo.pdfreader.R;

/**
 * Maps the views of activity_language_first_open by index (root 0, tagged views, then ids) and runs its included
 * bindings along with its own; the layout has no variables.
 */
public class ActivityLanguageFirstOpenBindingImpl extends ActivityLanguageFirstOpenBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 14 slots: 0 the root LinearLayout, 1 the include container, 2 to 4 the shimmer bindings,
        // 5 to 13 the views in sViewsWithIds.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        // Layout order is big, small, big-media, so the slots are big 2, small 3, big-media 4; the
        // constructor's casts must use the same slots.
        sIncludes.setIncludes(1, 
            new String[] {"native_language_big_shimmer", "native_language_small_shimmer", "native_language_big_media_shimmer"},
            new int[] {2, 3, 4},
            new int[] {R.layout.native_language_big_shimmer, R.layout.native_language_small_shimmer, R.layout.native_language_big_media_shimmer});
        // Each id's slot must match its cast in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ctAppBarContent1, 5);
        sViewsWithIds.put(R.id.txtTitle1, 6);
        sViewsWithIds.put(R.id.imgSelectLanguage, 7);
        sViewsWithIds.put(R.id.ctAppBarContent2, 8);
        sViewsWithIds.put(R.id.txtTitle2, 9);
        sViewsWithIds.put(R.id.txtNext, 10);
        sViewsWithIds.put(R.id.recycleViewLanguage, 11);
        sViewsWithIds.put(R.id.frAds, 12);
        sViewsWithIds.put(R.id.ivElrinoAdNative, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The FrameLayout at slot 1 that holds the includes; it has no public field.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView1;

    public ActivityLanguageFirstOpenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings must fill the array before super can receive the views, hence the second
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityLanguageFirstOpenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 local fields with ids 0 big, 1 big-media, 2 small; these differ from the slots, e.g.
        // big-media is slot 4 but field 1.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.ImageView) bindings[7]
            , (com.dordezo.pdfreader.databinding.NativeLanguageBigShimmerBinding) bindings[2]
            , (com.dordezo.pdfreader.databinding.NativeLanguageBigMediaShimmerBinding) bindings[4]
            , (com.dordezo.pdfreader.databinding.NativeLanguageSmallShimmerBinding) bindings[3]
            , (android.widget.ImageView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tags on the root and include container after mapping.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Each shimmer binding gets this one as parent, so its rebind requests come here.
        setContainedBinding(this.includeNativeShimmerBig);
        setContainedBinding(this.includeNativeShimmerBigMedia);
        setContainedBinding(this.includeNativeShimmerSmall);
        // Lets a later bind or getBinding on the root return this binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the refresh bit 0x8 is kept; each include is invalidated on its own below.
                mDirtyFlags = 0x8L;
        }
        includeNativeShimmerBig.invalidateAll();
        includeNativeShimmerBigMedia.invalidateAll();
        includeNativeShimmerSmall.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own bits first, under the lock, then each include in turn; the first pending one answers
        // true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeNativeShimmerBig.hasPendingBindings()) {
            return true;
        }
        if (includeNativeShimmerBigMedia.hasPendingBindings()) {
            return true;
        }
        if (includeNativeShimmerSmall.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id and stores nothing.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeNativeShimmerBig.setLifecycleOwner(lifecycleOwner);
        includeNativeShimmerBigMedia.setLifecycleOwner(lifecycleOwner);
        includeNativeShimmerSmall.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // Any id other than 0, 1 or 2 reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeNativeShimmerBig((com.dordezo.pdfreader.databinding.NativeLanguageBigShimmerBinding) object, fieldId);
            case 1 :
                return onChangeIncludeNativeShimmerBigMedia((com.dordezo.pdfreader.databinding.NativeLanguageBigMediaShimmerBinding) object, fieldId);
            case 2 :
                return onChangeIncludeNativeShimmerSmall((com.dordezo.pdfreader.databinding.NativeLanguageSmallShimmerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeNativeShimmerBig(com.dordezo.pdfreader.databinding.NativeLanguageBigShimmerBinding IncludeNativeShimmerBig, int fieldId) {
        // fieldId 0 stands for any change in the include; this sets bit 0x1, and true asks the
        // framework for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeNativeShimmerBigMedia(com.dordezo.pdfreader.databinding.NativeLanguageBigMediaShimmerBinding IncludeNativeShimmerBigMedia, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 matches field id 1, not slot 4.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeNativeShimmerSmall(com.dordezo.pdfreader.databinding.NativeLanguageSmallShimmerBinding IncludeNativeShimmerSmall, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Small shimmer changes set bit 0x4.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared before the includes run, so a change during the pass sets a fresh bit.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeNativeShimmerBig);
        executeBindingsOn(includeNativeShimmerBigMedia);
        executeBindingsOn(includeNativeShimmerSmall);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeNativeShimmerBig
        flag 1 (0x2L): includeNativeShimmerBigMedia
        flag 2 (0x4L): includeNativeShimmerSmall
        flag 3 (0x8L): null
    flag mapping end*/
}

/*
 * Builds the concrete binding for the share-as-picture layout by mapping the inflated tree into an
 * eleven-slot array and handing each slot to the parent constructor. The static tables fix the
 * slots: 0 is the root, 1 the ad frame, 2 the included banner binding, and 3 to 10 the views found
 * by id. Change tracking runs through mDirtyFlags. invalidateAll and a change reported by the
 * banner set bits, hasPendingBindings reads them, and executeBindings clears them and then rebinds
 * the banner. The layout declares no variables to store.
 */
package com.dordezo.pdfreader.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dordezo.pdfreader.R;

public class ActivityShareAsPictureBindingImpl extends ActivityShareAsPictureBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 11 must match the count passed to mapBindings and must cover the highest slot
        // used below, 10 for imgBannerCross.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // The view in slot 1, frAds, contains an include of layout_banner_control, and that
        // include's binding is placed in slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"layout_banner_control"},
            new int[] {2},
            new int[] {R.layout.layout_banner_control});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.rLayTapMoreOptions, 4);
        sViewsWithIds.put(R.id.imgTapClose, 5);
        sViewsWithIds.put(R.id.recycleSharePdfPicture, 6);
        sViewsWithIds.put(R.id.progressSharePdfPicture, 7);
        sViewsWithIds.put(R.id.floatingBtnSave, 8);
        sViewsWithIds.put(R.id.viewLineBanner, 9);
        sViewsWithIds.put(R.id.imgBannerCross, 10);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityShareAsPictureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // R.id.floatingBtnSave maps to 8, for example, so mapBindings stores that button at
        // bindings[8], and the private constructor casts it back to FloatingActionButton.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityShareAsPictureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed slot, local field 0, which onFieldChange uses for the
        // shimmerBanner child binding.
        super(bindingComponent, root, 1
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[8]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ProgressBar) bindings[7]
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.dordezo.pdfreader.databinding.LayoutBannerControlBinding) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (android.view.View) bindings[9]
            );
        this.frAds.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the banner binding as a child of this one, which is why executeBindings
        // rebinds it through executeBindingsOn.
        setContainedBinding(this.shimmerBanner);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the all-invalid bit in the flag mapping below. Assigning it replaces
                // any pending bits instead of adding to them.
                mDirtyFlags = 0x2L;
        }
        shimmerBanner.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks this binding's own bits under the lock first; the banner is only asked when
            // no local bit is set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (shimmerBanner.hasPendingBindings()) {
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
        shimmerBanner.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            switch (localFieldId) {
            case 0 :
                return onChangeShimmerBanner((com.dordezo.pdfreader.databinding.LayoutBannerControlBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeShimmerBanner(com.dordezo.pdfreader.databinding.LayoutBannerControlBinding ShimmerBanner, int fieldId) {
        // Only fieldId 0 from the banner sets bit 0x1. Any other id returns false and leaves the
        // flags unchanged.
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
            // Flags are cleared before the banner rebinds, so a change reported during that rebind
            // sets a fresh bit and is not wiped out.
            mDirtyFlags = 0;
        }
        executeBindingsOn(shimmerBanner);
    }
    // dirty flag
    private long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): shimmerBanner
        flag 1 (0x2L): null
    flag mapping end*/
}

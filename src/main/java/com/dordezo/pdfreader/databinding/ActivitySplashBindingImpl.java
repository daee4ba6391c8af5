/*
 * Creates the concrete splash binding. It walks the inflated tree into a twelve-slot array and
 * casts each slot to the field type the parent constructor expects. The static tables decide the
 * slots: 0 is the root RelativeLayout, 1 the ad frame, 2 the included banner, and 3 to 11 views
 * located by id. Dirty bits in mDirtyFlags record whether this binding or its banner child needs a
 * rebind. executeBindings clears those bits and forwards the work to the banner, and
 * setLifecycleOwner is passed on to the banner as well.
 */
package com.dordezo.pdfreader.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dordezo.pdfreader.R;

public class ActivitySplashBindingImpl extends ActivitySplashBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 12 must equal the count given to mapBindings and exceed the highest slot index used, 11
        // for tvPercent.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // Slot 1, the frAds frame, holds an include of layout_banner_control, whose binding goes
        // to slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"layout_banner_control"},
            new int[] {2},
            new int[] {R.layout.layout_banner_control});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivIconSplashOld, 3);
        sViewsWithIds.put(R.id.lavIconSplashNew, 4);
        sViewsWithIds.put(R.id.desc, 5);
        sViewsWithIds.put(R.id.txtAppName, 6);
        sViewsWithIds.put(R.id.llAdAndProgressContainer, 7);
        sViewsWithIds.put(R.id.layoutProgressBar, 8);
        sViewsWithIds.put(R.id.progressBarPercent, 9);
        sViewsWithIds.put(R.id.barrierPercent, 10);
        sViewsWithIds.put(R.id.tvPercent, 11);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivitySplashBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // R.id.barrierPercent maps to 10, for example, so bindings[10] holds that view, and it
        // becomes the first view argument, cast to TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivitySplashBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 1 reserves local field 0 for the banner child, and onFieldChange dispatches on
        // that slot.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (com.airbnb.lottie.LottieAnimationView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
            , (android.widget.ProgressBar) bindings[9]
            , (com.dordezo.pdfreader.databinding.LayoutBannerControlBinding) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tag that mapBindings used to find this view, once the reference has been
        // captured.
        this.frAds.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the banner binding as a child so that its pending work is rebound through this
        // binding's executeBindings.
        setContainedBinding(this.shimmerBanner);
        // Stores this binding on the root view's tag so that a later bind on the same root can
        // find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the all-invalid bit from the flag mapping at the end of the class; the
                // banner is invalidated separately on the next line.
                mDirtyFlags = 0x2L;
        }
        shimmerBanner.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the banner counts as pending for this binding too, even when no local
        // bit is set.
        if (shimmerBanner.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables, so nothing is stored, and true is returned for every id.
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
        // A fieldId of 0 reported by the banner sets bit 0x1 and returns true. Other ids are
        // ignored and return false.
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
            // Resetting before the banner rebinds means that a change arriving during the rebind
            // leaves a new bit rather than being lost.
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

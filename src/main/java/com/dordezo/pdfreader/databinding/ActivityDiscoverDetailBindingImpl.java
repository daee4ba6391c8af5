/*
 * Wires the activity_discover_detail view tree into the fields of its abstract parent and drives
 * rebinds for the one included layout. A static table maps view ids to slots in a 13-entry array
 * that mapBindings fills by walking the tree. The private constructor then casts those slots into
 * the parent's argument order. A long of dirty bits records pending work: invalidateAll and
 * onChangeShimmerBanner set bits, hasPendingBindings reads them together with the nested binding's
 * state, and executeBindings clears them and forwards to the nested binding. Every access to the
 * bits is synchronized on the instance.
 */
package com.dordezo.pdfreader.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dordezo.pdfreader.R;

public class ActivityDiscoverDetailBindingImpl extends ActivityDiscoverDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 1 is the view that hosts the include. The included layout_banner_control is placed
        // in slot 2, which later becomes shimmerBanner.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(1, 
            new String[] {"layout_banner_control"},
            new int[] {2},
            new int[] {R.layout.layout_banner_control});
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps to a fixed slot, for example R.id.ctlContainerLoading to 7, which is why
        // the constructor passes bindings[7] first. Slots 0 to 2 are not listed here: 0 is the
        // root, and 1 and 2 come from the include table.
        sViewsWithIds.put(R.id.ivBackground, 3);
        sViewsWithIds.put(R.id.ivBack, 4);
        sViewsWithIds.put(R.id.txtTitleTopic, 5);
        sViewsWithIds.put(R.id.rvLesson, 6);
        sViewsWithIds.put(R.id.ctlContainerLoading, 7);
        sViewsWithIds.put(R.id.lavLoading, 8);
        sViewsWithIds.put(R.id.tvContentLoading, 9);
        sViewsWithIds.put(R.id.tvDownload, 10);
        sViewsWithIds.put(R.id.vLine, 11);
        sViewsWithIds.put(R.id.imgBannerCross, 12);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityDiscoverDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 13 covers slots 0 through 12, the highest slot used. A smaller count would
        // leave no room for slot 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityDiscoverDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The value 1 reserves a single observed-field slot, which onFieldChange uses for the
        // nested banner binding as local id 0.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (com.airbnb.lottie.LottieAnimationView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.dordezo.pdfreader.databinding.LayoutBannerControlBinding) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[11]
            );
        // Resets the tags on flBanner and the root view, which the mapping step reads to find
        // views that are not listed by id.
        this.flBanner.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers shimmerBanner as a child of this binding, so its rebinds are coordinated here.
        setContainedBinding(this.shimmerBanner);
        // Tags the root with this binding, so a later bind call on the same view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any earlier bit, including 0x1 or the all-ones start
                // value, is dropped. Bit 0x2 alone then marks a full refresh, and the nested
                // binding is invalidated as well.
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
        // Pending work in the included layout counts as pending here, even when this binding's own
        // bits are zero.
        if (shimmerBanner.hasPendingBindings()) {
            return true;
        }
        return false;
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
                // Local field 0 is the nested banner binding. Any other id reports no change.
                return onChangeShimmerBanner((com.dordezo.pdfreader.databinding.LayoutBannerControlBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeShimmerBanner(com.dordezo.pdfreader.databinding.LayoutBannerControlBinding ShimmerBanner, int fieldId) {
        // Only field id 0 marks this binding dirty: it sets bit 0x1 and returns true, so the
        // library schedules a rebind. Other ids are ignored.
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
            // The bits are cleared before the nested binding runs. This class binds no values of
            // its own, so its only remaining work is executeBindingsOn for shimmerBanner.
            mDirtyFlags = 0;
        }
        executeBindingsOn(shimmerBanner);
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The class has no variable fields, so nothing is stored and true is returned for every
        // variableId.
        boolean variableSet = true;
        return variableSet;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

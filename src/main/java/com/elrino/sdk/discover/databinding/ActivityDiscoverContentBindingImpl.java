/*
 * Concrete binding for activity_discover_content that locates the layout's views once and stores
 * them in the parent's fields. The public constructor lets mapBindings scan the inflated tree into
 * a 9-slot array whose indices come from sViewsWithIds, then the private constructor casts each
 * slot into place. The layout has no variables or expressions, so a binding pass only clears
 * mDirtyFlags, which every access guards with synchronized(this).
 */
package com.elrino.sdk.discover.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ads.control.databinding.LayoutBannerControlBinding;
import com.elrino.sdk.discover.R;

public class ActivityDiscoverContentBindingImpl extends ActivityDiscoverContentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers start at 2; slot 0 holds the root and slot 1 holds flBanner, which
        // mapBindings reaches through its tag instead of this ID table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.shimmerBanner, 2);
        sViewsWithIds.put(R.id.llToolbar, 3);
        sViewsWithIds.put(R.id.ivBack, 4);
        sViewsWithIds.put(R.id.txtTitleLesson, 5);
        sViewsWithIds.put(R.id.flMainView, 6);
        sViewsWithIds.put(R.id.vLine, 7);
        sViewsWithIds.put(R.id.imgBannerCross, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityDiscoverContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 9 covers slots 0 through 8, the highest index used in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityDiscoverContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The included banner becomes a LayoutBannerControlBinding only when slot 2 was found;
        // otherwise null is passed.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (bindings[2] != null) ? LayoutBannerControlBinding.bind((android.view.View) bindings[2]) : null
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[7]
            );
        // Clearing the tags that mapBindings used keeps them from being read as layout tags again.
        this.flBanner.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding so a later lookup of the root view can find it.
        setRootTag(root);
        // Marks the binding dirty and schedules a pass, so a pass is pending from construction
        // onward.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only one flag bit exists because the layout has no variables, just the bit
                // meaning refresh everything.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flag starts as all ones and is set to 1 in the constructor, so this reports true
            // until executeBindings has run once.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every variable ID while storing nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flag because there are no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

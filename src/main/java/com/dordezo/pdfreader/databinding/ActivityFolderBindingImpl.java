/*
 * Connects the activity_folder tree to its binding fields and relays refresh work to the one
 * included banner layout. mapBindings fills a 13-slot array, using the include table for slots 1
 * and 2 and the id table for slots 3 to 12. The root at slot 0 becomes drawerMain. The dirty long
 * uses bit 0x2 for a full invalidation and bit 0x1 for a change reported by the nested binding.
 * Every read and write of it is synchronized on the instance, and executeBindings clears it and
 * then runs the nested binding's pending work.
 */
package com.dordezo.pdfreader.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dordezo.pdfreader.R;

public class ActivityFolderBindingImpl extends ActivityFolderBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 1, frAds, hosts the include of layout_banner_control, and the nested binding takes
        // slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(1, 
            new String[] {"layout_banner_control"},
            new int[] {2},
            new int[] {R.layout.layout_banner_control});
        sViewsWithIds = new android.util.SparseIntArray();
        // R.id.main_coordinator maps to 3, so bindings[3] is cast to ConstraintLayout and becomes
        // mainCoordinator. The other ids follow the same slot scheme.
        sViewsWithIds.put(R.id.main_coordinator, 3);
        sViewsWithIds.put(R.id.constraintLayout3, 4);
        sViewsWithIds.put(R.id.imgBack, 5);
        sViewsWithIds.put(R.id.textView8, 6);
        sViewsWithIds.put(R.id.imgSearch, 7);
        sViewsWithIds.put(R.id.imgSort, 8);
        sViewsWithIds.put(R.id.view2, 9);
        sViewsWithIds.put(R.id.layoutContent, 10);
        sViewsWithIds.put(R.id.viewLineBanner, 11);
        sViewsWithIds.put(R.id.imgBannerCross, 12);
    }

    public ActivityFolderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots cover index 0 through 12, the highest index used in either table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityFolderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed-field slot is reserved, for shimmerBanner as local id 0.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.FrameLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.dordezo.pdfreader.databinding.LayoutBannerControlBinding) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[11]
            );
        // There is no separate root field here, because the root is itself the declared field
        // drawerMain. Its tag is reset through that field, along with the tag on frAds.
        this.drawerMain.setTag(null);
        this.frAds.setTag(null);
        // Registers the included binding as a child of this one, so its rebinds are coordinated
        // here.
        setContainedBinding(this.shimmerBanner);
        // Tags the root with this binding, so a later bind call on the same view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, so a pending 0x1 is discarded and only the
                // full-refresh bit 0x2 remains. The nested binding is invalidated alongside.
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
        // A pending change in the banner binding also counts, so this returns true even when no
        // local bits are set.
        if (shimmerBanner.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the nested binding, so both bindings observe the same
        // lifecycle.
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
        // Only field id 0 of the nested binding sets bit 0x1. Returning true asks the library to
        // schedule a rebind; other ids return false and leave the bits unchanged.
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
            mDirtyFlags = 0;
        }
        // This class has no values of its own to bind, so after clearing the bits its only work is
        // running the nested binding.
        executeBindingsOn(shimmerBanner);
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id. Nothing is stored, because the class has no variable fields.
        boolean variableSet = true;
        return variableSet;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

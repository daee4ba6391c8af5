/*
 * Builds the image-to-PDF screen's binding from a 15-slot array that mapBindings fills in one walk
 * of the inflated tree, then keeps three included bindings in step with it: the toolbar, the
 * folder options and the ad shimmer. Each include owns one bit of mDirtyFlags and one local field
 * id, toolbar 0x1 and 0, folder options 0x2 and 1, shimmer 0x4 and 2, while 0x8 marks a full
 * refresh. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each pass on
 * to the three includes in that same order.
 */
package com.dordezo.pdfreader.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dordezo.pdfreader.R;

public class ActivityImageToPdfBindingImpl extends ActivityImageToPdfBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 15 slots: 0 the root, 1 the ad FrameLayout, 2 to 4 the included bindings, 5 to 14 the
        // views in sViewsWithIds.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        // The toolbar and folder-options includes sit directly under the root at slot 0, so their
        // bindings go to slots 2 and 3.
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar_img_pdf", "layout_option_folder_image_to_pdf"},
            new int[] {2, 3},
            new int[] {R.layout.layout_toolbar_img_pdf,
                R.layout.layout_option_folder_image_to_pdf});
        // The shimmer include sits inside the FrameLayout at slot 1 and lands in slot 4.
        sIncludes.setIncludes(1, 
            new String[] {"ads_shimmer_native_select_photo"},
            new int[] {4},
            new int[] {R.layout.ads_shimmer_native_select_photo});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btnNext, 5);
        sViewsWithIds.put(R.id.clRecyclerViewListClone, 6);
        sViewsWithIds.put(R.id.imgNativeCross, 7);
        sViewsWithIds.put(R.id.lavActionBar, 8);
        sViewsWithIds.put(R.id.layoutContentView, 9);
        sViewsWithIds.put(R.id.layoutLoading, 10);
        sViewsWithIds.put(R.id.loadingText, 11);
        sViewsWithIds.put(R.id.recyclerView, 12);
        sViewsWithIds.put(R.id.recyclerViewListClone, 13);
        sViewsWithIds.put(R.id.txtNoData, 14);
    }
    // views

    public ActivityImageToPdfBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityImageToPdfBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the local-field count, one observable slot per include, matching the three cases in
        // onFieldChange; the casts follow the parent's parameter order, not slot order.
        super(bindingComponent, root, 3
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (com.airbnb.lottie.LottieAnimationView) bindings[8]
            , (android.widget.RelativeLayout) bindings[9]
            , (com.dordezo.pdfreader.databinding.LayoutOptionFolderImageToPdfBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (com.dordezo.pdfreader.databinding.AdsShimmerNativeSelectPhotoBinding) bindings[4]
            , (com.dordezo.pdfreader.databinding.LayoutToolbarImgPdfBinding) bindings[2]
            , (android.widget.TextView) bindings[14]
            );
        // Clears the tags mapBindings used on the root and the FrameLayout.
        this.contentView.setTag(null);
        this.flNative.setTag(null);
        // Each include gets this binding as parent so its rebind requests come through here.
        setContainedBinding(this.layoutImageFolder);
        setContainedBinding(this.shimmerNative);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the refresh bit 0x8 is kept; the include bits are not needed because each
                // include is invalidated on its own just below.
                mDirtyFlags = 0x8L;
        }
        toolbar.invalidateAll();
        layoutImageFolder.invalidateAll();
        shimmerNative.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are checked under the lock, then each include; the first one pending answers
        // true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (layoutImageFolder.hasPendingBindings()) {
            return true;
        }
        if (shimmerNative.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables in this layout: any id is accepted and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed down so each include observes with the same lifecycle owner.
        toolbar.setLifecycleOwner(lifecycleOwner);
        layoutImageFolder.setLifecycleOwner(lifecycleOwner);
        shimmerNative.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids: 0 toolbar, 1 folder options, 2 shimmer; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.dordezo.pdfreader.databinding.LayoutToolbarImgPdfBinding) object, fieldId);
            case 1 :
                return onChangeLayoutImageFolder((com.dordezo.pdfreader.databinding.LayoutOptionFolderImageToPdfBinding) object, fieldId);
            case 2 :
                return onChangeShimmerNative((com.dordezo.pdfreader.databinding.AdsShimmerNativeSelectPhotoBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.dordezo.pdfreader.databinding.LayoutToolbarImgPdfBinding Toolbar, int fieldId) {
        // fieldId 0 stands for any change in the include; it sets bit 0x1 and returning true asks
        // for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutImageFolder(com.dordezo.pdfreader.databinding.LayoutOptionFolderImageToPdfBinding LayoutImageFolder, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Folder-options changes set bit 0x2.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShimmerNative(com.dordezo.pdfreader.databinding.AdsShimmerNativeSelectPhotoBinding ShimmerNative, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Shimmer changes set bit 0x4.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared first so a change during the pass marks a new bit rather than being lost.
            mDirtyFlags = 0;
        }
        // Same order as invalidateAll: toolbar, folder options, shimmer.
        executeBindingsOn(toolbar);
        executeBindingsOn(layoutImageFolder);
        executeBindingsOn(shimmerNative);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): layoutImageFolder
        flag 2 (0x4L): shimmerNative
        flag 3 (0x8L): null
    flag mapping end*/
}

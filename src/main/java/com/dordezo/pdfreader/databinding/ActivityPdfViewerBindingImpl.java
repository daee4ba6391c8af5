/*
 * Fills ActivityPdfViewerBinding from one inflated view tree and keeps the included banner binding
 * in step with it. The public constructor lets mapBindings walk the root into a 17-entry array.
 * The private constructor then casts each entry into the base-class fields and registers the
 * banner as a contained binding. Rebinding is driven by mDirtyFlags: invalidateAll sets 0x2, a
 * whole-object change in the banner sets 0x1, and hasPendingBindings reports any set bit or
 * unexecuted banner work. executeBindings clears the flags and forwards to the banner.
 */
package com.dordezo.pdfreader.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dordezo.pdfreader.R;

/**
 * Layout has no variables; the only tracked state is the included banner binding.
 */
public class ActivityPdfViewerBindingImpl extends ActivityPdfViewerBinding {

    /**
     * Tells mapBindings where the include sits, so that position gets a LayoutBannerControlBinding
     * instead of a plain view.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 17 binding slots: root 0, frAds 1, included banner 2, and ids 3 to 16.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        // The include sits inside slot 1 (frAds) and its binding lands in slot 2.
        sIncludes.setIncludes(1,
            new String[] {"layout_banner_control"},
            new int[] {2},
            new int[] {R.layout.layout_banner_control});
        // Maps each view id to its slot in the bindings array. A view with no entry here and no
        // binding tag gets no slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.relativeLayout, 3);
        sViewsWithIds.put(R.id.pdfView, 4);
        sViewsWithIds.put(R.id.progressOpenPdf, 5);
        sViewsWithIds.put(R.id.tvError, 6);
        sViewsWithIds.put(R.id.tvPdfPageNumbers, 7);
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.imgSubs, 9);
        sViewsWithIds.put(R.id.imgMore, 10);
        sViewsWithIds.put(R.id.layBottomMenuBar, 11);
        sViewsWithIds.put(R.id.divider, 12);
        sViewsWithIds.put(R.id.toolbarBottom, 13);
        sViewsWithIds.put(R.id.bottomMenuAction, 14);
        sViewsWithIds.put(R.id.viewLineBanner, 15);
        sViewsWithIds.put(R.id.imgBannerCross, 16);
    }
    /**
     * Root RelativeLayout from slot 0; it is held only so its tag can be cleared after mapping.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityPdfViewerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once, placing views by id through sViewsWithIds and the include
        // through sIncludes. The 17 must equal the slot count used in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    /**
     * Arguments follow the base constructor's parameter list, not slot order. For example, slot 14
     * (bottomMenuAction) comes first and slot 1 (frAds) third.
     */
    private ActivityPdfViewerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the included shimmerBanner (case 0 in onFieldChange).
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.ActionMenuView) bindings[14]
            , (android.view.View) bindings[12]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[11]
            , (com.github.barteksc.pdfviewer.PDFView) bindings[4]
            , (android.widget.ProgressBar) bindings[5]
            , (android.widget.RelativeLayout) bindings[3]
            , (com.dordezo.pdfreader.databinding.LayoutBannerControlBinding) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[15]
            );
        // Removes the tag mapBindings used to locate this view, leaving the view tag free for
        // other uses.
        this.frAds.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes the banner report to this binding, so its rebind requests are routed through here.
        setContainedBinding(this.shimmerBanner);
        // Stores this binding in the root view's tag, where DataBindingUtil.getBinding reads it
        // back.
        setRootTag(root);
        // Leaves flag 0x2 set, so the first scheduled pass runs executeBindings once.
        invalidateAll();
    }

    /**
     * Assigns 0x2 rather than OR-ing it, so a pending 0x1 is replaced. It then invalidates the
     * banner too before scheduling a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        shimmerBanner.invalidateAll();
        requestRebind();
    }

    /**
     * True while any flag is set or the banner has unexecuted bindings. The banner is checked
     * outside this binding's lock.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (shimmerBanner.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts every variable id and stores nothing; the result is always true.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Passes the same owner to the banner, so the included layout observes with this binding's
     * lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        shimmerBanner.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field 0 is the shimmerBanner registered in the constructor. Any other id reports no
     * change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            switch (localFieldId) {
            case 0 :
                return onChangeShimmerBanner((com.dordezo.pdfreader.databinding.LayoutBannerControlBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 sets bit 0x1 and returns true, which asks ViewDataBinding to schedule a rebind.
     * Any other field id is ignored.
     */
    private boolean onChangeShimmerBanner(com.dordezo.pdfreader.databinding.LayoutBannerControlBinding ShimmerBanner, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Flags are cleared under the lock before any work, so a change arriving during execution sets
     * a fresh flag instead of being lost. The banner's pending bindings then run.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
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

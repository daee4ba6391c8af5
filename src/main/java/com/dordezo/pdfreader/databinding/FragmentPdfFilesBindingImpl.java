/*
 * Concrete binding for the PDF file list layout. A static table lists two included layouts and
 * five id-bearing views; the public constructor gathers all nine into an array whose slots feed
 * the superclass fields in a fixed order. No variables are declared, so binding consists of
 * clearing mDirtyFlags and executing the two nested bindings. The flags are read and written under
 * a lock on this. invalidateAll, hasPendingBindings and setLifecycleOwner each also act on both
 * nested bindings, so a change to either include triggers a rebind of this layout.
 */
package com.dordezo.pdfreader.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dordezo.pdfreader.R;

public class FragmentPdfFilesBindingImpl extends FragmentPdfFilesBinding {

    /**
     * The view at slot 0 contains the view_top_layout include, bound into slot 2. Slot 1 contains
     * include_no_item, bound into slot 3.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots: 0 and 1 are tagged views, 2 and 3 are nested bindings, and 4 to 8 are views
        // looked up by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"view_top_layout"},
            new int[] {2},
            new int[] { R.layout.view_top_layout});
        sIncludes.setIncludes(1, 
            new String[] {"include_no_item"},
            new int[] {3},
            new int[] { R.layout.include_no_item});
        // Pairs each id with its array slot. Changing a slot here requires the matching cast in
        // the private constructor to change too.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fr_ads, 4);
        sViewsWithIds.put(R.id.refresh, 5);
        sViewsWithIds.put(R.id.list_main, 6);
        sViewsWithIds.put(R.id.progress_circular, 7);
        sViewsWithIds.put(R.id.viewParent, 8);
    }
    /**
     * The root RelativeLayout, which has no public field in the superclass.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Binding of include_no_item, which lives inside lytNoItemPdf.
     */
    @NonNull
    private final com.dordezo.pdfreader.databinding.IncludeNoItemBinding mboundView1;

    public FragmentPdfFilesBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings traverses root once and returns a 9-element array laid out by sIncludes and
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentPdfFilesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the top-menu binding, handled as id 0 in onFieldChange. Slot 7
        // becomes progressCircular and slot 5 becomes refresh.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (com.baoyz.widget.PullRefreshLayout) bindings[5]
            , (android.view.View) bindings[8]
            , (com.dordezo.pdfreader.databinding.ViewTopLayoutBinding) bindings[2]
            );
        // Mapping tags are cleared after capture so they no longer sit on these views.
        this.lytNoItemPdf.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.dordezo.pdfreader.databinding.IncludeNoItemBinding) bindings[3];
        // Marks both includes as contained, so their rebind requests go through this binding.
        setContainedBinding(this.mboundView1);
        setContainedBinding(this.viewTopMenu);
        // Stores this binding on the root so it can be retrieved from the view.
        setRootTag(root);
        // Makes the first frame run executeBindings by setting every relevant bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 1, the catch-all bit. Any earlier flag 0 is overwritten, not
                // combined.
                mDirtyFlags = 0x2L;
        }
        viewTopMenu.invalidateAll();
        mboundView1.invalidateAll();
        // Queues executeBindings for a coming frame rather than running it synchronously.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked before the nested bindings. The first dirty one found returns
            // true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (viewTopMenu.hasPendingBindings()) {
            return true;
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the same owner keeps each include's observations bound to the same lifecycle.
        viewTopMenu.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id 0 is the lone registered field, consistent with the count of 1 given to the
        // superclass. Other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewTopMenu((com.dordezo.pdfreader.databinding.ViewTopLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewTopMenu(com.dordezo.pdfreader.databinding.ViewTopLayoutBinding ViewTopMenu, int fieldId) {
        // field id 0 means all properties changed
        if (fieldId == 0) {
            synchronized(this) {
                    // OR keeps flag 1 if an invalidateAll is still pending. For example, 0x2
                    // becomes 0x3.
                    mDirtyFlags |= 0x1L;
            }
            // True signals the caller that this layout must rebind.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing before the work means a change that arrives mid-bind sets the flags again
            // and is handled next time.
            mDirtyFlags = 0;
        }
        // This layout has no expressions of its own, so only the includes are bound.
        executeBindingsOn(viewTopMenu);
        executeBindingsOn(mboundView1);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // With no variables declared, any id is answered as handled and nothing is kept.
        return true;
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewTopMenu
        flag 1 (0x2L): null
    flag mapping end*/
}

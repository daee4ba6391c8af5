/*
 * Concrete binding for the bookmark layout. A static table lists the two included layouts and the
 * four id-bearing views; the public constructor uses it to gather all eight views into one array,
 * whose slots feed the superclass fields. The layout declares no variables, so executeBindings
 * only clears the dirty bits and runs the pending bindings of the two nested bindings.
 * mDirtyFlags, guarded by synchronizing on this, records whether a rebind is owed. invalidateAll,
 * hasPendingBindings and setLifecycleOwner each forward to both nested bindings so they stay in
 * step with this one.
 */
package com.dordezo.pdfreader.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dordezo.pdfreader.R;

public class FragmentBookmarkBindingImpl extends FragmentBookmarkBinding {

    /**
     * The view at slot 0 holds the view_top_layout include, whose binding lands in slot 2. Slot 1
     * holds the include_no_item include, landing in slot 3.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots in all: 0 and 1 are tagged views, 2 and 3 are included bindings, and 4 to 7
        // are views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"view_top_layout"},
            new int[] {2},
            new int[] { R.layout.view_top_layout});
        sIncludes.setIncludes(1, 
            new String[] {"include_no_item"},
            new int[] {3},
            new int[] { R.layout.include_no_item});
        // Maps each view id to the array slot mapBindings stores it in. These slots must match the
        // casts in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fr_ads, 4);
        sViewsWithIds.put(R.id.swRefresh, 5);
        sViewsWithIds.put(R.id.list_bookmark, 6);
        sViewsWithIds.put(R.id.viewParent, 7);
    }
    /**
     * The root RelativeLayout, kept privately because the superclass exposes no field for it.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Binding of the include_no_item layout that sits inside lytNoItemBookmark.
     */
    @NonNull
    private final com.dordezo.pdfreader.databinding.IncludeNoItemBinding mboundView1;

    public FragmentBookmarkBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns an 8-element array filled according to
        // sIncludes and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentBookmarkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observed local field, the top-menu binding, which onFieldChange
        // handles as id 0. Slot 1 becomes lytNoItemBookmark, the container of the include.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.FrameLayout) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
            , (android.view.View) bindings[7]
            , (com.dordezo.pdfreader.databinding.ViewTopLayoutBinding) bindings[2]
            );
        // Tags used to find these views during mapping are cleared once the views are captured.
        this.lytNoItemBookmark.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.dordezo.pdfreader.databinding.IncludeNoItemBinding) bindings[3];
        // Registering the nested bindings makes them report their rebind requests through this
        // binding.
        setContainedBinding(this.mboundView1);
        setContainedBinding(this.viewTopMenu);
        // Tags the root so the binding can later be found from the view.
        setRootTag(root);
        // Marks everything dirty so the first frame runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is flag 1, the catch-all bit in the flag mapping. Assigning it instead of
                // OR-ing drops any earlier flag 0.
                mDirtyFlags = 0x2L;
        }
        viewTopMenu.invalidateAll();
        mboundView1.invalidateAll();
        // Schedules executeBindings for a later frame instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks this binding's flags first, then each nested binding. Any one with work pending
        // makes the result true.
        synchronized(this) {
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
        // The nested bindings get the same owner so anything they observe follows the same
        // lifecycle.
        viewTopMenu.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the only registered field, matching the count of 1 passed to the
        // superclass. Any other id reports no change.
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
                    // ORs in flag 0 so that a catch-all bit already pending from invalidateAll is
                    // kept.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are reset under the lock before any work starts, so a change that arrives
            // during binding is kept for the next pass.
            mDirtyFlags = 0;
        }
        // The two includes are bound directly here because this layout has no expressions of its
        // own.
        executeBindingsOn(viewTopMenu);
        executeBindingsOn(mboundView1);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared, so every id is reported as handled even though nothing is
        // stored.
        return true;
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewTopMenu
        flag 1 (0x2L): null
    flag mapping end*/
}

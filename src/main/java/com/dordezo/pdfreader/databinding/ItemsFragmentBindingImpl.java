/*
 * Concrete binding for the items_fragment layout. Its public constructor has the data binding
 * library walk the inflated tree once and collect the views into an array whose slots come from
 * the ID table below. The private constructor then casts each slot into the parent's public
 * fields. No variables or observable fields are bound here, so the dirty-flag cycle only marks the
 * binding as pending at construction and clears that mark when executeBindings runs.
 */
package com.dordezo.pdfreader.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.base.commons.views.Breadcrumbs;
import com.base.commons.views.MyRecyclerView;
import com.base.commons.views.MyTextView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.dordezo.pdfreader.R;
import com.dordezo.pdfreader.view.activity.tool.folder.ExplorerItemsView;

public class ItemsFragmentBindingImpl extends ItemsFragmentBinding {

    /**
     * No included layouts are tracked for this layout, so mapBindings gets null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots 1 to 15 are assigned by view ID here; slot 0 holds the root, which gets no entry
        // in this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.items_coordinator, 1);
        sViewsWithIds.put(R.id.items_wrapper, 2);
        sViewsWithIds.put(R.id.ctlBreadCrumbs, 3);
        sViewsWithIds.put(R.id.breadcrumbs, 4);
        sViewsWithIds.put(R.id.search_progress, 5);
        sViewsWithIds.put(R.id.items_placeholder, 6);
        sViewsWithIds.put(R.id.items_placeholder_2, 7);
        sViewsWithIds.put(R.id.items_swipe_refresh, 8);
        sViewsWithIds.put(R.id.items_list, 9);
        sViewsWithIds.put(R.id.layout_loading, 10);
        sViewsWithIds.put(R.id.tv_message_loading, 11);
        sViewsWithIds.put(R.id.llNoData, 12);
        sViewsWithIds.put(R.id.llLoading, 13);
        sViewsWithIds.put(R.id.progressBar, 14);
        sViewsWithIds.put(R.id.progressBarLoading, 15);
    }

    public ItemsFragmentBindingImpl(
            @Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // 16 is the array length: the root plus the fifteen IDs mapped above. A slot whose view is
        // not found stays null.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private ItemsFragmentBindingImpl(DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        // Zero local fields are passed because the layout observes nothing. Each cast takes its
        // slot from the table: breadcrumbs reads slot 4 because R.id.breadcrumbs was put at 4, and
        // the root ExplorerItemsView reads slot 0.
        super(bindingComponent, root, 0,
                (Breadcrumbs) bindings[4],
                (ConstraintLayout) bindings[3],
                (CoordinatorLayout) bindings[1],
                (ExplorerItemsView) bindings[0],
                (MyRecyclerView) bindings[9],
                (MyTextView) bindings[6],
                (MyTextView) bindings[7],
                (SwipeRefreshLayout) bindings[8],
                (RelativeLayout) bindings[2],
                (LinearLayout) bindings[10],
                (LinearLayout) bindings[13],
                (LinearLayout) bindings[12],
                (ProgressBar) bindings[14],
                (ProgressBar) bindings[15],
                (LinearProgressIndicator) bindings[5],
                (TextView) bindings[11]
        );
        // Clears the plain tag that marked the root for mapBindings; setRootTag then links this
        // binding to the root so the binding can be found from the view.
        this.itemsFragment.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that its first binding pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value means bindings are pending, and 0x1 is the only bit this class
            // ever sets.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reading under the same lock that invalidateAll and executeBindings use keeps this
            // check consistent with their writes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so any id is accepted, nothing is stored, and true is
        // reported.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There are no expressions to push into views, so running the pass only clears the
            // pending state.
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with all bits set; invalidateAll in the constructor narrows it to 0x1, because this
     * initializer runs before the constructor body after super returns.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}

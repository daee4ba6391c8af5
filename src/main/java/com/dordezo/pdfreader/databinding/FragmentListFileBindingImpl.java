/*
 * Concrete binding for fragment_list_file that also manages the binding of an included layout. The
 * constructor maps six slots, with slot 1 holding the included IncludeNoItemBinding, then
 * registers that binding as a child and schedules a pass. Dirty state is two bits guarded by the
 * instance lock: 0x2 marks a full invalidation and 0x1 marks a change the child reported.
 * Invalidation, the pending check, the lifecycle owner and each binding pass are all passed on to
 * the child.
 */
package com.dordezo.pdfreader.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dordezo.pdfreader.R;

public class FragmentListFileBindingImpl extends FragmentListFileBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 6 equals the slot count given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The include sits under slot 0, the root; its binding goes to slot 1 and uses layout
        // include_no_item.
        sIncludes.setIncludes(0, 
            new String[] {"include_no_item"},
            new int[] {1},
            new int[] {R.layout.include_no_item});
        // The remaining ids take slots 2 to 5, after the root and the include.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swRefresh, 2);
        sViewsWithIds.put(R.id.rvData, 3);
        sViewsWithIds.put(R.id.pdLoadFile, 4);
        sViewsWithIds.put(R.id.txtTapViewAll, 5);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentListFileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentListFileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the local field count: the child binding is observed as field 0, which
        // onFieldChange depends on.
        super(bindingComponent, root, 1
            , (com.dordezo.pdfreader.databinding.IncludeNoItemBinding) bindings[1]
            , (android.widget.ProgressBar) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes this binding the child's container, so the child's rebinding runs as part of this
        // binding's pass.
        setContainedBinding(this.llNoData);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-invalidation bit, overwriting any pending 0x1.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so both bindings run a full pass next time.
        llNoData.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending pass in the child alone is enough to report true.
        if (llNoData.hasPendingBindings()) {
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
        // Forwarded so the child uses the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        llNoData.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the child binding; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeLlNoData((com.dordezo.pdfreader.databinding.IncludeNoItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLlNoData(com.dordezo.pdfreader.databinding.IncludeNoItemBinding LlNoData, int fieldId) {
        // fieldId 0 means all properties changed. For example, with flags at 0x2 a notification
        // makes them 0x3, and returning true asks for a rebind.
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
        // Runs the child's pending bindings inside this pass, after this binding's own flags are
        // cleared.
        executeBindingsOn(llNoData);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): llNoData
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}

/*
 * Concrete binding for fragment_all_file_v2 that treats the included include_no_item layout as a
 * child binding. mapBindings fills seven slots: 0 is the LinearLayout root, 1 the FrameLayout
 * holding the include, 2 the IncludeNoItemBinding, and 3 to 6 the id'd views. mDirtyFlags, guarded
 * by synchronized(this), uses bit 1 for a full rebind and bit 0 for a change reported for
 * layoutNoData. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each also
 * reach the child.
 */
package com.dordezo.pdfreader.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dordezo.pdfreader.R;

public class FragmentAllFileV2BindingImpl extends FragmentAllFileV2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // setIncludes(1, ...) means the view in slot 1 contains the include_no_item include, whose
        // binding goes into slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"include_no_item"},
            new int[] {2},
            new int[] {R.layout.include_no_item});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tabLayout, 3);
        sViewsWithIds.put(R.id.imgSortBy, 4);
        sViewsWithIds.put(R.id.viewPager, 5);
        sViewsWithIds.put(R.id.progressLoadFile, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;

    public FragmentAllFileV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentAllFileV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, id 0, which onFieldChange maps to layoutNoData; the casts follow the
        // superclass's alphabetical parameter order.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[4]
            , (com.dordezo.pdfreader.databinding.IncludeNoItemBinding) bindings[2]
            , (android.widget.ProgressBar) bindings[6]
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Links layoutNoData to this binding as its container.
        setContainedBinding(this.layoutNoData);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is the full-rebind bit; bit 0 stays free for layoutNoData changes.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated as well, so a full rebind also refreshes the included layout.
        layoutNoData.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // With none of its own flags set, work pending in the included binding still counts.
        if (layoutNoData.hasPendingBindings()) {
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
        super.setLifecycleOwner(lifecycleOwner);
        layoutNoData.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is known; other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutNoData((com.dordezo.pdfreader.databinding.IncludeNoItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutNoData(com.dordezo.pdfreader.databinding.IncludeNoItemBinding LayoutNoData, int fieldId) {
        // Only fieldId 0 dirties this binding. It sets bit 0, so mDirtyFlags goes from 0 to 0x1
        // and hasPendingBindings turns true; other field ids return false.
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
        // After clearing its own flags, this runs any pending bindings of the included layout,
        // which is the only binding work here.
        executeBindingsOn(layoutNoData);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutNoData
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}

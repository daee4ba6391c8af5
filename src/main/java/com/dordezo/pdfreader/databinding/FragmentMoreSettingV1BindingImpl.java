/*
 * Fills the more-settings binding from one pass over the inflated tree. mapBindings places the
 * LinearLayout root at slot 0 and the eleven id'd views at slots 1 to 11, and the private
 * constructor casts each slot into the superclass field in that same order. The layout declares no
 * variables or observed fields, so setVariable accepts any id and onFieldChange never reports a
 * change. executeBindings only clears the dirty bit that invalidateAll set before requesting a
 * rebind.
 */
package com.dordezo.pdfreader.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dordezo.pdfreader.R;

public class FragmentMoreSettingV1BindingImpl extends FragmentMoreSettingV1Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgIconApp, 1);
        sViewsWithIds.put(R.id.cslSubs, 2);
        sViewsWithIds.put(R.id.tvHeaderSubs, 3);
        sViewsWithIds.put(R.id.tvSubDescription, 4);
        sViewsWithIds.put(R.id.tvFreeTrial, 5);
        sViewsWithIds.put(R.id.txtLanguage, 6);
        sViewsWithIds.put(R.id.txtShare, 7);
        sViewsWithIds.put(R.id.txtFeedBack, 8);
        sViewsWithIds.put(R.id.txtPrivacy, 9);
        sViewsWithIds.put(R.id.llMoreApp, 10);
        sViewsWithIds.put(R.id.txtVersion, 11);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentMoreSettingV1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots hold the root plus eleven ids; mapBindings fills the array before the
        // private constructor reads it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentMoreSettingV1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty bit to 0x1 and requests a rebind, so hasPendingBindings returns true
        // until executeBindings runs and zeroes it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the superclass got 0, so no change can be
        // reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Builds the menu settings binding by mapping the eleven id'd views and the ScrollView root into a
 * twelve-slot array, then passing each slot to a superclass field. No layouts are included, since
 * sIncludes is null. The layout has no variables, so rebinding only toggles one dirty bit.
 * invalidateAll sets the bit and requests a rebind, hasPendingBindings reads it, and
 * executeBindings clears it without updating any view.
 */
package com.dordezo.pdfreader.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dordezo.pdfreader.R;

/**
 * Maps the views of fragment_menu_settings by index (root 0, tagged views, then ids) and runs its included
 * bindings along with its own; the layout has no variables.
 */
public class FragmentMenuSettingsBindingImpl extends FragmentMenuSettingsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps to a fixed slot in the bindings array; changing a number here means
        // changing the matching cast in the private constructor.
        sViewsWithIds.put(R.id.ctContentContainer, 1);
        sViewsWithIds.put(R.id.imgIconApp, 2);
        sViewsWithIds.put(R.id.txtVersion, 3);
        sViewsWithIds.put(R.id.clPremium, 4);
        sViewsWithIds.put(R.id.llLanguage, 5);
        sViewsWithIds.put(R.id.llFolder, 6);
        sViewsWithIds.put(R.id.llTools, 7);
        sViewsWithIds.put(R.id.llShareApp, 8);
        sViewsWithIds.put(R.id.llFeedback, 9);
        sViewsWithIds.put(R.id.llMoreApp, 10);
        sViewsWithIds.put(R.id.llPrivacy, 11);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentMenuSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the slot count: the root at 0 plus the eleven id'd views at 1 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentMenuSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order, so each cast picks its
        // slot from sViewsWithIds. For example, clPremium comes first but reads slot 4, and
        // txtVersion comes last but reads slot 3.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so the binding can be found again from that view.
        setRootTag(root);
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id without storing anything, because no variable exists to set.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

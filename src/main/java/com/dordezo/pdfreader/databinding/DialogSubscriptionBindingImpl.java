/*
 * Concrete binding for the layout of DialogSubscriptionBinding: a LinearLayout root and 23 id'd
 * child views, with no variables or expressions. The static table gives each view id a slot, and
 * mapBindings fills a 24-entry array from it. The private constructor hands slots 1 to 23 to the
 * superclass in slot order. mDirtyFlags, guarded by synchronized(this), only marks a pending
 * rebind: invalidateAll sets bit 0, executeBindings resets it and hasPendingBindings tests it.
 */
package com.dordezo.pdfreader.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dordezo.pdfreader.R;

public class DialogSubscriptionBindingImpl extends DialogSubscriptionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers index the bindings array, with 0 kept for the root. Adding a view needs a
        // new slot here, a larger count in mapBindings and a cast at that index in the
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cslOptionSubs, 1);
        sViewsWithIds.put(R.id.imgClose, 2);
        sViewsWithIds.put(R.id.imgSelectSubsMonth, 3);
        sViewsWithIds.put(R.id.imgSelectSubsYear, 4);
        sViewsWithIds.put(R.id.lnSubsMonth, 5);
        sViewsWithIds.put(R.id.lnSubsYear, 6);
        sViewsWithIds.put(R.id.tvAds, 7);
        sViewsWithIds.put(R.id.tvContinue, 8);
        sViewsWithIds.put(R.id.tvDescription, 9);
        sViewsWithIds.put(R.id.tvFreeTrial, 10);
        sViewsWithIds.put(R.id.tvGetPremium, 11);
        sViewsWithIds.put(R.id.tvHeader, 12);
        sViewsWithIds.put(R.id.tvMonth, 13);
        sViewsWithIds.put(R.id.tvPrice, 14);
        sViewsWithIds.put(R.id.tvPriceSubsMonth, 15);
        sViewsWithIds.put(R.id.tvPriceSubsYear, 16);
        sViewsWithIds.put(R.id.tvPrivacy, 17);
        sViewsWithIds.put(R.id.tvProTools, 18);
        sViewsWithIds.put(R.id.tvSubscription, 19);
        sViewsWithIds.put(R.id.tvTermOfService, 20);
        sViewsWithIds.put(R.id.tvViewAllFormat, 21);
        sViewsWithIds.put(R.id.tvYear, 22);
        sViewsWithIds.put(R.id.viewPrivacy, 23);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogSubscriptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 = 23 mapped views plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private DialogSubscriptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed fields. Each cast must match the view's type in the layout for that id, or
        // construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.CheckBox) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (com.dordezo.pdfreader.view.custom.GradientTextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (com.dordezo.pdfreader.view.custom.AutoResizeTextView) bindings[15]
            , (com.dordezo.pdfreader.view.custom.AutoResizeTextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.view.View) bindings[23]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The root's tag is cleared, and setRootTag then attaches this binding to root.
        setRootTag(root);
        // Queues an initial rebind, which only clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Defers executeBindings rather than running it now.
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
        // No variable ids are handled; every call returns true and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change can dirty this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits are set until invalidateAll in the constructor narrows the value to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Concrete binding for dialog_subscription_new with a LinearLayout root and 13 id'd views, no
 * variables and no expressions. The static table maps each view id to a slot, mapBindings fills a
 * 14-entry array, and the private constructor passes slots 1 to 13 to DialogSubscriptionNewBinding
 * in the order of its parameters. mDirtyFlags, guarded by synchronized(this), only records a
 * pending rebind: invalidateAll sets 0x1, executeBindings clears it and hasPendingBindings tests
 * it.
 */
package com.dordezo.pdfreader.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dordezo.pdfreader.R;

public class DialogSubscriptionNewBindingImpl extends DialogSubscriptionNewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots follow the superclass constructor's parameter order, so slot n becomes view
        // parameter n; slot 0 is kept for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgClose, 1);
        sViewsWithIds.put(R.id.flListSubNew, 2);
        sViewsWithIds.put(R.id.llListSubOld, 3);
        sViewsWithIds.put(R.id.llSubsMonth, 4);
        sViewsWithIds.put(R.id.imgSelectSubsMonth, 5);
        sViewsWithIds.put(R.id.txtPriceSubsMonth, 6);
        sViewsWithIds.put(R.id.llSubsYear, 7);
        sViewsWithIds.put(R.id.imgSelectSubsYear, 8);
        sViewsWithIds.put(R.id.txtPriceSubsYear, 9);
        sViewsWithIds.put(R.id.txtSubscription, 10);
        sViewsWithIds.put(R.id.txtSubscriptionNow, 11);
        sViewsWithIds.put(R.id.txtPrivacy, 12);
        sViewsWithIds.put(R.id.txtTermOfService, 13);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogSubscriptionNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 = 13 mapped views plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private DialogSubscriptionNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: R.id.llSubsMonth maps to slot 4, and bindings[4] is cast to LinearLayout as the
        // fourth view argument, llSubsMonth.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (com.dordezo.pdfreader.view.custom.GradientTextView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (com.dordezo.pdfreader.view.custom.GradientTextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared, and setRootTag then attaches this binding to root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Queues an initial rebind, which only clears the flag.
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
        // No variable ids are handled; every call returns true and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions, so clearing the flag is the whole rebind.
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

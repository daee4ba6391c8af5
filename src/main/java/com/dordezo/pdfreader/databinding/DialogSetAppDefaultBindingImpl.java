/*
 * Concrete binding for dialog_set_app_default. The public constructor runs mapBindings with
 * sViewsWithIds, which places each found view in a 12-slot array, with slot 0 for the root. The
 * private constructor then casts each slot into the base constructor's parameters. invalidateAll,
 * hasPendingBindings and executeBindings share mDirtyFlags under a lock. Invalidation sets the
 * flag and requests a rebind, and executeBindings only clears it, since it applies no values.
 */
package com.dordezo.pdfreader.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dordezo.pdfreader.R;

public class DialogSetAppDefaultBindingImpl extends DialogSetAppDefaultBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.tvDescription, 2);
        sViewsWithIds.put(R.id.line, 3);
        sViewsWithIds.put(R.id.placeHolderApp, 4);
        sViewsWithIds.put(R.id.btnJustOne, 5);
        sViewsWithIds.put(R.id.lineHorizontal, 6);
        sViewsWithIds.put(R.id.btnAlways, 7);
        sViewsWithIds.put(R.id.handwriting, 8);
        sViewsWithIds.put(R.id.cbNeverShowAgain, 9);
        sViewsWithIds.put(R.id.btnSetDefault, 10);
        sViewsWithIds.put(R.id.btnNotNow, 11);
    }

    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public DialogSetAppDefaultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 12 is the root plus the 11 mapped ids, and every index in sViewsWithIds must
        // stay below it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private DialogSetAppDefaultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read in the base constructor's parameter order, not numeric order. For
        // example, btnAlways comes first from slot 7 and tvTitle last from slot 1.
        super(bindingComponent, root, 0
                , (AppCompatTextView) bindings[7]
                , (AppCompatTextView) bindings[5]
                , (AppCompatTextView) bindings[11]
                , (AppCompatButton) bindings[10]
                , (AppCompatCheckBox) bindings[9]
                , (AppCompatImageView) bindings[8]
                , (View) bindings[3]
                , (View) bindings[6]
                , (ImageView) bindings[4]
                , (AppCompatTextView) bindings[2]
                , (AppCompatTextView) bindings[1]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root's own tag, then setRootTag records this binding on the root view so it
        // can be found from that view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit is enough because only zero versus nonzero is ever tested.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The check runs under the same lock as invalidateAll and executeBindings, so it never
            // sees a half-updated flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Resetting to zero is all a rebind does, which makes hasPendingBindings return false
            // until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

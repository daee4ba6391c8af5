/*
 * Maps the bookmark row layout into a 7-slot bindings array, with the root SwipeMenuLayout in slot
 * 0 and six id'd views in slots 1 to 6. The root is passed straight into the public swipeLayout
 * field rather than kept in a private field. Nothing is observed, so the dirty flag only moves
 * between set by invalidateAll and cleared by executeBindings.
 */
package com.dordezo.pdfreader.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dordezo.pdfreader.R;

public class ItemBookmarkBindingImpl extends ItemBookmarkBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots follow the table: viewParrent 1, iv_logo 2, pdf_name 3, pdf_page 4, iv_delete 5,
        // iv_share 6.
        sViewsWithIds.put(R.id.viewParrent, 1);
        sViewsWithIds.put(R.id.iv_logo, 2);
        sViewsWithIds.put(R.id.pdf_name, 3);
        sViewsWithIds.put(R.id.pdf_page, 4);
        sViewsWithIds.put(R.id.iv_delete, 5);
        sViewsWithIds.put(R.id.iv_share, 6);
    }

    public ItemBookmarkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 7 covers six id'd views plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemBookmarkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass order, so for example ivDelete comes from slot 5 and
        // swipeLayout from slot 0.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.mcxtzhang.swipemenulib.SwipeMenuLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[1]
            );
        // Clears the root's tag through the public field, since the root has no separate private
        // reference.
        this.swipeLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first pending rebind clears the flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with just flag 0.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to apply, so clearing the flags is the whole binding pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

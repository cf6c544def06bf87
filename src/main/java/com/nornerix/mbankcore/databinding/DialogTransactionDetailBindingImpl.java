/*
 * Builds a DialogTransactionDetailBinding by finding the nine views with ids in one mapBindings
 * pass and passing them to the superclass in field order. The layout binds no data, so the dirty
 * flag only tracks whether a pass is due. Construction and invalidateAll set the flag, and
 * executeBindings clears it.
 */
package com.nornerix.mbankcore.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nornerix.mbankcore.R;

/**
 * Finds the views of dialog_transaction_detail once, in the constructor. The layout binds no
 * expressions, so a rebind has nothing to set.
 */
public class DialogTransactionDetailBindingImpl extends DialogTransactionDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots follow layout order, dateTime 1 through btnDone 9, with the root at 0; that is why
        // ten slots are requested.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dateTime, 1);
        sViewsWithIds.put(R.id.service, 2);
        sViewsWithIds.put(R.id.amount, 3);
        sViewsWithIds.put(R.id.tranId, 4);
        sViewsWithIds.put(R.id.service1, 5);
        sViewsWithIds.put(R.id.serviceTo, 6);
        sViewsWithIds.put(R.id.status, 7);
        sViewsWithIds.put(R.id.lvDownloadPdf, 8);
        sViewsWithIds.put(R.id.btnDone, 9);
    }

    public DialogTransactionDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private DialogTransactionDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the views alphabetically, so the slots are reordered: amount is
        // slot 3, btnDone 9, dateTime 1, lvDownloadPdf 8, service 2, service1 5, serviceTo 6,
        // status 7 and tranId 4.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.Button) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            );
        root.setTag(null);
        setRootTag(root);
        // Marks the new binding dirty and schedules a pass, which only clears the flag.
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
        // Any variable id is accepted and its value ignored, because the layout declares no
        // variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with all bits set; it holds 1 after construction and 0 after a pass.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Supplies the concrete loan information binding. A static table gives each view with an id a
 * slot, and the constructor gathers the views into those slots and hands them to the superclass. A
 * single dirty bit records whether a rebind is pending. Nothing is observed, so variables and
 * field changes are ignored, and executeBindings only clears the flag.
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
 * Finds the views of fragment_loan_information_response_new once, in the constructor. The layout binds no
 * expressions, so a rebind has nothing to set.
 */
public class FragmentLoanInformationResponseNewBindingImpl extends FragmentLoanInformationResponseNewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is left for the root view, so the fourteen ids fill slots 1 to 14.
        sViewsWithIds.put(R.id.back_button, 1);
        sViewsWithIds.put(R.id.toolbar_title, 2);
        sViewsWithIds.put(R.id.product, 3);
        sViewsWithIds.put(R.id.accountNumber, 4);
        sViewsWithIds.put(R.id.interestRate, 5);
        sViewsWithIds.put(R.id.issuedOn, 6);
        sViewsWithIds.put(R.id.maturesOn, 7);
        sViewsWithIds.put(R.id.duration, 8);
        sViewsWithIds.put(R.id.interestType, 9);
        sViewsWithIds.put(R.id.disbursedAmount, 10);
        sViewsWithIds.put(R.id.balance, 11);
        sViewsWithIds.put(R.id.interestInstallments, 12);
        sViewsWithIds.put(R.id.principalInstallments, 13);
        sViewsWithIds.put(R.id.btnDone, 14);
    }

    public FragmentLoanInformationResponseNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills an array of 15 entries, which is the root
        // plus fourteen slots, putting each view found under an id into the slot the table gives
        // it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private FragmentLoanInformationResponseNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields. The casts follow the superclass's parameter order, not slot order;
        // for example, accountNumber comes from slot 4 and backButton from slot 1. Adding a view
        // therefore needs both a table entry and a matching argument here.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.Button) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // The root's tag is cleared before setRootTag stores this binding on it, so the view is
        // tied to exactly this binding.
        root.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, which here only clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0 is the only flag in use, so assigning 1 is enough and no other bits need
            // keeping.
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
        // Accepts any id and stores nothing, since the layout declares no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no field change can ever require a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing under the same lock that invalidateAll uses means hasPendingBindings
            // reports false once this has run.
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with every bit set, so a pending check returns true until the constructor's
     * invalidateAll narrows the flags to 1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}

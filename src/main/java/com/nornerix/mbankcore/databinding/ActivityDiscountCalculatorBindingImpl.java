/*
 * Runs the binding library's dirty-flag cycle for the discount calculator. invalidateAll marks
 * work pending and requests a rebind, hasPendingBindings reports it, and executeBindings clears
 * it. With no variables or observed fields, setVariable accepts anything and field changes never
 * cause work.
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
 * Finds the views of activity_discount_calculator once, in the constructor. The layout binds no
 * expressions, so a rebind has nothing to set.
 */
public class ActivityDiscountCalculatorBindingImpl extends ActivityDiscountCalculatorBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, and ids map to slots 1 to 7; for example tvDiscountedAmount goes to
        // 7, which the constructor hands up as that field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgBack, 1);
        sViewsWithIds.put(R.id.loanAmount, 2);
        sViewsWithIds.put(R.id.interestRate, 3);
        sViewsWithIds.put(R.id.calculateLoan, 4);
        sViewsWithIds.put(R.id.resultCard, 5);
        sViewsWithIds.put(R.id.tvEnteredAmount, 6);
        sViewsWithIds.put(R.id.tvDiscountedAmount, 7);
    }

    public ActivityDiscountCalculatorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ActivityDiscountCalculatorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to match the super constructor. Slot 4 comes first, as
        // calculateLoan, and slot 0, the root, becomes rootLayout, so the root must be a
        // LinearLayout.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        // The root's layout tag is cleared and replaced by this binding.
        root.setTag(null);
        setRootTag(root);
        // Field initializers ran after super and set all bits; this call narrows the flags to 1
        // and schedules the first bind.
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

    private long mDirtyFlags = 0xffffffffffffffffL;
}

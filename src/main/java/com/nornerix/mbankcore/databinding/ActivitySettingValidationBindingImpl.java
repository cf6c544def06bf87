/*
 * Binds the OTP validation settings layout, whose root holds an included toolbar directly. The
 * toolbar binding is the only observed field. The constructor maps 6 slots and hands them to the
 * parent. It then calls invalidateAll, which sets the catch-all flag and invalidates the toolbar.
 * A toolbar change marks flag 0x1. executeBindings clears the flags and runs the toolbar's pending
 * pass.
 */
package com.nornerix.mbankcore.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.nornerix.mbankcore.BR;
import com.nornerix.mbankcore.R;

public class ActivitySettingValidationBindingImpl extends ActivitySettingValidationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The include sits directly under the root (slot 0), and its binding lands in slot 1.
        // Slots 2 to 5 come from the id table below.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"layour_toolbar_new"},
            new int[] {1},
            new int[] {com.nornerix.mbankcore.R.layout.layour_toolbar_new});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.radioGroupOTP, 2);
        sViewsWithIds.put(R.id.rbOtpEnable, 3);
        sViewsWithIds.put(R.id.rbOtpDisable, 4);
        sViewsWithIds.put(R.id.swOtpValidaiton, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ActivitySettingValidationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivitySettingValidationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observer slot 0 for the toolbar binding. The parent
        // takes the disable button first, so slot 4 (rbOtpDisable) is passed before slot 3
        // (rbOtpEnable), which matches the id table.
        super(bindingComponent, root, 1
            , (com.nornerix.mbankcore.databinding.LayourToolbarNewBinding) bindings[1]
            , (android.widget.RadioGroup) bindings[2]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.Switch) bindings[5]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the catch-all bit. Bit 0x1 is reserved for toolbar change notices, as the
                // flag mapping below records.
                mDirtyFlags = 0x2L;
        }
        customToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The toolbar's own pending work keeps this binding pending, since executeBindings drives
        // it.
        if (customToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        customToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Observer slot 0 is the toolbar binding. Any other slot id is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeCustomToolbar((com.nornerix.mbankcore.databinding.LayourToolbarNewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCustomToolbar(com.nornerix.mbankcore.databinding.LayourToolbarNewBinding CustomToolbar, int fieldId) {
        // Only a whole-object change (BR._all) marks the toolbar bit and returns true to request a
        // rebind. For example, fieldId BR._all sets mDirtyFlags from 0 to 0x1, while any other
        // field id leaves the flags unchanged.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is reported as accepted, and nothing is stored.
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are snapshotted and zeroed under the lock, so a change that arrives during
            // the pass schedules another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(customToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): customToolbar
        flag 1 (0x2L): null
    flag mapping end*/
}

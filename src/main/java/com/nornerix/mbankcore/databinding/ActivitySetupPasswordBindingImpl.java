/*
 * Binds the password setup layout. This layout has no includes, no variables and no observed
 * fields. The constructor maps 13 slots (the root plus 12 id-mapped views), passes them to the
 * parent, tags the root and requests one pass. That pass only clears the single dirty bit, so the
 * binding's work after construction is limited to holding the views.
 */
package com.nornerix.mbankcore.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.nornerix.mbankcore.R;

public class ActivitySetupPasswordBindingImpl extends ActivitySetupPasswordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings gets a null include table.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scroolview, 1);
        sViewsWithIds.put(R.id.layoutTop, 2);
        sViewsWithIds.put(R.id.background_image, 3);
        sViewsWithIds.put(R.id.topAll, 4);
        sViewsWithIds.put(R.id.tvAppName, 5);
        sViewsWithIds.put(R.id.container_service, 6);
        sViewsWithIds.put(R.id.mobile, 7);
        sViewsWithIds.put(R.id.et_pin, 8);
        sViewsWithIds.put(R.id.account, 9);
        sViewsWithIds.put(R.id.et_repin, 10);
        sViewsWithIds.put(R.id.btnNext, 11);
        sViewsWithIds.put(R.id.btn_back_login, 12);
    }

    public ActivitySetupPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count 13 is slot 0 for the root plus slots 1 to 12 from the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivitySetupPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads the slot given by the id table. For example, et_pin maps to 8, so etPin
        // receives bindings[8], and account maps to 9, so account receives bindings[9].
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.Button) bindings[12]
            , (android.widget.Button) bindings[11]
            , (android.widget.RelativeLayout) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // rootLayout here is the parent's field, already set from slot 0. Its tag is cleared
        // because mapping no longer needs it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag defined, and it marks a full rebind.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    protected void executeBindings() {
        // Reading and clearing the flags under the lock leaves no later work, because the layout
        // has nothing bound.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

/*
 * Supplies the concrete More tab binding. One table entry tells mapBindings where to put the
 * favourite layout, the constructor hands that view to the superclass, and a single dirty bit
 * tracks whether a rebind is pending. Variables and field changes are ignored because the layout
 * observes nothing.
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
 * Finds the views of fragment_more1 once, in the constructor. The layout binds no
 * expressions, so a rebind has nothing to set.
 */
public class FragmentMore1BindingImpl extends FragmentMore1Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 belongs to the root, so the only id takes slot 1. This is why mapBindings is
        // asked for 2 slots.
        sViewsWithIds.put(R.id.lvFavourite, 1);
    }

    public FragmentMore1BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings searches the view tree once, and the resulting array feeds the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private FragmentMore1BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields. The favourite layout is read from slot 1, matching the table
        // above.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            );
        // Clearing the root's tag before setRootTag leaves the root tied to this binding alone.
        root.setTag(null);
        setRootTag(root);
        // The first rebind is scheduled here, and it only resets the dirty flag.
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

    /**
     * All bits are set until the constructor's invalidateAll narrows them to 1. executeBindings
     * then brings them to 0.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}

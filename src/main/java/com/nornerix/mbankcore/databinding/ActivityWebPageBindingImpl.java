/*
 * Builds an ActivityWebPageBinding from an existing tree, mapping the toolbar include, the
 * progress bar and the web view in one pass. The binding sets no view values itself, so its dirty
 * flag only records that a pass is due. Each pass, invalidate and pending check is forwarded to
 * layoutToolbar, so the included toolbar stays in step.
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
 * Finds the views of activity_web_page once, in the constructor. The layout binds no
 * expressions, so a rebind only rebinds the included layouts.
 */
public class ActivityWebPageBindingImpl extends ActivityWebPageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 the root, 1 the layout_toolbar include under the root, 2 progressbar and 3
        // webview. The count must match the one passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
            new String[] {"layout_toolbar"},
            new int[] {1},
            new int[] {R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progressbar, 2);
        sViewsWithIds.put(R.id.webview, 3);
    }

    public ActivityWebPageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivityWebPageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Here the slots are read in ascending order, because the fields are declared as toolbar,
        // progress bar, web view.
        super(bindingComponent, root, 0
            , (LayoutToolbarBinding) bindings[1]
            , (android.widget.ProgressBar) bindings[2]
            , (android.webkit.WebView) bindings[3]
            );
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        layoutToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Even when this binding is clean, a dirty toolbar makes the whole binding report pending
        // work.
        if (layoutToolbar.hasPendingBindings()) {
            return true;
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
        // Runs the toolbar's bindings after this binding's own flag has been cleared.
        executeBindingsOn(layoutToolbar);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}

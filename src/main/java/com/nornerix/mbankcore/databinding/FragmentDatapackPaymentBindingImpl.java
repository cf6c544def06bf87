/*
 * Concrete binding for the data pack payment layout. It finds the layout's views and passes them
 * to FragmentDatapackPaymentBinding, but binds no values to them. A static table maps 42 view ids
 * to slots 1–42 of the array that mapBindings fills, and slot 0 is the root CoordinatorLayout. The
 * constructor calls invalidateAll, which marks a bind as pending. executeBindings only clears the
 * dirty flags, because there is no variable or expression to apply, so hasPendingBindings turns
 * false after the first pass.
 */
package com.nornerix.mbankcore.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.nornerix.mbankcore.R;

/**
 * Holds no model and observes nothing. It exists only to wire the view references.
 */
public class FragmentDatapackPaymentBindingImpl extends FragmentDatapackPaymentBinding  {

    /**
     * No included layouts, so no nested bindings are created.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each entry assigns a view id to an array slot. The slot numbers must match the bindings[...]
     * indices cast in the private constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sliding_layout, 1);
        // The id rootLayout goes to slot 2, which becomes the ScrollView field rootLayout1. The
        // rootLayout field is the slot 0 root.
        sViewsWithIds.put(R.id.rootLayout, 2);
        sViewsWithIds.put(R.id.details_part, 3);
        sViewsWithIds.put(R.id.linear, 4);
        sViewsWithIds.put(R.id.iv_image, 5);
        sViewsWithIds.put(R.id.iv_title1, 6);
        sViewsWithIds.put(R.id.imageButtonShowInstructions, 7);
        sViewsWithIds.put(R.id.detailsCard, 8);
        sViewsWithIds.put(R.id.container_mobile_number, 9);
        sViewsWithIds.put(R.id.til_mobileNUmber, 10);
        sViewsWithIds.put(R.id.et_mobileNumber, 11);
        sViewsWithIds.put(R.id.tv_mobile_number, 12);
        sViewsWithIds.put(R.id.btn_pick_contacts, 13);
        sViewsWithIds.put(R.id.tv_number_error, 14);
        sViewsWithIds.put(R.id.container_select_account, 15);
        sViewsWithIds.put(R.id.etselect_data_pack, 16);
        sViewsWithIds.put(R.id.packageLayout, 17);
        sViewsWithIds.put(R.id.spinnerPackages, 18);
        sViewsWithIds.put(R.id.tv_package, 19);
        sViewsWithIds.put(R.id.tv_packageDisc, 20);
        sViewsWithIds.put(R.id.account_spinnerLayout, 21);
        sViewsWithIds.put(R.id.spinner_Account, 22);
        sViewsWithIds.put(R.id.layout_amount, 23);
        sViewsWithIds.put(R.id.amount, 24);
        sViewsWithIds.put(R.id.layout_payAmount, 25);
        sViewsWithIds.put(R.id.pay_amount, 26);
        sViewsWithIds.put(R.id.cashContainer, 27);
        sViewsWithIds.put(R.id.layout_bottom, 28);
        sViewsWithIds.put(R.id.btnproceed, 29);
        sViewsWithIds.put(R.id.btnCancel, 30);
        sViewsWithIds.put(R.id.frameContainer, 31);
        sViewsWithIds.put(R.id.layout_checkbox, 32);
        sViewsWithIds.put(R.id.cbFavourite, 33);
        sViewsWithIds.put(R.id.frameContainerRecent, 34);
        sViewsWithIds.put(R.id.savePaymentContainer, 35);
        sViewsWithIds.put(R.id.dragView, 36);
        sViewsWithIds.put(R.id.name, 37);
        sViewsWithIds.put(R.id.iv_slider, 38);
        sViewsWithIds.put(R.id.scrollable_view, 39);
        sViewsWithIds.put(R.id.rv_saved_payment, 40);
        sViewsWithIds.put(R.id.lv_no_save_payments, 41);
        sViewsWithIds.put(R.id.btn_save_payments, 42);
    }

    /**
     * 43 slots: the 42 id-mapped views plus the root in slot 0.
     */
    public FragmentDatapackPaymentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    /**
     * The casts follow the superclass parameter order, not the slot order. For example, the first
     * argument is slot 21 and the root appears as the thirty-first argument.
     */
    private FragmentDatapackPaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (android.widget.TextView) bindings[24]
            , (android.widget.Button) bindings[30]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.Button) bindings[42]
            , (android.widget.Button) bindings[29]
            , (android.widget.FrameLayout) bindings[27]
            , (android.widget.CheckBox) bindings[33]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[15]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.AutoCompleteTextView) bindings[11]
            , (android.widget.TextView) bindings[16]
            , (android.widget.FrameLayout) bindings[31]
            , (android.widget.FrameLayout) bindings[34]
            , (android.widget.ImageButton) bindings[7]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[5]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.TextView) bindings[37]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.TextView) bindings[26]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.ScrollView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[40]
            , (android.widget.FrameLayout) bindings[35]
            , (android.widget.RelativeLayout) bindings[39]
            , (com.sothree.slidinguppanel.SlidingUpPanelLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[22]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[18]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            );
        // Only the root's tag is reset. Every other view is found through the id table.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Queues the first and only meaningful bind pass.
        invalidateAll();
    }

    /**
     * Sets the single flag bit 0x1 and requests a rebind. That pass only clears the bit.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * The field's initializer sets every bit, but the constructor's invalidateAll replaces that
     * with 0x1. The first executeBindings clears it, and this method returns false from then on.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * No variable id is checked. The argument is ignored and the initial true is returned for
     * every id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * No observable fields are registered, so there is never a field change to react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Taking and clearing the flags under the lock is the whole bind pass, since there are no
     * views to update.
     */
    @Override
    protected void executeBindings() {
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

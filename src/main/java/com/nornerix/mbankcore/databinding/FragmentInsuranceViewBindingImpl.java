/*
 * Finds every view of fragment_insurance_view and hands it to FragmentInsuranceViewBinding's
 * constructor. The static table sViewsWithIds maps view resource IDs to slots. The public
 * constructor has mapBindings walk the tree into a 69-entry array, and the private one casts each
 * slot to its view type, keeps slot 0 as the CoordinatorLayout root, tags the root and marks the
 * binding dirty. The only state is mDirtyFlags, guarded by the object's monitor: invalidateAll
 * sets it and requests a rebind, executeBindings clears it, and hasPendingBindings tests it. No
 * variables or observable fields are bound, so a rebind changes no view.
 */
package com.nornerix.mbankcore.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.nornerix.mbankcore.R;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

public class FragmentInsuranceViewBindingImpl extends FragmentInsuranceViewBinding
{
    /**
     * null tells mapBindings that this layout declares no included layouts whose bindings must be
     * created.
     */
    private static final IncludedLayouts sIncludes;
    /**
     * Key is a view resource ID and value is that view's slot in the array mapBindings returns;
     * slots run from 1 to 68 and slot 0 holds the root, which gives the size 69 passed below.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Pending-change bits; any non-zero value means a rebind is due, and 1L is the only bit this
     * class sets.
     */
    private long mDirtyFlags;
    /**
     * Layout root from slot 0; no field of the base class holds it, and getRoot() returns it.
     */
    private final CoordinatorLayout boundView0;
    
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers here must match the array indexes cast in the private constructor; for
        // example R.id.sliding_layout goes to slot 1 and becomes (SlidingUpPanelLayout)array[1],
        // the slidingLayout argument.
        FragmentInsuranceViewBindingImpl.sViewsWithIds.put(R.id.sliding_layout, 1);
        FragmentInsuranceViewBindingImpl.sViewsWithIds.put(R.id.rootLayout, 2);
        FragmentInsuranceViewBindingImpl.sViewsWithIds.put(R.id.inquery_part, 3);
        FragmentInsuranceViewBindingImpl.sViewsWithIds.put(R.id.line1, 4);
        FragmentInsuranceViewBindingImpl.sViewsWithIds.put(R.id.iv_image, 5);
        FragmentInsuranceViewBindingImpl.sViewsWithIds.put(R.id.iv_title, 6);
        FragmentInsuranceViewBindingImpl.sViewsWithIds.put(R.id.imageButtonShowInstructions, 7);
        FragmentInsuranceViewBindingImpl.sViewsWithIds.put(R.id.line2, 8);
        FragmentInsuranceViewBindingImpl.sViewsWithIds.put(R.id.tv_policy_number, 9);
        FragmentInsuranceViewBindingImpl.sViewsWithIds.put(R.id.til_policyNo, 10);
        FragmentInsuranceViewBindingImpl.sViewsWithIds.put(R.id.et_policy_number, 11);
        FragmentInsuranceViewBindingImpl.sViewsWithIds.put(R.id.et_policy_error, 12);
        FragmentInsuranceViewBindingImpl.sViewsWithIds.put(R.id.lv_date_of_birth, 13);
        FragmentInsuranceViewBindingImpl.sViewsWithIds.put(R.id.tv_dob, 14);
        FragmentInsuranceViewBindingImpl.sViewsWithIds.put(R.id.til_dob, 15);
        FragmentInsuranceViewBindingImpl.sViewsWithIds.put(R.id.et_dob, 16);
        FragmentInsuranceViewBindingImpl.sViewsWithIds.put(R.id.et_dob_error, 17);
        FragmentInsuranceViewBindingImpl.sViewsWithIds.put(R.id.datePicker, 18);
        FragmentInsuranceViewBindingImpl.sViewsWithIds.put(R.id.line3, 19);
        FragmentInsuranceViewBindingImpl.sViewsWithIds.put(R.id.tv_documentNo, 20);
        FragmentInsuranceViewBindingImpl.sViewsWithIds.put(R.id.til_documentNo, 21);
        FragmentInsuranceViewBindingImpl.sViewsWithIds.put(R.id.et_documentNo, 22);
        FragmentInsuranceViewBindingImpl.sViewsWithIds.put(R.id.et_documentNo_error, 23);
        FragmentInsuranceViewBindingImpl.sViewsWithIds.put(R.id.details_part, 24);
        FragmentInsuranceViewBindingImpl.sViewsWithIds.put(R.id.linear, 25);
        FragmentInsuranceViewBindingImpl.sViewsWithIds.put(R.id.iv_title1, 26);
        FragmentInsuranceViewBindingImpl.sViewsWithIds.put(R.id.layout_policyNumber, 27);
        FragmentInsuranceViewBindingImpl.sViewsWithIds.put(R.id.tvpolicynum1, 28);
        FragmentInsuranceViewBindingImpl.sViewsWithIds.put(R.id.layout_customerName, 29);
        FragmentInsuranceViewBindingImpl.sViewsWithIds.put(R.id.customer_name, 30);
        FragmentInsuranceViewBindingImpl.sViewsWithIds.put(R.id.layout_dueDate, 31);
        FragmentInsuranceViewBindingImpl.sViewsWithIds.put(R.id.dueDate, 32);
        FragmentInsuranceViewBindingImpl.sViewsWithIds.put(R.id.layout_activeDate, 33);
        FragmentInsuranceViewBindingImpl.sViewsWithIds.put(R.id.activeDate, 34);
        FragmentInsuranceViewBindingImpl.sViewsWithIds.put(R.id.layout_paymentMode, 35);
        FragmentInsuranceViewBindingImpl.sViewsWithIds.put(R.id.paymentMode, 36);
        FragmentInsuranceViewBindingImpl.sViewsWithIds.put(R.id.layout_agentCode, 37);
        FragmentInsuranceViewBindingImpl.sViewsWithIds.put(R.id.agentCode, 38);
        FragmentInsuranceViewBindingImpl.sViewsWithIds.put(R.id.layout_plan, 39);
        FragmentInsuranceViewBindingImpl.sViewsWithIds.put(R.id.plan, 40);
        FragmentInsuranceViewBindingImpl.sViewsWithIds.put(R.id.layoutInsurancePremium, 41);
        FragmentInsuranceViewBindingImpl.sViewsWithIds.put(R.id.insurancePremium, 42);
        FragmentInsuranceViewBindingImpl.sViewsWithIds.put(R.id.layout_amount, 43);
        FragmentInsuranceViewBindingImpl.sViewsWithIds.put(R.id.amount, 44);
        FragmentInsuranceViewBindingImpl.sViewsWithIds.put(R.id.layoutInstallment, 45);
        FragmentInsuranceViewBindingImpl.sViewsWithIds.put(R.id.installments, 46);
        FragmentInsuranceViewBindingImpl.sViewsWithIds.put(R.id.layout_intAccrued, 47);
        FragmentInsuranceViewBindingImpl.sViewsWithIds.put(R.id.interestAccrued, 48);
        FragmentInsuranceViewBindingImpl.sViewsWithIds.put(R.id.layout_TotalBalance, 49);
        FragmentInsuranceViewBindingImpl.sViewsWithIds.put(R.id.totalBalance, 50);
        FragmentInsuranceViewBindingImpl.sViewsWithIds.put(R.id.account_spinnerLayout, 51);
        FragmentInsuranceViewBindingImpl.sViewsWithIds.put(R.id.spinner_Account, 52);
        FragmentInsuranceViewBindingImpl.sViewsWithIds.put(R.id.layout_bottom, 53);
        FragmentInsuranceViewBindingImpl.sViewsWithIds.put(R.id.btnproceed, 54);
        FragmentInsuranceViewBindingImpl.sViewsWithIds.put(R.id.btnCancel, 55);
        FragmentInsuranceViewBindingImpl.sViewsWithIds.put(R.id.frameContainer, 56);
        FragmentInsuranceViewBindingImpl.sViewsWithIds.put(R.id.layout_checkbox, 57);
        FragmentInsuranceViewBindingImpl.sViewsWithIds.put(R.id.cbFavourite, 58);
        FragmentInsuranceViewBindingImpl.sViewsWithIds.put(R.id.lv_setReminder, 59);
        FragmentInsuranceViewBindingImpl.sViewsWithIds.put(R.id.img_reminder, 60);
        FragmentInsuranceViewBindingImpl.sViewsWithIds.put(R.id.savePaymentContainer, 61);
        FragmentInsuranceViewBindingImpl.sViewsWithIds.put(R.id.dragView, 62);
        FragmentInsuranceViewBindingImpl.sViewsWithIds.put(R.id.name, 63);
        FragmentInsuranceViewBindingImpl.sViewsWithIds.put(R.id.iv_slider, 64);
        FragmentInsuranceViewBindingImpl.sViewsWithIds.put(R.id.scrollable_view, 65);
        FragmentInsuranceViewBindingImpl.sViewsWithIds.put(R.id.rv_saved_payment, 66);
        FragmentInsuranceViewBindingImpl.sViewsWithIds.put(R.id.lv_no_save_payments, 67);
        // Highest slot is 68, so a view added to the table would take slot 69 and the size passed
        // to mapBindings would have to rise to 70.
        FragmentInsuranceViewBindingImpl.sViewsWithIds.put(R.id.btn_save_payments, 68);
    }
    
    public FragmentInsuranceViewBindingImpl(final DataBindingComponent dataBindingComponent, final View view) {
        // mapBindings walks the view tree once and puts each view whose ID is in sViewsWithIds
        // into its slot; a slot whose ID is absent from the tree stays null. The array has to
        // exist before super(...) runs, hence the delegation through this(...).
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 69, FragmentInsuranceViewBindingImpl.sIncludes, FragmentInsuranceViewBindingImpl.sViewsWithIds));
    }
    
    private FragmentInsuranceViewBindingImpl(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        // Each cast must match the view's class in the XML, or construction throws
        // ClassCastException. For example, array[52] holds the view with ID spinner_Account and is
        // cast to AppCompatSpinner for spinnerAccount.
        super(dataBindingComponent, view, 0, (LinearLayout)array[51], (TextView)array[34], (TextView)array[38], (TextView)array[44], (Button)array[55], (Button)array[68], (Button)array[54], (CheckBox)array[58], (TextView)array[30], (ImageButton)array[18], (RelativeLayout)array[24], (LinearLayout)array[62], (TextView)array[32], (TextInputEditText)array[16], (TextView)array[17], (EditText)array[22], (TextView)array[23], (TextView)array[12], (TextInputEditText)array[11], (FrameLayout)array[56], (ImageButton)array[7], (ImageView)array[60], (LinearLayout)array[3], (TextView)array[46], (TextView)array[42], (TextView)array[48], (SimpleDraweeView)array[5], (ImageView)array[64], (TextView)array[6], (TextView)array[26], (LinearLayout)array[33], (LinearLayout)array[37], (LinearLayout)array[43], (LinearLayout)array[53], (LinearLayout)array[57], (LinearLayout)array[29], (LinearLayout)array[31], (LinearLayout)array[45], (LinearLayout)array[41], (LinearLayout)array[47], (LinearLayout)array[35], (LinearLayout)array[39], (LinearLayout)array[27], (LinearLayout)array[49], (LinearLayout)array[4], (LinearLayout)array[8], (LinearLayout)array[19], (LinearLayout)array[25], (LinearLayout)array[13], (LinearLayout)array[67], (LinearLayout)array[59], (TextView)array[63], (TextView)array[36], (TextView)array[40], (ScrollView)array[2], (RecyclerView)array[66], (FrameLayout)array[61], (RelativeLayout)array[65], (SlidingUpPanelLayout)array[1], (AppCompatSpinner)array[52], (TextInputLayout)array[15], (TextInputLayout)array[21], (TextInputLayout)array[10], (TextView)array[50], (TextView)array[14], (TextView)array[20], (TextView)array[9], (TextView)array[28]);
        // Starts with all bits set; invalidateAll below narrows the value to 1L.
        this.mDirtyFlags = -1L;
        (this.boundView0 = (CoordinatorLayout)array[0]).setTag(null);
        // Stores this binding on the root view so DataBindingUtil.getBinding(view) can return it
        // later.
        this.setRootTag(view);
        // Schedules the first binding pass; until that pass runs, hasPendingBindings returns true.
        this.invalidateAll();
    }
    
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment instead of OR works because 1L is the only flag in use.
            this.mDirtyFlags = 1L;
        }
        // Runs outside the lock; requestRebind posts the pass to run on a later frame instead of
        // calling executeBindings directly.
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Becomes zero only after executeBindings has run and nothing has invalidated the
            // binding since.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    protected void executeBindings() {
        synchronized (this) {
            // Copying and clearing in one synchronized step means an invalidateAll that arrives
            // during the pass is kept for the next one; the copy goes unused because no
            // expressions are bound.
            final long mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }
    
    public boolean setVariable(final int variableId, final Object variable) {
        // Accepts any variableId without storing the value, so every call returns true and no view
        // changes.
        return true;
    }
    
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // With localFieldCount 0 no field is observed, so this never marks the binding dirty.
        return false;
    }
}

/*
 * Binds a PaymentDetailsModel to the fourteen value TextViews of a payment details layout whose
 * root is a FrameLayout. The public constructor fills a 30-slot view array from the root and hands
 * the views to FragmentCreditCardPaymentDetailsBinding, then clears the tags on the bound views
 * and calls invalidateAll to queue a first bind. setVariable or setPaymentdetailModel stores the
 * model and sets a dirty bit. executeBindings later takes and clears those bits, reads every model
 * and nested AccountDetail value, and writes them to the views, adding a currency prefix to the
 * amount and the charge. mDirtyFlags is the shared state, and every read or write of it is
 * synchronized on this.
 */
package com.nornerix.mbankcore.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.nornerix.mbankcore.BR;
import com.nornerix.mbankcore.R;

/**
 * Only the single model variable is bound. The title TextViews and the finish button are found by
 * id so the superclass can expose them, but they never receive bound text.
 */
public class FragmentCreditCardPaymentDetailsBindingImpl extends FragmentCreditCardPaymentDetailsBinding  {

    /**
     * No included layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view resource ids to slots 15–29 of the bindings array. Slots 0–14 hold the root and
     * the fourteen value views, and those are exactly the views whose tags the constructor resets.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_transaction_id_title, 15);
        sViewsWithIds.put(R.id.tv_transaction_date_title, 16);
        sViewsWithIds.put(R.id.tv_service_name_title, 17);
        sViewsWithIds.put(R.id.tv_initiator_title, 18);
        sViewsWithIds.put(R.id.tv_amount_title, 19);
        sViewsWithIds.put(R.id.tv_charge_title, 20);
        sViewsWithIds.put(R.id.tv_status_title, 21);
        sViewsWithIds.put(R.id.tv_remarks_title, 22);
        sViewsWithIds.put(R.id.tv_customer_bank_name_title, 23);
        sViewsWithIds.put(R.id.tv__customer_branch_title, 24);
        sViewsWithIds.put(R.id.tv_account_number_title, 25);
        sViewsWithIds.put(R.id.tv_benificiary_bank_name_title, 26);
        sViewsWithIds.put(R.id.tv_benificiary_bank_branch_title, 27);
        sViewsWithIds.put(R.id.tv_benificiary_account_number_title, 28);
        // The finish button sits in the highest slot, 29, and it is also the first view passed to
        // the superclass constructor.
        sViewsWithIds.put(R.id.btn_finish, 29);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    /**
     * The array size 30 is the highest slot (29) plus one. Adding a view with a higher slot means
     * raising this count too.
     */
    public FragmentCreditCardPaymentDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    /**
     * The cast order must match the superclass constructor's parameter order, since each slot is
     * matched to a field by position: for example the first TextView passed is slot 11. The local
     * field count 0 means no observable fields are tracked, which matches onFieldChange always
     * returning false.
     */
    private FragmentCreditCardPaymentDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[29]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[15]
            );
        // The root FrameLayout in slot 0 is kept in its own field, because the superclass
        // constructor takes no parameter for it.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Only the root and slots 1–14 have their tags reset to null here. The id-mapped title
        // views keep their tags.
        this.mboundView0.setTag(null);
        this.tvAccountNumber.setTag(null);
        this.tvAmount.setTag(null);
        this.tvBenificiaryAccountNumber.setTag(null);
        this.tvBenificiaryBankBranch.setTag(null);
        this.tvBenificiaryBankName.setTag(null);
        this.tvCharge.setTag(null);
        this.tvCustomerBankName.setTag(null);
        this.tvCustomerBranchName.setTag(null);
        this.tvInatiter.setTag(null);
        this.tvRemarks.setTag(null);
        this.tvServiceName.setTag(null);
        this.tvStatus.setTag(null);
        this.tvTransactionDate.setTag(null);
        this.tvTransactionId.setTag(null);
        // Registers this binding on the root view. invalidateAll then forces a full first bind,
        // even before any model has been set.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x2 rather than ORing it in. The field's initializer sets every bit,
     * so that starting value only lasts until the constructor reaches this call. Because
     * executeBindings tests the mask 0x3, this bit alone makes all fourteen setText calls run.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Any set bit counts as pending, whether it comes from the model or from invalidateAll. The
     * check is done under the same lock that executeBindings uses to clear the flags.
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
     * Only BR.paymentdetailModel is accepted. Any other id returns false and changes nothing. A
     * non-null value of another type fails at the cast, while null is passed through and clears
     * the model.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.paymentdetailModel == variableId) {
            setPaymentdetailModel((com.nornerix.mbankcore.connectIps.pojo.PaymentDetailsModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The model is stored before its bit is set, so a rebind triggered by the bit always sees the
     * new model. The bit is ORed in, which keeps a pending 0x2, and several calls before the next
     * bind collapse into one pass.
     */
    @Override
    public void setPaymentdetailModel(@Nullable com.nornerix.mbankcore.connectIps.pojo.PaymentDetailsModel PaymentdetailModel) {
        this.mPaymentdetailModel = PaymentdetailModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the model property changed. requestRebind then
        // schedules executeBindings.
        notifyPropertyChanged(BR.paymentdetailModel);
        super.requestRebind();
    }

    /**
     * Changes made inside an already bound model are not observed. To refresh the views,
     * setPaymentdetailModel has to be called again.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The flags are copied and cleared under the lock. A model set while the views are being
     * written therefore leaves a fresh pending bit instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model field is read once into a local, so one pass never mixes values from two
        // different models.
        com.nornerix.mbankcore.connectIps.pojo.PaymentDetailsModel paymentdetailModel = mPaymentdetailModel;
        java.lang.String paymentdetailModelCustomerBank = null;
        java.lang.String paymentdetailModelAccountDetailBranch = null;
        java.lang.String paymentdetailModelAccountDetailAccountNumber = null;
        java.lang.String paymentdetailModelCustomerBankBranch = null;
        java.lang.String paymentdetailModelTransactionId = null;
        java.lang.String paymentdetailModelCustomerAccountNumber = null;
        java.lang.String paymentdetailModelAccountDetailBank = null;
        java.lang.String paymentdetailModelRemarks = null;
        java.lang.String paymentdetailModelServiceType = null;
        java.lang.String paymentdetailModelAmount = null;
        java.lang.String paymentdetailModelInitiater = null;
        com.nornerix.mbankcore.model.AccountDetail paymentdetailModelAccountDetail = null;
        java.lang.String paymentdetailModelCharge = null;
        java.lang.String paymentdetailModelStatus = null;
        java.lang.String paymentdetailModelDateAndTime = null;

        // The mask 0x3 covers both the model bit and the invalidateAll bit, and either one
        // triggers a full read.
        if ((dirtyFlags & 0x3L) != 0) {



                // With no model every string stays null, and the views are bound with null text,
                // except the amount and charge, which still get the prefix.
                if (paymentdetailModel != null) {
                    // read paymentdetailModel.customerBank
                    paymentdetailModelCustomerBank = paymentdetailModel.getCustomerBank();
                    // read paymentdetailModel.accountDetail
                    paymentdetailModelAccountDetail = paymentdetailModel.getAccountDetail();
                    // read paymentdetailModel.dateAndTime
                    paymentdetailModelDateAndTime = paymentdetailModel.getDateAndTime();
                    // read paymentdetailModel.charge
                    paymentdetailModelCharge = paymentdetailModel.getCharge();
                    // read paymentdetailModel.serviceType
                    paymentdetailModelServiceType = paymentdetailModel.getServiceType();
                    // read paymentdetailModel.customerBankBranch
                    paymentdetailModelCustomerBankBranch = paymentdetailModel.getCustomerBankBranch();
                    // read paymentdetailModel.transactionId
                    paymentdetailModelTransactionId = paymentdetailModel.getTransactionId();
                    // read paymentdetailModel.amount
                    paymentdetailModelAmount = paymentdetailModel.getAmount();
                    // read paymentdetailModel.initiater
                    paymentdetailModelInitiater = paymentdetailModel.getInitiater();
                    // read paymentdetailModel.status
                    paymentdetailModelStatus = paymentdetailModel.getStatus();
                    // read paymentdetailModel.customerAccountNumber
                    paymentdetailModelCustomerAccountNumber = paymentdetailModel.getCustomerAccountNumber();
                    // read paymentdetailModel.remarks
                    paymentdetailModelRemarks = paymentdetailModel.getRemarks();
                }


                // AccountDetail is checked separately from the model. When it is null, the three
                // beneficiary fields stay null even if the rest of the model is present.
                if (paymentdetailModelAccountDetail != null) {
                    // read paymentdetailModel.accountDetail.accountNumber
                    paymentdetailModelAccountDetailAccountNumber = paymentdetailModelAccountDetail.getAccountNumber();
                    // read paymentdetailModel.accountDetail.bank
                    paymentdetailModelAccountDetailBank = paymentdetailModelAccountDetail.getBank();
                    // read paymentdetailModel.accountDetail.branch
                    paymentdetailModelAccountDetailBranch = paymentdetailModelAccountDetail.getBranch();
                }



                // read ("NPR ") + (paymentdetailModelCharge)
                paymentdetailModelCharge = ("NPR ") + (paymentdetailModelCharge);
                // read ("NPR ") + (paymentdetailModelAmount)
                paymentdetailModelAmount = ("NPR ") + (paymentdetailModelAmount);
        }
        // This check uses the same mask as the read step, so every view is written whenever either
        // bit is set. Amount and charge carry the "NPR " prefix added just above: for example, an
        // amount of "1500" is shown as "NPR 1500".
        if ((dirtyFlags & 0x3L) != 0) {

            // The customer's own account number comes straight from the model. The beneficiary
            // account number, bank and branch come from the nested AccountDetail.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAccountNumber, paymentdetailModelCustomerAccountNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAmount, paymentdetailModelAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBenificiaryAccountNumber, paymentdetailModelAccountDetailAccountNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBenificiaryBankBranch, paymentdetailModelAccountDetailBranch);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBenificiaryBankName, paymentdetailModelAccountDetailBank);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCharge, paymentdetailModelCharge);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCustomerBankName, paymentdetailModelCustomerBank);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCustomerBranchName, paymentdetailModelCustomerBankBranch);
            // tvInatiter shows the model's initiater value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInatiter, paymentdetailModelInitiater);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRemarks, paymentdetailModelRemarks);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvServiceName, paymentdetailModelServiceType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, paymentdetailModelStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTransactionDate, paymentdetailModelDateAndTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTransactionId, paymentdetailModelTransactionId);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): paymentdetailModel
        flag 1 (0x2L): null
    flag mapping end*/
}

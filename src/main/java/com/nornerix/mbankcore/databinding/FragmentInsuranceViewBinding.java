/*
 * Provides a typed handle to the insurance payment screen's layout, with one public final field
 * per view that has an ID, each set once in the constructor. Callers get an instance from the
 * static inflate overloads, which build the view tree from R.layout.fragment_insurance_view, or
 * from bind, which wraps a tree already inflated from that layout. Each short overload only adds
 * DataBindingUtil's default component and forwards to a longer one. A concrete subclass such as
 * FragmentInsuranceViewBindingImpl finds the views and passes them to the constructor by position,
 * so parameter order and that subclass's casts must stay in step.
 */
package com.nornerix.mbankcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.nornerix.mbankcore.R;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

public abstract class FragmentInsuranceViewBinding extends ViewDataBinding
{
    /**
     * Container of the account spinner; FragmentInsuranceViewBindingImpl fills it from slot 51 of
     * its view array, which is the first view argument of the constructor.
     */
    public final LinearLayout accountSpinnerLayout;
    public final TextView activeDate;
    public final TextView agentCode;
    public final TextView amount;
    public final Button btnCancel;
    public final Button btnSavePayments;
    public final Button btnproceed;
    public final CheckBox cbFavourite;
    public final TextView customerName;
    public final ImageButton datePicker;
    public final RelativeLayout detailsPart;
    /**
     * Fields live on the abstract type so code holding only this type can reach every view;
     * nothing here checks for null, so a layout that lacks one of the IDs leaves that field null
     * instead of failing.
     */
    public final LinearLayout dragView;
    public final TextView dueDate;
    public final TextInputEditText etDob;
    public final TextView etDobError;
    public final EditText etDocumentNo;
    public final TextView etDocumentNoError;
    public final TextView etPolicyError;
    public final TextInputEditText etPolicyNumber;
    public final FrameLayout frameContainer;
    public final ImageButton imageButtonShowInstructions;
    public final ImageView imgReminder;
    public final LinearLayout inqueryPart;
    public final TextView installments;
    public final TextView insurancePremium;
    public final TextView interestAccrued;
    public final SimpleDraweeView ivImage;
    public final ImageView ivSlider;
    public final TextView ivTitle;
    public final TextView ivTitle1;
    public final LinearLayout layoutActiveDate;
    public final LinearLayout layoutAgentCode;
    public final LinearLayout layoutAmount;
    public final LinearLayout layoutBottom;
    public final LinearLayout layoutCheckbox;
    public final LinearLayout layoutCustomerName;
    public final LinearLayout layoutDueDate;
    public final LinearLayout layoutInstallment;
    public final LinearLayout layoutInsurancePremium;
    public final LinearLayout layoutIntAccrued;
    public final LinearLayout layoutPaymentMode;
    public final LinearLayout layoutPlan;
    public final LinearLayout layoutPolicyNumber;
    public final LinearLayout layoutTotalBalance;
    public final LinearLayout line1;
    public final LinearLayout line2;
    public final LinearLayout line3;
    public final LinearLayout linear;
    public final LinearLayout lvDateOfBirth;
    public final LinearLayout lvNoSavePayments;
    public final LinearLayout lvSetReminder;
    public final TextView name;
    public final TextView paymentMode;
    public final TextView plan;
    /**
     * Despite its name, this ScrollView is not the binding root: getRoot() returns the
     * CoordinatorLayout that FragmentInsuranceViewBindingImpl takes from slot 0, and this view
     * sits inside it.
     */
    public final ScrollView rootLayout;
    public final RecyclerView rvSavedPayment;
    public final FrameLayout savePaymentContainer;
    public final RelativeLayout scrollableView;
    /**
     * Mapped to slot 1, directly after the root in the subclass's ID table.
     */
    public final SlidingUpPanelLayout slidingLayout;
    public final AppCompatSpinner spinnerAccount;
    public final TextInputLayout tilDob;
    public final TextInputLayout tilDocumentNo;
    public final TextInputLayout tilPolicyNo;
    public final TextView totalBalance;
    public final TextView tvDob;
    public final TextView tvDocumentNo;
    public final TextView tvPolicyNumber;
    public final TextView tvpolicynum1;
    
    /**
     * Arguments are positional and must line up one to one with the casts in the subclass's call.
     * Swapping two views of the same type compiles but wires the wrong view to a field.
     * localFieldCount is the count of observed fields passed to ViewDataBinding.
     */
    protected FragmentInsuranceViewBinding(final Object bindingComponent, final View root, final int localFieldCount, final LinearLayout accountSpinnerLayout, final TextView activeDate, final TextView agentCode, final TextView amount, final Button btnCancel, final Button btnSavePayments, final Button btnproceed, final CheckBox cbFavourite, final TextView customerName, final ImageButton datePicker, final RelativeLayout detailsPart, final LinearLayout dragView, final TextView dueDate, final TextInputEditText etDob, final TextView etDobError, final EditText etDocumentNo, final TextView etDocumentNoError, final TextView etPolicyError, final TextInputEditText etPolicyNumber, final FrameLayout frameContainer, final ImageButton imageButtonShowInstructions, final ImageView imgReminder, final LinearLayout inqueryPart, final TextView installments, final TextView insurancePremium, final TextView interestAccrued, final SimpleDraweeView ivImage, final ImageView ivSlider, final TextView ivTitle, final TextView ivTitle2, final LinearLayout layoutActiveDate, final LinearLayout layoutAgentCode, final LinearLayout layoutAmount, final LinearLayout layoutBottom, final LinearLayout layoutCheckbox, final LinearLayout layoutCustomerName, final LinearLayout layoutDueDate, final LinearLayout layoutInstallment, final LinearLayout layoutInsurancePremium, final LinearLayout layoutIntAccrued, final LinearLayout layoutPaymentMode, final LinearLayout layoutPlan, final LinearLayout layoutPolicyNumber, final LinearLayout layoutTotalBalance, final LinearLayout line1, final LinearLayout line2, final LinearLayout line3, final LinearLayout linear, final LinearLayout lvDateOfBirth, final LinearLayout lvNoSavePayments, final LinearLayout lvSetReminder, final TextView name, final TextView paymentMode, final TextView plan, final ScrollView rootLayout, final RecyclerView rvSavedPayment, final FrameLayout savePaymentContainer, final RelativeLayout scrollableView, final SlidingUpPanelLayout slidingLayout, final AppCompatSpinner spinnerAccount, final TextInputLayout tilDob, final TextInputLayout tilDocumentNo, final TextInputLayout tilPolicyNo, final TextView totalBalance, final TextView tvDob, final TextView tvDocumentNo, final TextView tvPolicyNumber, final TextView tvpolicynum1) {
        // ViewDataBinding keeps the component and root, and root is what getRoot() later returns;
        // FragmentInsuranceViewBindingImpl passes localFieldCount 0, so no observable fields are
        // tracked.
        super(bindingComponent, root, localFieldCount);
        this.accountSpinnerLayout = accountSpinnerLayout;
        this.activeDate = activeDate;
        this.agentCode = agentCode;
        this.amount = amount;
        this.btnCancel = btnCancel;
        this.btnSavePayments = btnSavePayments;
        this.btnproceed = btnproceed;
        this.cbFavourite = cbFavourite;
        this.customerName = customerName;
        this.datePicker = datePicker;
        this.detailsPart = detailsPart;
        this.dragView = dragView;
        this.dueDate = dueDate;
        this.etDob = etDob;
        this.etDobError = etDobError;
        this.etDocumentNo = etDocumentNo;
        this.etDocumentNoError = etDocumentNoError;
        this.etPolicyError = etPolicyError;
        this.etPolicyNumber = etPolicyNumber;
        this.frameContainer = frameContainer;
        this.imageButtonShowInstructions = imageButtonShowInstructions;
        this.imgReminder = imgReminder;
        this.inqueryPart = inqueryPart;
        this.installments = installments;
        this.insurancePremium = insurancePremium;
        this.interestAccrued = interestAccrued;
        this.ivImage = ivImage;
        this.ivSlider = ivSlider;
        this.ivTitle = ivTitle;
        // Parameter ivTitle2 is stored in field ivTitle1; the subclass passes array[26], the view
        // with ID iv_title1, in this position.
        this.ivTitle1 = ivTitle2;
        this.layoutActiveDate = layoutActiveDate;
        this.layoutAgentCode = layoutAgentCode;
        this.layoutAmount = layoutAmount;
        this.layoutBottom = layoutBottom;
        this.layoutCheckbox = layoutCheckbox;
        this.layoutCustomerName = layoutCustomerName;
        this.layoutDueDate = layoutDueDate;
        this.layoutInstallment = layoutInstallment;
        this.layoutInsurancePremium = layoutInsurancePremium;
        this.layoutIntAccrued = layoutIntAccrued;
        this.layoutPaymentMode = layoutPaymentMode;
        this.layoutPlan = layoutPlan;
        this.layoutPolicyNumber = layoutPolicyNumber;
        this.layoutTotalBalance = layoutTotalBalance;
        this.line1 = line1;
        this.line2 = line2;
        this.line3 = line3;
        this.linear = linear;
        this.lvDateOfBirth = lvDateOfBirth;
        this.lvNoSavePayments = lvNoSavePayments;
        this.lvSetReminder = lvSetReminder;
        this.name = name;
        this.paymentMode = paymentMode;
        this.plan = plan;
        this.rootLayout = rootLayout;
        this.rvSavedPayment = rvSavedPayment;
        this.savePaymentContainer = savePaymentContainer;
        this.scrollableView = scrollableView;
        this.slidingLayout = slidingLayout;
        this.spinnerAccount = spinnerAccount;
        this.tilDob = tilDob;
        this.tilDocumentNo = tilDocumentNo;
        this.tilPolicyNo = tilPolicyNo;
        this.totalBalance = totalBalance;
        this.tvDob = tvDob;
        this.tvDocumentNo = tvDocumentNo;
        this.tvPolicyNumber = tvPolicyNumber;
        this.tvpolicynum1 = tvpolicynum1;
    }
    
    /**
     * Inflates without a parent, so the root gets no LayoutParams from a container; add it to a
     * parent yourself or use the three-argument form.
     */
    public static FragmentInsuranceViewBinding inflate(final LayoutInflater layoutInflater) {
        // getDefaultComponent returns whatever was last set with
        // DataBindingUtil.setDefaultComponent, which may be null if nothing was set.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }
    
    /**
     * viewGroup supplies LayoutParams for the root, and attachToRoot decides whether the root is
     * attached to it at once; then it is already in viewGroup and must not be added again.
     */
    public static FragmentInsuranceViewBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean attachToRoot) {
        return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    public static FragmentInsuranceViewBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean attachToRoot, final Object component) {
        // inflateInternal inflates fragment_insurance_view through DataBindingUtil and casts the
        // binding created for that layout to this type, handing the component on to it.
        return ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_insurance_view, viewGroup, attachToRoot, component);
    }
    
    @Deprecated
    public static FragmentInsuranceViewBinding inflate(final LayoutInflater layoutInflater, final Object component) {
        // A null parent with attachToRoot false creates the root detached, and the layout_
        // attributes on its XML tag are not turned into LayoutParams until it is added to a
        // parent.
        return ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_insurance_view, null, false, component);
    }
    
    /**
     * Wraps a view already inflated from fragment_insurance_view, for example by a fragment's own
     * inflater call; the view passed must be that layout's root, since the layout ID is fixed
     * below.
     */
    public static FragmentInsuranceViewBinding bind(final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    public static FragmentInsuranceViewBinding bind(final View view, final Object component) {
        // Passing R.layout.fragment_insurance_view lets the library pick the binding class for
        // this layout; the cast narrows the result to this abstract type, so callers see only the
        // fields declared here.
        return (FragmentInsuranceViewBinding) bind(component, view, R.layout.fragment_insurance_view);
    }
}

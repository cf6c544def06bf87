/*
 * Shows one loan's details in a full-screen, read-only dialog. newInstance wraps the loan into the
 * arguments. onCreateView inflates the data-bound layout and sets the toolbar and back button.
 * onViewCreated unwraps the loan and copies each field into its view, showing empty text for null
 * fields. Both back and done open LoanRequestActivity and then close the dialog.
 */
package com.nornerix.mbankcore.banking.LoanRequest.LoanInfromation;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.nornerix.mbankcore.MoboScanApplication;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.banking.LoanRequest.LoanRequestActivity;
import com.nornerix.mbankcore.banking.LoanRequest.LoanSchedule.LoanScheduleContract;
import com.nornerix.mbankcore.databinding.FragmentLoanInformationResponseNewBinding;
import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.model.LoanRequestDetail;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;

import org.parceler.Parcels;

public class LoanInformationResponseFragment extends DialogFragment {

    /**
     * The same key is used to write the argument in newInstance and to read it back in
     * onViewCreated.
     */
    private static final String DATA = "data";
    public LoanRequestDetail loanRequestDetails;
    public static String ACCOUNT_NUMBER = "account";
    public static String PIN = "pin";

    private LoanScheduleContract.Presenter presenter;
    DaoSession daoSession;
    String account_number;
    private TmkSharedPreferences tmkSharedPreferences;
    String mPin;
    FragmentLoanInformationResponseNewBinding binding;


    /**
     * The model is wrapped with Parcels.wrap because Bundle only stores Parcelables.
     */
    public static LoanInformationResponseFragment newInstance(LoanRequestDetail list) {
        LoanInformationResponseFragment informationFragment = new LoanInformationResponseFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable(DATA, Parcels.wrap(list));
        informationFragment.setArguments(bundle);
        return informationFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Dialog dialog = getDialog();
        // setStyle has to run before DialogFragment builds its dialog, which happens after
        // onCreate.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.AppTheme_NoActionBar);
        if (dialog != null) {
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Stored in a field because onViewCreated, which runs after this method, fills the bound
        // views through it.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_loan_information_response_new, container, false);
        View view = binding.getRoot();

        TextView textViewToolbar  = view.findViewById(R.id.toolbar_title);
        textViewToolbar.setText("Loan Information");

        RelativeLayout btnBack = view.findViewById(R.id.back_button);
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The activity is started before the dialog is dismissed, so the user lands on the
                // loan request screen.
                startActivity(new Intent(getActivity(), LoanRequestActivity.class));
                getDialog().dismiss();
            }
        });

        daoSession = ((MoboScanApplication) getContext().getApplicationContext()).getDaoSession();
        tmkSharedPreferences = new TmkSharedPreferences(getContext());

        Log.i("show_loan_details", String.valueOf(account_number));

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // With no arguments, every field keeps its inflated default text.
        Bundle bundle = getArguments();
        if (bundle != null) {
            LoanRequestDetail loanRequestDetails = Parcels.unwrap(bundle.getParcelable(DATA));
            if (loanRequestDetails != null) {
                // Each null value becomes an empty string, so setText never receives null.
                binding.product.setText(loanRequestDetails.getProduct() != null ? loanRequestDetails.getProduct() : "");
                binding.accountNumber.setText(loanRequestDetails.getAccountNumber() != null ? loanRequestDetails.getAccountNumber() : "");
                binding.interestRate.setText(loanRequestDetails.getInterestRate() != null ? loanRequestDetails.getInterestRate() : "");
                binding.issuedOn.setText(loanRequestDetails.getIssuedOn() != null ? loanRequestDetails.getIssuedOn() : "");
                binding.maturesOn.setText(loanRequestDetails.getMaturesOn() != null ? loanRequestDetails.getMaturesOn() : "");
                // Duration and the two instalment counts are turned into text by appending an
                // empty string, so a duration of 12 shows as "12".
                binding.duration.setText(loanRequestDetails.getDuration() != null ? loanRequestDetails.getDuration() + "" : "");
                binding.interestType.setText(loanRequestDetails.getInterestType() != null ? loanRequestDetails.getInterestType() : "");
                binding.disbursedAmount.setText(loanRequestDetails.getDisbursedAmount() != null ? loanRequestDetails.getDisbursedAmount() : "");
                binding.balance.setText(loanRequestDetails.getBalance() != null ? loanRequestDetails.getBalance() : "");
                binding.interestInstallments.setText(loanRequestDetails.getInterestInstallments() != null ? loanRequestDetails.getInterestInstallments() + "" : "");
                binding.principalInstallments.setText(loanRequestDetails.getPrincipleInstallments() != null ? loanRequestDetails.getPrincipleInstallments() + "" : "");


                // The done button gets its listener only when loan details were present; without
                // them a tap does nothing.
                binding.btnDone.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startActivity(new Intent(getActivity(), LoanRequestActivity.class));
                        getDialog().dismiss();
                    }
                });

            }


        }
    }

}

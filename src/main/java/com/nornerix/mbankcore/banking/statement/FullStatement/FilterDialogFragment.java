/*
 * Lets the user choose a non-loan account and a from/to date range, then reports the choice to a
 * listener. The account list comes from BalanceInquiryModel and is filtered into the accounts
 * field, which backs the spinner. Because of that, a spinner position indexes straight into the
 * accounts list. Each date field opens a picker capped at today and writes a year-month-day
 * string. The apply button checks both fields and forwards the selection only when a listener is
 * set.
 */
package com.nornerix.mbankcore.banking.statement.FullStatement;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import com.nornerix.mbankcore.MoboScanApplication;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.banking.balanceInquiry.mvp.BalanceInquiryModel;
import com.nornerix.mbankcore.model.AccountDetail;
import com.nornerix.mbankcore.topup.TopUpFragment;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

/**
 * Picks another account and date range for the full statement.
 */
public class FilterDialogFragment extends DialogFragment {
    private OnFilterDialogClickListener listener;
    /**
     * Only non-loan accounts are added here, which keeps spinner positions and list indexes
     * aligned.
     */
    private final ArrayList<AccountDetail> accounts = new ArrayList<>();

    public interface OnFilterDialogClickListener {
        void onDateSelected(AccountDetail accountDetail, String formattedFromDate, String formattedToDate);
    }

    public void setOnFilterDialogClickListener(OnFilterDialogClickListener listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_filter_dialog, container, false);
        Spinner account = view.findViewById(R.id.spinnerFilterAccount);
        TextView from = view.findViewById(R.id.tvFilterFrom);
        TextView to = view.findViewById(R.id.tvFilterTo);
        // When accounts are already stored, this callback runs before onCreateView returns; the
        // spinner is found above, so it is ready either way.
        new BalanceInquiryModel(MoboScanApplication.get().getDaoSession(), requireContext()).getAccounts(new BalanceInquiryModel.AccountsCallback() {
            @Override
            public void onAccountSuccess(ArrayList<AccountDetail> accountDetails) {
                for (AccountDetail accountDetail : accountDetails) {
                    // The match ignores case, so "Loan" and "LOAN" are dropped as well. A null
                    // mode is kept, since the literal is the receiver of equalsIgnoreCase.
                    if (!"loan".equalsIgnoreCase(accountDetail.getAccountMode())) {
                        accounts.add(accountDetail);
                    }
                }
                account.setAdapter(new TopUpFragment.AccountSpinnerAdapter(getContext(), accounts));
            }

            @Override
            public void onAccountFailed(String message) {
            }

            @Override
            public void onAccessTokenExpired(boolean isExpired) {
            }
        });
        from.setOnClickListener(v -> pickDate(from));
        to.setOnClickListener(v -> pickDate(to));
        view.findViewById(R.id.btnFilterApply).setOnClickListener(v -> {
            // Both fields are flagged even when only one of them is empty.
            if (from.getText().length() == 0 || to.getText().length() == 0) {
                from.setError("Provide valid date");
                to.setError("Provide valid date");
            } else if (listener != null && account.getSelectedItemPosition() >= 0) {
                listener.onDateSelected(accounts.get(account.getSelectedItemPosition()), from.getText().toString(), to.getText().toString());
            }
        });
        return view;
    }

    private void pickDate(TextView field) {
        Calendar today = Calendar.getInstance();
        // DatePickerDialog months start at zero, hence month + 1: a picked month value of 2 and
        // day 5 are written as 03 and 05. Locale.ROOT keeps the digits ASCII on every device
        // locale.
        DatePickerDialog picker = new DatePickerDialog(requireContext(), R.style.datepicker, (picked, year, month, day) -> {
                    field.setText(String.format(Locale.ROOT, "%d-%02d-%02d", year, month + 1, day));
                    field.setError(null);
                },
                today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH));
        // Future days cannot be picked; the picker opens on today.
        picker.getDatePicker().setMaxDate(System.currentTimeMillis());
        picker.show();
    }
}

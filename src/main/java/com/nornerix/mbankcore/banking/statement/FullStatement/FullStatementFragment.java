/*
 * Lets the user pick a non-loan account and a from/to date range for a full statement, then
 * requires a fingerprint or PIN dialog before opening FullStatementListActivity. An
 * AccountStatementPresenter created in onCreateView registers itself through setPresenter.
 * onViewCreated then asks it to load accounts, which come back through setUpAccounts to fill the
 * spinner. The selected account is tracked by onItemSelected and passed on through the static
 * Constant.Account_Number. The dates and the PIN travel to the activity as a Gson-serialised
 * FullStatementParam in the "data" extra.
 */
package com.nornerix.mbankcore.banking.statement.FullStatement;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.nornerix.mbankcore.MoboScanApplication;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.banking.statement.FullStatement.DAO.FullStatementParam;
import com.nornerix.mbankcore.banking.statement.mvp.AccountStatementContract;
import com.nornerix.mbankcore.banking.statement.mvp.AccountStatementPresenter;
import com.nornerix.mbankcore.base.BaseActivity;
import com.nornerix.mbankcore.message_dialogs.EnterPinDialogFragment;
import com.nornerix.mbankcore.message_dialogs.FingerPrintDialogFragment;
import com.nornerix.mbankcore.model.AccountDetail;
import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.model.FooterBannerDetail;
import com.nornerix.mbankcore.model.MiniStatementDetail;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import com.nornerix.mbankcore.topup.TopUpFragment;
import com.nornerix.mbankcore.utility.Constant;
import com.nornerix.mbankcore.utility.Utility;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class FullStatementFragment extends Fragment implements AccountStatementContract.View, AdapterView.OnItemSelectedListener {
    LinearLayout fromtodatelayout;

    Spinner spinnerAccount;
    TextInputLayout tilFrom;
    TextView asFromEt;
    TextInputLayout tilTo;
    TextView asToEt;
    TmkSharedPreferences preferences;

    AppCompatButton asProceedBtn;
    CoordinatorLayout coordinatorLayout;
    /**
     * Set only by onItemSelected and read by isFormValid and the proceed button; it is null until
     * the spinner reports a selection.
     */
    AccountDetail selectedAccount;
    private AccountStatementContract.Presenter presenter;

    /**
     * Today's date, captured once in onCreateView; every date picker opens on this day whatever
     * date was chosen before.
     */
    private int mYear, mMonth, mDay;

    private MaterialDialog progressDialog;

    /**
     * Holds only non-loan accounts, in spinner order, so a spinner position indexes this list
     * directly.
     */
    ArrayList<AccountDetail> accountDetails = new ArrayList<>();
    Map<String, AccountDetail> accountDetailMap = new LinkedHashMap<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Built with the fragment context and used by the proceed button and accessTokenFailed;
        // onCreateView builds a separate application-context instance for the presenter.
        preferences = new TmkSharedPreferences(getContext());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_account_statement, container, false);

        // This local shadows the field, so the presenter gets this instance rather than the one
        // made in onCreate.
        TmkSharedPreferences preferences = new TmkSharedPreferences(MoboScanApplication.get().getApplicationContext());
        DaoSession daoSession = ((MoboScanApplication) getContext().getApplicationContext()).getDaoSession();
        // The presenter registers itself through setPresenter
        new AccountStatementPresenter(this, daoSession, getContext(), preferences);

        // Taken before any picker can open, so showDatePicker always has a starting date.
        final Calendar c = Calendar.getInstance();
        mYear = c.get(Calendar.YEAR);
        mMonth = c.get(Calendar.MONTH);
        mDay = c.get(Calendar.DAY_OF_MONTH);
        fromtodatelayout = view.findViewById(R.id.FromToDateLinearLayout);
        coordinatorLayout = view.findViewById(R.id.root_layout);
        spinnerAccount = view.findViewById(R.id.spinnerAccount);
        tilFrom = view.findViewById(R.id.tilFrom);

        asFromEt = view.findViewById(R.id.asFromEtDate);
        tilTo = view.findViewById(R.id.tilTo);
        asToEt = view.findViewById(R.id.asToEtDate);
        // The To date defaults to today while the From date starts empty.
        asToEt.setText(Utility.getCurrentDate());
        fromtodatelayout.setVisibility(View.VISIBLE);
        asProceedBtn = view.findViewById(R.id.asProceedBtn);
        // Both date fields share one listener, onDateSetFromListener, and are told apart by the
        // tag passed to showDatePicker.
        asFromEt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDatePicker("FROM");
            }
        });
        asToEt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDatePicker("TO");
            }
        });
        spinnerAccount.setOnItemSelectedListener(this);
        asProceedBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The presenter decides validity; this view's own isFormValid rejects a missing
                // account or a loan account.
                if (presenter.isFormValid()) {

                    // Stored in a static so FullStatementListActivity can read the account when it
                    // starts; it is set before either dialog can launch that activity.
                    Constant.Account_Number = selectedAccount.getAccountNumber();
                    // With fingerprint payment enabled, the fingerprint dialog is offered first
                    // and can fall back to PIN entry; otherwise the flag is set and PIN entry is
                    // shown directly.
                    if (FullStatementFragment.this.preferences.getFingerPrintPaymentEnableClicked()) {
                        showUsePinOrFingerprint(getActivity());
                    } else {
                        FullStatementFragment.this.preferences.setFingerPrintDialog(true);
                        showEnterPinDialog();
                    }

                }
            }
        });

        return view;
    }

    /**
     * Shows the dialog on this fragment's child manager, and every outcome dismisses the dialog
     * before acting on the result.
     */
    public void showUsePinOrFingerprint(Activity context) {
        FingerPrintDialogFragment fingerPrintDialogFragment = FingerPrintDialogFragment.newInstance("");
        fingerPrintDialogFragment.setOnFingerPrintListener(new FingerPrintDialogFragment.OnFingerPrintListener() {
            @Override
            public void onPinAccessSuccess(String pin) {
                fingerPrintDialogFragment.dismissAllowingStateLoss();
                // The dates are read from the fields when access succeeds, not when the dialog
                // opened, and are sent with the PIN as JSON under the "data" key that
                // FullStatementListActivity parses.
                startActivity(new Intent(getActivity(), FullStatementListActivity.class).putExtra("data", new Gson().toJson(new FullStatementParam(asFromEt.getText().toString(), asToEt.getText().toString(), pin))));
            }

            @Override
            public void onPinAccessFaild(String message) {
                fingerPrintDialogFragment.dismissAllowingStateLoss();
                showSnackBar(message);
            }

            @Override
            public void onUsemPin() {
                fingerPrintDialogFragment.dismissAllowingStateLoss();
                // Switching to PIN entry dismisses this dialog first, then opens the same PIN
                // dialog the proceed button uses.
                showEnterPinDialog();
            }
        });
        fingerPrintDialogFragment.show(getChildFragmentManager(), "");
    }

    /**
     * Reached either from the proceed button or as the fallback from the fingerprint dialog; a
     * fetched PIN launches the list activity the same way fingerprint success does.
     */
    private void showEnterPinDialog() {
        EnterPinDialogFragment enterPinDialogFragment = EnterPinDialogFragment.newInstance();
        enterPinDialogFragment.setOnPinEnterSuccessListener(new EnterPinDialogFragment.OnPinEnterSuccessListener() {
            @Override
            public void onPinFetched(String pin) {
                enterPinDialogFragment.dismissAllowingStateLoss();
                startActivity(new Intent(getActivity(), FullStatementListActivity.class).putExtra("data", new Gson().toJson(new FullStatementParam(asFromEt.getText().toString(), asToEt.getText().toString(), pin))));
            }

            @Override
            public void onCancelClicked() {
                // Cancelling only dismisses the dialog; nothing is launched and the form keeps its
                // values.
                enterPinDialogFragment.dismissAllowingStateLoss();
            }
        });
        enterPinDialogFragment.show(getChildFragmentManager(), "");
    }

    private void showSnackBar(String message) {
        Snackbar.make(coordinatorLayout, message, Snackbar.LENGTH_LONG).show();
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after onCreateView, so the presenter has already registered through setPresenter;
        // the accounts arrive later through setUpAccounts.
        presenter.getAccounts();
        presenter.initViews();
    }

    private void showDatePicker(String tag) {
        DatePickerDialog datePickerDialog = new DatePickerDialog(getContext(), R.style.datepicker, onDateSetFromListener, mYear, mMonth, mDay);
        // Future dates cannot be picked, and the tag tells the shared listener which field to
        // fill.
        datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        datePickerDialog.getDatePicker().setTag(tag);
        datePickerDialog.show();
    }

    private DatePickerDialog.OnDateSetListener onDateSetFromListener = new DatePickerDialog.OnDateSetListener() {

        @Override
        public void onDateSet(DatePicker datePicker, int year, int monthOfYear,
                              int dayOfMonth) {
            // Month is 0 based so add 1
            StringBuilder selectedDate = getFormattedDate(dayOfMonth, monthOfYear + 1, year);
            // Any tag other than "FROM", which here means "TO", fills the To field.
            if (datePicker.getTag().equals("FROM")) {
                asFromEt.setText(selectedDate);
            } else {
                asToEt.setText(selectedDate);
            }
        }
    };

    /**
     * Builds yyyy-MM-dd text with a zero-padded month and day. For year y, picker month 2 and day
     * 5, the caller passes month 3 and the result is y-03-05, while a day of 12 stays 12.
     */
    private StringBuilder getFormattedDate(int day, int month, int year) {

        return new StringBuilder()
                .append(year).append("-")
                .append(month > 9 ? month : ("0" + month)).append("-")
                .append(day > 9 ? day : ("0" + day));
    }

    @Override
    public void setPresenter(AccountStatementContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showProgress(String title, String message) {
        // Each call replaces the stored dialog, so hideProgress dismisses only the most recent
        // one.
        progressDialog = Utility.showProgressDialog(getContext(), title, message);
    }

    @Override
    public void hideProgress() {
        // The guard covers hideProgress being called before any showProgress.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void showErrorMsg(String title, String message) {
        Utility.showInfoDialog(getContext(), title, message);
    }

    @Override
    public void initToolbar() {

    }

    @Override
    public void initViews() {

    }

    @Override
    public void showSuccessSms(String message) {
        // Shows a fixed title and text; the message argument does not appear in the dialog.
        new MaterialDialog.Builder(getContext())
                .title("Statement request sent")
                .content("An SMS with statement request has been sent. You'll soon receive an SMS with a mini statement.")
                .neutralText(R.string.ok)
                .show();
    }

    @Override
    public void accessTokenFailed(boolean isExpired) {
        // Only an expired token is handled, and false leaves the screen unchanged. The expiry flag
        // is stored, and dismissing the info dialog asks the host to show its lock screen, tagged
        // with this fragment's class name. The host must be a BaseActivity for the cast to
        // succeed.
        if (isExpired) {
            preferences.setTokenExpired(isExpired);
            Utility.showInfoDialog(getContext(), "Session Expired", "Your session has expired. Please login again to continue.")
                    .setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            ((BaseActivity) getActivity()).showLockScreen(FullStatementFragment.this.getClass().getSimpleName());
                        }
                    });
        }
    }


    @Override
    public void setUpFirstBanner(List<FooterBannerDetail> bannerList, String bannerType) {

    }

    @Override
    public void setUpSecondBanner(List<FooterBannerDetail> bannerList, String bannerType) {

    }

    @Override
    public boolean isFormValid() {

        // Returns false when no account is selected, or after a toast when the account's mode
        // equals "loan" ignoring case.
        boolean validForm = true;

        if (selectedAccount == null) {
            validForm = false;
        }

        if (selectedAccount != null && selectedAccount.getAccountMode().equalsIgnoreCase("loan")) {
            Toast.makeText(getContext(), "Unavailable for loan account", Toast.LENGTH_LONG).show();
            validForm = false;
        }


        return validForm;
    }

    @Override
    public void showStatement(MiniStatementDetail miniStatement) {

    }

    @Override
    public void setUpAccounts(ArrayList<AccountDetail> accounts) {
        // Cleared first so repeated calls replace the list instead of appending to it; loan
        // accounts are dropped here and checked again in isFormValid.
        accountDetails.clear();
        for (AccountDetail account : accounts) {
            if (!account.getAccountMode().equalsIgnoreCase("loan")) {
                accountDetails.add(account);
            }
        }

        // Reuses TopUpFragment's account adapter over the filtered list, so spinner positions line
        // up with accountDetails.
        TopUpFragment.AccountSpinnerAdapter spinnerAdapter = new TopUpFragment.AccountSpinnerAdapter(getContext(), accountDetails);
        spinnerAccount.setOnItemSelectedListener(this);
        spinnerAccount.setAdapter(spinnerAdapter);

        // Makes the first account the initial selection, so a user who never touches the spinner
        // still has an account selected.
        if (accounts != null && accounts.size() > 0) {
            spinnerAccount.setSelection(0);
        }
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        if (position >= 0) {
            // The position maps into accountDetails, the filtered list given to the adapter, not
            // into the unfiltered list passed to setUpAccounts.
            selectedAccount = accountDetails.get(position);
        } else {
            selectedAccount = null;
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    @Override
    public void clearFields() {
        // Resets to the first account and empties both dates, including the To date that
        // onCreateView prefilled with today.
        spinnerAccount.setSelection(0);
        asFromEt.setText("");
        asFromEt.setError(null);
        asToEt.setText("");
        asToEt.setError(null);
    }
}

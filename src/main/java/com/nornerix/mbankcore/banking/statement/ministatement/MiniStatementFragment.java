/*
 * Lets the user pick a non-loan account, confirm with an MPIN or fingerprint, and view that
 * account's mini statement, with this fragment acting as the view for AccountStatementPresenter.
 * onCreateView builds the presenter and the views, then onViewCreated asks the presenter for the
 * accounts and for view setup. The proceed button asks the presenter whether the form is valid,
 * then opens either the fingerprint dialog or the PIN dialog. Each dialog's success path calls
 * presenter.getStatement with the selected account number and the PIN. Results come back through
 * showStatement, showSuccessSms, showErrorMsg or accessTokenFailed.
 */
package com.nornerix.mbankcore.banking.statement.ministatement;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.nornerix.mbankcore.MoboScanApplication;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.banking.statement.AccountStatementListActivity;
import com.nornerix.mbankcore.banking.statement.mvp.AccountStatementContract;
import com.nornerix.mbankcore.banking.statement.mvp.AccountStatementPresenter;
import com.nornerix.mbankcore.base.BaseActivity;
import com.nornerix.mbankcore.message_dialogs.EnterPinDialogFragment;
import com.nornerix.mbankcore.message_dialogs.FingerPrintDialogFragment;
import com.nornerix.mbankcore.model.AccountDetail;
import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.model.FooterBannerDetail;
import com.nornerix.mbankcore.model.MiniStatementDetail;
import com.nornerix.mbankcore.model.StatementDetail;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import com.nornerix.mbankcore.topup.TopUpFragment;
import com.nornerix.mbankcore.utility.BiometricHelper;
import com.nornerix.mbankcore.utility.CustomProgressDialogFragment;
import com.nornerix.mbankcore.utility.Utility;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class MiniStatementFragment extends Fragment implements AccountStatementContract.View, AdapterView.OnItemSelectedListener {
    /**
     * Set by setPresenter while onCreateView runs; the click handlers and onViewCreated use it, so
     * it must be set before any of them runs.
     */
    private AccountStatementContract.Presenter presenter;
    AppCompatSpinner spinnerAccount;
    AppCompatButton asProceedBtn;
    RecyclerView rvContent;
    private LinearLayout mLvDetails;
    Button btnDone;
    /**
     * Assigned in onViewCreated; the proceed handler and accessTokenFailed read this field, not
     * the local built in onCreateView.
     */
    TmkSharedPreferences preferences;

    /**
     * Holds only non-loan accounts, in spinner order, so a spinner position indexes straight into
     * it; setUpAccounts clears and refills it in place.
     */
    private final ArrayList<AccountDetail> accountDetails = new ArrayList<>();

    /**
     * Set by onItemSelected; while it is null, isFormValid reports the form as invalid.
     */
    private AccountDetail selectedAccount;
    TextView tvTitle, tvContent;
    /**
     * Kept so hideProgress can dismiss the dialog opened by the latest showProgress; a second
     * showProgress replaces the reference.
     */
    private CustomProgressDialogFragment progressDialog;

    LinearLayout inquiry;
    TextView accountDetailsText;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View root = inflater.inflate(R.layout.fragment_account_statement_new, container, false);
        // This local instance goes only to the presenter; the preferences field is set separately
        // in onViewCreated.
        TmkSharedPreferences preferences = new TmkSharedPreferences(MoboScanApplication.get().getApplicationContext());
        DaoSession daoSession = ((MoboScanApplication) getContext().getApplicationContext()).getDaoSession();
        // The presenter registers itself through setPresenter
        new AccountStatementPresenter(this, daoSession, getContext(), preferences);

        Calendar.getInstance();

        spinnerAccount = root.findViewById(R.id.spinnerAccount);
        asProceedBtn = root.findViewById(R.id.asProceedBtn);
        inquiry = root.findViewById(R.id.inquirypart);
        accountDetailsText = root.findViewById(R.id.textAccountDetails);
        // Starts in the selection state: the account picker is visible and the details header
        // stays hidden until showStatement swaps them.
        inquiry.setVisibility(View.VISIBLE);
        accountDetailsText.setVisibility(View.GONE);


        rvContent = root.findViewById(R.id.rvContent);
        tvContent = root.findViewById(R.id.tvContent);
        btnDone = root.findViewById(R.id.btnDone);

        mLvDetails = root.findViewById(R.id.lv_details);

        asProceedBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Hides any statement details already shown before a new request starts.
                mLvDetails.setVisibility(View.GONE);
                if (MiniStatementFragment.this.presenter.isFormValid()) {
                    // The fingerprint dialog opens only when isFingerPrintAvaliable is true and
                    // getFingerPrintPaymentEnableClicked is set; in both other cases
                    // setFingerPrintDialog(true) is stored and the PIN dialog opens.
                    if (BiometricHelper.isFingerPrintAvaliable(MiniStatementFragment.this.getActivity())) {
                        if (MiniStatementFragment.this.preferences.getFingerPrintPaymentEnableClicked()) {
                            showUsePinOrFingerprint(getActivity());

                        } else {
                            MiniStatementFragment.this.preferences.setFingerPrintDialog(true);
                            showUsePinDialogue(getActivity());
                        }
                    } else {
                        MiniStatementFragment.this.preferences.setFingerPrintDialog(true);
                        showUsePinDialogue(getActivity());
                    }

                }

            }
        });
        btnDone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getActivity().finish();
            }
        });
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        preferences = new TmkSharedPreferences(getContext());
        // Called here rather than in onCreateView, so the view fields and the preferences field
        // already exist when the presenter starts working with the view.
        presenter.getAccounts();
        presenter.initViews();


    }


    @Override
    public void setPresenter(AccountStatementContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showProgress(String title, String message) {
        // The title and message are not passed on; the shared custom progress dialog is shown and
        // its reference kept.
        progressDialog = Utility.showCustomDialog((AppCompatActivity) getActivity());
    }

    @Override
    public void hideProgress() {
        if (progressDialog != null) {
            // dismissAllowingStateLoss avoids the IllegalStateException a plain dismiss throws
            // once the fragment's state has been saved.
            progressDialog.dismissAllowingStateLoss();
        }
    }

    @Override
    public void showErrorMsg(String title, String message) {
        Utility.showInfoDialog(getContext(), title, message);

    }


    @Override
    public void showSuccessSms(String message) {
        // The message argument is ignored; a fixed title and a fixed text are shown.
        new MaterialDialog.Builder(getContext())
                .title("Statement request sent")
                .content("An SMS with statement request has been sent. You'll soon receive an SMS with a mini statement.")
                .neutralText(R.string.ok)
                .show();
    }

    @Override
    public void showStatement(MiniStatementDetail miniStatementDetail) {
        // A null result shows an info dialog and leaves the selection form as it is.
        if (miniStatementDetail == null) {

            Utility.showInfoDialog(getContext(), "Statement unavailable", "No statements available at this moment ");

        } else if (miniStatementDetail != null) {
            // Switches to the details state: the picker is hidden and a header such as "Details
            // for " plus the selected account number is shown.
            inquiry.setVisibility(View.GONE);
            accountDetailsText.setText("Details for " + selectedAccount.getAccountNumber());
            accountDetailsText.setVisibility(View.VISIBLE);
            mLvDetails.setVisibility(View.VISIBLE);

            ArrayList<StatementDetail> statementDetailArrayList = miniStatementDetail.getMinistatementList();
            // Reuses the statement list adapter from AccountStatementListActivity, fed with the
            // detail's ministatement list.
            AccountStatementListActivity.StatementAdapter adapter = new AccountStatementListActivity.StatementAdapter(statementDetailArrayList);
            rvContent.setLayoutManager(new LinearLayoutManager(getContext(),
                    LinearLayoutManager.VERTICAL, false));
            rvContent.setAdapter(adapter);

            // Joins the two detail values as returned into text of the form "Available balance is
            // X as of Y".
            tvContent.setText("Available balance is " + miniStatementDetail.getAvailableBalance() + " as of " + miniStatementDetail.getBalanceDate());
            tvContent.setVisibility(View.VISIBLE);
            rvContent.setVisibility(View.VISIBLE);
        }
    }

    /**
     * This screen shows no banners, so both banner callbacks do nothing.
     */
    @Override
    public void setUpFirstBanner(List<FooterBannerDetail> bannerList, String bannerType) {

    }

    @Override
    public void setUpSecondBanner(List<FooterBannerDetail> bannerList, String bannerType) {

    }

    @Override
    public void accessTokenFailed(boolean accessTokenExpired) {
        // Only an expired token is handled: the flag is saved, and closing the info dialog opens
        // the lock screen, tagged with this class's simple name. The host activity must extend
        // BaseActivity, or the cast fails.
        if (accessTokenExpired) {
            preferences.setTokenExpired(accessTokenExpired);
            Utility.showInfoDialog(getContext(),
                            "Session Expired",
                            "Your session has expired. Please login again to continue.")
                    .setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            ((BaseActivity) getActivity()).showLockScreen(
                                    MiniStatementFragment.this.getClass().getSimpleName());
                        }
                    });
        }
    }

    @Override
    public boolean isFormValid() {

        // The form is valid only when an account is selected and its mode is not "loan" in any
        // letter case; the loan case also shows a toast.
        boolean valid = selectedAccount != null;

        if (selectedAccount != null && selectedAccount.getAccountMode().equalsIgnoreCase("loan")) {
            Toast.makeText(getContext(), "Unavailable for loan account", Toast.LENGTH_LONG).show();
            valid = false;
        }


        return valid;
    }


    @Override
    public void initViews() {

    }

    @Override
    public void initToolbar() {

    }

    @Override
    public void setUpAccounts(ArrayList<AccountDetail> accountDetails) {
        // Drops loan accounts so the spinner entries and accountDetails stay index-aligned for
        // onItemSelected; each entry's getAccountMode must be non-null.
        this.accountDetails.clear();
        for (AccountDetail accountDetail :
                accountDetails) {
            if (!accountDetail.getAccountMode().equalsIgnoreCase("loan")) {
                this.accountDetails.add(accountDetail);
            }
        }
        TopUpFragment.AccountSpinnerAdapter adapter = new TopUpFragment.AccountSpinnerAdapter(getContext(), this.accountDetails);
        spinnerAccount.setOnItemSelectedListener(this);
        spinnerAccount.setAdapter(adapter);

        // Selects the first remaining account. For example, with three accounts of which the first
        // is a loan, position 0 maps to the second account.
        if (accountDetails != null && this.accountDetails.size() > 0) {
            spinnerAccount.setSelection(0);
        }

    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Positions refer to the filtered list, so they index accountDetails directly.
        if (position >= 0) {
            selectedAccount = this.accountDetails.get(position);
        } else {
            selectedAccount = null;
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    @Override
    public void clearFields() {
        // Resets to the first account rather than setting selectedAccount to null.
        spinnerAccount.setSelection(0);
    }

    public void showUsePinOrFingerprint(final Activity activity) {
        final FingerPrintDialogFragment fingerPrintDialogFragment = FingerPrintDialogFragment.newInstance("");
        fingerPrintDialogFragment.setOnFingerPrintListener(new FingerPrintDialogFragment.OnFingerPrintListener() {
            @Override
            public void onPinAccessSuccess(String pin) {

                // The PIN entered in the fingerprint dialog must pass Utility.isValidMpin; if it
                // fails, the dialog is not dismissed here and no request is sent.
                if (Utility.isValidMpin(getContext(), pin)) {
                    fingerPrintDialogFragment.dismissAllowingStateLoss();
                    // selectedAccount is non-null here because the dialogs open only after the
                    // form check passes.
                    presenter.getStatement(selectedAccount.getAccountNumber(), pin);

                }
            }

            @Override
            public void onPinAccessFaild(String message) {
                fingerPrintDialogFragment.dismissAllowingStateLoss();
                // On a failure the dialog closes and the listener's message appears as a short
                // toast.
                showToastMessage(message);

            }

            @Override
            public void onUsemPin() {
                fingerPrintDialogFragment.dismissAllowingStateLoss();
                // Switching to the MPIN closes the fingerprint dialog and opens the PIN dialog,
                // whose success path makes the same getStatement call.
                showUsePinDialogue(getActivity());

            }
        });
        // The child fragment manager ties the dialog to this fragment's lifecycle.
        fingerPrintDialogFragment.show(getChildFragmentManager(), "");
    }

    private void showToastMessage(String message) {
        Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
    }


    public void showUsePinDialogue(final Activity activity) {
        final EnterPinDialogFragment enterPinDialogFragment = EnterPinDialogFragment.newInstance();
        enterPinDialogFragment.setOnPinEnterSuccessListener(new EnterPinDialogFragment.OnPinEnterSuccessListener() {
            @Override
            public void onPinFetched(String pin) {
                // Unlike the fingerprint path, this PIN goes to the presenter without an
                // isValidMpin check here.
                enterPinDialogFragment.dismissAllowingStateLoss();
                presenter.getStatement(selectedAccount.getAccountNumber(), pin);
            }

            @Override
            public void onCancelClicked() {
                // Cancel only closes the dialog; no request is sent and no state changes.
                enterPinDialogFragment.dismissAllowingStateLoss();

            }
        });
        enterPinDialogFragment.show(getChildFragmentManager(), "");
    }


}

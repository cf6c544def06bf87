/*
 * Collects a same-bank fund transfer: a source account from a spinner, and a recipient picked from
 * saved beneficiaries, typed in with a branch, or prefilled from scanned QR data, plus amount and
 * remarks. The presenter field is assigned only through setPresenter and must be set before
 * onViewCreated, which asks it to load accounts and beneficiaries into this view. The transfer
 * button runs presenter validation, then accountValidation; a "valid" result in
 * setAccountValidation opens a confirmation dialog. Proceeding leads to an optional OTP step, then
 * a fingerprint or PIN dialog whose callbacks call presenter.fundTransfer. The shared flag
 * isBenificiarySelected decides whether recipient data comes from selectedBeneficiary or from
 * selectedBranch plus the typed account number.
 */
package com.nornerix.mbankcore.banking.fundTransfer;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.Fragment;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.material.textfield.TextInputLayout;
import com.nornerix.mbankcore.ConfirmDialog.ConfirmDataDialog;
import com.nornerix.mbankcore.MoboScanApplication;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.banking.fundTransfer.selectBeneficiary.SelectBeneficiaryActivity;
import com.nornerix.mbankcore.base.BaseActivity;
import com.nornerix.mbankcore.connectIps.adapter.SearchBranchActivity;
import com.nornerix.mbankcore.login.verify.VerifyFragment;
import com.nornerix.mbankcore.message_dialogs.EnterPinDialogFragment;
import com.nornerix.mbankcore.message_dialogs.FingerPrintDialogFragment;
import com.nornerix.mbankcore.model.AccountDetail;
import com.nornerix.mbankcore.model.BeneficiaryDetail;
import com.nornerix.mbankcore.model.BranchDetail;
import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.model.connectIps.BranchListDetail;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import com.nornerix.mbankcore.qr.qrpayment.QRDAO.QPayDetails;
import com.nornerix.mbankcore.topup.TopUpFragment;
import com.nornerix.mbankcore.utility.BiometricHelper;
import com.nornerix.mbankcore.utility.Constant;
import com.nornerix.mbankcore.utility.CustomProgressDialogFragment;
import com.nornerix.mbankcore.utility.ResponseFragment;
import com.nornerix.mbankcore.utility.Utility;
import com.nornerix.mbankcore.validation.ValidationDetail;
import com.nornerix.mbankcore.validation.otpValidation.pojo.ReqOtpResponse;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;

import org.parceler.Parcels;

public class FundTransferFragment extends Fragment implements FundTransferContract.View, AdapterView.OnItemSelectedListener {


    LinearLayout contentFundTransfer;
    Spinner spinnerAccount;
    TextInputLayout tilAccount;
    EditText etAccountNumber;
    ImageButton imageBtnBeneficiary;
    TextInputLayout tilAmount;
    EditText etAmount;
    EditText etRemarks;
    TextInputLayout tilPIN;
    EditText edittextPIN;
    AppCompatButton fundTransferButton;
    /**
     * Cleared and refilled in setUpAccounts with non-loan accounts; its indices match
     * spinnerAccount adapter positions, so onItemSelected can index it directly.
     */
    private final ArrayList<AccountDetail> accountDetails = new ArrayList<>();
    /**
     * Null until setUpBeneficiaries runs; passed as is to the beneficiary picker.
     */
    private ArrayList<BeneficiaryDetail> beneficiaryDetails;
    private FundTransferContract.Presenter presenter;
    private BeneficiaryDetail selectedBeneficiary;
    private AccountDetail selectedAccount;
    /**
     * Set true when a beneficiary is picked and false by any edit of the account number or by QR
     * data; every later step reads it to choose the recipient source.
     */
    private boolean isBenificiarySelected = true;// by default benificiary is selected for tranfer
    private CustomProgressDialogFragment customProgressDialogFragment;
    private DaoSession daoSession;
    private TmkSharedPreferences preferences;
    private static final boolean DEBUG = true;
    //connectIps variables
    LinearLayout llbranch;
    TextView etbranchname;
    Spinner spinnerBankBranch;
    String branchid;
    /**
     * Not reassigned in this class; passed unchanged to every accountValidation call.
     */
    String bankid = "";
    String branchname;
    /**
     * Loaded from the local DAO in onViewCreated; its order matches the labels in
     * spinnerBankBranch, so a spinner position indexes it directly.
     */
    private List<BranchDetail> branchDetails;
    /**
     * Recipient branch for a typed account: its code is prefixed to the typed number and its id is
     * sent as the branch id.
     */
    private BranchDetail selectedBranch;
    boolean isDataFromQr = false;
    QPayDetails qPayDetails;
    TextInputLayout tilAccountName;
    EditText etAccountHolderName;
    /**
     * Stays empty unless the OTP dialog delivers a code; passed to every fundTransfer call.
     */
    String otpReceived = "";

    /**
     * QR data is applied to the fields only in onViewCreated, so this must run before the view is
     * created to have any effect; a null argument keeps any earlier values.
     */
    public void updateDataFromQr(QPayDetails qPayDetails) {
        if (qPayDetails != null) {
            this.qPayDetails = qPayDetails;
            isDataFromQr = true;
        }
    }

    public FundTransferFragment() {
    }


    /**
     * Binds views and click handlers, then creates the presenter last, after daoSession is
     * fetched.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.content_fund_transfer, container, false);
        contentFundTransfer = view.findViewById(R.id.content_fund_transfer);
        spinnerAccount = view.findViewById(R.id.spinnerAccount);
        tilAccount = view.findViewById(R.id.tilAccount);
        etAccountNumber = view.findViewById(R.id.etAccountNumber);
        imageBtnBeneficiary = view.findViewById(R.id.imageBtnBeneficiary);
        tilAmount = view.findViewById(R.id.tilAmount);
        etAmount = view.findViewById(R.id.etAmount);
        etRemarks = view.findViewById(R.id.etRemarks);
        tilPIN = view.findViewById(R.id.tilPIN);
        edittextPIN = view.findViewById(R.id.edittextPIN);
        fundTransferButton = view.findViewById(R.id.fundTransferButton);
        //connectIps views
        llbranch = view.findViewById(R.id.llbranch);
        etbranchname = view.findViewById(R.id.etbranchname);
        spinnerBankBranch = view.findViewById(R.id.spinnerBankBranch);
        tilAccountName = view.findViewById(R.id.tilAccountHolderName);
        etAccountHolderName = view.findViewById(R.id.etAccountHolderName);
        // The branch row stays hidden until an account number is typed or QR data is applied.
        llbranch.setVisibility(View.GONE);
        //connectIps
        fundTransferButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //validate fields
                if (presenter.isValid()) {
                    // Validation uses the beneficiary account with its branch code removed; for
                    // example, account "0011234567" with branch code "001" becomes "1234567". Note
                    // that replaceFirst treats the branch code as a regular expression.
                    if (isBenificiarySelected) {
                        String accountNumber = selectedBeneficiary.getAccountNumber().replaceFirst(selectedBeneficiary.getBranchCode(), "");
                        Log.wtf("checkAccount:", accountNumber);
                        presenter.accountValidation(accountNumber, etAccountHolderName.getText().toString(), bankid, String.valueOf(selectedBeneficiary.getBankBranchId()));
                    } else {
                        // For typed accounts, the raw number is sent with the selected branch's
                        // id; the confirmation and transfer steps prepend the branch code
                        // afterwards.
                        presenter.accountValidation(etAccountNumber.getText().toString(), etAccountHolderName.getText().toString(), bankid, String.valueOf(selectedBranch.getId()));
                    }
                }
            }
        });
        // Hides the branch row, opens the picker, and sets both recipient fields to TYPE_NULL so
        // they take no keyboard input until tapped.
        imageBtnBeneficiary.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                llbranch.setVisibility(View.GONE);
                //open activity to select benificiary
                Intent intent = new Intent(getActivity(), SelectBeneficiaryActivity.class);
                intent.putExtra("beneficiary_list", Parcels.wrap(beneficiaryDetails));
                // The request code 9988 is matched in onActivityResult.
                startActivityForResult(intent, 9988);
                etAccountNumber.setInputType(InputType.TYPE_NULL);
                etAccountHolderName.setInputType(InputType.TYPE_NULL);
            }

        });

        // Tapping the layout or a field switches that field back to a typeable input type.
        tilAccount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                etAccountNumber.setInputType(InputType.TYPE_CLASS_NUMBER);
            }
        });
        etAccountNumber.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                etAccountNumber.setInputType(InputType.TYPE_CLASS_TEXT);
            }
        });

        etAccountHolderName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                etAccountHolderName.setInputType(InputType.TYPE_CLASS_TEXT);
            }
        });
        // daoSession must be set here, because onViewCreated reads branch details from it.
        daoSession = ((MoboScanApplication) getContext().getApplicationContext()).getDaoSession();
        new FundTransferPresenter(this, daoSession, getContext());
        return view;
    }

    /**
     * Order matters: initViews registers the text watchers before the QR branch calls setText.
     * preferences is created here and is needed later by the PIN or fingerprint step and the
     * session-expiry handler.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Utility.applyHintTypeFaceCorrection(tilPIN, getContext());

        presenter.initViews();
        presenter.getAccounts();
        presenter.getBeneficiaries();
        preferences = new TmkSharedPreferences(getContext());
        //connectips dapSesssion
        branchDetails = daoSession.getBranchDetailDao().loadAll();
        // Each label is "code-name"; for example, code "001" and name "Main" give "001-Main".
        String[] branch_spinner = new String[branchDetails.size()];
        for (BranchDetail branchDetail : branchDetails) {
            branch_spinner[branchDetails.indexOf(branchDetail)] = branchDetail.getBranchCode() + "-" + branchDetail.getName();
        }
        setUpSpinner(branch_spinner, spinnerBankBranch);
        spinnerBankBranch.setEnabled(true);

        // setText below fires the account-number watcher, which also shows the branch row and
        // clears isBenificiarySelected. The fields are then locked with TYPE_NULL.
        if (isDataFromQr) {
            isBenificiarySelected = false;
            etAccountNumber.setText(qPayDetails.getAccountDetails().getAccountNumber());
            etAccountNumber.setInputType(InputType.TYPE_NULL);
            etAccountHolderName.setText(qPayDetails.getAccountDetails().getAccountName());
            etAccountHolderName.setInputType(InputType.TYPE_NULL);
            llbranch.setVisibility(View.VISIBLE);
            // Selects the branch whose code matches the QR branch code, ignoring case. If several
            // match, the last one wins; if none match, the spinner keeps its default position.
            for(BranchDetail item : branchDetails){
                if(item.getBranchCode().equalsIgnoreCase(qPayDetails.getAccountDetails().getBranchCode())){
                    spinnerBankBranch.setSelection(branchDetails.indexOf(item));
                }
            }

        } else {
            llbranch.setVisibility(View.GONE);
        }

    }


    /**
     * The parameter shadows the field name, but the listener writes selectedBranch from
     * branchDetails, whose order matches the labels built in onViewCreated.
     */
    private void setUpSpinner(String[] spinnerItems, Spinner spinnerBankBranch) {
        ArrayAdapter<String> stringArrayAdapter = new ArrayAdapter<>(this.getContext(), android.R.layout.simple_spinner_item, spinnerItems);
        stringArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerBankBranch.setAdapter(stringArrayAdapter);
        spinnerBankBranch.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                if (adapterView.getId() == R.id.spinnerBankBranch) {
                    if (position >= 0) {
                        selectedBranch = branchDetails.get(position);
                    } else {
                        selectedBranch = null;
                    }
                }


            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }


    private void showToast(String msg) {
        Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
    }

    private void validateFields() {

        String amount = etAccountNumber.getText().toString().trim();
    }


    /**
     * Handles two requests: 9988 from the beneficiary picker and 2 from the branch search started
     * in setUpBranch.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        switch (requestCode) {
            // Result of the beneficiary picker started with this same request code.
            case 9988:
                if (resultCode == Activity.RESULT_OK) {
                    //selected beneficiary on success
                    selectedBeneficiary = Parcels.unwrap(data.getParcelableExtra("selected_beneficiary"));
                    // setText fires the account-number watcher, which sets isBenificiarySelected
                    // to false, so the flag has to be set true after these calls, not before.
                    etAccountNumber.setText(selectedBeneficiary.getAccountNumber());
                    etAccountHolderName.setText(selectedBeneficiary.getName());
                    llbranch.setVisibility(View.GONE);
                    isBenificiarySelected = true;
                }
                break;
            case 2:
                if (resultCode == Activity.RESULT_OK) {

                    // Only the label is shown; branchid is stored in a field.
                    branchname = data.getStringExtra("branch_name");
                    branchid = data.getStringExtra("branch_id");
                    etbranchname.setText(branchname);
                }


        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void setPresenter(FundTransferContract.Presenter presenter) {
        this.presenter = presenter;
    }

    /**
     * title and message are not used. The dialog reference is kept so hideProgress can dismiss it,
     * and any exception is printed and swallowed.
     */
    @Override
    public void showProgress(String title, String message) {
        try {
            customProgressDialogFragment = Utility.showCustomDialog((AppCompatActivity) getActivity());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void hideProgress() {
        try {
            // If showProgress never stored a dialog, this throws, and the catch below absorbs it.
            customProgressDialogFragment.dismissAllowingStateLoss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showErrorMsg(String title, String message) {
        try {
            Utility.showInfoDialog(getContext(), title, message);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showSuccessSms(String message) {
        new MaterialDialog.Builder(getContext())
                .title("Fund Transfer request sent")
                .content("An SMS with fund transfer request has been sent. You'll soon receive an SMS informing about your transaction status.")
                .neutralText(R.string.ok)
                .show();
    }

    /**
     * Each watcher clears its layout's error as soon as the user edits the field, so errors set by
     * isValid disappear on typing.
     */
    @Override
    public void initViews() {
        etAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                tilAmount.setErrorEnabled(false);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        edittextPIN.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                tilPIN.setErrorEnabled(false);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        etAccountNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any edit means a manually entered recipient: the branch row appears and the
                // beneficiary path is turned off. An emptied field hides the row again.
                tilAccount.setErrorEnabled(false);
                llbranch.setVisibility(View.VISIBLE);
                isBenificiarySelected = false;
                if (s == null || s.length() == 0) {
                    llbranch.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        etRemarks.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        etAccountHolderName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                tilAccountName.setErrorEnabled(false);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    /**
     * Only a status of "valid", ignoring case, continues; any other status leaves the screen
     * unchanged. LinkedHashMap keeps insertion order, so the dialog lists rows in the order they
     * are put.
     */
    @Override
    public void setAccountValidation(ValidationDetail validationDetail) {
        if (validationDetail.getStatus().equalsIgnoreCase("valid")) {
            LinkedHashMap<String, String> lhm = new LinkedHashMap<>();
            lhm.clear();
            lhm.put("Service Name", "Fund Transfer to Same Bank");
            lhm.put("Sender Account Number", selectedAccount.getAccountNumber());

            if (isBenificiarySelected) {
                lhm.put("Receiver Account Number", selectedBeneficiary.getAccountNumber());
                lhm.put("Receiver Account Name", selectedBeneficiary.getName());
            } else {
                // Shows the full recipient account with the branch code prefixed; for example,
                // "001" plus "1234567" gives "0011234567".
                lhm.put("Receiver Account Number", selectedBranch.getBranchCode()+etAccountNumber.getText().toString());
                lhm.put("Receiver Account Name", etAccountHolderName.getText().toString());
            }
            lhm.put("Amount", etAmount.getText().toString());
            lhm.put("Remarks", etRemarks.getText().toString());
            lhm.put("message", validationDetail.getMessage() + ". Do you want to continue?");
            // The threshold is strict: 91 gives green, while 90 or below gives red.
            if (validationDetail.getMatchPercentage() > 90) {
                lhm.put("colorCode", "green");
            } else {
                lhm.put("colorCode", "red");
            }
            ConfirmDataDialog confirmDataDialog = new ConfirmDataDialog(lhm, "");
            confirmDataDialog.show(getChildFragmentManager(), "");
            confirmDataDialog.setOnProceedListener(new ConfirmDataDialog.ProceedListener() {
                @Override
                public void onProceedClicked() {
                    if(Constant.HAS_OTP_VERIFICATION_ON_BANK_TRANSFER) {
                        // Long.parseLong needs whole digits: "500" gives 500, while a value like
                        // "500.5" throws NumberFormatException.
                        presenter.checkOtpVerification("Fund_Transfer", 0, Long.parseLong(etAmount.getText().toString()));
                    }else{
                        showUsePinOrFingerprint();
                    }
                }
            });

        }

    }

    @Override
    public void showVerificationAndContinue(ReqOtpResponse response) {
        VerifyFragment verifyFragment = VerifyFragment.getInstance();
        verifyFragment.onOTPListenerCallback(new VerifyFragment.OTPListener() {
            @Override
            public void onOTPReceived(String otp) {
                otpReceived = otp;
                showUsePinOrFingerprint();
            }

            @Override
            public void onResendCode() {
                if (presenter.isValid()) {
                    presenter.checkOtpVerification("Fund_Transfer", 0, Long.parseLong(etAmount.getText().toString()));

                }

            }

            @Override
            public void onDismmiss() {

            }
        });
        verifyFragment.show(getChildFragmentManager(), "");

    }

    @Override
    public void accessTokenFailed(boolean isExpired) {
        if (isExpired) {
            preferences.setTokenExpired(isExpired);
            Utility.showInfoDialog(getContext(), "Session Expired", "Your session has expired. Please login again to continue.")
                    .setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialogInterface) {
                            ((BaseActivity) getActivity()).showLockScreen(FundTransferFragment.this.getClass().getSimpleName());
                        }
                    });
        }
    }

    @Override
    public void setUpBeneficiaries(ArrayList<BeneficiaryDetail> response) {

        beneficiaryDetails = response;

    }

    @Override
    public void setUpAccounts(ArrayList<AccountDetail> accounts) {
        accountDetails.clear();

        //filtering loan account and not including in top up transfer
        if (accounts != null) {
            for (AccountDetail accountDetail : accounts) {
                if (!accountDetail.getAccountMode().equalsIgnoreCase("loan")) {
                    accountDetails.add(accountDetail);
                }
            }

            TopUpFragment.AccountSpinnerAdapter adapter = new TopUpFragment.AccountSpinnerAdapter(getContext(), accountDetails);
            spinnerAccount.setOnItemSelectedListener(this);
            spinnerAccount.setAdapter(adapter);
        }

    }

    /**
     * Shown through getFragmentManager, not the child manager used by the other dialogs here.
     */
    @Override
    public void showSuccessMsg(String msg) {
        try {
            ResponseFragment.getInstance("Fund transfer request", msg).show(getFragmentManager(), "RESPONSE");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setUpBranch(final ArrayList<BranchListDetail> branchListDetails) {
        if (branchListDetails != null && branchListDetails.size() > 0) {
            llbranch.setVisibility(View.VISIBLE);
        } else {
            llbranch.setVisibility(View.GONE);
        }
        etbranchname.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (branchListDetails != null) {
                    Collections.sort(branchListDetails, new Comparator<BranchListDetail>() {
                        @Override
                        public int compare(BranchListDetail p1, BranchListDetail p2) {
                            return p1.getBranchName().compareTo(p2.getBranchName()); // Ascending
                        }

                    });
                    Intent intent = new Intent(getActivity(), SearchBranchActivity.class);
                    Bundle mbundle = new Bundle();
                    mbundle.putParcelable("BRANCHLIST", Parcels.wrap(branchListDetails));
                    intent.putExtras(mbundle);

                    startActivityForResult(intent, 2);
                }

            }
        });
    }

    @Override
    public void onBranchListFetchedFaied() {
        llbranch.setVisibility(View.GONE);
    }

    @Override
    public void initToolbar() {
        //no header
    }

    /**
     * Checks every field instead of stopping at the first failure, so all field errors show at
     * once. A missing source account fails with no message, and empty remarks fail with a toast
     * instead of a field error.
     */
    @Override
    public boolean isValid() {
        boolean fieldsOkay = true;
        if (selectedAccount == null) fieldsOkay = false;

        if (etAccountNumber.getText().toString().isEmpty()) {
            tilAccount.setError("Please enter recipient account");
            fieldsOkay = false;
        }
        if (etAmount.getText().toString().isEmpty()) {
            tilAmount.setError("Please enter amount");
            fieldsOkay = false;
        }
        if (etAccountHolderName.getText().toString().isEmpty()) {
            tilAccountName.setError("Please enter recipient account name");
            fieldsOkay = false;
        }

        if (selectedAccount != null && selectedAccount.getAccountMode().equalsIgnoreCase("loan")) {
            Toast.makeText(getContext(), "Unavailable for loan account", Toast.LENGTH_LONG).show();
            fieldsOkay = false;
        }

        if (TextUtils.isEmpty(etRemarks.getText())) {
            Toast.makeText(getContext(), "Please enter Remarks", Toast.LENGTH_SHORT).show();
            fieldsOkay = false;
        }
        return fieldsOkay;
    }


    /**
     * Spinner positions index accountDetails because setUpAccounts built the adapter from that
     * same list.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        if (position >= 0) {
            selectedAccount = accountDetails.get(position);
        } else {
            selectedAccount = null;
        }

    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    /**
     * setText("") on the account number fires its watcher, which hides the branch row and clears
     * isBenificiarySelected. Remarks and account holder name are left as they are.
     */
    @Override
    public void clearFields() {
        spinnerAccount.setSelection(0);
        edittextPIN.setText("");
        edittextPIN.setError(null);
        etAccountNumber.setText("");
        etAccountNumber.setError(null);
        etAmount.setText("");
        etAmount.setError(null);
    }

    /**
     * The fingerprint dialog is used only when biometric hardware is available and the
     * fingerprint-payment preference is set. Every other case sets the fingerprint-dialog
     * preference and falls back to the PIN dialog.
     */
    public void showUsePinOrFingerprint() {
        if (BiometricHelper.isFingerPrintAvaliable(getActivity())) {
            if (preferences.getFingerPrintPaymentEnableClicked()) {
                showAuthenticateDialog();
            } else {
                preferences.setFingerPrintDialog(true);
                showMPinDialog();
            }
        } else {
            preferences.setFingerPrintDialog(true);
            showMPinDialog();
        }
    }

    /**
     * On success it sends the same argument set as the PIN path, choosing the recipient by
     * isBenificiarySelected. On failure it shows a toast, and the "use mPIN" option switches to
     * the PIN dialog.
     */
    public void showAuthenticateDialog() {
        final FingerPrintDialogFragment fingerPrintDialogFragment = FingerPrintDialogFragment.newInstance("");
        fingerPrintDialogFragment.setOnFingerPrintListener(new FingerPrintDialogFragment.OnFingerPrintListener() {
            @Override
            public void onPinAccessSuccess(String pin) {
                fingerPrintDialogFragment.dismissAllowingStateLoss();
                if (isBenificiarySelected) {
                    presenter.fundTransfer(selectedAccount.getAccountNumber(),
                            selectedBeneficiary.getAccountNumber(),
                            selectedBeneficiary.getBankBranchId(),
                            etAmount.getText().toString(),
                            pin,
                            !TextUtils.isEmpty(etRemarks.getText().toString()) ? etRemarks.getText().toString() : "",otpReceived);
                } else {
                    presenter.fundTransfer(selectedAccount.getAccountNumber(),
                            selectedBranch.getBranchCode()+etAccountNumber.getText().toString(),
                            selectedBranch.getId(),
                            etAmount.getText().toString(),
                            pin,
                            !TextUtils.isEmpty(etRemarks.getText().toString()) ? etRemarks.getText().toString() : "",otpReceived);
                }

            }

            @Override
            public void onPinAccessFaild(String message) {
                fingerPrintDialogFragment.dismissAllowingStateLoss();
                showToastMessage(message);
            }

            @Override
            public void onUsemPin() {

                fingerPrintDialogFragment.dismissAllowingStateLoss();
                // Show MPin Dialog
                showMPinDialog();
            }
        });
        fingerPrintDialogFragment.show(getChildFragmentManager(), "");

    }

    private void showToastMessage(String message) {
        Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
    }

    /**
     * new Handler() binds to the calling thread's looper; the PIN dialog is created and shown 200
     * ms later on it, not immediately.
     */
    private void showMPinDialog() {

        new Handler().postDelayed(new Runnable() {
            public void run() {
                final EnterPinDialogFragment enterPinDialogFragment = EnterPinDialogFragment.newInstance();
                enterPinDialogFragment.setOnPinEnterSuccessListener(new EnterPinDialogFragment.OnPinEnterSuccessListener() {
                    @Override
                    public void onPinFetched(String pin) {
                        // proceed transaction
                        // close fragment
                        enterPinDialogFragment.dismissAllowingStateLoss();

                        // Mirrors the fingerprint path: a beneficiary sends its stored account and
                        // branch id, while a typed recipient sends the branch code plus the typed
                        // number and the selected branch's id.
                        if (isBenificiarySelected) {
                            presenter.fundTransfer(selectedAccount.getAccountNumber(),
                                    selectedBeneficiary.getAccountNumber(),
                                    selectedBeneficiary.getBankBranchId(),
                                    etAmount.getText().toString(),
                                    pin,
                                    !TextUtils.isEmpty(etRemarks.getText().toString()) ? etRemarks.getText().toString() : "",otpReceived);
                        } else {
                            presenter.fundTransfer(selectedAccount.getAccountNumber(),
                                    selectedBranch.getBranchCode()+etAccountNumber.getText().toString(),
                                    selectedBranch.getId(),
                                    etAmount.getText().toString(),
                                    pin,
                                    !TextUtils.isEmpty(etRemarks.getText().toString()) ? etRemarks.getText().toString() : "",otpReceived);
                        }


                    }

                    @Override
                    public void onCancelClicked() {
                        enterPinDialogFragment.dismissAllowingStateLoss();
                    }
                });
                enterPinDialogFragment.show(getChildFragmentManager(), "");

            }
        }, 200L);

    }
}

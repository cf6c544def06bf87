/*
 * Runs the loan statement request. The user picks a loan account and a from/to date range, then
 * confirms with a fingerprint scan or the MPIN before the presenter is asked for the statement.
 * onCreateView wires the views, creates the presenter and asks it for accounts; setUpAccounts
 * keeps only loan accounts for the spinner, and onItemSelected tracks selectedAccount. Proceeding
 * needs both dates, a from date not after the to date, and a chosen account, and it opens the
 * fingerprint dialog or the PIN dialog depending on a stored preference. Both routes end in
 * presenter.getLoanStatement, and SetUpLoanStatement shows the returned rows in a child dialog;
 * cancellationSignal and isCancelClicked are shared by the dialog buttons, the scan callback and
 * onDestroy.
 */
package com.nornerix.mbankcore.banking.LoanRequest.LoanStatement;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.hardware.fingerprint.FingerprintManager;
import android.net.ParseException;
import android.os.Build;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.afollestad.materialdialogs.MaterialDialog;
import com.nornerix.mbankcore.MoboScanApplication;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.banking.LoanRequest.LoanSchedule.LoanScheduleContract;
import com.nornerix.mbankcore.banking.LoanRequest.LoanSchedule.LoanSchedulePresenter;
import com.nornerix.mbankcore.message_dialogs.EnterPinDialogFragment;
import com.nornerix.mbankcore.model.AccountDetail;
import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.model.LoanRequestDetail;
import com.nornerix.mbankcore.model.LoanScheduleDetails;
import com.nornerix.mbankcore.model.LoanStatementDetail;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import com.nornerix.mbankcore.topup.TopUpFragment;
import com.nornerix.mbankcore.utility.AESHelper;
import com.nornerix.mbankcore.utility.BiometricHelper;
import com.nornerix.mbankcore.utility.Utility;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class LoanStatementFragment extends Fragment implements LoanScheduleContract.View, AdapterView.OnItemSelectedListener {

    AppCompatButton proceedbtn;
    Spinner spinnerAccount;
    private TmkSharedPreferences preferences;
    DaoSession daoSession;
    MaterialDialog progressDialog;
    private LoanScheduleContract.Presenter presenter;
    /**
     * Holds only loan-mode accounts in spinner order, so a spinner position indexes straight into
     * this list.
     */
    private List<AccountDetail> accountDetails = new ArrayList<>();
    private ArrayList<LoanStatementDetail> loanStatementDetails = new ArrayList<>();
    private AccountDetail selectedAccount;
    /**
     * Today's date, captured when the view is created; every date picker opens on it, not on the
     * date already chosen.
     */
    private int mYear, mMonth, mDay;
    TextView asFromEt;
    TextView asToEt;
    /**
     * Written by getDateDiff: empty when the range is usable, otherwise the text the proceed
     * handler shows in a toast.
     */
    private String dateErrorMessage;


    public LoanStatementFragment() {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A scan still listening when the screen goes is cancelled with it.
        if (cancellationSignal != null) {
            cancellationSignal.cancel();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_loan_statment_new, container, false);
        preferences = new TmkSharedPreferences(getContext());

        daoSession = ((MoboScanApplication) getContext().getApplicationContext())
                .getDaoSession();

        spinnerAccount = view.findViewById(R.id.spinnerAccount);
        asFromEt = view.findViewById(R.id.asFromEt);
        proceedbtn = view.findViewById(R.id.asProceedBtn);
        asToEt = view.findViewById(R.id.asToEt);
        final Calendar c = Calendar.getInstance();
        mYear = c.get(Calendar.YEAR);
        mMonth = c.get(Calendar.MONTH);
        mDay = c.get(Calendar.DAY_OF_MONTH);

        // The to field starts filled, while the from field starts empty and must be picked before
        // proceeding.
        asToEt.setText(Utility.getCurrentDate());

        asFromEt.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // The tag travels with the picker and tells the shared onDateSetFromListener which
                // field to fill.
                showDatePicker("FROM");
            }
        });

        asToEt.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                showDatePicker("TO");
            }
        });

        proceedbtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                isLoanValid();
                // With either date missing, both fields get an error, and initViews adds watchers
                // that clear each error once its field gets text.
                if (asFromEt.getText().toString().isEmpty() || asToEt.getText().toString().isEmpty()) {
                    asToEt.setError("Provide valid date");
                    asFromEt.setError("Provide valid date");
                    initViews();
                } else {
                    // getDateDiff reports through dateErrorMessage rather than a return value, so
                    // it must run before the check below.
                    getDateDiff(asFromEt.getText().toString(), asToEt.getText().toString());

                    if (!dateErrorMessage.isEmpty()) {
                        Toast.makeText(getContext(), dateErrorMessage, Toast.LENGTH_LONG).show();
                    } else {

                        // With no loan account selected, the button does nothing further.
                        if (isLoanValid()) {

                            // The stored fingerprint preference picks the route: the fingerprint
                            // dialog, which can fall back to the MPIN, or the PIN dialog directly.
                            if (preferences.getFingerPrintPaymentEnableClicked()) {
                                showUsePinOrFingerprint(getActivity());
                                // Cleared only after the dialog is open and the scan has started.
                                // The success callback requests the statement only while this flag
                                // is false, and the dialog's Use MPIN and close buttons set it
                                // true.
                                isCancelClicked = false;
                            } else {
                                showUsePinDialogue(getActivity());
                                // These views are not inflated by this fragment
                                if (useFingerprint != null) {
                                    useFingerprint.setVisibility(View.GONE);
                                }
                                if (cancelButton != null) {
                                    cancelButton.setVisibility(View.VISIBLE);
                                }
                                // Written to shared preferences; this fragment never reads it
                                // back.
                                preferences.setFingerPrintDialog(true);

                            }
                        }

                    }
                }

            }
        });

        // The new presenter is not stored here; the presenter field is only assigned in
        // setPresenter, and getAccounts on the next line needs it to be set by then.
        new LoanSchedulePresenter(this, daoSession, preferences, getContext());

        presenter.getAccounts();

        // Created here but used only when proceeding opens the fingerprint dialog, through
        // enableFingerprintValidationLoanStatement.
        biometricHelper = new BiometricHelper();

        return view;
    }


    private void showDatePicker(String where) {
        // Both fields share one listener, and the tag set below decides which field is filled. The
        // picker cannot go past the current time.
        DatePickerDialog datePickerDialog = new DatePickerDialog(getContext(), R.style.datepicker, onDateSetFromListener, mYear, mMonth, mDay);
        datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        datePickerDialog.getDatePicker().setTag(where);
        datePickerDialog.show();
    }

    /**
     * Builds yyyy-MM-dd from a 1-based month, padding month and day below 10 with a leading zero.
     * For example, month 3 becomes "03" and day 12 stays "12", which matches the pattern
     * getDateDiff parses.
     */
    private StringBuilder getFormattedDate(int dayOfMonth, int monthOfYear, int year) {
        return new StringBuilder().append(year).append("-").append(monthOfYear > 9 ? monthOfYear : "0" + monthOfYear).append("-").append(dayOfMonth > 9 ? dayOfMonth : "0" + dayOfMonth);
    }

    private DatePickerDialog.OnDateSetListener onDateSetFromListener = new DatePickerDialog.OnDateSetListener() {
        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
            // DatePicker months run from 0 to 11, so one is added before formatting.
            StringBuilder date = getFormattedDate(dayOfMonth, monthOfYear + 1, year);
            // Any tag other than FROM fills the to field.
            if (view.getTag().equals("FROM")) {
                asFromEt.setText(date);
            } else {
                asToEt.setText(date);
            }
        }
    };


    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Positions map one to one onto accountDetails, because the spinner adapter is built from
        // that same list.
        if (position >= 0)
            selectedAccount = accountDetails.get(position);
        else selectedAccount = null;

    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    @Override
    public void SetUpLoanStatement(ArrayList<LoanStatementDetail> value) {
        loanStatementDetails = value;

        if (loanStatementDetails != null && loanStatementDetails.size() != 0) {

            // The rows go through newInstance and are shown as a dialog owned by this fragment's
            // child fragment manager.
            LoanStatementResposnseFragment fragment = LoanStatementResposnseFragment.newInstance(value);
            fragment.show(getChildFragmentManager(), "Response");
        } else {
            Toast.makeText(getActivity(), "No Loan Statement Available", Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public void setUpAccounts(ArrayList<AccountDetail> accounts) {
        accountDetails.clear();
        for (AccountDetail accountDetail : accounts) {
            if (accountDetail.getAccountMode().equalsIgnoreCase("loan"))
                accountDetails.add(accountDetail);
        }

        // The adapter class comes from TopUpFragment and is given only the filtered loan accounts.
        TopUpFragment.AccountSpinnerAdapter adapter = new TopUpFragment.AccountSpinnerAdapter(getContext(), accountDetails);
        spinnerAccount.setOnItemSelectedListener(this);
        spinnerAccount.setAdapter(adapter);
        if (accounts.size() > 0) {
            spinnerAccount.setSelection(0);
        }

    }

    @Override
    public boolean isValid() {
        // This screen checks its input through isLoanValid; isValid always answers false.
        return false;
    }

    @Override
    public boolean isLoanValid() {
        if (selectedAccount == null) {

            return false;
        }
        return true;
    }

    @Override
    public void setPresenter(LoanScheduleContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void initToolbar() {

    }

    @Override
    public void showProgress(String title, String msg) {
        // The user cannot dismiss this dialog; hideProgress closes it.
        progressDialog = Utility.showProgressDialog(getContext(), title, msg);
        progressDialog.setCancelable(false);
    }

    @Override
    public void hideProgress() {
        if (progressDialog != null) progressDialog.dismiss();
    }

    @Override
    public void showSuccessSms(String msg) {

    }

    @Override
    public void showErrorMsg(String sTitleContent, String sMsgContent) {
        // The info dialog takes over the progressDialog field, so a later hideProgress dismisses
        // it instead of a progress dialog. Its dismiss listener does nothing.
        progressDialog = Utility.showInfoDialog(getContext(), sTitleContent, sMsgContent);

        progressDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {

            }
        });

    }

    @Override
    public void SetUpLoanISchedule(LoanRequestDetail value) {

    }

    @Override
    public void SetUpLoanScheduleDetails(ArrayList<LoanScheduleDetails> value) {

    }

    @Override
    public void accessTokenFailed(boolean isExpired) {

    }

    @Override
    public void initViews() {


        asToEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (asToEt.getText().toString().isEmpty()) {
                    asToEt.setError("Provide valid date");
                } else {
                    asToEt.setError(null);
                    asToEt.clearFocus();


                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        asFromEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (asFromEt.getText().toString().isEmpty()) {
                    asFromEt.setError("Provide valid date");
                } else {
                    asFromEt.setError(null);
                    asFromEt.clearFocus();

                }


            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void clearFields() {
        // Only the account goes back to the first entry; the dates are left as they are.
        spinnerAccount.setSelection(0);
    }

    /**
     * Opens a full-screen dialog that back cannot dismiss, and starts the fingerprint scan at
     * once. Use MPIN cancels the scan and moves to the PIN dialog, while close cancels it and
     * dismisses. Both set isCancelClicked, so a late success callback does not request the
     * statement.
     */
    public void showUsePinOrFingerprint(Activity context) {
        dialogmPin = new Dialog(context, R.style.AppTheme);
        dialogmPin.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogmPin.setCancelable(false);
        dialogmPin.setContentView(R.layout.fragment_fingerprint_bottom_sheet_new_mbank);
        dialogmPin.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        fingerprintText = dialogmPin.findViewById(R.id.fingerprintText);
        fingerprintImage = dialogmPin.findViewById(R.id.fingerprintImage);
        fingerprintUsePin = dialogmPin.findViewById(R.id.btn_use_mpin);
        fingerprintUsePin.setText("Use MPIN");
        cancelBtn = dialogmPin.findViewById(R.id.iv_close);


        // If a check inside fails, a toast appears and no scan runs, but the dialog stays open
        // with Use MPIN and close still working.
        enableFingerprintValidationLoanStatement();

        fingerprintUsePin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isCancelClicked = true;
                if (cancellationSignal != null) {
                    cancellationSignal.cancel();
                }
                dialogmPin.dismiss();
                showUsePinDialogue(getActivity());
            }
        });

        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                isCancelClicked = true;
                if (cancellationSignal != null) {
                    cancellationSignal.cancel();
                }
                dialogmPin.dismiss();
            }
        });
        dialogmPin.show();

    }

    public void showUsePinDialogue(Activity context) {
        // A PIN that fails Utility.isValidMpin leaves the dialog open and sends nothing. A valid
        // PIN closes it, stores the range and requests the statement with that PIN.
        final EnterPinDialogFragment enterPinDialogFragment = EnterPinDialogFragment.newInstance();
        enterPinDialogFragment.setOnPinEnterSuccessListener(new EnterPinDialogFragment.OnPinEnterSuccessListener() {
            @Override
            public void onPinFetched(String pin) {
                if (Utility.isValidMpin(getContext(), pin)) {
                    // dismissAllowingStateLoss lets the dialog close even after the fragment's
                    // state has been saved.
                    enterPinDialogFragment.dismissAllowingStateLoss();
                    // The from and to dates go into preferences before the request is sent.
                    preferences.setTFROM(asFromEt.getText().toString());
                    preferences.setTTO(asToEt.getText().toString());
                    presenter.getLoanStatement(selectedAccount, asFromEt.getText().toString(), asToEt.getText().toString(), pin);
                }
            }

            @Override
            public void onCancelClicked() {
                enterPinDialogFragment.dismissAllowingStateLoss();
            }
        });
        enterPinDialogFragment.show(getChildFragmentManager(), "");
    }

    /**
     * Parses both dates with yyyy-MM-dd and records the outcome in dateErrorMessage. A from date
     * later than the to date gets the range message, and an android.net.ParseException hands over
     * its own message. A java.text.ParseException is only printed and leaves the message empty.
     */
    private void getDateDiff(String fromDate, String toDate) {

        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        // Reset on each call, so an earlier range error does not block a corrected range.
        dateErrorMessage = "";

        try {
            //Dates to compare
            Date date1 = dateFormat.parse(fromDate);
            Date date2 = dateFormat.parse(toDate);

            // after is strict, so a from date equal to the to date is accepted.
            if (date1.after(date2)) {
                dateErrorMessage = "To date should not be less than From date";

            }

        } catch (ParseException e) {
            dateErrorMessage = e.getMessage();
            e.printStackTrace();

        } catch (java.text.ParseException e) {
            e.printStackTrace();
        }
    }


//---------------------------------- Fingerprint Loan Statement requests ---------------------------------------


    private BiometricHelper biometricHelper;
    /**
     * These views all come from dialogmPin's layout, which showUsePinOrFingerprint sets up, so
     * they are null until that dialog has been built.
     */
    private TextView fingerprintText;
    private FingerprintManager fingerprintManager;
    private KeyguardManager keyguardManager;
    private TextView usePinConfirm, cancelButton;
    private ImageView fingerprintImage, cancelBtn;
    public Dialog dialogConfirm, dialogmPin;
    private Button fingerprintUsePin;
    private String decrypteddd, decryptedPin2;
    /**
     * Set by the dialog's Use MPIN and close buttons, and cleared in the proceed handler after the
     * dialog opens.
     */
    private boolean isCancelClicked = false;
    /**
     * Belongs to the scan in progress, and is replaced each time a scan starts.
     */
    private CancellationSignal cancellationSignal;
    private EditText editTextEnterPin;
    private TextView fingerprintTitle;
    private String mPin;
    private TextView useFingerprint;

    /**
     * On API 23 and above, checks in order for scanner hardware, the USE_FINGERPRINT permission, a
     * secure lock screen and an enrolled fingerprint. The first check that fails shows a toast,
     * and no scan starts. When all pass, it generates a key and starts listening only if the
     * cipher initialises. Below API 23 nothing happens.
     */
    public void enableFingerprintValidationLoanStatement() {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {

            fingerprintManager = (FingerprintManager) getActivity().getSystemService(Context.FINGERPRINT_SERVICE);
            keyguardManager = (KeyguardManager) getActivity().getSystemService(Context.KEYGUARD_SERVICE);
            if (!fingerprintManager.isHardwareDetected()) {
                Toast.makeText(getActivity(), "Fingerprint Scanner not detected in Device", Toast.LENGTH_SHORT).show();
            } else if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.USE_FINGERPRINT) != PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(getActivity(), "Permission not granted to use Fingerprint Scanner", Toast.LENGTH_SHORT).show();
            } else if (!keyguardManager.isKeyguardSecure()) {
                Toast.makeText(getActivity(), "Add Lock to your Phone in Settings", Toast.LENGTH_SHORT).show();
            } else if (!fingerprintManager.hasEnrolledFingerprints()) {
                Toast.makeText(getActivity(), "You should add atleast 1 Fingerprint to use this Feature", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(getActivity(), "Place your Finger on Scanner to Access the App.", Toast.LENGTH_SHORT).show();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    biometricHelper.generateKey();

                    // When cipherInit returns false, no scan starts and no further message
                    // appears.
                    if (biometricHelper.cipherInit())

                    {
                        // The cipher is read from BiometricHelper's static field, which cipherInit
                        // has just prepared.
                        FingerprintManager.CryptoObject cryptoObject = new FingerprintManager.CryptoObject(BiometricHelper.cipher);
                        FingerprintLoanStatement fingerprintLoanStatement = new FingerprintLoanStatement(getActivity());
                        fingerprintLoanStatement.startAuth(fingerprintManager, cryptoObject);
                    }
                }
            }
        }
    }

    /**
     * Receives the scan outcome. Error, failure and help all go to update, whose body is empty, so
     * only success has a visible effect.
     */
    public class FingerprintLoanStatement extends FingerprintManager.AuthenticationCallback {

        private Context context;

        public FingerprintLoanStatement(Context context) {
            this.context = context;
        }


        public void startAuth(FingerprintManager manager, FingerprintManager.CryptoObject cryptoObject) {
            // A new signal is made for each scan. It is kept so that Use MPIN, close and leaving
            // the screen can cancel the scan.
            cancellationSignal = new CancellationSignal();
            manager.authenticate(cryptoObject, cancellationSignal, 0, this, null);
        }

        @Override
        public void onAuthenticationError(int errMSgId, CharSequence errString) {
            this.update("There was an Auth Error." + errString, false);
        }

        @Override
        public void onAuthenticationFailed() {
            this.update("Auth Failed. ", false);
        }

        @Override
        public void onAuthenticationHelp(int helpMsgId, CharSequence helpString) {
            this.update("Error: " + helpString, false);
        }

        @Override
        public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
            this.update("You can now access the app.", true);
            // Goes ahead when the fingerprint preference is on or either stored PIN is present.
            if (preferences.getFingerPrintPaymentEnableClicked() || preferences.getMpin() != null || preferences.getMpinForEnableBiometric() != null) {
                try {
                    // A failure here is only printed and does not stop the request.
                    decrypteddd = AESHelper.decrypt(preferences.getMpin());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    // This is the PIN that gets sent. If decrypting it fails, a toast appears, the
                    // dialog stays open and nothing is requested.
                    decryptedPin2 = AESHelper.decrypt(preferences.getMpinForEnableBiometric());

                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(context, "Enable fingerprint first!", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Skipped once Use MPIN or close has been tapped, so a scan that finishes after
                // the user left the dialog sends no request.
                if (!isCancelClicked) {
                    presenter.getLoanStatement(selectedAccount, asFromEt.getText().toString(), asToEt.getText().toString(), decryptedPin2);
                    dialogmPin.dismiss();
                }
            } else {
                Toast.makeText(context, "Enable fingerprint first!", Toast.LENGTH_SHORT).show();

            }


        }

        private void update(String error, boolean b) {
        }
    }

}

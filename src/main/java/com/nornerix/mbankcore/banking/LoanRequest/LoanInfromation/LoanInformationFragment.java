/*
 * Lets the user pick one of their loan accounts and fetch that loan's details after confirming
 * with a fingerprint or an MPIN. onCreateView creates the presenter and asks it for accounts.
 * setUpAccounts fills the spinner with loan-mode accounts, and onItemSelected tracks the chosen
 * one. The proceed button leads, through either the fingerprint dialog or the PIN dialog, to
 * presenter.getLoanSchedule(selectedAccount, pin). The presenter answers through
 * SetUpLoanISchedule, which opens the response dialog. The dialog buttons and the fingerprint
 * callback share cancellationSignal and isCancelClicked, so that a cancelled scan sends nothing.
 */
package com.nornerix.mbankcore.banking.LoanRequest.LoanInfromation;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.nornerix.mbankcore.MoboScanApplication;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.banking.LoanRequest.LoanSchedule.LoanScheduleContract;
import com.nornerix.mbankcore.banking.LoanRequest.LoanSchedule.LoanSchedulePresenter;
import com.nornerix.mbankcore.main.MainActivity;
import com.nornerix.mbankcore.message_dialogs.EnterPinDialogFragment;
import com.nornerix.mbankcore.model.AccountDetail;
import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.model.LoanRequestDetail;
import com.nornerix.mbankcore.model.LoanRequestDetails;
import com.nornerix.mbankcore.model.LoanScheduleDetails;
import com.nornerix.mbankcore.model.LoanStatementDetail;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import com.nornerix.mbankcore.topup.TopUpFragment;
import com.nornerix.mbankcore.utility.AESHelper;
import com.nornerix.mbankcore.utility.BiometricHelper;
import com.nornerix.mbankcore.utility.Utility;

import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcels;

/**
 * Serves both as the contract's view for the presenter and as the spinner's selection listener.
 */
public class LoanInformationFragment extends Fragment implements LoanScheduleContract.View, AdapterView.OnItemSelectedListener {


    DaoSession daoSession;
    int id;
    TextView NavText;
    Button BtnProcessed;
    ImageButton imageButtonback;
    MaterialDialog progressDialog;
    RecyclerView recyclerViewLoanSchedule;
    LoanRequestDetail loanRequestDetail;
    ArrayList<LoanScheduleDetails> loanScheduleDetails = new ArrayList<>();
    Spinner spinnerAccount;
    /**
     * Argument key under which getInstance stores the Parceler-wrapped request.
     */
    private static final String DATA = "data";
    /**
     * Holds the progress dialog from showProgress so that hideProgress can dismiss it. It is kept
     * apart from progressDialog, which holds the info dialogs.
     */
    private Dialog dialog;
    ArrayList<LoanRequestDetails> loanRequestDetails;

    @Override
    public void SetUpLoanScheduleDetails(ArrayList<LoanScheduleDetails> loanScheduleDetails) {

    }

    /**
     * Holds only loan-mode accounts. The spinner adapter is built on this list, so a spinner
     * position indexes straight into it.
     */
    private List<AccountDetail> accountDetails = new ArrayList<>();  // spinner details

    @Override
    public void SetUpLoanStatement(ArrayList<LoanStatementDetail> loanStatementDetails) {

    }

    /**
     * Bundle needs a Parcelable, so the plain model object is wrapped with Parcels.wrap before it
     * is stored under DATA.
     */
    public static LoanInformationFragment getInstance(LoanRequestDetail loanRequestDetails) {
        LoanInformationFragment loanInformationFragment = new LoanInformationFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable(DATA, Parcels.wrap(loanRequestDetails));
        loanInformationFragment.setArguments(bundle);
        return loanInformationFragment;
    }

    /**
     * Stays null until setPresenter is called.
     */
    private LoanScheduleContract.Presenter presenter;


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
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_loan_information, container, false);
        // The cast requires the application object to be a MoboScanApplication.
        daoSession = ((MoboScanApplication) getContext().getApplicationContext()).getDaoSession();
        // Must exist before the proceed button can be clicked, because both branches and the
        // fingerprint success callback read it.
        preferences = new TmkSharedPreferences(getContext());
        spinnerAccount = view.findViewById(R.id.spinnerAccount);
        BtnProcessed = view.findViewById(R.id.btnProceed);
        // Created here because enableFingerprintValidationLoanInformation calls generateKey and
        // cipherInit on it.
        biometricHelper = new BiometricHelper();

        BtnProcessed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no account selected the click does nothing and shows no message.
                if (isValid()) {
                    // This preference picks the path: the fingerprint dialog (with an MPIN
                    // fallback), or the PIN dialog directly.
                    if (preferences.getFingerPrintPaymentEnableClicked()) {
                        showUsePinOrFingerprint(getActivity());
                        // The success callback sends the request only while this flag is false.
                        // Use MPIN and close set it back to true.
                        isCancelClicked = false;
                    } else {
                        showUsePinDialogue(getActivity());
                        // these views are not inflated in this screen
                        if (useFingerprint != null)
                            useFingerprint.setVisibility(View.GONE);
                        if (cancelButton != null)
                            cancelButton.setVisibility(View.VISIBLE);
                        preferences.setFingerPrintDialog(true);

                    }
                }

            }
        });
        // The new presenter is not stored here. The next line reads the presenter field, so
        // setPresenter must have been called by then or it dereferences null.
        new LoanSchedulePresenter(this, daoSession, preferences, getContext());
        // The answer comes back through setUpAccounts.
        presenter.getAccounts();
        return view;
    }

    /**
     * The presenter's result for the chosen loan. The field is assigned even when the result is
     * null. A null result shows an info dialog whose dismissal opens MainActivity; otherwise the
     * details go to the full-screen response dialog.
     */
    @Override
    public void SetUpLoanISchedule(LoanRequestDetail loanRequestDetail1) {
        this.loanRequestDetail = loanRequestDetail1;
        if (loanRequestDetail1 == null) {
            progressDialog = Utility.showInfoDialog(getContext(), "Information unavailable", "No Information available at this moment ");
            progressDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    startActivity(new Intent(getActivity(), MainActivity.class));
                }
            });
            return;
        }
        LoanInformationResponseFragment dialogFragment = LoanInformationResponseFragment.newInstance(loanRequestDetail1);
        dialogFragment.show(getFragmentManager(), "RESPONSE");
    }

    /**
     * The list is cleared first, so repeated calls do not duplicate entries. The mode test ignores
     * case: "LOAN" and "Loan" are kept, "savings" is dropped.
     */
    @Override
    public void setUpAccounts(ArrayList<AccountDetail> accountDetails) {
        this.accountDetails.clear();
        for (AccountDetail account : accountDetails) {
            if (account.getAccountMode().equalsIgnoreCase("loan"))
                this.accountDetails.add(account);
        }
        TopUpFragment.AccountSpinnerAdapter accountSpinnerAdapter = new TopUpFragment.AccountSpinnerAdapter(getContext(), this.accountDetails);
        // The listener is set before the adapter, so the spinner's first automatic selection is
        // reported too. That selects the first loan account without a tap.
        spinnerAccount.setOnItemSelectedListener(this);
        spinnerAccount.setAdapter(accountSpinnerAdapter);
    }

    private AccountDetail selectedAccount;


    @Override
    public boolean isValid() {
        // True once onItemSelected has stored an account.
        return (selectedAccount != null);
    }


    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    @Override
    public void setPresenter(LoanScheduleContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initToolbar() {

    }

    @Override
    public void showProgress(String title, String message) {
        // The title comes from the caller, while the body text is fixed.
        dialog = Utility.showProgressDialog(getContext(), title, "fetching information");
    }

    @Override
    public void hideProgress() {
        // Guards against hideProgress being called before any showProgress.
        if (dialog != null)
            dialog.dismiss();
    }

    @Override
    public void showErrorMsg(String Title, String message) {
        // As with an empty loan result, closing this dialog returns to MainActivity.
        progressDialog = Utility.showInfoDialog(getContext(), Title, message);
        progressDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                startActivity(new Intent(getActivity(), MainActivity.class));
            }
        });
    }

    @Override
    public void showSuccessSms(String msg) {

    }

    @Override
    public void clearFields() {
        // Position 0 goes back through onItemSelected, so the first loan account becomes selected
        // again rather than none.
        spinnerAccount.setSelection(0);
    }


    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // The position indexes accountDetails, the same list the adapter shows. A negative
        // position clears the choice, so isValid then fails.
        if (position >= 0) {
            selectedAccount = accountDetails.get(position);
        } else {
            selectedAccount = null;
        }
    }


    private FingerprintManager fingerprintManager;
    private KeyguardManager keyguardManager;
    private BiometricHelper biometricHelper;
    public Dialog dialogmPin;
    private TextView usePinConfirm;
    private EditText editTextEnterPin;
    private String mPin;
    /**
     * Shared between the fingerprint dialog's buttons and the success callback. True means the
     * user left the fingerprint path, so a late success must not send a request.
     */
    private boolean isCancelClicked = false;
    /**
     * Assigned by startAuth and null until the first scan starts. The dialog buttons and onDestroy
     * read it.
     */
    private CancellationSignal cancellationSignal;
    public Dialog dialogConfirm;
    private TextView cancelButton;

    private TextView useFingerprint;

    /**
     * PIN decrypted from the biometric copy in preferences, sent with the request after a
     * successful scan.
     */
    private String decryptedPin2;
    private TextView fingerprintText;
    private ImageView fingerprintImage;
    private TextView fingerprintTitle;
    private TextView fingerprintUsePin;
    private TmkSharedPreferences preferences;
    private ImageView cancelBtn;
    private String decrypteddd;

    /**
     * Builds a full-screen dialog the user cannot dismiss with back. Scanning starts before the
     * dialog is shown. Use MPIN cancels the scan and switches to the PIN dialog; close only
     * cancels.
     */
    public void showUsePinOrFingerprint(Activity activity) {
        dialogmPin = new Dialog(activity, R.style.AppTheme);
        dialogmPin.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogmPin.setCancelable(false);
        dialogmPin.setContentView(R.layout.fragment_fingerprint_bottom_sheet_new_mbank);
        // Set after setContentView so the window fills the whole screen.
        dialogmPin.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);

        fingerprintText = dialogmPin.findViewById(R.id.fingerprintText);
        fingerprintImage = dialogmPin.findViewById(R.id.fingerprintImage);
        fingerprintUsePin = dialogmPin.findViewById(R.id.btn_use_mpin);
        fingerprintUsePin.setText("Use MPIN");
        cancelBtn = dialogmPin.findViewById(R.id.iv_close);
        // If the device cannot scan, only a toast appears. The dialog still opens, and Use MPIN is
        // the way forward.
        enableFingerprintValidationLoanInformation();


        fingerprintUsePin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is set before cancelling, so a success callback already on its way
                // still sends nothing.
                isCancelClicked = true;
                if (cancellationSignal != null) {
                    cancellationSignal.cancel();
                }
                dialogmPin.dismiss();
                showUsePinDialogue(getActivity());
            }
        });
        // Close ends the flow: no PIN dialog follows and no request is sent.
        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isCancelClicked = true;
                if (cancellationSignal != null) {
                    cancellationSignal.cancel();
                }
                dialogmPin.dismiss();
            }
        });

        dialogmPin.show();
    }

    /**
     * Shows the PIN entry as a child dialog. A PIN is acted on only if Utility.isValidMpin accepts
     * it; then the dialog closes and the typed PIN goes with the request. A rejected PIN leaves
     * the dialog open.
     */
    public void showUsePinDialogue(Activity activity) {
        final EnterPinDialogFragment enterPinDialogFragment = EnterPinDialogFragment.newInstance();
        enterPinDialogFragment.setOnPinEnterSuccessListener(new EnterPinDialogFragment.OnPinEnterSuccessListener() {
            @Override
            public void onPinFetched(String pin) {
                if (Utility.isValidMpin(getContext(), pin)) {
                    // dismissAllowingStateLoss still closes the dialog if the host's state has
                    // already been saved.
                    enterPinDialogFragment.dismissAllowingStateLoss();
                    presenter.getLoanSchedule(selectedAccount,pin);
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
     * Does nothing below API 23. Otherwise it checks, in order: hardware, permission, a secure
     * lock screen, enrolled fingerprints. The first failing check shows a toast and no scan
     * starts. If every check passes, it creates a key, prepares the cipher and starts listening;
     * if cipherInit returns false, no scan starts and no message appears.
     */
    public void enableFingerprintValidationLoanInformation() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {//Android Marshmallow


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
                biometricHelper.generateKey();
                if (biometricHelper.cipherInit()) {
                    // Wraps the static cipher that cipherInit just prepared, so a successful scan
                    // unlocks that key.
                    FingerprintManager.CryptoObject cryptoObject = new FingerprintManager.CryptoObject(BiometricHelper.cipher);
                    FingerPrintLoanInformationHandler fpLoanInfoHandler = new FingerPrintLoanInformationHandler(getActivity());

                    fpLoanInfoHandler.startAuth(fingerprintManager, cryptoObject);
                }
            }
        }
    }

    /**
     * A non-static inner class, so its callbacks can reach the presenter, preferences,
     * selectedAccount, dialogmPin and the shared cancel state.
     */
    public class FingerPrintLoanInformationHandler extends FingerprintManager.AuthenticationCallback {

        private Context context;

        public FingerPrintLoanInformationHandler(Context context) {
            this.context = context;
        }


        public void startAuth(FingerprintManager fingerprintManager, FingerprintManager.CryptoObject cryptoObject) {

            // The signal is kept so that Use MPIN, close and leaving the screen can cancel the scan.
            cancellationSignal = new CancellationSignal();
            // With a null handler, FingerprintManager delivers these callbacks on the main thread.
            fingerprintManager.authenticate(cryptoObject, cancellationSignal, 0, this, null);
        }

        @Override
        public void onAuthenticationError(int errMsgId, CharSequence errString) {
            this.update("There was an Auth Error." + errString, false);
        }

        @Override
        public void onAuthenticationFailed() {
            // Called for a finger that is not recognised. The sensor keeps listening, so the user
            // can try again.
            this.update("Auth Failed. ", false);
        }

        @Override
        public void onAuthenticationHelp(int helpMsgId, CharSequence helpString) {
            this.update("Error: " + helpString, false);
        }

        @Override
        public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
            this.update("You can now access the app.", true);

            {
                // The toast appears only when all three are unset: payment fingerprint is off and
                // both stored PINs are null. Any one of them being set leads to the decrypt
                // branch.
                if (!preferences.getFingerPrintPaymentEnableClicked() && preferences.getMpin() == null && preferences.getMpinForEnableBiometric() == null) {
                    Toast.makeText(context, "Enable fingerprint first!", Toast.LENGTH_SHORT).show();

                } else {
                    // A failure here is only logged and the flow continues.
                    try {
                        decrypteddd = AESHelper.decrypt(preferences.getMpin());
                    } catch (Exception e) {
                        e.printStackTrace();

                    }

                    // This is the decrypt whose result is sent. On failure the toast shows and the
                    // method returns, leaving the fingerprint dialog open.
                    try {
                        decryptedPin2 = AESHelper.decrypt(preferences.getMpinForEnableBiometric());
                    } catch (Exception e) {
                        e.printStackTrace();
                        Toast.makeText(context, "Enable fingerprint first!", Toast.LENGTH_SHORT).show();
                        return;
                    }


                    // Skips sending if the user chose Use MPIN or close during the scan. The
                    // dialog is dismissed only after the request has been started.
                    if (!isCancelClicked) {
                        presenter.getLoanSchedule(selectedAccount, decryptedPin2);
                        dialogmPin.dismiss();
                    }

                }


            }
        }

        private void update(String s, boolean ver) {
        }

    }
}

/*
 * Lets the user pick one of their loan accounts and request its schedule after confirming with an
 * MPIN or a fingerprint. onCreateView builds a LoanSchedulePresenter, which registers itself
 * through setPresenter, and then asks it for the accounts. setUpAccounts keeps only accounts whose
 * mode is "loan" and fills the spinner, and the spinner's selection sets selectedAccount. Proceed
 * opens either the fingerprint dialog or the PIN dialog, and both paths end in
 * presenter.getLoanSchedule with the selected account and a PIN. The fingerprint handler, the
 * cancel flag and the CancellationSignal are shared fields, so the dialog buttons and onDestroy
 * can stop a scan.
 */
package com.nornerix.mbankcore.banking.LoanRequest.LoanSchedule;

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
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.nornerix.mbankcore.MoboScanApplication;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.base.BaseActivity;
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

public class LoanScheduleFragment extends Fragment implements LoanScheduleContract.View,
        AdapterView.OnItemSelectedListener {
    LoanRequestDetail loanRequestDetail;
    RecyclerView recyclerViewLoanSchedule;
    ArrayList<LoanRequestDetails> loanRequestDetails;
    DaoSession daoSession;
    private TmkSharedPreferences preferences;
    private LoanScheduleContract.Presenter presenter;
    ImageButton imageButtonback;
    MaterialDialog progressDialog;
    ArrayList<LoanScheduleDetails> loanScheduleDetails = new ArrayList<>();
    private Dialog dialog;
    EditText editPin;
    Spinner spinnerAccount;
    int id;
    Button BtnProcessed;
    private AccountDetail selectedAccount;
    private List<AccountDetail> accountDetails = new ArrayList<>();
    private static final String DATA = "data";
    private FingerprintManager fingerprintManager;
    private BiometricHelper biometricHelper;
    private KeyguardManager keyguardManager;
    private String decryptedPin2;
    private String decrypteddd;
    private ImageView cancelBtn;
    public Dialog dialogConfirm;
    private TextView fingerprintText, fingerprintUsePin, cancelButton, fingerprintTitle, useFingerprint, usePinConfirm;
    private ImageView fingerprintImage;
    public Dialog dialogmPin;
    private EditText editTextEnterPin;
    private boolean isCancelClicked = false;
    private CancellationSignal cancellationSignal;
    private String mPin, Account_Number = "";


    /**
     * The detail is stored in the arguments under DATA, wrapped by Parceler, because fragment
     * arguments are kept when the system recreates the fragment.
     */
    public static LoanScheduleFragment getInstance(LoanRequestDetail loanRequestDetail) {
        LoanScheduleFragment loanScheduleFragment = new LoanScheduleFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable(DATA, Parcels.wrap(loanRequestDetail));
        loanScheduleFragment.setArguments(bundle);
        return loanScheduleFragment;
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
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_loan_schedule, container, false);
        recyclerViewLoanSchedule = view.findViewById(R.id.recyclerViewLoanSchedule);
        // The DAO session is taken from the application object, so the app's Application class
        // must be a MoboScanApplication or this cast throws.
        daoSession = ((MoboScanApplication) getContext().getApplicationContext()).getDaoSession();
        preferences = new TmkSharedPreferences(getContext());
        spinnerAccount = view.findViewById(R.id.spinnerAccount);
        biometricHelper = new BiometricHelper();
        BtnProcessed = view.findViewById(R.id.btnProceed);
        mPin = preferences.getMpin();

        BtnProcessed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing happens until an account is chosen, because isValid only checks that
                // selectedAccount is set.
                if (isValid()) {
                    // With fingerprint payment turned on, the scan dialog opens. The cancel flag
                    // is then cleared, because close or Use MPIN on an earlier dialog may have
                    // left it true.
                    if (preferences.getFingerPrintPaymentEnableClicked()) {
                        showUsePinOrFingerprint(getActivity());
                        isCancelClicked = false;
                    } else {
                        // Without fingerprint payment, the user goes straight to PIN entry.
                        showUsePinDialogue(getActivity());
                        if (useFingerprint != null) {
                            useFingerprint.setVisibility(View.GONE);
                        }
                        if (cancelButton != null) {
                            cancelButton.setVisibility(View.VISIBLE);
                        }
                        preferences.setFingerPrintDialog(true);
                    }
                }
            }
        });
        // The presenter registers itself on this view through setPresenter
        new LoanSchedulePresenter(this, daoSession, preferences, getContext());
        // This call depends on the constructor above having already stored the presenter through
        // setPresenter. Accounts come back through setUpAccounts.
        presenter.getAccounts();
        return view;
    }

    @Override
    public void SetUpLoanISchedule(LoanRequestDetail loanRequestDetail) {
        this.loanRequestDetail = loanRequestDetail;
        // A null detail means no schedule came back. Closing the info dialog then starts
        // MainActivity.
        if (loanRequestDetail == null) {
            progressDialog = Utility.showInfoDialog(getContext(), "Schedule unavailable", "No Schedule available at this moment ");
            progressDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    startActivity(new Intent(getActivity(), MainActivity.class));
                }
            });
        } else {
            // A non-null result is shown in a dialog fragment tagged "RESPONSE".
            LonaScheduleResponseFragment lonaScheduleResponseFragment = LonaScheduleResponseFragment.newInstance(loanRequestDetail);
            lonaScheduleResponseFragment.show(getFragmentManager(), "RESPONSE");
        }
    }

    @Override
    public void SetUpLoanScheduleDetails(ArrayList<LoanScheduleDetails> loanScheduleDetail) {
        this.loanScheduleDetails = loanScheduleDetail;
    }

    @Override
    public void setUpAccounts(ArrayList<AccountDetail> accountDetails) {
        // The list is cleared first, so a repeated account load replaces the entries instead of
        // adding duplicates.
        this.accountDetails.clear();
        for (AccountDetail accountDetail : accountDetails)
            if (accountDetail.getAccountMode().equalsIgnoreCase("loan")) {
                this.accountDetails.add(accountDetail);
            }
        // The spinner adapter gets the filtered list itself, so a spinner position points into the
        // same list that onItemSelected reads.
        TopUpFragment.AccountSpinnerAdapter spinnerAdapter = new TopUpFragment.AccountSpinnerAdapter(getContext(), this.accountDetails);
        spinnerAccount.setOnItemSelectedListener(this);
        spinnerAccount.setAdapter(spinnerAdapter);
    }

    @Override
    public boolean isValid() {
        return selectedAccount != null;
    }

    @Override
    public void setPresenter(LoanScheduleContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showProgress(String title, String msg) {
        // The progress dialog is kept in the dialog field so that hideProgress can dismiss it.
        dialog = Utility.showProgressDialog(getContext(), title, "fetching Schedule");
    }

    @Override
    public void hideProgress() {
        // The null check covers calls that arrive before any progress dialog has been shown.
        if (dialog != null)
            dialog.dismiss();
    }

    @Override
    public void showErrorMsg(String title, String message) {
        // Closing this info dialog does nothing further, so the user stays on this screen.
        progressDialog = Utility.showInfoDialog(getContext(), title, message);
        progressDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {

            }
        });
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initToolbar() {

    }

    @Override
    public boolean isLoanValid() {
        return false;
    }

    @Override
    public void accessTokenFailed(boolean isFailed) {
        // Only a true flag does anything. It is saved as token-expired, and closing the dialog
        // makes the host activity show its lock screen with this fragment's simple class name. The
        // host must be a BaseActivity, because of the cast.
        if (isFailed) {
            preferences.setTokenExpired(isFailed);
            Utility.showInfoDialog(getContext(), "Session Expired",
                    "Your session has expired. Please login again to continue.").setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    ((BaseActivity) getActivity()).showLockScreen(LoanScheduleFragment.this.getClass().getSimpleName());
                }
            });
        }
    }

    @Override
    public void clearFields() {
        // The spinner goes back to its first account after each request result, as the presenter
        // calls this before handing over the data or the error.
        spinnerAccount.setSelection(0);
    }

    @Override
    public void showSuccessSms(String message) {

    }

    @Override
    public void SetUpLoanStatement(ArrayList<LoanStatementDetail> loanStatementDetails) {

    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // The position is used as an index into accountDetails, the same filtered list the spinner
        // adapter shows.
        if (position >= 0)
            selectedAccount = accountDetails.get(position);
        else selectedAccount = null;
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    public void showUsePinOrFingerprint(Activity activity) {

        // The dialog is full screen and cannot be cancelled, so it closes only through Use MPIN,
        // the close icon, or a successful scan.
        dialogmPin = new Dialog(activity, R.style.AppTheme);
        dialogmPin.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogmPin.setCancelable(false);
        dialogmPin.setContentView(R.layout.fragment_fingerprint_bottom_sheet_new_mbank);
        dialogmPin.getWindow().setLayout(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);

        fingerprintText = dialogmPin.findViewById(R.id.fingerprintText);
        fingerprintImage = dialogmPin.findViewById(R.id.fingerprintImage);
        fingerprintUsePin = dialogmPin.findViewById(R.id.btn_use_mpin);
        fingerprintUsePin.setText("Use MPIN");
        cancelBtn = dialogmPin.findViewById(R.id.iv_close);
        // Scanning starts as soon as the views are found, before the dialog is shown.
        enableFingerprintValidationLoanSchedule();
        fingerprintUsePin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The scan is cancelled, and the flag keeps a result that still arrives from
                // sending a second request alongside the PIN path.
                isCancelClicked = true;
                if (cancellationSignal != null) {
                    cancellationSignal.cancel();
                }
                dialogmPin.dismiss();
                showUsePinDialogue(getActivity());
            }
        });
        // Close cancels the scan and sets the flag, but opens no PIN path, so no schedule is
        // requested.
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
     * Opens PIN entry as a child fragment of this fragment. The schedule is requested only for a
     * PIN that Utility.isValidMpin accepts; any other PIN leaves the dialog open.
     */
    public void showUsePinDialogue(Activity activity) {
        EnterPinDialogFragment enterPinDialogFragment = EnterPinDialogFragment.newInstance();

        enterPinDialogFragment.setOnPinEnterSuccessListener(new EnterPinDialogFragment.OnPinEnterSuccessListener() {
            @Override
            public void onPinFetched(String mPin) {
                if (Utility.isValidMpin(getContext(), mPin)) {
                    enterPinDialogFragment.dismissAllowingStateLoss();
                    // The request uses whichever account is selected at the moment the PIN is
                    // entered.
                    presenter.getLoanSchedule(selectedAccount, mPin);
                }
            }

            @Override
            public void onCancelClicked() {
                // dismissAllowingStateLoss lets the dialog close even after this fragment's state
                // has been saved.
                enterPinDialogFragment.dismissAllowingStateLoss();
            }
        });
        enterPinDialogFragment.show(getChildFragmentManager(), "");
    }

    public void enableFingerprintValidationLoanSchedule() {

        // Below API 23 (M) none of this runs, so the dialog offers only Use MPIN and close.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            fingerprintManager = (FingerprintManager) getActivity().getSystemService(Context.FINGERPRINT_SERVICE);
            keyguardManager = (KeyguardManager) getActivity().getSystemService(Context.KEYGUARD_SERVICE);

            // The checks run in order and stop at the first one that fails, showing its toast. The
            // order is: a sensor present, USE_FINGERPRINT granted, a secure lock screen, then at
            // least one enrolled fingerprint.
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
                // A key is generated and the cipher is set up. Only when cipherInit returns true
                // does the scan start, with the shared static cipher wrapped in a CryptoObject.
                biometricHelper.generateKey();

                if (biometricHelper.cipherInit()) {
                    FingerprintManager.CryptoObject cryptoObject = new FingerprintManager.CryptoObject(BiometricHelper.cipher);
                    FingerPrintLoanScheduleHandler fingerprintHandler = new FingerPrintLoanScheduleHandler(getActivity());
                    fingerprintHandler.startAuth(fingerprintManager, cryptoObject);
                }
            }
        }
    }

    /**
     * Receives fingerprint results for this fragment. Being an inner class, it reads the
     * fragment's preferences, presenter, cancel flag and scan dialog directly.
     */
    public class FingerPrintLoanScheduleHandler extends FingerprintManager.AuthenticationCallback {
        private Context context;

        public FingerPrintLoanScheduleHandler(Context mContext) {
            context = mContext;
        }

        public void startAuth(FingerprintManager fingerprintManager, FingerprintManager.CryptoObject cryptoObject) {
            // Each scan gets a new signal that replaces the earlier one in the shared field, so
            // cancelling always acts on the latest scan.
            cancellationSignal = new CancellationSignal();

            // Flags are 0, and the null handler puts callbacks on the main thread. The
            // CancellationSignal is kept, so that closing the dialog or the screen cancels it.
            fingerprintManager.authenticate(cryptoObject, cancellationSignal, 0, this, null);
        }

        @Override
        public void onAuthenticationError(int errMsgId, CharSequence errString) {
            // Errors, failed matches and help messages only go to update, and the scan dialog
            // stays open.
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
            // The handler goes on when any one of the three preference checks holds.
            if (preferences.getFingerPrintLoginEnableClicked() || preferences.getMpin() != null || preferences.getMpinForEnableBiometric() != null) {
                try {
                    decrypteddd = AESHelper.decrypt(preferences.getMpin());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    // The PIN sent is the one decrypted from the biometric-enable preference. If
                    // decryption throws, nothing is sent.
                    decryptedPin2 = AESHelper.decrypt(preferences.getMpinForEnableBiometric());
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(context, "Enable fingerprint first!", Toast.LENGTH_SHORT).show();
                    return;
                }
                // If close or Use MPIN was pressed, the result is ignored. Otherwise the schedule
                // is requested with the decrypted PIN and the scan dialog is closed.
                if (isCancelClicked) {
                } else {
                    presenter.getLoanSchedule(selectedAccount, decryptedPin2);
                    dialogmPin.dismiss();
                }
            } else {
                // If none of the three preferences is set, the user only gets a toast and no
                // request is made.
                Toast.makeText(context, "Enable fingerprint first!", Toast.LENGTH_SHORT).show();
            }
        }

        private void update(String s, boolean b) {

        }
    }
}

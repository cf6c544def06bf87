/*
 * Lets the user pick a non-loan account and a number of cheque leaves from two spinners, then
 * confirm the cheque-book request with a PIN or a fingerprint before the presenter sends it.
 * onCreateView builds a RequestChequePresenter around this view, and onViewCreated relies on the
 * presenter field having been filled through setPresenter before it calls presenter.initViews,
 * which loads the spinners from the DAO session and the cheque_leaves array. Spinner choices are
 * cached in selectedAccount and selectedNoLeaves, which validation and every submit path read. The
 * confirm button opens either a fingerprint-or-PIN chooser or a PIN dialog, depending on a
 * preference, and both end in presenter.requestCheque. A separate FingerprintManager route
 * authenticates directly, decrypts a stored PIN and submits it, and its scan is cancelled when the
 * fragment is destroyed.
 */
package com.nornerix.mbankcore.banking.cheque.requestCheque;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.material.textfield.TextInputLayout;
import com.nornerix.mbankcore.MoboScanApplication;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.base.BaseActivity;
import com.nornerix.mbankcore.message_dialogs.EnterPinDialogFragment;
import com.nornerix.mbankcore.message_dialogs.FingerPrintDialogFragment;
import com.nornerix.mbankcore.model.AccountDetail;
import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import com.nornerix.mbankcore.topup.TopUpFragment;
import com.nornerix.mbankcore.utility.AESHelper;
import com.nornerix.mbankcore.utility.BiometricHelper;
import com.nornerix.mbankcore.utility.ResponseFragment;
import com.nornerix.mbankcore.utility.Utility;

import java.util.ArrayList;
import java.util.List;

public class RequestChequeFragment extends Fragment implements RequestChequeContract.View, AdapterView.OnItemSelectedListener {

    /**
     * Holds only non-loan accounts, in the order the account spinner shows them, so a spinner
     * position indexes this list directly; initViews clears and refills it.
     */
    private final List<AccountDetail> accountDetails = new ArrayList<>();
    Spinner spinnerAccount, spinnerChequeLeaves;
    TextInputLayout tilPIN;
    EditText edittextPIN;
    Button buttonConfirm;
    private RequestChequeContract.Presenter presenter;
    private AccountDetail selectedAccount;
    private DaoSession daoSession;
    private MaterialDialog progressDialog;
    /**
     * The same array the leaves spinner adapter is built from, so a spinner position maps straight
     * to a leaf count.
     */
    private String[] noOfLeaves;
    private String selectedNoLeaves;
    private TmkSharedPreferences preferences;
    private FingerprintManager fingerprintManager;

    private BiometricHelper biometricHelper;
    private KeyguardManager keyguardManager;
    private ImageView fingerprintImage, cancelBtn;
    private TextView fingerprintText;
    private TextView fingerprintTitle, fingerprintUsePin;
    private EditText editTextEnterPin;

    private String decrypteddd;
    private String decryptedPin2;
    private TextView useFingerprint;
    private String mPin;
    public Dialog dialogmPin;
    private TextView cancelButton;
    private TextView usePinConfirm;


    /**
     * Reset to false each time the chooser opens from the confirm button; the fingerprint
     * handler's success callback submits only while it is false.
     */
    private boolean isCancelClicked = false;
    /**
     * A new signal is made by each startAuth call, and onDestroy cancels whichever one was made
     * last.
     */
    private CancellationSignal cancellationSignal;

    @Override
    public void onCreate(Bundle  savedInstanceState) {
        super.onCreate(savedInstanceState);
        preferences = new TmkSharedPreferences(getContext());
        biometricHelper = new BiometricHelper();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A scan still listening when the screen goes is cancelled with it.
        if (cancellationSignal != null) {
            cancellationSignal.cancel();
        }
    }

    @Override
    public View onCreateView(LayoutInflater  inflater, ViewGroup container,Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.fragment_requeset_cheque_new, container, false);
        spinnerAccount= view.findViewById(R.id.spinnerAccount);
        spinnerChequeLeaves= view.findViewById(R.id.spinnerChequeLeaves);
        tilPIN= view.findViewById(R.id.tilPIN);
        edittextPIN= view.findViewById(R.id.edittextPIN);
        buttonConfirm= view.findViewById(R.id.buttonConfirm);
        buttonConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing opens unless the presenter reports the form valid; with the
                // fingerprint-payment preference on, the chooser path is taken, otherwise the PIN
                // dialog opens and the fingerprint-dialog preference is set to true.
                if (presenter.isValid()){
                    if(preferences.getFingerPrintPaymentEnableClicked()) {
                        showUsePinOrFingerprint(getActivity());
                        isCancelClicked = false;
                    }
                    else {

                            showUsePinDialogue(selectedAccount.getAccountNumber(), selectedNoLeaves);
                            preferences.setFingerPrintDialog(true);

                    }
                }
            }
        });

        // The cast needs the application context to be MoboScanApplication, or it throws
        // ClassCastException.
        daoSession = ((MoboScanApplication) getContext().getApplicationContext()).getDaoSession();
        // The new presenter is not stored here; this fragment's presenter field is filled only
        // when setPresenter is called.
        new RequestChequePresenter(this, daoSession,getContext());
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        presenter.initViews();
        Utility.applyHintTypeFaceCorrection(tilPIN, getContext());
    }


    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        if (parent.getId() == R.id.spinnerAccount) {
            if (position >= 0) {
                selectedAccount = accountDetails.get(position);
            } else {
                selectedAccount = null;
            }
        } else if (parent.getId() == R.id.spinnerChequeLeaves) {
            if (position >= 0) {
                selectedNoLeaves = noOfLeaves[position];
            } else {
                selectedNoLeaves = null;
            }
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
    /**
     * Opens the fingerprint dialog with three outcomes: a returned PIN submits the request, a
     * failure only closes the dialog, and choosing the PIN closes it and opens the PIN dialog with
     * the same account and leaf count.
     */
    private void showUsePinOrFingerprint(final String accountNumber, final String selectedNoLeaves) {
        final FingerPrintDialogFragment fingerPrintDialogFragment = new FingerPrintDialogFragment();
        fingerPrintDialogFragment.setOnFingerPrintListener(new FingerPrintDialogFragment.OnFingerPrintListener() {


            @Override
            public void onPinAccessSuccess(String pin) {
                // Dismissing with state loss allowed lets the dialog close even if the fragment
                // state has already been saved.
                fingerPrintDialogFragment.dismissAllowingStateLoss();
                proceedToPayment(accountNumber, selectedNoLeaves, pin);
            }

            @Override
            public void onPinAccessFaild(String message) {
                fingerPrintDialogFragment.dismissAllowingStateLoss();
            }

            @Override
            public void onUsemPin() {
                fingerPrintDialogFragment.dismissAllowingStateLoss();
                showUsePinDialogue(accountNumber, selectedNoLeaves);
            }
        });
        // The dialog lives in this fragment's child fragment manager, so it belongs to this screen
        // rather than to the host activity.
        fingerPrintDialogFragment.show(getChildFragmentManager(), "");
    }

    /**
     * The PIN dialog and the fingerprint dialog both submit through this method; the
     * FingerprintManager handler calls the presenter directly instead.
     */
    private void proceedToPayment(final String accountNumber, final String noOfLeaves, final String pin) {
        presenter.requestCheque(accountNumber, noOfLeaves, pin);
    }


    private void showUsePinDialogue(final String accountNumber, final String selectedNoLeaves) {
        // On a fetched PIN the dialog closes and the request is submitted; on cancel it only
        // closes and nothing is sent.
        final EnterPinDialogFragment enterPinDialogFragment = EnterPinDialogFragment.newInstance();
        enterPinDialogFragment.setOnPinEnterSuccessListener(new EnterPinDialogFragment.OnPinEnterSuccessListener() {
            @Override
            public void onPinFetched(String pin) {
                enterPinDialogFragment.dismissAllowingStateLoss();
                proceedToPayment(accountNumber, selectedNoLeaves, pin);
            }

            @Override
            public void onCancelClicked() {
                enterPinDialogFragment.dismissAllowingStateLoss();
            }
        });
        enterPinDialogFragment.show(getChildFragmentManager(), "");
    }

    /**
     * selectedAccount must be non-null here, since every branch reads its account number. The
     * chooser opens only when BiometricHelper reports fingerprint hardware and the
     * fingerprint-payment preference is on; in every other case the fingerprint-dialog preference
     * is set and the PIN dialog opens.
     */
    public void showUsePinOrFingerprint(Activity activity) {
        if (BiometricHelper.isFingerPrintAvaliable(getActivity())) {
            if (preferences.getFingerPrintPaymentEnableClicked()){
                showUsePinOrFingerprint(selectedAccount.getAccountNumber(),selectedNoLeaves);
            }
        else {                                                  preferences.setFingerPrintDialog(true);
            showUsePinDialogue(selectedAccount.getAccountNumber(), selectedNoLeaves);

            }
        }
        else{

            preferences.setFingerPrintDialog(true);
            showUsePinDialogue(selectedAccount.getAccountNumber(), selectedNoLeaves);

        }
    }

    @Override
    public void initToolbar() {

    }

    @Override
    public void setPresenter(RequestChequeContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showProgress(String title, String msg) {
        // Keeps the latest dialog so hideProgress can dismiss it; a second call replaces the
        // reference, and only the newer dialog can then be dismissed.
        progressDialog = Utility.showProgressDialog(getContext(), title, msg);
    }

    @Override
    public void hideProgress() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void showErrorMsg(String title, String msg) {
        Utility.showInfoDialog(getContext(), title, msg);
    }

    @Override
    public void showSuccessSms(String msg) {
        // The title and body are fixed strings.
        new MaterialDialog.Builder(getContext())
                .title("Cheque request sent")
                .content("An SMS with cheque request has been sent. You'll soon receive an SMS informing about your request status.")
                .neutralText(R.string.ok)
                .show();
    }

    @Override
    public void initViews() {
        // Accounts are loaded fresh from the DAO on each call, so repeated calls do not duplicate
        // entries.
        accountDetails.clear();
        accountDetails.clear();
        for (AccountDetail each : daoSession.getAccountDetailDao().loadAll()) {
            // An account whose mode equals "loan" in any letter case is left out, which keeps loan
            // accounts out of the spinner.
            if (!each.getAccountMode ().equalsIgnoreCase("loan"))
            accountDetails.add (each);
        }
        // The adapter is built on this fragment's own list, so positions reported to
        // onItemSelected match accountDetails.
        TopUpFragment.AccountSpinnerAdapter accountSpinnerAdapter = new TopUpFragment.AccountSpinnerAdapter(getContext(), accountDetails);
        spinnerAccount.setOnItemSelectedListener(this);
        spinnerAccount.setAdapter(accountSpinnerAdapter);


        // The leaf counts come from the cheque_leaves resource array, and the selected value is
        // later passed as text to requestCheque.
        noOfLeaves =  getResources().getStringArray(R.array.cheque_leaves);
        ArrayAdapter<String> chequeLeaveAdapter = new ArrayAdapter<String>(getContext(),
                android.R.layout.simple_spinner_item, noOfLeaves);
        spinnerChequeLeaves.setAdapter(chequeLeaveAdapter);
        // The drop-down resource only changes how the open list looks; the closed spinner keeps
        // simple_spinner_item.
        chequeLeaveAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerChequeLeaves.setOnItemSelectedListener(this);
    }


    @Override
    public void accessTokenFailed(boolean isExpired) {
        // Only an expired token triggers anything: the flag is saved and, once the info dialog
        // closes, the host activity shows its lock screen keyed by this class's simple name, so
        // the host must be a BaseActivity.
        if (isExpired) {
            preferences.setTokenExpired(isExpired);
            Utility.showInfoDialog(
                    getContext(), "Session Expired", "Your session has expired. Please login again to continue.")
                    .setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            ((BaseActivity) getActivity()).showLockScreen(RequestChequeFragment.this.getClass().getSimpleName());
                        }
                    });
        }
    }
    
    @Override
    public boolean isValid() {
        // All checks run without returning early, so an account with mode "loan" shows the toast
        // even when no leaf count is chosen; for example, a loan account with "25" leaves gives
        // the toast and false.
        boolean isValid = true;
        if (selectedAccount == null) {
            isValid = false;
        }
        if (selectedNoLeaves == null) {
            isValid = false;
        }
        if (selectedAccount!=null) {
            if (selectedAccount.getAccountMode().equalsIgnoreCase("loan")) {
                Toast.makeText(getContext(), "Unavailable for loan account", Toast.LENGTH_LONG).show();
                isValid=false;
            }
        }
        return isValid;
    }

    @Override
    public void showSuccessMsg(String msg) {
        // The response sheet is shown in the fragment manager that holds this fragment, under the
        // tag "RESPONSE".
        ResponseFragment.getInstance("Cheque book request", msg).show(getFragmentManager(),"RESPONSE");
    }


    @Override
    public void clearFields() {
        // Moves both spinners back to their first item and empties the PIN field along with its
        // error.
        spinnerAccount.setSelection(0);
        spinnerChequeLeaves.setSelection(0);
        edittextPIN.setText("");
        edittextPIN.setError(null);
    }

    /**
     * Inner, not static, so its callbacks can read the fragment's preferences, presenter,
     * selections and cancel flag.
     */
    public class FingerPrintHandlerChequeFragment extends FingerprintManager.AuthenticationCallback {

        private final Context context;

        public FingerPrintHandlerChequeFragment(Context context) {
            this.context = context;
        }

        public void startAuth(FingerprintManager manager, FingerprintManager.CryptoObject cryptoObject) {
            cancellationSignal = new CancellationSignal();
            // The cancellation signal is kept, so leaving the screen cancels this scan; flags 0
            // and a null handler deliver callbacks on the main thread.
            manager.authenticate(cryptoObject, cancellationSignal, 0, this, null);
        }

        /**
         * Error, failure and help events each pass update a message together with false; only
         * success passes true.
         */
        @Override
        public void onAuthenticationError(int errMsgId, CharSequence errString) {
            update("There was an Auth Error." + errString, false);
        }

        @Override
        public void onAuthenticationFailed() {
            update("Auth Failed. ", false);
        }

        @Override
        public void onAuthenticationHelp(int helpMsgId, CharSequence helpString) {
            update("Error: " + helpString, false);
        }

        @Override
        public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
            update("You can now access the app.", true);

            // The stop and toast happen only when the fingerprint-payment preference is off and
            // both stored PIN values are null; with the preference on, decryption is attempted
            // even if nothing was stored.
            if (!preferences.getFingerPrintPaymentEnableClicked()
                    && preferences.getMpin() == null && preferences.getMpinForEnableBiometric()== null) {
                Toast.makeText(context, "Enable fingerprint first!", Toast.LENGTH_SHORT).show();
            } else {
                // A failed decrypt of the MPIN is only logged; only decryptedPin2, the PIN stored
                // for enabling biometrics, is sent, and nothing is when it can't be read.
                try {
                    decrypteddd = (AESHelper.decrypt(preferences.getMpin()));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    decryptedPin2 = (AESHelper.decrypt(preferences.getMpinForEnableBiometric()));
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(context, "Enable fingerprint first!", Toast.LENGTH_SHORT).show();
                    return;
                }


                // Even after a successful scan, the request goes out only if the cancel flag is
                // still false and the presenter reports the form valid.
                if (!isCancelClicked) {
                    if (presenter.isValid()) {
                        presenter.requestCheque(selectedAccount.getAccountNumber(), selectedNoLeaves, decryptedPin2);
                    }
                }
            }
        }

        private void update(String s, boolean b) {
        }
    }

    public void enableFingerprintValidationRequestChequeFragment() {
        // FingerprintManager exists only from API 23, so on older devices this method does
        // nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            fingerprintManager = (FingerprintManager) getActivity().getSystemService(Context.FINGERPRINT_SERVICE);
            keyguardManager = (KeyguardManager) getActivity().getSystemService(Context.KEYGUARD_SERVICE);

            try {
                // Authentication starts only with hardware, permission, secure lock screen and enrolled fingerprints
                if (fingerprintManager.isHardwareDetected()
                        && ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.USE_FINGERPRINT) == PackageManager.PERMISSION_GRANTED
                        && keyguardManager.isKeyguardSecure()
                        && fingerprintManager.hasEnrolledFingerprints()) {
                    // A key is generated first, and only if cipherInit then succeeds is
                    // BiometricHelper.cipher wrapped in a CryptoObject and the scan started.
                    biometricHelper.generateKey();
                    if (biometricHelper.cipherInit()) {

                        FingerprintManager.CryptoObject cryptoObject = new FingerprintManager.CryptoObject(BiometricHelper.cipher);
                        // The handler takes the activity as its context, and that context is used
                        // for its toasts.
                        FingerPrintHandlerChequeFragment helper = new FingerPrintHandlerChequeFragment(getActivity());
                        helper.startAuth(fingerprintManager, cryptoObject);

                    }
                }
            } catch (NullPointerException e) {
                // A NullPointerException from any of these calls is printed, and setup stops
                // without starting a scan.
                e.printStackTrace();
            }
        }
    }

}

/*
 * Shows a full-screen dialog that collects a six-digit SMS verification code and works in one of
 * two modes chosen by its arguments. In verification mode, created with a username and password,
 * the code goes to the presenter's verifyAccount, and on success startMainActivity stores the PIN
 * and opens MainActivity. In OTP-only mode the code and resend requests go to an OTPListener set
 * through onOTPListenerCallback, and the dialog then closes. onCreate registers an SMS Retriever
 * receiver and starts the retriever. A received code fills the PinView and, in verification mode,
 * is submitted a second later unless hasClicked was set first by a button, a dismissal or
 * onDestroy.
 */
package com.nornerix.mbankcore.login.verify;

import android.app.Activity;
import android.app.Dialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.IntentSender;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;

import com.afollestad.materialdialogs.MaterialDialog;
import com.chaos.view.PinView;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.credentials.Credential;
import com.google.android.gms.auth.api.credentials.HintRequest;
import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.auth.api.phone.SmsRetrieverClient;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.textfield.TextInputLayout;
import com.nornerix.mbankcore.MoboScanApplication;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.login.LoginActivity;
import com.nornerix.mbankcore.main.MainActivity;
import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import com.nornerix.mbankcore.utility.AESHelper;
import com.nornerix.mbankcore.utility.CustomProgressDialogFragment;
import com.nornerix.mbankcore.utility.Utility;
import com.nornerix.mbankcore.utility.smsHelper.OtpReceivedInterface;
import com.nornerix.mbankcore.utility.smsHelper.SmsBroadcastReceiver;

public class VerifyFragment extends DialogFragment implements VerifyContract.View {


    /**
     * Bundle keys shared by both getInstance methods and onCreate; the password is stored under
     * the key "password".
     */
    private static final String USERNAME = "username";
    /**
     * Request code for the phone-number hint picker started in getHintPhoneNumber and matched in
     * onActivityResult.
     */
    private int RESOLVE_HINT = 2;
    private GoogleApiClient mGoogleApiClient;
    private static final String MPINN = "password";
    private String username;
    private String pin;
    /**
     * Set from getContext in onStart, filled with the application context in onAttach if still
     * null, and cleared in onDetach; the text watcher reads resources through it only while
     * isAttachedToActivity holds.
     */
    private Context mContext;
    private VerifyContract.Presenter presenter;
    TextInputLayout inputLayoutPassword;
    private PinView pinview;
    Button btnVerify;
    TextView btnResendVerify;
    private TmkSharedPreferences preferences;
    EditText etVerify;
    private DaoSession daoSession;
    private CustomProgressDialogFragment progressDialog;
    private LinearLayout llSmsModeHolder;

    SmsBroadcastReceiver mSmsBroadcastReceiver;
    /**
     * Set true by either button, onDismiss and onDestroy; the delayed auto-submit checks it so
     * that a received code is not sent after the user has acted or the dialog has closed.
     */
    boolean hasClicked = false;
    /**
     * True when the dialog was created through the no-argument getInstance; codes then go to
     * otpListener instead of the presenter.
     */
    boolean onlyOTP = false;

    /**
     * Callbacks for OTP-only mode. onDismmiss is called from both onDismiss and onDestroy, so a
     * listener can receive it twice for one dialog.
     */
    public interface OTPListener {
        void onOTPReceived(String pin);

        void onResendCode();

        void onDismmiss();
    }

    OTPListener otpListener;

    /**
     * The credentials travel in the arguments, so they survive fragment recreation; onCreate reads
     * them back and selects verification mode.
     */
    public static VerifyFragment getInstance(String username, String password) {
        VerifyFragment fragment = new VerifyFragment();
        Bundle bundle = new Bundle();
        bundle.putString(USERNAME, username);
        bundle.putString(MPINN, password);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Sets only the returnOTP flag; the caller must also register a listener with
     * onOTPListenerCallback, otherwise Verify and Resend validate input and then do nothing.
     */
    public static VerifyFragment getInstance() {
        VerifyFragment fragment = new VerifyFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("returnOTP", true);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onStart() {
        super.onStart();
        mContext = getContext();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // onAttach runs before onStart, so the application context is only a fallback until
        // onStart replaces it with the fragment's own context.
        if (mContext == null) {
            mContext = context.getApplicationContext();
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mContext = null;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        hasClicked = true;
        if (this.otpListener != null) {
            this.otpListener.onDismmiss();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        hasClicked = true;
        // Undoes the registration made in onCreate on the same application context; onCreate and
        // onDestroy must stay paired for this call to find the receiver.
        requireActivity().getApplicationContext().unregisterReceiver(mSmsBroadcastReceiver);
        if (this.otpListener != null) {
            this.otpListener.onDismmiss();
        }
    }

    /**
     * Guard used before toasts, dialogs and view styling from callbacks; isVisible is false before
     * the dialog is shown and after it is hidden, so those actions are skipped then.
     */
    public boolean isAttachedToActivity() {
        return isVisible() && getActivity() != null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // DialogFragment normally builds its dialog after onCreate, so this is usually null here
        // and the full-screen size then comes from the style set below.
        Dialog dialog = getDialog();
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.AppTheme);
        //set full screen

        if (dialog != null) {
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }

        daoSession = ((MoboScanApplication) getContext().getApplicationContext()).getDaoSession();
        preferences = new TmkSharedPreferences(getContext());
        // The presenter object is not kept in this method; the presenter field is filled only
        // through setPresenter.
        new VerifyPresenter(this, daoSession, preferences);

        // getBoolean returns false when the key is absent, so arguments from the two-argument
        // getInstance select verification mode.
        boolean returnOTP = getArguments().getBoolean("returnOTP");
        if (returnOTP) {
            onlyOTP = true;
        } else {
            onlyOTP = false;
            username = getArguments().getString(USERNAME);
            pin = getArguments().getString(MPINN);
            // The PIN is written to preferences here, before verification; startMainActivity
            // writes it again after success.
            preferences.setMpin(pin);
        }


        mSmsBroadcastReceiver = new SmsBroadcastReceiver();

        // In both modes a received code is put into the PinView, which runs the text watcher and
        // enables Verify when it has six characters; only verification mode submits it
        // automatically.
        mSmsBroadcastReceiver.setOnOtpListeners(new OtpReceivedInterface() {
            @Override
            public void onOtpReceived(String otp) {
                pinview.setText(otp);
                if (!onlyOTP) {
                    // auto-submit the received OTP unless the user has already acted
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (!hasClicked) {
                                presenter.verifyAccount(username, VerifyFragment.this.pin, preferences.getRandomUniqueID(), otp);
                            }
                        }
                    }, 1000);
                }
            }

            @Override
            public void onOtpTimeout() {
                if (isAttachedToActivity()) {
                    Toast.makeText(getContext(), "Time out, please resend", Toast.LENGTH_LONG).show();
                }
            }
        });

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(SmsRetriever.SMS_RETRIEVED_ACTION);
        // The receiver is registered on the application context, not on the fragment, and takes
        // only what the SMS Retriever sends; onDestroy unregisters it.
        requireActivity().getApplicationContext().registerReceiver(mSmsBroadcastReceiver, intentFilter, SmsRetriever.SEND_PERMISSION, null);

        startSMSListener();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the hint-picker result is handled; on success the selected phone number, the
        // credential id, is shown in a toast.
        if (requestCode == RESOLVE_HINT) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                Credential credential = data.getParcelableExtra(Credential.EXTRA_KEY);
                Toast.makeText(getContext(), credential.getId(), Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Asks Play services to watch for a matching SMS; the message arrives as the SMS_RETRIEVED
     * broadcast that the receiver registered in onCreate listens for.
     */
    public void startSMSListener() {
        SmsRetrieverClient smsRetrieverClient = SmsRetriever.getClient(getContext());
        Task<Void> task = smsRetrieverClient.startSmsRetriever();

        task.addOnSuccessListener(new OnSuccessListener<Void>() {
            @Override
            public void onSuccess(Void aVoid) {
                //started listening successfully
            }
        });

        task.addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(Exception e) {
                Toast.makeText(requireActivity(), "Listener Error", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Opens the Credentials API phone-number picker; the chosen number comes back through
     * onActivityResult under RESOLVE_HINT.
     */
    public void getHintPhoneNumber() {
        HintRequest hintRequest = new HintRequest.Builder()
                .setPhoneNumberIdentifierSupported(true).build();

        PendingIntent intent = Auth.CredentialsApi.getHintPickerIntent(mGoogleApiClient, hintRequest);
        try {
            startIntentSenderForResult(intent.getIntentSender(), RESOLVE_HINT, null, 0, 0, 0, null);
        } catch (IntentSender.SendIntentException e) {
            e.printStackTrace();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_verify_new, container, false);
        ImageView imgBack = view.findViewById(R.id.img_back_arrow);
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing runs onDismiss, which sets hasClicked and tells otpListener.
                getDialog().dismiss();
            }
        });

        // Same view id that initView later stores in pinview; focus plus the soft-input mode below
        // keep the keyboard open for code entry.
        PinView pinView2 = view.findViewById(R.id.container_verification_code);
        pinView2.requestFocus();

        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);


        initView(view);
        return view;
    }

    @Override
    public void initToolbar() {

    }

    @Override
    public void setPresenter(VerifyContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void initViews() {

    }

    @Override
    public void showProgress(String title, String message) {
        if (isAttachedToActivity()) {
            // title and message are not shown; the returned dialog is kept so hideProgress can
            // dismiss it.
            progressDialog = Utility.showCustomDialog((AppCompatActivity) getActivity());
        }
    }

    @Override
    public void hideProgress() {
        if (progressDialog != null && isAttachedToActivity()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void showErrorMsg(String title, String message) {
        if (isAttachedToActivity()) {
            Utility.showInfoDialog(getContext(), title, message);
        }
    }

    @Override
    public void accessTokenFailed(boolean isLogout) {
        // isLogout is not used; the session dialog appears only when the token has expired and SMS
        // mode is off. Its dismissal casts the host to LoginActivity, so this path requires that
        // activity.
        if (preferences.hasTokenExpired() && !preferences.isSmsMde()) {
            Utility.showInfoDialog(getContext(), "Session Expired", "Your session has expired. Please login again to continue.").setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    ((LoginActivity) requireActivity()).showLockScreen();
                }
            });
        }
    }

    private String mpin;
    private String encrypteddd;

    @Override
    public void startMainActivity() {
        // Set before the attachment check, so it is stored even if MainActivity is not started.
        preferences.setIsScrennoFill(true);
        if (isAttachedToActivity()) {
            Intent intent = new Intent(getContext(), MainActivity.class);
            intent.putExtra("pin", pin);
            // If encryption throws, the PIN is still saved, but the biometric value is left
            // unchanged.
            try {
                encrypteddd = AESHelper.encrypt(pin);
                preferences.setMpin(pin);
                preferences.setMpinForEnableBiometric(encrypteddd);
            } catch (Exception e) {
                preferences.setMpin(pin);
                e.printStackTrace();
            }
            dismiss();
            getContext().startActivity(intent);
        }
    }

    @Override
    public void showResendSuccess() {
        if (isAttachedToActivity()) {
            new MaterialDialog.Builder(getContext())
                    .title("Verification code sent")
                    .content("A verification code has been send to your mobile. Please wait a couple of minutes for " +
                            "the SMS to arrive.").neutralText(R.string.ok)
                    .show();
        }
    }

    @Override
    public void onRegistrationOtpVerificationSuccess() {

    }

    @Override
    public void onRegistrationOtpVerificationFailed(String message) {

    }

    @Override
    public boolean isValid() {
        boolean valid = false;
        // Accepts six or more characters. Example: "12345" shows the toast and returns false,
        // while "123456" returns true.
        if (!TextUtils.isEmpty(pinview.getText()) &&
                pinview.getText().length() >= 6) {
            valid = true;
        } else {
            Toast.makeText(getContext(), "Please enter 6 digit otp", Toast.LENGTH_SHORT).show();
        }
        return valid;
    }

    private void initView(View v) {
        inputLayoutPassword = v.findViewById(R.id.inputLayoutPassword);

        pinview = v.findViewById(R.id.container_verification_code);
        btnVerify = v.findViewById(R.id.btnVerify);
        pinview.requestFocus();
        pinview.setAnimationEnable(true);
        pinview.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Exactly six characters makes Verify clickable and green; any other length
                // disables it again, and the click handler still checks isValid.
                if (s.length() == 6) {
                    btnVerify.setClickable(true);
                    if (isAttachedToActivity()) {
                        btnVerify.setBackground(mContext.getResources().getDrawable(R.drawable.btn_verify_green));
                        btnVerify.setTextColor(mContext.getResources().getColor(R.color.colorWhite));
                    }
                } else {
                    btnVerify.setClickable(false);
                    if (isAttachedToActivity()) {
                        btnVerify.setBackground(mContext.getResources().getDrawable(R.drawable.btn_verify));
                        btnVerify.setTextColor(mContext.getResources().getColor(R.color.unselected_button));
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        btnResendVerify = v.findViewById(R.id.btnResendVerify);
        btnVerify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Set before validation, so even a rejected tap cancels a pending auto-submit.
                hasClicked = true;
                if (isValid()) {
                    // In OTP-only mode the dialog closes only when a listener is present; without
                    // one, a valid code leaves it open.
                    if (onlyOTP) {
                        if (otpListener != null) {
                            otpListener.onOTPReceived(pinview.getText().toString());
                            dismissAllowingStateLoss();
                        }
                    } else {
                        presenter.verifyAccount(username, pin, preferences.getRandomUniqueID(), pinview.getText().toString());
                    }
                }
            }
        });

        btnResendVerify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hasClicked = true;
                // Resend follows the same split as Verify: the listener in OTP-only mode, the
                // presenter with the stored credentials otherwise.
                if (onlyOTP) {
                    if (otpListener != null) {
                        otpListener.onResendCode();
                        dismissAllowingStateLoss();
                    }
                } else {
                    presenter.resendVerificationCode(username, pin, preferences.getRandomUniqueID());
                }
            }
        });
    }


    @Override
    public void showSuccessSms(String message) {

    }

    @Override
    public void clearFields() {

    }

    /**
     * Required for OTP-only mode; it may be called before or after the dialog is shown, since the
     * listener is read only when a button is pressed or the dialog closes.
     */
    public void onOTPListenerCallback(OTPListener otpListener) {
        this.otpListener = otpListener;
    }


}

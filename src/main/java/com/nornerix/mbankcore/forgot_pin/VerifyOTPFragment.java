/*
 * Shows a full-screen dialog where the user enters a six-digit OTP, which is verified through
 * ForgotPinPresenter. The check starts when the user taps Verify, or on its own when the SMS
 * Retriever delivers the code. In onCreate it registers an SmsBroadcastReceiver on the application
 * context and starts the retriever; onDestroy unregisters that receiver. The hasClicked flag gates
 * the automatic check: a manual tap, a dismissal or destruction sets it, and Resend clears it.
 * Outcomes go to the host through the onOTPSuccess listener: onSuccess(otp) after the server
 * accepts the code, and onFailure when the user goes back or asks to resend.
 */
package com.nornerix.mbankcore.forgot_pin;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import com.chaos.view.PinView;
import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.auth.api.phone.SmsRetrieverClient;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.nornerix.mbankcore.MoboScanApplication;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.model.BranchDetail;
import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import com.nornerix.mbankcore.utility.Constant;
import com.nornerix.mbankcore.utility.CustomProgressDialogFragment;
import com.nornerix.mbankcore.utility.Utility;
import com.nornerix.mbankcore.utility.smsHelper.OtpReceivedInterface;
import com.nornerix.mbankcore.utility.smsHelper.SmsBroadcastReceiver;

import java.util.ArrayList;

public class VerifyOTPFragment extends DialogFragment implements ForgotPinInterface.View {

    /**
     * Holds the application context from onAttach until onStart replaces it with getContext(), and
     * is cleared in onDetach. The text watcher uses it to load drawables and colours.
     */
    private Context mContext;
    /**
     * Host listener, used without a null check; setOTPSuccessListener must be called before the
     * back, resend or success paths can run.
     */
    onOTPSuccess onOTPSuccess;
    TmkSharedPreferences preferences;
    ForgotPinInterface.Presenter presenter;
    Button btnVerify;
    private CustomProgressDialogFragment customProgressDialogFragment;
    DaoSession daoSession;
    private PinView pinview;
    SmsBroadcastReceiver mSmsBroadcastReceiver;
    TextView btnResendVerify;
    /**
     * When true, the delayed automatic verification does nothing, which stops a second request
     * after a manual tap or once the dialog is gone.
     */
    boolean hasClicked = false;

    /**
     * The framework needs a public no-argument constructor to re-create the fragment.
     */
    public VerifyOTPFragment(){

    }

    public static VerifyOTPFragment newInstance() {
        return new VerifyOTPFragment();
    }

    public void onStart() {
        super.onStart();
        this.mContext = getContext();
    }

    public void onAttach(Context mContext) {
        super.onAttach(mContext);
        // Keeps a context already set in onStart, and otherwise falls back to the application
        // context.
        if (this.mContext == null) {
            this.mContext = mContext.getApplicationContext();
        }
    }

    public void onDetach() {
        super.onDetach();
        this.mContext = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Blocks any automatic verification still waiting on its one-second delay.
        hasClicked = true;
        // Pairs with the registration on the same application context in onCreate.
        requireActivity().getApplicationContext().unregisterReceiver(mSmsBroadcastReceiver);
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // After dismissal a late SMS can no longer trigger verification.
        hasClicked = true;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Dialog dialog = getDialog();
        // setStyle only takes effect before the dialog is created, which is why it is called in
        // onCreate.
        setStyle(STYLE_NO_TITLE, R.style.AppTheme);
        if (dialog != null) {
            int width = WindowManager.LayoutParams.MATCH_PARENT;
            int height = WindowManager.LayoutParams.MATCH_PARENT;
            dialog.getWindow().setLayout(width, height);
        }

        // Casts the application to MoboScanApplication to reach its shared DaoSession.
        daoSession = ((MoboScanApplication) (getContext().getApplicationContext())).getDaoSession();
        preferences = new TmkSharedPreferences(this.getContext());
        // The presenter is built here; setPresenter can replace it later.
        presenter = new ForgotPinPresenter(this, preferences, daoSession);
        mSmsBroadcastReceiver = new SmsBroadcastReceiver();
        mSmsBroadcastReceiver.setOnOtpListeners(new OtpReceivedInterface() {
            @Override
            public void onOtpReceived(String otp) {
                // Filling the PinView fires the text watcher, so a six-digit code also turns the
                // Verify button green.
                pinview.setText(otp);
                Log.i("OTPReceived:", otp);
                // Waits 1000 ms before sending. If the user taps Verify in that time, hasClicked
                // is already true and only the manual request goes out.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if(!hasClicked) {
                            presenter.verifyOTPRequest(preferences.getChangeMpinUsername(), otp, Constant.CLIENT_ID);
                        }
                    }
                }, 1000);
            }

            @Override
            public void onOtpTimeout() {
                // On timeout the user is only told to resend, and nothing is verified.
                Toast.makeText(getContext(), "Time out, please resend", Toast.LENGTH_LONG).show();
            }
        });

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(SmsRetriever.SMS_RETRIEVED_ACTION);
        // Registered for SMS_RETRIEVED_ACTION on the application context rather than on the
        // hosting activity, for the SMS Retriever alone, until onDestroy.
        requireActivity().getApplicationContext().registerReceiver(mSmsBroadcastReceiver, intentFilter, SmsRetriever.SEND_PERMISSION, null);
        // Started after the receiver is registered, so the retriever's broadcast has a receiver
        // waiting for it.
        startSMSListener();
    }


    private void startSMSListener() {
        SmsRetrieverClient mClient = SmsRetriever.getClient(getContext());
        Task<Void> mTask = mClient.startSmsRetriever();
        mTask.addOnSuccessListener(new OnSuccessListener<Void>() {
            @Override
            public void onSuccess(Void aVoid) {
            }
        });

        mTask.addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(@NonNull Exception e) {
                // A failed start only shows a toast, and manual entry still works.
                Toast.makeText(requireActivity(), "Listener Error", Toast.LENGTH_SHORT).show();
            }
        });
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_verify_new, container, false);
        ImageView imgBack = view.findViewById(R.id.img_back_arrow);
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back dismisses the dialog first and then reports onFailure to the host.
                getDialog().dismiss();
                onOTPSuccess.onFailure();
            }
        });
        pinview = view.findViewById(R.id.container_verification_code);
        btnVerify = view.findViewById(R.id.btnVerify);
        // Looks up the same view as pinview again to request focus.
        PinView pinView = view.findViewById(R.id.container_verification_code);
        pinView.requestFocus();
        Dialog dialog = getDialog();
        Window window = dialog.getWindow();
        // Keeps the soft keyboard shown while the dialog is open.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        btnResendVerify = view.findViewById(R.id.btnResendVerify);
        btnResendVerify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Resend dismisses the dialog and leaves sending a new code to the host's
                // onFailure.
                hasClicked = false;
                onOTPSuccess.onFailure();
                getDialog().dismiss();
            }

        });
        pinview.requestFocus();
        pinview.setAnimationEnable(true);
        pinview.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only a length of exactly six enables the button; with five digits it stays
                // unclickable and grey.
                int length = s.length();
                if (length == 6) {
                    btnVerify.setClickable(true);
                    // Styling is skipped when the fragment is not visible or attached, since
                    // mContext may be null after detach.
                    if (isAttachedToActivity()) {
                        btnVerify.setBackground(ContextCompat.getDrawable(mContext, R.drawable.btn_verify_green));
                        btnVerify.setTextColor(ContextCompat.getColor(mContext, R.color.colorWhite));
                    }
                } else {
                    btnVerify.setClickable(false);
                    if (isAttachedToActivity()) {
                        btnVerify.setBackground(ContextCompat.getDrawable(mContext, R.drawable.btn_verify));
                        btnVerify.setTextColor(ContextCompat.getColor(mContext, R.color.unselected_button));
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        btnVerify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Set before the length check, so even a rejected tap stops any pending automatic
                // verification.
                hasClicked = true;
                // setOnClickListener makes the button clickable before any text is typed, so this
                // check is what turns away codes shorter than six digits.
                if (pinview.getText().toString().length() < 6) {
                    Toast.makeText(getContext(), "Please enter valid OTP", Toast.LENGTH_SHORT).show();
                    return;
                }

                presenter.verifyOTPRequest(preferences.getChangeMpinUsername(), pinview.getText().toString(), Constant.CLIENT_ID);
            }

        });

        return view;
    }


    /**
     * True only while the fragment is visible and attached; progress, error dialogs and button
     * styling rely on it.
     */
    public boolean isAttachedToActivity() {
        return isVisible() && getActivity() != null;
    }

    /**
     * Host-side result listener: onSuccess gets the verified OTP, and onFailure covers both the
     * back and resend actions.
     */
    public interface onOTPSuccess {
        void onSuccess(String otp);

        void onFailure();

    }

    public void setOTPSuccessListener(onOTPSuccess onOTPSuccess){
        this.onOTPSuccess = onOTPSuccess;
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initToolbar() {

    }

    /**
     * Left empty because this dialog never requests an OTP itself.
     */
    @Override
    public void onOTPSuccessful() {

    }

    @Override
    public void onSuccessfulOTPVerfify(String otp) {
        // Hands the OTP to the host first, then closes the dialog, which also sets hasClicked
        // through onDismiss.
        onOTPSuccess.onSuccess(otp);
        getDialog().dismiss();

    }

    @Override
    public void onSuccessChangeMPIN() {

    }

    @Override
    public void showSuccessSms(String msg) {

    }

    @Override
    public void setPresenter(ForgotPinInterface.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showProgress(String title, String msg) {
        if (this.isAttachedToActivity()) {
            customProgressDialogFragment = Utility.showCustomDialog((AppCompatActivity) requireActivity());
        }
    }

    @Override
    public void hideProgress() {
        // The null check covers a hide that comes without a matching show, for example when the
        // fragment was not visible at request time.
        if (customProgressDialogFragment != null && this.isAttachedToActivity()) {
            customProgressDialogFragment.dismiss();
        }
    }

    @Override
    public void showErrorMsg(String title, String message) {
        // Errors that arrive while the fragment is not visible are dropped and not shown.
        if (this.isAttachedToActivity()) {
            Utility.showInfoDialog(getContext(), title, message);
        }
    }

    @Override
    public void clearFields() {

    }

    @Override
    public void setupBranch(ArrayList<BranchDetail> branchDetailArrayList) {

    }

    @Override
    public void accessTokenFailed(boolean failed) {

    }
}

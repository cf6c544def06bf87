/*
 * Full-screen dialog that takes the one-time code sent by SMS during sign-up, sends it for
 * verification through the presenter, and on success hands the sign-up parameters, now carrying
 * the code, to PIN setup. The parameters arrive as JSON in the fragment arguments and are parsed
 * once in onCreate. The same object goes with every verify or resend request. An SMS Retriever
 * broadcast receiver can fill the code in by itself and submit it one second later, unless the
 * shared hasClicked flag has been set by a button tap, a dismissal or destruction. Most of the
 * view callbacks that show dialogs act only while isAttachedToActivity holds.
 */
package com.nornerix.mbankcore.login.verify;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;

import com.afollestad.materialdialogs.MaterialDialog;
import com.chaos.view.PinView;
import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.auth.api.phone.SmsRetrieverClient;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.nornerix.mbankcore.MoboScanApplication;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.login.signUp.model.SignUpParam;
import com.nornerix.mbankcore.login.signUp.pinsetup.PinSetUpActivity;
import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import com.nornerix.mbankcore.utility.CustomProgressDialogFragment;
import com.nornerix.mbankcore.utility.Utility;
import com.nornerix.mbankcore.utility.smsHelper.OtpReceivedInterface;
import com.nornerix.mbankcore.utility.smsHelper.SmsBroadcastReceiver;

public class SignOtpVerificationFragment extends DialogFragment implements VerifyContract.View {


    TextInputLayout inputLayoutPassword;
    PinView etVerify;
    Button btnVerify;
    TextView btnResendVerify;
    /**
     * Assigned only through setPresenter, which the VerifyPresenter constructor in onCreate is
     * expected to call. It stays null until then.
     */
    private VerifyContract.Presenter presenter;
    private CustomProgressDialogFragment progressDialog;
    private LinearLayout llSmsModeHolder;
    private String encrypteddd;
    private String username;
    private String pin;
    private TmkSharedPreferences preferences;
    private DaoSession daoSession;
    SignUpParam signUpParam;
    /**
     * Once true, it stops a pending automatic submit. Button taps, onDismiss and onDestroy set it,
     * and nothing here sets it back to false.
     */
    boolean hasClicked = false;
    /**
     * Registered on the application context in onCreate and unregistered in onDestroy. Both calls
     * must use this same instance.
     */
    SmsBroadcastReceiver smsBroadcastReceiver;

    /**
     * The parameters are stored as JSON under the key "param", which onCreate reads back. Because
     * they live in the arguments, they survive when the fragment is recreated.
     */
    public static SignOtpVerificationFragment getInstance(SignUpParam param) {
        SignOtpVerificationFragment verificationFragment = new SignOtpVerificationFragment();
        Bundle bundle = new Bundle();
        bundle.putString("param", new Gson().toJson(param));
        verificationFragment.setArguments(bundle);
        return verificationFragment;
    }

    /**
     * Fragments need a public no-argument constructor so the framework can recreate them. Use
     * getInstance to supply the parameters.
     */
    public SignOtpVerificationFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The dialog is usually not built yet during onCreate, so getDialog can return null here.
        // The null check covers that case.
        final Dialog dialog = getDialog();
        setStyle(STYLE_NO_TITLE, R.style.AppTheme);
        //Make dialog full screen
        if (dialog != null) {
            int width = ViewGroup.LayoutParams.MATCH_PARENT;
            int height = ViewGroup.LayoutParams.MATCH_PARENT;
            dialog.getWindow().setLayout(width, height);
        }
        // Without arguments, signUpParam stays null, and every later request is sent with null
        // parameters.
        if (getArguments() != null) {
            signUpParam = new Gson().fromJson(getArguments().getString("param"), SignUpParam.class);
        }
        // The cast works only if the application class is MoboScanApplication.
        this.daoSession = ((MoboScanApplication) getContext().getApplicationContext()).getDaoSession();
        preferences = new TmkSharedPreferences(getContext());

        // The presenter registers itself through setPresenter
        new VerifyPresenter(this, daoSession, preferences);
        smsBroadcastReceiver = new SmsBroadcastReceiver();
        smsBroadcastReceiver.setOnOtpListeners(new OtpReceivedInterface() {
            @Override
            public void onOtpReceived(String otp) {
                etVerify.setText(otp);
                Log.i("OTPReceived:",otp);
                // The delay leaves the filled-in code on screen for a second before it is
                // submitted. hasClicked is read when the runnable runs, not when it is posted. For
                // example, if the SMS arrives at t=0 and Verify is tapped at t=0.5s, the flag is
                // already true at t=1s, so only the tap's request is sent.
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if(!hasClicked)
                        presenter.verifyRegistrationRequest(otp, signUpParam);
                    }
                }, 1000);

            }

            @Override
            public void onOtpTimeout() {
                // A timeout only shows a message. Nothing is retried, so the user has to tap
                // resend.
                Toast.makeText(getContext(), "Time out, please resend", Toast.LENGTH_LONG).show();
            }
        });
        IntentFilter intentFilter = new IntentFilter();
        // Play services sends this broadcast when the SMS Retriever picks up a matching message.
        // The receiver is registered on the application context, for the SMS Retriever alone,
        // until onDestroy.
        intentFilter.addAction("com.google.android.gms.auth.api.phone.SMS_RETRIEVED");
        // The broadcast permission limits which senders can deliver to this receiver.
        requireActivity().getApplicationContext().registerReceiver(smsBroadcastReceiver, intentFilter, SmsRetriever.SEND_PERMISSION, null);

        // The retriever starts only after the receiver is registered, so a matching SMS cannot
        // arrive with nothing listening.
        startSMSListener();


    }

    public void startSMSListener() {
        SmsRetrieverClient mClient = SmsRetriever.getClient(getContext());
        Task<Void> mTask = mClient.startSmsRetriever();
        // Success needs no action because results come through the broadcast receiver. Failure
        // only shows a toast, and the code can still be typed in by hand.
        mTask.addOnSuccessListener(new OnSuccessListener<Void>() {
            @Override
            public void onSuccess(Void aVoid) {

            }
        });
        mTask.addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(@NonNull Exception e) {
                Toast.makeText(requireActivity(), "Listener Error", Toast.LENGTH_SHORT).show();
            }
        });
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_verify, container, false);
        initView(view);
        return view;
    }


    @Override
    public void setPresenter(VerifyContract.Presenter presenter) {
        this.presenter = presenter;
    }


    /**
     * The title and message are ignored. The dialog is kept so hideProgress can dismiss it.
     */
    @Override
    public void showProgress(String title, String message) {
        if (isAttachedToActivity()) {
            progressDialog = Utility.showCustomDialog((AppCompatActivity) getActivity());
        }
    }

    @Override
    public void hideProgress() {
        // hideProgress can run without an earlier showProgress, or after the view is hidden. In
        // either case it does nothing.
        if (progressDialog != null && isAttachedToActivity()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void showErrorMsg(String errorTitle, String errorMsg) {
        if (isAttachedToActivity()) {
            Utility.showInfoDialog(getContext(), errorTitle, errorMsg);
        }
    }

    @Override
    public void showResendSuccess() {
        if (isAttachedToActivity()) {
            new MaterialDialog.Builder(getContext())
                    .title("Verification code sent")
                    .content("A verification code has been send to your mobile. Please wait a couple of minutes for the SMS to arrive.")
                    .neutralText(R.string.ok)
                    .show();
        }
    }

    @Override
    public void clearFields() {

    }

    @Override
    public void initViews() {
    }

    @Override
    public void initToolbar() {

    }

    @Override
    public boolean isValid() {
        boolean isvalid = true;
        // Only emptiness is checked. The length and format of the code are not checked.
        if (TextUtils.isEmpty(etVerify.getText())) {
            Toast.makeText(getContext(), "Please Enter OTP", Toast.LENGTH_SHORT).show();
            isvalid = false;
        }
        return isvalid;
    }

    @Override
    public void accessTokenFailed(boolean tokenFailed) {

    }


    @Override
    public void onRegistrationOtpVerificationSuccess() {
        // The code is copied into the parameters before the attachment check, so signUpParam holds
        // it even if no dialog can be shown.
        signUpParam.setmOtp(etVerify.getText().toString());
        if (isAttachedToActivity()) {
            Utility.showAirlineDialog(getActivity(), "Verification Successful!!", "" +
                    "Otp verification has been successful . Please , Click ok to setup your mPin.", "Ok", "Cancel", new Utility.DialogInteractionListener() {
                @Override
                public void onPositiveButtonClicked(MaterialDialog dialog) {
                    // The fragment is dismissed first, then PIN setup starts with the updated
                    // parameters as JSON under the same "param" key that getInstance uses.
                    dismissAllowingStateLoss();
                    startActivity(new Intent(getActivity(), PinSetUpActivity.class)
                            .putExtra("param", new Gson().toJson(signUpParam)));
                }

                @Override
                public void onNegativeButtonClicked(MaterialDialog dialog) {
                    // Cancel closes both this fragment and the prompt, then passes a back press to
                    // the host activity.
                    dismissAllowingStateLoss();
                    dialog.dismiss();
                    getActivity().onBackPressed();
                }
            });
        }
    }

    @Override
    public void showSuccessSms(String message) {

    }

    @Override
    public void startMainActivity() {

    }

    @Override
    public void onRegistrationOtpVerificationFailed(String errorMessage) {
        if (isAttachedToActivity()) {
            // The message is shown as received, with no default text when it is empty.
            new MaterialDialog.Builder(getContext())
                    .title("Verification Failed")
                    .content(errorMessage)
                    .neutralText(R.string.ok)
                    .show();
        }
    }

    /**
     * The field and button IDs must exist in fragment_verify, or the calls to setOnClickListener
     * fail.
     */
    private void initView(View view) {
        inputLayoutPassword = view.findViewById(R.id.inputLayoutPassword);
        etVerify = view.findViewById(R.id.container_verification_code);
        btnVerify = view.findViewById(R.id.btnVerify);
        btnResendVerify = view.findViewById(R.id.btnResendVerify);

        btnVerify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is set before the request, so a pending automatic submit from an SMS
                // that came earlier is skipped.
                hasClicked = true;
                presenter.verifyRegistrationRequest(etVerify.getText().toString(), signUpParam);
            }
        });
        btnResendVerify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Resending also sets the flag. A code that the retriever picks up after a resend
                // fills the field but is not submitted by itself, so the user must tap Verify.
                hasClicked = true;
                presenter.resendRegistrationVerificationCode(signUpParam);
            }
        });
        view.findViewById(R.id.img_back_arrow).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This closes only this dialog, without telling the presenter or the host
                // activity.
                dismissAllowingStateLoss();
            }
        });
    }

    public boolean isAttachedToActivity() {
        // isVisible is false before the dialog is shown and after it is hidden. In those states
        // the callbacks skip their dialogs without any message.
        return isVisible() && getActivity() != null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Setting the flag here turns a delayed submit that is still queued into a no-op once the
        // fragment is destroyed.
        hasClicked = true;
        requireActivity().getApplicationContext().unregisterReceiver(smsBroadcastReceiver);
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // Any dismissal, whether by back, cancel or the back arrow, also stops a pending automatic
        // submit.
        hasClicked = true;
    }
}

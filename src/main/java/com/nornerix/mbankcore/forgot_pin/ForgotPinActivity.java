/*
 * Acts as the view half of a presenter pair: button handlers check the fields and call the
 * presenter, which reports back through the callbacks here. Two forms share the screen.
 * requestForm collects the username and mobile; once the OTP dialog succeeds, it is hidden and
 * pinForm is shown. The confirmed OTP is kept in verifiedOtp and sent along with the new MPIN, and
 * it stays null until verification succeeds.
 */
package com.nornerix.mbankcore.forgot_pin;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.nornerix.mbankcore.MoboScanApplication;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.base.BaseActivity;
import com.nornerix.mbankcore.model.BranchDetail;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import com.nornerix.mbankcore.utility.Constant;
import com.nornerix.mbankcore.utility.CustomProgressDialogFragment;
import com.nornerix.mbankcore.utility.Utility;

import java.util.ArrayList;

/**
 * Resets a forgotten MPIN: the username and registered mobile get an OTP from the bank, the OTP is
 * checked in VerifyOTPFragment, and then the new MPIN is typed twice.
 */
public class ForgotPinActivity extends BaseActivity implements ForgotPinInterface.View {
    /**
     * Created in onCreate, though setPresenter can replace it. Every button handler uses whichever
     * presenter is current at the time of the click.
     */
    private ForgotPinInterface.Presenter presenter;
    /**
     * Passed to the presenter and also used here to record the username for the OTP step.
     */
    private TmkSharedPreferences preferences;
    private CustomProgressDialogFragment progress;
    private EditText etUsername, etMobile, etNewPin, etConfirmPin;
    private View requestForm, pinForm;
    /**
     * Set only by onSuccessfulOTPVerfify, and null until the OTP dialog reports success.
     */
    private String verifiedOtp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgot_pin);
        preferences = new TmkSharedPreferences(this);
        // The presenter receives this view, the preferences and the application's DaoSession. It
        // is built before initViews wires the buttons, so a click always finds a presenter.
        presenter = new ForgotPinPresenter(this, preferences, ((MoboScanApplication) getApplication()).getDaoSession());
        initToolbar();
        initViews();
    }

    @Override
    public void setPresenter(ForgotPinInterface.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void initToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationOnClickListener(v -> finish());
    }

    @Override
    public void initViews() {
        etUsername = findViewById(R.id.etUsername);
        etMobile = findViewById(R.id.etMobile);
        etNewPin = findViewById(R.id.etNewPin);
        etConfirmPin = findViewById(R.id.etConfirmPin);
        requestForm = findViewById(R.id.requestForm);
        pinForm = findViewById(R.id.pinForm);
        findViewById(R.id.btnRequestOtp).setOnClickListener(v -> {
            // Checks stop at the first empty field, so only one error shows at a time. An empty
            // username leaves the mobile unchecked.
            if (TextUtils.isEmpty(etUsername.getText())) {
                etUsername.setError("Username Required");
            } else if (TextUtils.isEmpty(etMobile.getText())) {
                etMobile.setError("Mobile Number Required");
            } else {
                // Constant.CLIENT_ID goes with every request to the presenter.
                presenter.submitOTPRequest(etUsername.getText().toString(), etMobile.getText().toString(), Constant.CLIENT_ID);
            }
        });
        findViewById(R.id.btnChangePin).setOnClickListener(v -> {
            String pin = etNewPin.getText().toString();
            // matches needs the whole text to fit, and \d matches only 0 to 9 here. So "0123"
            // passes, while "123", "12345" and "12a4" all fail.
            if (!pin.matches("\\d{4}")) {
                etNewPin.setError("Enter a 4 digit MPIN");
            } else if (!pin.equals(etConfirmPin.getText().toString())) {
                etConfirmPin.setError("The MPINs do not match");
            } else {
                // Both the MPIN and its confirmation go to the presenter, together with the OTP
                // saved after verification.
                presenter.submitNewMpin(verifiedOtp, pin, etConfirmPin.getText().toString(), Constant.CLIENT_ID);
            }
        });
    }

    @Override
    public void onOTPSuccessful() {
        // The username is written to preferences before the dialog opens, so it is already stored
        // when verification starts.
        preferences.setChangeMpinUsername(etUsername.getText().toString());
        VerifyOTPFragment verifyOTPFragment = VerifyOTPFragment.newInstance();
        // Success moves the screen on to the MPIN form. Failure only closes the dialog, leaving
        // the request form in place so the user can ask again.
        verifyOTPFragment.setOTPSuccessListener(new VerifyOTPFragment.onOTPSuccess() {
            @Override
            public void onSuccess(String otp) {
                onSuccessfulOTPVerfify(otp);
            }

            @Override
            public void onFailure() {
                verifyOTPFragment.dismissAllowingStateLoss();
            }
        });
        // The dialog is tagged with its class name in the fragment manager.
        verifyOTPFragment.show(getSupportFragmentManager(), VerifyOTPFragment.class.getSimpleName());
    }

    @Override
    public void onSuccessfulOTPVerfify(String otp) {
        verifiedOtp = otp;
        // Hiding the request form and showing the MPIN form completes the switch to the second
        // step.
        requestForm.setVisibility(View.GONE);
        pinForm.setVisibility(View.VISIBLE);
    }

    @Override
    public void onSuccessChangeMPIN() {
        Toast.makeText(this, "Your MPIN has been changed. Log in with the new MPIN.", Toast.LENGTH_LONG).show();
        // Finishing returns the user to the previous screen to log in again.
        finish();
    }

    @Override
    public void setupBranch(ArrayList<BranchDetail> branchDetailArrayList) {
    }

    @Override
    public void showProgress(String title, String message) {
        // The title and message are not used. The dialog is kept so that hideProgress can close
        // it.
        progress = Utility.showCustomDialog(this);
    }

    @Override
    public void hideProgress() {
        // A hide before any show finds null and does nothing. dismissAllowingStateLoss still
        // closes the dialog after the activity's state has been saved.
        if (progress != null) {
            progress.dismissAllowingStateLoss();
        }
    }

    @Override
    public void showErrorMsg(String title, String message) {
        Utility.showInfoDialog(this, title, message);
    }

    @Override
    public void showSuccessSms(String message) {
    }

    @Override
    public void clearFields() {
        // Only the MPIN fields are emptied; the username and mobile stay as typed.
        etNewPin.setText("");
        etConfirmPin.setText("");
    }
}

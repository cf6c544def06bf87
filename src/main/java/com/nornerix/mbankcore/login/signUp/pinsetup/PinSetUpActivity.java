/*
 * Screen where the user chooses and confirms a PIN to finish sign-up. It reads the sign-up details
 * passed as JSON in the "param" extra and builds a PinSetUpPresenterImpl. On Next, it validates
 * both PIN fields and then asks the presenter to verify the PIN together with those details. On
 * success, a dialog either opens LoginActivity or goes back; on failure, an error dialog is shown.
 */
package com.nornerix.mbankcore.login.signUp.pinsetup;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.DataBindingUtil;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.nornerix.mbankcore.MoboScanApplication;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.base.BaseActivity;
import com.nornerix.mbankcore.databinding.ActivitySetupPasswordBinding;
import com.nornerix.mbankcore.login.LoginActivity;
import com.nornerix.mbankcore.login.signUp.model.SignUpParam;
import com.nornerix.mbankcore.login.signUp.pinsetup.model.PinSetUpResponse;
import com.nornerix.mbankcore.login.signUp.pinsetup.mvp.PinSetUpInterface;
import com.nornerix.mbankcore.login.signUp.pinsetup.mvp.PinSetUpPresenterImpl;
import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import com.nornerix.mbankcore.utility.Utility;

public class PinSetUpActivity extends BaseActivity implements PinSetUpInterface.View {
    ActivitySetupPasswordBinding binding;
    DaoSession daoSession;
    PinSetUpInterface.Presenter presenter;
    TmkSharedPreferences preferences;
    SignUpParam signUpParam;
    private MaterialDialog progressDialog;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_setup_password);
        // Without the extra, signUpParam stays null and is passed to verifyPin as null.
        if (getIntent().getStringExtra("param")!=null) {
            signUpParam=new Gson().fromJson(getIntent().getStringExtra("param"),SignUpParam.class);
        }
        daoSession = ((MoboScanApplication) getApplication()).getDaoSession();
        preferences = new TmkSharedPreferences(getApplicationContext());
        // The instance is not kept here; the presenter field is set only through setPresenter, so
        // the presenter's constructor has to call it before Next is pressed, or the click handler
        // would dereference null.
        new  PinSetUpPresenterImpl(
                daoSession,
                preferences,
                this);

        binding.btnNext.setOnClickListener(view -> {
            if (presenter.isValid()){
                presenter.verifyPin(binding.etPin.getText().toString(),signUpParam);
            }
        });
        binding.btnBackLogin.setOnClickListener(view -> {
            finish();
        });

    }

    @Override
    public boolean isValid() {
      // All three checks run even after one fails, and each failure shows its own snackbar, with a
      // later one replacing an earlier one. For example, if both fields are empty, "Invalid Enter
      // Pin" is replaced by "Invalid Re-Enter Pin", and the match check passes because the two
      // empty strings are equal.
      boolean flag=true;
      if(TextUtils.isEmpty(binding.etPin.getText())){
         showSnackBar("Invalid Enter Pin");
         flag=false;
      }
        if(TextUtils.isEmpty(binding.etRepin.getText())){
            showSnackBar("Invalid Re-Enter Pin");
            flag=false;
        }
      // The comparison ignores case, so entries that differ only in letter case count as matching.
      if(!binding.etPin.getText().toString().equalsIgnoreCase(binding.etRepin.getText().toString())){
             showSnackBar("Pin Doesnot match with Each Other");
             flag=false;
      }
        return flag;
    }

    @Override
    public void onPinSetSuccess(PinSetUpResponse response) {

        // Ok dismisses the dialog, opens LoginActivity and finishes this screen; Cancel dismisses
        // it and performs the normal back action.
        Utility.showAirlineDialog(PinSetUpActivity.this, "Successfull!!", response.getMessage(), "Ok", "Cancel", new Utility.DialogInteractionListener() {
            @Override
            public void onPositiveButtonClicked(MaterialDialog materialDialog) {
                materialDialog.dismiss();
                startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                finish();
            }

            @Override
            public void onNegativeButtonClicked(MaterialDialog materialDialog) {
                materialDialog.dismiss();
                onBackPressed();
            }
        });


    }

    @Override
    public void onPinSetFailed(String message) {
         showErrorMsg("Failed !!",message);

    }

    private void showSnackBar(String message) {
        Snackbar.make(binding.rootLayout, message, Snackbar.LENGTH_LONG).show();
    }

    @Override
    public void setPresenter(PinSetUpInterface.Presenter presenter) {
        this.presenter=presenter;

    }

    @Override
    public void accessTokenFailed(boolean isBack) {

    }

    @Override
    public void clearFields() {

    }
    @Override
    public void initToolbar() {

    }

    @Override
    public void initViews() {

    }

    @Override
    public void showProgress(String title, String msg) {
        // Each call overwrites the stored reference, so hideProgress dismisses only the most
        // recently shown dialog.
        progressDialog = Utility.showProgressDialog(this, title, msg);

    }



    @Override
    public void hideProgress() {
        // The null check lets hideProgress run before any showProgress call without failing.
        if (progressDialog != null)
            progressDialog.dismiss();

    }



    @Override
    public void showErrorMsg(String title, String msg) {
        Utility.showInfoDialog(this, title, msg);
    }

    @Override
    public void showSuccessSms(String message) {

    }
}

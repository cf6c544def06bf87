/*
 * Collects a bank branch, an account number and a mobile number, and starts sign-up through a
 * SignUpPresenter. The presenter and fragment talk through SignUpContract: the fragment calls
 * getAllBranch and getSignUp, and the presenter answers through setUpBranch, the progress and
 * error methods, and the two OTP result callbacks. The branch list fills a spinner whose first
 * entry is a hint. The chosen branch is kept in selectedBranch and prefixed to the account number
 * when a request is built. If an OTP was sent, confirming opens a verification dialog fragment. If
 * not, either button leaves the screen.
 */
package com.nornerix.mbankcore.login.signUp;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.nornerix.mbankcore.MoboScanApplication;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.login.signUp.model.SignUpDetailsResponse;
import com.nornerix.mbankcore.login.signUp.model.SignUpParam;
import com.nornerix.mbankcore.login.signUp.mvp.SignUpContract;
import com.nornerix.mbankcore.login.signUp.mvp.SignUpPresenter;
import com.nornerix.mbankcore.login.verify.SignOtpVerificationFragment;
import com.nornerix.mbankcore.login.verify.VerifyFragment;
import com.nornerix.mbankcore.model.BranchDetail;
import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import com.nornerix.mbankcore.utility.Utility;

import java.util.ArrayList;

/**
 * A simple {@link Fragment} subclass for registering a user by branch,
 * account number and mobile number.
 */
public class RegisterUsersFragment extends Fragment implements SignUpContract.View, AdapterView.OnItemSelectedListener {

    /**
     * Bundle key under which newInstance stores its first argument.
     */
    private static final String ARG_PARAM1 = "param1";


    /**
     * Assigned by setPresenter when SignUpPresenter is constructed in onCreateView; null before
     * that.
     */
    private SignUpContract.Presenter presenter;
    private MaterialDialog progressDialog;

    DaoSession daoSession;
TmkSharedPreferences preferences;

    TextInputLayout tlnamee;
    Spinner spinnerBankBranch;


    public RegisterUsersFragment() {
        // Required empty public constructor
    }


    /**
     * Creates a new instance of this fragment.
     *
     * @param param1 Parameter 1, stored in the arguments.
     * @param param2 Parameter 2, unused.
     * @return A new instance of fragment RegisterUsersFragment.
     */
    public static RegisterUsersFragment newInstance(String param1, String param2) {
        RegisterUsersFragment fragment = new RegisterUsersFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    /**
     * Read when Next is tapped, and read again when the OTP-sent dialog is confirmed.
     */
    TextInputEditText MobileNUmber, AccountNumber;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = LayoutInflater.from(getContext()).inflate(R.layout.fragment_register_user_new, container, false);

        MobileNUmber = view.findViewById(R.id.mobileNumber);
        AccountNumber = view.findViewById(R.id.accountNumber);

        Button btnNext = view.findViewById(R.id.btnNext);
        Button btnBackLogin = view.findViewById(R.id.btn_back_login);
         spinnerBankBranch = view.findViewById(R.id.spinnerBankBranch);

        // The application context must be a MoboScanApplication, or this cast throws.
        daoSession = ((MoboScanApplication) getContext().getApplicationContext()).getDaoSession();
        // the presenter registers itself through setPresenter
        preferences  = new TmkSharedPreferences(getContext()); new SignUpPresenter(this,daoSession,preferences);

 // The branch list comes back through setUpBranch, which fills and enables the spinner.
 presenter.getAllBranch();

        btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in order: mobile, then account, then branch. Only the first failure
                // is reported, so with both fields empty only the mobile error shows.
                if(!TextUtils.isEmpty(MobileNUmber.getText()))
                {
                    if(!TextUtils.isEmpty(AccountNumber.getText().toString())) {
                        if (selectedBranch!=null){
                            // The account identifier is the branch code followed directly by the
                            // account number as text. For example, code 12 and account 3456 give
                            // "123456".
                            presenter.getSignUp(new SignUpParam(selectedBranch.getBranchCode() + AccountNumber.getText().toString(), MobileNUmber.getText().toString()));

                        }else {
                            Toast.makeText(getContext(), "Please Select Branch", Toast.LENGTH_SHORT).show();
                        }

                    }
                    else {
                        AccountNumber.setError("Account Number Required");
                    }
                }
                else {
                    MobileNUmber.setError("Mobile Number Required");

                }
            }
        });

        MobileNUmber.addTextChangedListener(new TextWatcher() {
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

        // Closes the whole host activity, not just this fragment.
        btnBackLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });


        return view;
    }
    @Override
    public void onSuccessSignUpOtpSent(SignUpDetailsResponse body) {
        // On OK, the param is rebuilt from the current spinner and field values plus the response
        // message, then shown as a verification dialog. On Cancel, the dialog closes and the host
        // goes back.
        Utility.showAirlineDialog(getActivity(), "Otp Sent", body.getDetail().getMessage(), "Ok", "Cancel", new Utility.DialogInteractionListener() {
            @Override
            public void onPositiveButtonClicked(@NonNull MaterialDialog dialog) {

                SignOtpVerificationFragment.getInstance(new SignUpParam(selectedBranch.getBranchCode() + AccountNumber.getText().toString(), MobileNUmber.getText().toString(), body.getMessage())).show(getFragmentManager(), VerifyFragment.class.getSimpleName());

            }

            @Override
            public void onNegativeButtonClicked(@NonNull MaterialDialog dialog) {

                dialog.dismiss();
getActivity().onBackPressed();

            }
        });

    }

    @Override
    public void onSuccessSignUpOtpNotSent(SignUpDetailsResponse response) {
        // Both buttons close the dialog and navigate back, so no retry is offered here.
        Utility.showAirlineDialog(getActivity(), "Otp Not Sent", response.getDetail().getMessage(), "Ok", "Cancel", new Utility.DialogInteractionListener() {
            @Override
            public void onPositiveButtonClicked(@NonNull MaterialDialog dialog) {

dialog.dismiss();
getActivity().onBackPressed();

            }

            @Override
            public void onNegativeButtonClicked(@NonNull MaterialDialog dialog) {

                dialog.dismiss();
                getActivity().onBackPressed();
            }
        });

    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    @Override
    public void showSuccessSms(String message) {

    }
    /**
     * Branches in spinner order, without the hint: spinner position p maps to branchDetails.get(p
     * - 1).
     */
    ArrayList<BranchDetail> branchDetails = new ArrayList<>();
    @Override
    public void setUpBranch(ArrayList<BranchDetail> branches) {
        // A null list leaves the spinner unchanged.
        if (branches!=null){
            branchDetails.addAll(branches);
            // Slot 0 holds the hint, so 3 branches give an array of 4 with names at indexes 1 to
            // 3.
            String[] allBranches = new String[branches.size() + 1];
            allBranches[0] = "Select Branch";
            for (BranchDetail branch : branches) {
                allBranches[branches.indexOf(branch) + 1] = branch.getName();
            }
            setUpSpinner(allBranches, spinnerBankBranch);

            spinnerBankBranch.setEnabled(true);



        }
    }
    private void setUpSpinner(String[] branchNames, Spinner spinner) {
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(
                getContext(), android.R.layout.simple_spinner_item, branchNames);
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(dataAdapter);

        // Selections are routed to this fragment's onItemSelected.
        spinner.setOnItemSelectedListener(this);


    }

    private void showError(String errorMsg) {
    }

    @Override
    public void accessTokenFailed(boolean shouldTryagain) {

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
    public boolean isValid() {
        return false;
    }


    @Override
    public void setPresenter(SignUpContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showProgress(String title, String message) {
        // Each call replaces the reference, so hideProgress dismisses only the most recently shown
        // dialog.
        progressDialog = Utility.showProgressDialog(getActivity(), title, message);


    }

    @Override
    public void hideProgress() {
        // Guards a hide that comes before any show.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }

    }

    @Override
    public void showErrorMsg(String title, String message) {
        Utility.showInfoDialog(getContext(), title, message);
    }

    /**
     * Null until a real branch is chosen; Next refuses to submit while it is null.
     */
    private BranchDetail selectedBranch;

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {


        if (parent.getId() == R.id.spinnerBankBranch) {

                // Position 0 is the "Select Branch" hint, so choosing it clears the selection.
                if (position == 0) {

                    selectedBranch = null;

                } else if (position > 0) {
                    selectedBranch = branchDetails.get(position - 1);
                } else {
                    selectedBranch = null;

                }

        }

    }

}

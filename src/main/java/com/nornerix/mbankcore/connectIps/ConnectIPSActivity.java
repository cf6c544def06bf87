/*
 * Runs the inter-bank transfer screen: the user picks a source account, a destination bank and
 * branch, and enters account number, holder name, amount and remarks, and the activity hands each
 * step to the presenter, whose replies arrive through the overridden View methods. Proceed
 * validates the form and asks for account validation; a valid result requests the scheme charge,
 * whose reply opens a confirmation dialog. Confirming leads through an optional OTP check to a
 * fingerprint or PIN dialog, and only then is the transfer sent. Form fields, selected ids and
 * paymentDetailsModel are shared state that every step reads or refills.
 */
package com.nornerix.mbankcore.connectIps;

import android.app.KeyguardManager;
import android.content.Intent;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.PersistableBundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.nornerix.mbankcore.MoboScanApplication;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.base.BaseActivity;
import com.nornerix.mbankcore.connectIps.adapter.SearchBankActivity;
import com.nornerix.mbankcore.connectIps.adapter.SearchBranchActivity;
import com.nornerix.mbankcore.connectIps.pojo.PaymentDetailsModel;
import com.nornerix.mbankcore.login.verify.VerifyFragment;
import com.nornerix.mbankcore.main.MainActivity;
import com.nornerix.mbankcore.message_dialogs.EnterPinDialogFragment;
import com.nornerix.mbankcore.message_dialogs.FingerPrintDialogFragment;
import com.nornerix.mbankcore.message_dialogs.InfoDialogFragment;
import com.nornerix.mbankcore.model.AccountDetail;
import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.model.connectIps.BankListDetail;
import com.nornerix.mbankcore.model.connectIps.BankTransferResponse;
import com.nornerix.mbankcore.model.connectIps.BranchListDetail;
import com.nornerix.mbankcore.model.connectIps.IPSChargeDetail;
import com.nornerix.mbankcore.model.favrioute_account.model.FavrioteAccountModel;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import com.nornerix.mbankcore.qr.qrpayment.QRDAO.QPayDetails;
import com.nornerix.mbankcore.recentTransaction.RecentTransactionFragment;
import com.nornerix.mbankcore.recentTransaction.pojo.RecentTransactionDatas;
import com.nornerix.mbankcore.recentTransaction.pojo.RecentTransactionDetails;
import com.nornerix.mbankcore.reminder.SetReminderFragment;
import com.nornerix.mbankcore.topup.mobiletopup.model.RemimderModel;
import com.nornerix.mbankcore.transactiondetails.TransactionDetailsActivity;
import com.nornerix.mbankcore.utility.BiometricHelper;
import com.nornerix.mbankcore.utility.Constant;
import com.nornerix.mbankcore.utility.CustomProgressDialogFragment;
import com.nornerix.mbankcore.utility.Utility;
import com.nornerix.mbankcore.validation.ValidationDetail;
import com.nornerix.mbankcore.validation.otpValidation.pojo.ReqOtpResponse;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.parceler.Parcels;

/**
 * Also listens to the recent-transaction list, whose picks prefill the form through
 * onItemSelected.
 */
public class ConnectIPSActivity extends BaseActivity implements ConnectIPSContract.View, RecentTransactionFragment.OnSelectedListener {

    AppCompatSpinner spinnerAccount;
    TextInputLayout tldestinationaccount;
    EditText edittextdestinationAccount;
    TextInputLayout tlaccountholdername;
    EditText editTextaccountholdername;
    TextInputLayout tlAmount;
    EditText editTextAmount;
    TextInputLayout tlRemarks;
    EditText editTextRemarks;
    EditText schemeCharge;
    Button proceedButton;
    TextView etbankname;
    TextView etbranchname;
    TextInputLayout tlbankname;
    TextInputLayout tlbranchname;

    LinearLayout ltbankk;
    LinearLayout llbranch;
    TextView tvbranchname;
    TextView tvbankname;


    WebView mTvInfo;

    SlidingUpPanelLayout mLayout;
    ImageView mDirectionPointer;

    TextInputLayout chargeLayout;
    LinearLayout mCvInfo;
    LinearLayout mRlInfo;
    CoordinatorLayout mRoolLayout;
    LinearLayout setReminder;
    CheckBox checkBox;
    String bankname;
    String branchname;

    /**
     * One model is reused across the whole flow: setAccountValidation sets its colour and message,
     * setUpSchemeCharge and the authentication callbacks refill the transfer fields, and
     * showOnTransferSuccess adds id, time and status before it goes as JSON to the details screen.
     */
    PaymentDetailsModel paymentDetailsModel = new PaymentDetailsModel();
    /**
     * Keyed by account id, with 0L holding an empty placeholder for the "Select Account" row;
     * LinkedHashMap keeps insertion order, so entries line up with spinner positions.
     */
    Map<Long, AccountDetail> accountDetailMap = new LinkedHashMap<>();
    /**
     * The same ids mapped to the labels shown in the spinner, which are account numbers. The
     * current spinner text is turned back into an id through this map and then into an
     * AccountDetail through accountDetailMap.
     */
    Map<Long, String> stringLinkedHashMap = new LinkedHashMap<>();

    private final List<AccountDetail> accountDetails = new ArrayList<>();
    private final List<BankListDetail> bankListDetails = new ArrayList<>();
    /**
     * These copies are what isValid checks: a branch is required only when branchListDetails is
     * non-empty, and schemeListDetails must hold at least one entry.
     */
    private final List<BranchListDetail> branchListDetails = new ArrayList<>();
    private final List<IPSChargeDetail> schemeListDetails = new ArrayList<>();

    ImageView back;


    /**
     * finish runs after the default handling, so the screen closes even if that handling did not
     * close it.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    private ConnectIPSContract.Presenter presenter;
    private CustomProgressDialogFragment progressDialog;


    private DaoSession daoSession;

    private TmkSharedPreferences tmkSharedPreferences;
    private String mPin;
    private FingerprintManager fingerprintManager;
    private KeyguardManager keyguardManager;
    private ImageView fingerprintImage;
    private TextView fingerprintText;
    private TextView fingerprintTitle;
    private TextView useFingerprint;
    private TextView usePinConfirm;
    private TextView cancelBtn;
    private TextView fingerprintUsePin;
    /**
     * Ids of the chosen bank and branch, set by the favourite prefill, QR matching, the QR branch
     * auto-pick or onActivityResult, and passed to account validation, scheme charge and transfer.
     * branchid stays null while no branch has been picked.
     */
    String bankid, branchid;
    private BiometricHelper biometricHelper;
    ImageButton imageButtonback;
    private final boolean isCancelClicked = false;
    private String decryptedPin2;
    private String decrypteddd;
    private EditText editTextEnterPin;
    private TextView cancelButtonEnterPin;


    TextView title;
    QPayDetails qPayDetails;
    boolean isDataFromQr = false;
    FavrioteAccountModel favrioteAccountModel;
    Toolbar toolbar;
    /**
     * Empty until the OTP dialog reports a code; whatever it holds is sent with every transfer
     * request from the PIN and fingerprint callbacks.
     */
    String otpReceived = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_connect_ips);
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        TextView toolbarTitle = toolbar.findViewById(R.id.toolbar_title);
        toolbarTitle.setText("Send Money (Inter Bank)");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        spinnerAccount = findViewById(R.id.spinnerAccount);
        tldestinationaccount = findViewById(R.id.tilaccount);
        edittextdestinationAccount = findViewById(R.id.edittextAccount);
        tlaccountholdername = findViewById(R.id.tilname);
        editTextaccountholdername = findViewById(R.id.edittextName);
        tlAmount = findViewById(R.id.tilamount);
        editTextAmount = findViewById(R.id.edittextAmount);
        tlRemarks = findViewById(R.id.tilremarks);
        editTextRemarks = findViewById(R.id.edittextRemarks);
        schemeCharge = findViewById(R.id.schemecharge);
        proceedButton = findViewById(R.id.buttonNext);
        etbankname = findViewById(R.id.etbankname);
        etbranchname = findViewById(R.id.etbranchname);
        tlbankname = findViewById(R.id.tlbankname);
        tlbranchname = findViewById(R.id.tlbranchname);
        ltbankk = findViewById(R.id.ltbankk);
        llbranch = findViewById(R.id.llbranch);
        tvbranchname = findViewById(R.id.tvbranchname);
        tvbankname = findViewById(R.id.tvbankname);
        mTvInfo = findViewById(R.id.tv_info);
        mLayout = findViewById(R.id.sliding_layout);
        mDirectionPointer = findViewById(R.id.direction_pointer);
        chargeLayout = findViewById(R.id.chargeLayout);
        mCvInfo = findViewById(R.id.card_info);
        mRlInfo = findViewById(R.id.rv_info);
        mRoolLayout = findViewById(R.id.root_layout);
        setReminder = findViewById(R.id.lv_setReminder);
        back = findViewById(R.id.img_back);
        checkBox = findViewById(R.id.checkBox);
        title = findViewById(R.id.txt_title);


        // The charge box only displays the presenter's value; the branch row stays hidden until a
        // non-empty branch list arrives in setUpBranch.
        schemeCharge.setEnabled(false);
        llbranch.setVisibility(View.GONE);
        // Bank and branch fields cannot be typed into; with focus off, a tap goes straight to the
        // click listeners set in setUpBank and setUpBranch, which open the search screens.
        etbankname.setFocusable(false);
        etbankname.setClickable(true);
        etbranchname.setFocusable(false);
        etbranchname.setClickable(true);
        daoSession = ((MoboScanApplication) getApplication()).getDaoSession();

        tmkSharedPreferences = new TmkSharedPreferences(this);

        biometricHelper = new BiometricHelper();

        // A saved favourite arrives as JSON and is copied into the form later, in initViews.
        if (getIntent().getStringExtra("favriouteAccount") != null) {

            favrioteAccountModel = new Gson().fromJson(getIntent().getStringExtra("favriouteAccount"), FavrioteAccountModel.class);
        }


        // QR data in the extras turns on QR mode. isDataFromQr then drives
        // bank matching in setUpBank and automatic branch choice in setUpBranch.
        if (getIntent().getExtras() != null && getIntent().getExtras().getParcelable("QR_DATA_TO_TRANSFER") != null) {
            isDataFromQr = true;
            qPayDetails = Parcels.unwrap(getIntent().getExtras().getParcelable("QR_DATA_TO_TRANSFER"));
            // Holder name and account number come straight from the QR account details; the bank
            // is matched by name later, in setUpBank.
            editTextaccountholdername.setText(qPayDetails.getAccountDetails().getAccountName());

            edittextdestinationAccount.setText(qPayDetails.getAccountDetails().getAccountNumber());
        } else {
            isDataFromQr = false;
        }
        // The new presenter is not kept here; the presenter field is filled only through
        // setPresenter, and the calls just below depend on it being set by then.
        new ConnectIPSPresenter(this, daoSession, tmkSharedPreferences);
        presenter.getAccount();
        presenter.initViews();
        presenter.getBankList();
        presenter.getScheme();

        // Fixed service label carried in the model shown on the confirmation and details screens.
        paymentDetailsModel.setServiceType("Bank Transfer");

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        setReminder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Each tap builds a new reminder with a fresh UUID and the current time in
                // milliseconds as its service id, and hands it to the dialog as JSON; both dialog
                // buttons only dismiss it.
                RemimderModel remimderModel = new RemimderModel();
                remimderModel.setService("Bank Transfer Reminder");
                remimderModel.setUniqueIdentifier(Utility.getUUID());
                remimderModel.setService_id(Calendar.getInstance().getTimeInMillis());
                SetReminderFragment setReminderFragment = SetReminderFragment.newInstance(new Gson().toJson(remimderModel));
                setReminderFragment.setonSetReminderListener(new SetReminderFragment.onSetReminderListener() {
                    @Override
                    public void onSubmitClick() {
                        setReminderFragment.dismissAllowingStateLoss();
                    }

                    @Override
                    public void onCancelClick() {
                        setReminderFragment.dismissAllowingStateLoss();

                    }
                });
                setReminderFragment.show(getSupportFragmentManager(), "");
            }
        });


        // Built here and rebuilt in onResume, which runs right after onCreate, so on first start
        // the list is created twice.
        updateRecentTransaction();

        proceedButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing is sent unless presenter.isValid passes. bankid and branchid go as they
                // stand, so branchid is null for a bank without branches.
                if (presenter.isValid()) {

                    presenter.accountValidation(edittextdestinationAccount.getText().toString(), editTextaccountholdername.getText().toString(), bankid, branchid);

                }
            }
        });


        spinnerAccount.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is the "Select Account" placeholder and clears the selection; other
                // positions resolve the label back to its AccountDetail, which isValid checks for
                // loan mode.
                if (position > 0) {
                    selectedAccount = accountDetailMap.get(Utility.getKey(stringLinkedHashMap, Utility.getValueFromSpinner(spinnerAccount)));
                } else {
                    selectedAccount = null;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Requested again in onResume, which also runs after onCreate.
        presenter.getServiceInfo("0", "CONNECT_IPS");
    }


    RecentTransactionFragment recentTransactionFragment;
    private AccountDetail selectedAccount;
    private BankListDetail selectedBank;
    private BranchListDetail selectedBranch;
    private IPSChargeDetail selectedScheme;

    /**
     * Replaces the recent-transaction list with a fresh one for CONNECT_IPS: the old fragment is
     * found by the "recentTransaction" tag and removed, then a new one is added to frameContainer
     * under the same tag. commitAllowingStateLoss lets this run from replies that arrive after the
     * state is saved, and any exception is printed and swallowed, so the form keeps working
     * without the list.
     */
    private void updateRecentTransaction() {

        try {
            if (recentTransactionFragment != null) {
                getSupportFragmentManager().beginTransaction()
                        .remove(getSupportFragmentManager()
                                .findFragmentByTag("recentTransaction")).commitAllowingStateLoss();
            }
            recentTransactionFragment = RecentTransactionFragment.newInstance(new RecentTransactionDatas(0L, "CONNECT_IPS", false, false, 0L));
            // Registering this activity routes taps on a past transfer to onItemSelected.
            recentTransactionFragment.onItemSelectedListener(this);


            getSupportFragmentManager()
                    .beginTransaction().add(R.id.frameContainer, recentTransactionFragment, "recentTransaction").commitAllowingStateLoss();

        } catch (Exception e) {
            e.printStackTrace();
        }


    }


    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle persistentState) {
        super.onSaveInstanceState(outState, persistentState);
    }


    /**
     * The only place the presenter field is assigned.
     */
    @Override
    public void setPresenter(ConnectIPSContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void initToolbar() {

    }

    /**
     * The first call only creates the dialog through Utility.showCustomDialog and stores it; later
     * calls show that stored fragment again. The title and message arguments are not used, and
     * errors are printed and dropped.
     */
    @Override
    public void showProgress(String title, String message) {
        try {
            if (progressDialog == null) {
                progressDialog = Utility.showCustomDialog(ConnectIPSActivity.this);
            } else {
                progressDialog.show(getSupportFragmentManager(), "");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * dismissAllowingStateLoss keeps a reply that arrives after the state is saved from crashing
     * the screen; before any showProgress the call does nothing.
     */
    @Override
    public void hideProgress() {
        try {
            if (progressDialog != null) {
                progressDialog.dismissAllowingStateLoss();
            }
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void showErrorMsg(String title, String message) {

        // The recent list is rebuilt on every outcome, failures included.
        updateRecentTransaction();
        try {
            // Both buttons only dismiss, leaving the form as it was so the user can correct it and
            // retry.
            InfoDialogFragment infoDialogFragment = InfoDialogFragment.newInstance(new InfoDialogFragment.Message(title,
                    message, R.color.colorRed, R.drawable.ic_action_remove, "fail"));

            infoDialogFragment.setOnClickListener(new InfoDialogFragment.OnClickListener() {
                @Override
                public void onProceedClick() {
                    infoDialogFragment.dismissAllowingStateLoss();
                }

                @Override
                public void onCancelClick() {
                    infoDialogFragment.dismissAllowingStateLoss();
                }
            });
            infoDialogFragment.show(getSupportFragmentManager(), "");

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Proceed leaves for MainActivity and finishes this screen; Cancel only dismisses and keeps
     * the filled form.
     */
    @Override
    public void showSuccessSms(String message) {

        updateRecentTransaction();
        InfoDialogFragment infoDialogFragment = InfoDialogFragment.newInstance(new InfoDialogFragment.Message("Transaction Successful",
                message,
                R.color.greenLight, R.drawable.ic_action_check, "success"));

        infoDialogFragment.setOnClickListener(new InfoDialogFragment.OnClickListener() {
            @Override
            public void onProceedClick() {
                infoDialogFragment.dismissAllowingStateLoss();

                startActivity(new Intent(ConnectIPSActivity.this, MainActivity.class));
                finish();
            }

            @Override
            public void onCancelClick() {
                infoDialogFragment.dismissAllowingStateLoss();
            }
        });
        infoDialogFragment.show(getSupportFragmentManager(), "");
    }


    /**
     * The details screen gets the whole model as JSON under the "bankTransfer" extra, so every
     * field it shows must already be set on paymentDetailsModel.
     */
    private void makeTransition(PaymentDetailsModel paymentDetailsModel) {
        startActivity(new Intent(this, TransactionDetailsActivity.class).putExtra("bankTransfer", new Gson().toJson(paymentDetailsModel)));

    }

    /**
     * Fills the form from a favourite, then attaches the watchers. Because the favourite's setText
     * calls run before the amount watcher exists, they do not trigger clearScheme. A favourite
     * carries bank id and name but no branch, so branchid stays unset.
     */
    @Override
    public void initViews() {

        if (favrioteAccountModel != null) {
            editTextAmount.setText(favrioteAccountModel.getAmount());
            edittextdestinationAccount.setText(favrioteAccountModel.getAccountNumber());
            editTextaccountholdername.setText(favrioteAccountModel.getAcccountHolderName());
            bankid = favrioteAccountModel.getBankId();
            bankname = favrioteAccountModel.getBankName();
            etbankname.setText(favrioteAccountModel.getBankName());

            // With amount and bank both known the charge is requested at once, with null as the
            // first argument, as in setAccountValidation. A reply through setUpSchemeCharge opens
            // the confirmation dialog directly, without the validation step that Proceed goes
            // through.
            if (favrioteAccountModel.getAmount() != null && favrioteAccountModel.getBankId() != null) {
                presenter.getSchemeCharge(null, favrioteAccountModel.getAmount(), favrioteAccountModel.getBankId());
            }

        }


        editTextAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any change to the amount empties the shown charge, because that charge belongs
                // to the old amount; this also happens when clearFields or onItemSelected set the
                // amount.
                tlAmount.setErrorEnabled(false);
                clearScheme();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        edittextdestinationAccount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // This watcher and the ones below only hide the field's error once the user edits
                // it.
                tldestinationaccount.setErrorEnabled(false);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        editTextaccountholdername.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                tlaccountholdername.setErrorEnabled(false);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        editTextRemarks.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                tlRemarks.setErrorEnabled(false);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        etbankname.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                tlbankname.setErrorEnabled(false);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        etbranchname.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                tlbranchname.setErrorEnabled(false);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void accessTokenFailed(boolean needToLogin) {

        try {
            // needToLogin is ignored: every token failure shows the lock screen, keyed by this
            // class's simple name.
            showLockScreen(this.getClass().getSimpleName());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Nothing happens on failure; the info panel keeps whatever visibility setSerViceInfo last
     * gave it.
     */
    @Override
    public void serviceInfoFetchedFailed() {

    }

    @Override
    public void clearFields() {

        // Only widgets are reset: bankname, bankid, branchname, branchid and otpReceived keep
        // their values until the next pick or OTP. Emptying the amount fires the amount watcher,
        // which also empties the charge.
        spinnerAccount.setSelection(0);
        tldestinationaccount.setErrorEnabled(false);
        edittextdestinationAccount.setText("");
        tlaccountholdername.setErrorEnabled(false);
        editTextaccountholdername.setText("");
        tlAmount.setErrorEnabled(false);
        editTextAmount.setText("");
        tlRemarks.setErrorEnabled(false);
        editTextRemarks.setText("");
        tlbankname.setErrorEnabled(false);
        tlbranchname.setErrorEnabled(false);
        etbankname.setError(null);
        etbranchname.setError(null);
        etbankname.setText("");
        etbankname.setError(null);
        etbranchname.setText("");
        etbranchname.setError(null);

    }

    /**
     * Wires the bank picker and, in QR mode, tries to choose the bank by name. The argument list
     * itself is what gets sorted and sent to the search screen; the bankListDetails field is only
     * cleared here.
     */
    @Override
    public void setUpBank(final ArrayList<BankListDetail> bankListDetail) {
        this.bankListDetails.clear();

        // pick the first bank whose name is over 90% Jaro-Winkler similar to the bank name from the QR code
        if (isDataFromQr && qPayDetails.getAccountDetails().getBankName() != null && qPayDetails.getAccountDetails().getBankName().length() != 0) {
            double percent;

            for (BankListDetail bankListDetail1 : (bankListDetail)) {
                // Both names are lower-cased, so case differences do not count. Identical names
                // score 1.0, giving 100 and a match, while a score of exactly 0.9 gives 90 and
                // fails the strict test.
                percent = StringUtils.getJaroWinklerDistance(bankListDetail1.getBankName().toLowerCase(), qPayDetails.getAccountDetails().getBankName().toLowerCase()) * 100;
                if (percent > 90) {
                    Log.d("jaro_percent", String.valueOf(percent));
                    // List order decides between several close names. The matched bank's name and
                    // id are set and its branches requested; without a match the field stays empty
                    // for the user to pick.
                    etbankname.setText(bankListDetail.get(bankListDetail.indexOf(bankListDetail1)).getBankName());
                    bankname = bankListDetail.get(bankListDetail.indexOf(bankListDetail1)).getBankName();
                    presenter.getBranchList(bankListDetail.get(bankListDetail.indexOf(bankListDetail1)).getBankId());
                    bankid = bankListDetail.get(bankListDetail.indexOf(bankListDetail1)).getBankId();
                    break;
                }
            }
        }

        etbankname.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each tap sorts the caller's list in place with String.compareTo, which puts
                // upper-case letters before lower-case ones, so "Zeta Bank" lists before "alpha
                // Bank".
                Collections.sort(bankListDetail, new Comparator<BankListDetail>() {
                    public int compare(BankListDetail one, BankListDetail other) {
                        return one.getBankName().compareTo(other.getBankName());
                    }
                });
                Intent intent = new Intent(ConnectIPSActivity.this, SearchBankActivity.class);
                Bundle bundle = new Bundle();
                bundle.putParcelable("BANKLIST", Parcels.wrap(bankListDetail));
                intent.putExtras(bundle);
                // Request code 1 marks the bank picker in onActivityResult.
                startActivityForResult(intent, 1);
            }
        });
    }

    /**
     * Request code 1 returns a bank and code 2 a branch; data is read only for RESULT_OK, so a
     * cancelled picker changes nothing.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1) {
            if (resultCode == RESULT_OK) {
                bankname = data.getStringExtra("bank_name");
                bankid = data.getStringExtra("bank_id");
                etbankname.setText(bankname);
                // The earlier branch name and id are not cleared here; they change only on a new
                // branch pick or the QR auto-pick in setUpBranch.
                presenter.getBranchList(bankid);
            }
        } else if (requestCode == 2) {
            if (resultCode == RESULT_OK) {
                branchname = data.getStringExtra("branch_name");
                branchid = data.getStringExtra("branch_id");
                etbranchname.setText(branchname);
            }
        }
    }

    /**
     * Inside this method branchListDetails means the parameter; the field is reached only as
     * this.branchListDetails, and that field copy is what isValid uses to decide whether a branch
     * is required.
     */
    @Override
    public void setUpBranch(final ArrayList<BranchListDetail> branchListDetails) {
        this.branchListDetails.clear();
        if (branchListDetails != null) {
            this.branchListDetails.addAll(branchListDetails);
        }

        if (branchListDetails != null && branchListDetails.size() > 0) {
            llbranch.setVisibility(View.VISIBLE);
            // In QR mode the row is hidden and the first branch is taken without asking; the
            // picker is still wired below.
            if (isDataFromQr) {
                llbranch.setVisibility(View.GONE);
                branchname = branchListDetails.get(0).getBranchName();
                branchid = branchListDetails.get(0).getBranchId();
                etbranchname.setText(branchname);
            }

        } else {
            // A null or empty list hides the row, and the empty field copy lets isValid pass
            // without a branch.
            llbranch.setVisibility(View.GONE);
        }

        etbranchname.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A null list makes the tap do nothing; otherwise the parameter list is sorted in
                // place by name and sent to the branch search screen with request code 2.
                if (branchListDetails != null) {
                    Collections.sort(branchListDetails, new Comparator<BranchListDetail>() {
                        public int compare(BranchListDetail one, BranchListDetail other) {
                            return one.getBranchName().compareTo(other.getBranchName());
                        }
                    });
                    Intent intent = new Intent(ConnectIPSActivity.this, SearchBranchActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("BRANCHLIST", Parcels.wrap(branchListDetails));
                    intent.putExtras(bundle);
                    startActivityForResult(intent, 2);
                }
            }
        });

    }

    /**
     * Copies the schemes in arrival order, so index 0 is the one later sent; a null list leaves
     * the copy empty.
     */
    @Override
    public void setUpScheme(ArrayList<IPSChargeDetail> iPSChargeDetails) {
        schemeListDetails.clear();
        if (iPSChargeDetails != null) {
            for (IPSChargeDetail BranchListDetail : iPSChargeDetails) {
                this.schemeListDetails.add(BranchListDetail);
            }

        }
    }

    /**
     * Rebuilds both maps and the spinner from scratch: the placeholder goes in first under 0L so
     * it takes position 0, then each account whose mode is not "loan", in any case, in the order
     * received. Labels are account numbers, so the spinner text later sent to proceedTransfer is
     * the source account number.
     */
    @Override
    public void setUpAccount(ArrayList<AccountDetail> accountDetail) {

        accountDetails.clear();
        stringLinkedHashMap.clear();
        stringLinkedHashMap.put(0L, "Select Account");
        accountDetailMap.clear();
        accountDetailMap.put(0L, new AccountDetail());

        for (AccountDetail accountDetail1 : accountDetail) {
            if (!accountDetail1.getAccountMode().equalsIgnoreCase("loan")) {
                accountDetailMap.put(accountDetail1.getId(), accountDetail1);
                stringLinkedHashMap.put(accountDetail1.getId(), accountDetail1.getAccountNumber());
                accountDetails.add(accountDetail1);
            }

        }

        Utility.setValueToSpinner(this, spinnerAccount, stringLinkedHashMap.values().toArray(new String[stringLinkedHashMap.size()]), "");


    }

    /**
     * Shows the charge, snapshots the form into paymentDetailsModel and opens the confirmation
     * dialog with that snapshot as JSON, which also carries the colour and message from
     * setAccountValidation. charge must not be null, because Integer.toString unboxes it before
     * anything is shown.
     */
    @Override
    public void setUpSchemeCharge(Integer charge) {
        schemeCharge.setText(Integer.toString(charge));
        paymentDetailsModel.setAmount(editTextAmount.getText().toString());
        paymentDetailsModel.setCharge(String.valueOf(charge));
        paymentDetailsModel.setCustomerBank(bankname);
        paymentDetailsModel.setCustomerBankBranch(branchname);
        paymentDetailsModel.setCustomerName(editTextaccountholdername.getText().toString());
        paymentDetailsModel.setCustomerAccountNumber(edittextdestinationAccount.getText().toString());
        paymentDetailsModel.setAccountDetail(accountDetailMap.get(Utility.getKey(stringLinkedHashMap, Utility.getValueFromSpinner(spinnerAccount))));
        paymentDetailsModel.setRemarks(!TextUtils.isEmpty(editTextRemarks.getText()) ? editTextRemarks.getText().toString() : "");
        try {

            final PaymentDialogeFragment paymentDialogeFragment = PaymentDialogeFragment.newInstance(new Gson().toJson(paymentDetailsModel));
            paymentDialogeFragment.setOnPaymentFragmentDetailsListener(new PaymentDialogeFragment.OnPaymentFragmentDetailsListener() {
                @Override
                public void onProceed() {
                    paymentDialogeFragment.dismissAllowingStateLoss();
                    // When OTP is required for bank transfers, the OTP check comes first and
                    // proceedToPayment waits for a code in showVerificationAndContinue; otherwise
                    // authentication starts at once. Long.parseLong needs a whole number: "1500"
                    // passes, but "1500.50" throws NumberFormatException.
                    if (Constant.HAS_OTP_VERIFICATION_ON_BANK_TRANSFER) {
                        presenter.checkOtpVerification("CONNECT_IPS", 0L, Long.parseLong(editTextAmount.getText().toString()));
                    } else {
                        proceedToPayment();
                    }
                }

                @Override
                public void onCancel() {
                    paymentDialogeFragment.dismissAllowingStateLoss();
                }
            });

            paymentDialogeFragment.show(getSupportFragmentManager(), "");
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * Chooses how the user authorises the transfer. Fingerprint is offered only on API 23 and up,
     * when BiometricHelper reports it available and the stored preference says fingerprint payment
     * was enabled; every other path records setFingerPrintDialog(true) and shows the PIN dialog.
     */
    public void proceedToPayment() {
        if (Build.VERSION.SDK_INT >= Build
                .VERSION_CODES.M) {
            if (BiometricHelper.isFingerPrintAvaliable(getApplicationContext())) {
                if (tmkSharedPreferences.getFingerPrintPaymentEnableClicked()) {
                    showAuthenticateDialog();
                } else {
                    tmkSharedPreferences.setFingerPrintDialog(true);
                    showMPinDialog();
                }
            } else {
                tmkSharedPreferences.setFingerPrintDialog(true);
                showMPinDialog();
            }

        } else {
            tmkSharedPreferences.setFingerPrintDialog(true);
            showMPinDialog();
        }
    }

    /**
     * Runs every check without stopping at the first failure, so all bad fields show their errors
     * together, and returns false if any check failed. The account check compares the spinner text
     * with the placeholder label, and the loan check uses selectedAccount from the spinner
     * listener.
     */
    @Override
    public boolean isValid() {
        boolean isValid = true;

        String amount = editTextAmount.getText().toString().trim();
        String destinationaccount = edittextdestinationAccount.getText().toString().trim();
        String accountholdername = editTextaccountholdername.getText().toString().trim();

        if (Utility.getValueFromSpinner(spinnerAccount).equalsIgnoreCase("Select Account")) {
            isValid = false;
            showSnackbarMessage("Please select the account");
        }
        if (amount.isEmpty()) {
            isValid = false;
            tlAmount.setError("Amount must not be empty");
        }
        if (destinationaccount.isEmpty()) {
            tldestinationaccount.setError("Destination account number must not be empty");
            isValid = false;
        }
        if (accountholdername.isEmpty()) {
            tlaccountholdername.setError("Account holder name must not be empty");
            isValid = false;
        }
        // Remarks, account and scheme problems go to a toast or snackbar, since they have no
        // TextInputLayout error here.
        if (editTextRemarks.getText().toString().trim().isEmpty()) {
            Toast.makeText(getApplicationContext(), "Remarks must not be empty", Toast.LENGTH_SHORT).show();
            isValid = false;
        }
        if (etbankname.getText().toString().isEmpty()) {
            tlbankname.setError("Bank name is empty");
            isValid = false;
        }

        Log.e("sdafdsaf", new Gson().toJson(branchListDetails));

        if (branchListDetails.size() > 0 && etbranchname.getText().toString().isEmpty()) {
            tlbranchname.setError("Please , Select branch");
            isValid = false;
        }
        // Both PIN callbacks send the first scheme's id, so there must be one.
        if (schemeListDetails.isEmpty()) {
            showSnackbarMessage("The transfer scheme is not available");
            isValid = false;
        }
        if (selectedAccount != null && selectedAccount.getAccountMode().equalsIgnoreCase("loan")) {
            Toast.makeText(this, "Unavailable for loan account", Toast.LENGTH_LONG).show();
            isValid = false;
        }
        return isValid;
    }

    /**
     * Anchored to the root CoordinatorLayout.
     */
    private void showSnackbarMessage(String msg) {
        Snackbar snackbar = Snackbar.make(mRoolLayout,
                msg, Snackbar.LENGTH_LONG);
        snackbar.show();
    }

    @Override
    public void clearScheme() {
        schemeCharge.setText("");
    }

    /**
     * The font paths lose their "fonts/" prefix, so the dialog receives "OpenSans-SemiBold.ttf"
     * for the title and "OpenSans-Regular.ttf" for the content. Pressing OK empties the charge so
     * no old value stays beside the amount.
     */
    @Override
    public void showSchmeErrorMsg(String title, String msg) {
        new MaterialDialog.Builder(this)
                .title(title)
                .content(msg)
                .typeface("fonts/OpenSans-SemiBold.ttf".replace("fonts/", ""), "fonts/OpenSans-Regular.ttf".replace("fonts/", ""))
                .neutralText(R.string.ok)
                .onNeutral(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {
                        clearScheme();
                    }
                })
                .show();
    }

    /**
     * Runs on first start as well, right after onCreate, so the info request and the list rebuild
     * happen twice then; afterwards they refresh each time the screen returns, for example from a
     * search or the details screen.
     */
    @Override
    public void onResume() {
        super.onResume();

        presenter.getServiceInfo("0", "CONNECT_IPS");
        updateRecentTransaction();

    }

    /**
     * Only the branch TextInputLayout is hidden; llbranch keeps its visibility and the branch list
     * copy is left as it was.
     */
    @Override
    public void onBranchListFetchedFaied() {

        tlbranchname.setVisibility(View.GONE);
    }

    /**
     * The HTML is loaded with the assets folder products/ as base URL, so relative image or style
     * references resolve inside the app's assets; null hides the panel.
     */
    @Override
    public void setSerViceInfo(String serviceInfo) {

        if (serviceInfo != null) {
            mRlInfo.setVisibility(View.VISIBLE);
            mTvInfo.loadDataWithBaseURL("file:///android_asset/products/", serviceInfo, "text/html", "utf-8", null);

        } else {
            mRlInfo.setVisibility(View.GONE);
        }

    }

    /**
     * A present transaction status means the server reported an outcome: the favourite is saved if
     * ticked and a green dialog shows, typed by the lower-cased status. A missing detail or status
     * shows the red failure dialog with its fallback title and text.
     */
    @Override
    public void showOnTransferSuccess(final BankTransferResponse bankTransferResponse) {
        updateRecentTransaction();

        if (bankTransferResponse.getDetail() != null) {
            paymentDetailsModel.setTransactionId(bankTransferResponse.getDetail().getTransactionIdentifier());
        }
        paymentDetailsModel.setDateAndTime(Utility.getDate());
        if (bankTransferResponse.getDetail() != null && bankTransferResponse.getDetail().getTransactionStatus() != null) {
            if (checkBox.isChecked()) {
                // The saved favourite holds bank name and id, destination account, holder and
                // amount but no branch, the same fields initViews restores.
                daoSession.getFavrioteAccountModelDao().insert(new FavrioteAccountModel(bankname, bankid, edittextdestinationAccount.getText().toString(),
                        editTextaccountholdername.getText().toString(), editTextAmount.getText().toString()));
            }

            try {
                InfoDialogFragment.Message msg;
                msg = new InfoDialogFragment.Message(bankTransferResponse.getMessage() != null ? bankTransferResponse.getMessage() : "", bankTransferResponse.getDetails(), R.color.greenLight, R.drawable.ic_action_check, bankTransferResponse.getDetail().getTransactionStatus().toLowerCase() != null ? bankTransferResponse.getDetail().getTransactionStatus().toLowerCase() : "success");
                final InfoDialogFragment infoDialogFragment = InfoDialogFragment.newInstance(msg);
                infoDialogFragment.setOnClickListener(new InfoDialogFragment.OnClickListener() {
                    @Override
                    public void onProceedClick() {

                        infoDialogFragment.dismissAllowingStateLoss();
                        // The form is cleared before the details screen opens, but
                        // paymentDetailsModel keeps the sent values, so the details still show
                        // them. An "ambiguous" status, in any case, keeps the user here without
                        // opening details.
                        clearFields();
                        paymentDetailsModel.setStatus(bankTransferResponse.getDetail().getTransactionStatus());

                        if (!bankTransferResponse.getDetail().getTransactionStatus().equalsIgnoreCase("ambiguous")) {
                            makeTransition(paymentDetailsModel);
                        }
                    }

                    @Override
                    public void onCancelClick() {
                        infoDialogFragment.dismissAllowingStateLoss();
                    }
                });

                infoDialogFragment.show(getSupportFragmentManager(), "");
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            try {
                InfoDialogFragment.Message msg;
                msg = new InfoDialogFragment.Message(bankTransferResponse.getMessage() != null ? bankTransferResponse.getMessage() : "Transaction Failed!!", bankTransferResponse.getDetails() != null ? bankTransferResponse.getDetails() : "Your Transaction has been failed . Please , try again Later.", R.color.colorRed, R.drawable.ic_action_remove, "fail");
                final InfoDialogFragment infoDialogFragment = InfoDialogFragment.newInstance(msg);
                infoDialogFragment.setOnClickListener(new InfoDialogFragment.OnClickListener() {
                    @Override
                    public void onProceedClick() {
                        infoDialogFragment.dismissAllowingStateLoss();
                    }

                    @Override
                    public void onCancelClick() {
                        infoDialogFragment.dismissAllowingStateLoss();
                    }
                });


                infoDialogFragment.show(getSupportFragmentManager(), "");
            } catch (Exception ev) {
                ev.printStackTrace();
            }
        }

    }


    /**
     * A "valid" status, in any case, colours the confirmation by name match: above 90, for example
     * 95, is green, and 90 or less is red. Then the scheme charge is requested for the typed
     * amount and bankid. Any other status opens the error dialog titled with the status in
     * capitals, such as "INVALID" for "invalid".
     */
    @Override
    public void setAccountValidation(ValidationDetail validationDetail) {

        if (validationDetail.getStatus().equalsIgnoreCase("valid")) {

            if (validationDetail.getMatchPercentage() > 90) {
                paymentDetailsModel.setColorResId(R.color.colorGreen);
            } else {
                paymentDetailsModel.setColorResId(R.color.colorRed);
            }
            paymentDetailsModel.setMessage(validationDetail.getMessage() + ". Do you want to continue?");
            presenter.getSchemeCharge(null, editTextAmount.getText().toString(), bankid);
        } else {
            showErrorMsg(validationDetail.getStatus().toUpperCase(), validationDetail.getMessage());
        }
    }

    /**
     * The OTP response itself is not used; the dialog only reports the code. A received code is
     * stored and authentication starts, while a resend repeats validation and asks for a new OTP
     * with the same service, id and amount.
     */
    @Override
    public void showVerificationAndContinue(ReqOtpResponse reqOtpResponse) {

        VerifyFragment verifyFragment = VerifyFragment.getInstance();
        verifyFragment.onOTPListenerCallback(new VerifyFragment.OTPListener() {
            @Override
            public void onOTPReceived(String otpcode) {
                otpReceived = otpcode;
                proceedToPayment();
            }

            @Override
            public void onResendCode() {
                if (presenter.isValid()) {
                    presenter.checkOtpVerification("CONNECT_IPS", 0L, Long.parseLong(editTextAmount.getText().toString()));
                }

            }

            @Override
            public void onDismmiss() {

            }
        });
        verifyFragment.show(getSupportFragmentManager(), "");
    }

    /**
     * After a successful fingerprint the form is validated again, since it may have been edited
     * after confirmation, and the model is refreshed from the fields before proceedTransfer. The
     * charge sent is the text in schemeCharge, which the amount watcher empties if the amount
     * changed in between.
     */
    public void showAuthenticateDialog() {


        final FingerPrintDialogFragment fingerPrintDialogFragment = FingerPrintDialogFragment.newInstance("");

        fingerPrintDialogFragment.setOnFingerPrintListener(new FingerPrintDialogFragment.OnFingerPrintListener() {
            @Override
            public void onPinAccessSuccess(String pin) {
                fingerPrintDialogFragment.dismissAllowingStateLoss();

                if (presenter.isValid()) {
                    paymentDetailsModel.setAmount(editTextAmount.getText().toString());
                    paymentDetailsModel.setCharge(schemeCharge.getText().toString());
                    paymentDetailsModel.setCustomerBank(bankname);
                    paymentDetailsModel.setCustomerBankBranch(branchname);
                    paymentDetailsModel.setCustomerAccountNumber(edittextdestinationAccount.getText().toString());
                    paymentDetailsModel.setAccountDetail(accountDetailMap.get(Utility.getKey(stringLinkedHashMap, Utility.getValueFromSpinner(spinnerAccount))));
                    paymentDetailsModel.setRemarks(!TextUtils.isEmpty(editTextRemarks.getText()) ? editTextRemarks.getText().toString() : "");
                    // Argument order: source account label, amount, charge, bank id and name,
                    // branch id and name, holder, destination account, first scheme id, remarks or
                    // "", the PIN from the dialog, and otpReceived.
                    presenter.proceedTransfer(Utility.getValueFromSpinner(spinnerAccount),
                            editTextAmount.getText().toString(),
                            schemeCharge.getText().toString(),
                            bankid, bankname, branchid,
                            branchname, editTextaccountholdername.getText().toString(),
                            edittextdestinationAccount.getText().toString(), schemeListDetails.get(0).getId().toString(), !TextUtils.isEmpty(editTextRemarks.getText()) ? editTextRemarks.getText().toString() : "", pin, otpReceived);
                }

            }

            @Override
            public void onPinAccessFaild(String message) {
                fingerPrintDialogFragment.dismissAllowingStateLoss();
                showToastMessage(message);

            }

            // Switching to PIN closes this dialog and opens the PIN entry.
            @Override
            public void onUsemPin() {
                fingerPrintDialogFragment.dismissAllowingStateLoss();
                showMPinDialog();
            }
        });
        fingerPrintDialogFragment.show(getSupportFragmentManager(), "");
    }

    private void showToastMessage(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * The PIN dialog is built and shown 200 ms after the call, through a Handler on the calling
     * thread's looper, so it opens after any dismissal the caller has just requested.
     */
    private void showMPinDialog() {

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                final EnterPinDialogFragment enterPinDialogFragment = EnterPinDialogFragment.newInstance();

                enterPinDialogFragment.setOnPinEnterSuccessListener(new EnterPinDialogFragment.OnPinEnterSuccessListener() {
                    @Override
                    public void onPinFetched(String mPin) {
                        enterPinDialogFragment.dismissAllowingStateLoss();

                        // Same re-validation and request as the fingerprint path, with the typed
                        // PIN in place of the fingerprint dialog's PIN.
                        if (presenter.isValid()) {
                            paymentDetailsModel.setAmount(editTextAmount.getText().toString());
                            paymentDetailsModel.setCharge(schemeCharge.getText().toString());
                            paymentDetailsModel.setCustomerBank(bankname);
                            paymentDetailsModel.setCustomerBankBranch(branchname);
                            paymentDetailsModel.setCustomerAccountNumber(edittextdestinationAccount.getText().toString());
                            paymentDetailsModel.setAccountDetail(accountDetailMap.get(Utility.getKey(stringLinkedHashMap, Utility.getValueFromSpinner(spinnerAccount))));
                            paymentDetailsModel.setRemarks(!TextUtils.isEmpty(editTextRemarks.getText()) ? editTextRemarks.getText().toString() : "");
                            presenter.proceedTransfer(Utility.getValueFromSpinner(spinnerAccount),
                                    editTextAmount.getText().toString(),
                                    schemeCharge.getText().toString(),
                                    bankid, bankname, branchid,
                                    branchname, editTextaccountholdername.getText().toString(),
                                    edittextdestinationAccount.getText().toString(), schemeListDetails.get(0).getId().toString(), !TextUtils.isEmpty(editTextRemarks.getText()) ? editTextRemarks.getText().toString() : "", mPin, otpReceived);
                        }
                    }

                    // Cancelling returns to the fingerprint dialog when fingerprint payment is
                    // enabled, so the user can move between the two; otherwise it only sets the
                    // preference flag and leaves the form.
                    @Override
                    public void onCancelClicked() {
                        enterPinDialogFragment.dismissAllowingStateLoss();
                        if (tmkSharedPreferences.getFingerPrintPaymentEnableClicked()) {
                            showAuthenticateDialog();
                        } else {
                            tmkSharedPreferences.setFingerPrintDialog(true);
                        }
                    }
                });
                enterPinDialogFragment.show(getSupportFragmentManager(), "");
            }
        }, 200);

    }

    /**
     * Prefills amount, holder name and account number from a past transfer. The amount is rounded
     * to a whole number, so 1500.6 becomes "1501", and a missing map entry gives an empty field.
     * Bank and branch are not copied, and setting the amount also empties any shown charge.
     */
    @Override
    public void onItemSelected(RecentTransactionDetails recentTransactionDetails) {

        editTextAmount.setText(String.valueOf(Math.round(recentTransactionDetails.getAmount().doubleValue())));

        editTextaccountholdername.setText(recentTransactionDetails.getRequestDetail().get("destinationAccountName") != null ? (CharSequence) recentTransactionDetails.getRequestDetail().get("destinationAccountName") : "");
        edittextdestinationAccount.setText(recentTransactionDetails.getRequestDetail().get("destinationAccountNumber") != null ? (CharSequence) recentTransactionDetails.getRequestDetail().get("destinationAccountNumber") : "");
    }
}

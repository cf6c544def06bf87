/*
 * Lets the user load money from one of their non-loan bank accounts into the wallet service
 * described by a WalletDetail, which arrives as JSON in the launching intent. The activity acts as
 * the view for a LoadToEsewaContract presenter and hands it all the work: fetching accounts,
 * fetching the service charge, validating the wallet and performing the load. One transfer goes
 * through a fixed chain: validate() checks the form locally and caches its values in fields, the
 * presenter validates remotely, onValidateSuccess shows a confirmation dialog, and a fingerprint
 * or mPin check then calls presenter.proceedload. The cached values are reused at each later step.
 * A RecentTransactionFragment below the form is rebuilt after every outcome, and picking one of
 * its rows refills the form.
 */
package com.nornerix.mbankcore.loadWallet.loadtoesewa;

import android.content.Intent;
import android.database.Cursor;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.ContactsContract;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SimpleAdapter;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;
import androidx.loader.content.CursorLoader;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.nornerix.mbankcore.ConfirmDialog.ConfirmDataDialog;
import com.nornerix.mbankcore.MoboScanApplication;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.base.BaseActivity;
import com.nornerix.mbankcore.loadWallet.loadtoesewa.pojo.ValidationResponseDetails;
import com.nornerix.mbankcore.main.MainActivity;
import com.nornerix.mbankcore.message_dialogs.EnterPinDialogFragment;
import com.nornerix.mbankcore.message_dialogs.FingerPrintDialogFragment;
import com.nornerix.mbankcore.message_dialogs.InfoDialogFragment;
import com.nornerix.mbankcore.model.AccountDetail;
import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.model.LoadDetails;
import com.nornerix.mbankcore.model.WalletDetail;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import com.nornerix.mbankcore.recentTransaction.RecentTransactionFragment;
import com.nornerix.mbankcore.recentTransaction.pojo.RecentTransactionDatas;
import com.nornerix.mbankcore.recentTransaction.pojo.RecentTransactionDetails;
import com.nornerix.mbankcore.reminder.SetReminderFragment;
import com.nornerix.mbankcore.topup.mobiletopup.model.RemimderModel;
import com.nornerix.mbankcore.utility.BiometricHelper;
import com.nornerix.mbankcore.utility.CustomProgressDialogFragment;
import com.nornerix.mbankcore.utility.Patterns;
import com.nornerix.mbankcore.utility.Utility;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

public class LoadToEsewaActivity extends BaseActivity implements LoadToEsewaContract.View, RecentTransactionFragment.OnSelectedListener {

    /**
     * Intent extra key; its value is parsed as JSON into the WalletDetail that configures the
     * whole screen.
     */
    public static final String ID = "id";
    LinearLayout mCvInfo;
    WebView mTvInfo;
    LinearLayout mRlInfo;
    private AccountDetail selectedAccount;
    /**
     * Keys are account ids, and key 0 holds an empty AccountDetail that stands for the placeholder
     * row; insertion order follows the spinner order.
     */
    Map<Long, AccountDetail> accountDetailMap = new LinkedHashMap<>();
    /**
     * Kept from onValidateSuccess so the later PIN or fingerprint step can send its validation
     * identifier with the load.
     */
    ValidationResponseDetails validationResponseDetails;
    private DaoSession daoSession;
    /**
     * Spinner labels keyed by account id; key 0 is always "Select Account", so the placeholder
     * sits at spinner position 0.
     */
    Map<Long, String> stringLinkedHashMap = new LinkedHashMap<>();
    private ArrayList<Map<String, String>> contactArrayList;
    private SimpleAdapter adapter;
    RecentTransactionFragment recentTransactionFragment;
    RelativeLayout serviceCharge;
    Toolbar toolbar;
    TextView title;
    private WalletDetail walletDetail;
    EditText etamount, etwalletid;
    TextInputLayout tvwalletid, tvamount;
    AutoCompleteTextView etcustomername;
    AppCompatButton proceedbtn;
    AppCompatSpinner materialSpinneraccount;
    private CustomProgressDialogFragment progressDialog;
    private LoadToEsewaContract.Presenter presenter;
    private TmkSharedPreferences tmkSharedPreferences;
    /**
     * Non-loan accounts from the last setUpAccounts call, in the order they were received.
     */
    private final ArrayList<AccountDetail> accountDetails = new ArrayList<>();
    /**
     * Wallet id copied from walletDetail in onCreate and passed to proceedload as the service
     * identifier.
     */
    Integer id;
    /**
     * Snapshot of the form fields taken by validate(); onValidateSuccess and both authentication
     * paths read these instead of the live views.
     */
    String amount, customername, walletid;
    TextView mTvCustomerName, mTvWalletId;
    TextInputLayout tvcustomername;
    LinearLayout mLvContacts;
    LinearLayout reminder;
    RelativeLayout mRoolLayout;
    EditText mEetServiceCharge;
    TextInputLayout mTilServiceCharge;
    ImageView mDirectionPointer;
    private SlidingUpPanelLayout mLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_load_to_esewa_new);

        toolbar = findViewById(R.id.toolbar);
        title = toolbar.findViewById(R.id.toolbar_title);
        serviceCharge = findViewById(R.id.container_service_charge);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);

        // The extra is decoded with Gson, so the JSON must hold at least an id and a name, or the
        // title and the recent-transaction fetch below will fail.
        if (getIntent() != null) {
            String id = getIntent().getStringExtra(ID);
            Gson gson = new Gson();
            this.walletDetail = gson.fromJson(id, WalletDetail.class);
            this.id = walletDetail.getId();
            title.setText("Load " + StringUtils.capitaliseAllWords(walletDetail.getName()));
            fetchRecentTransaction();
        } else {
            List<WalletDetail> loadAll = daoSession.getWalletDetailDao().loadAll();
            walletDetail = loadAll.get(0);
        }

        getSupportActionBar().setDisplayShowTitleEnabled(false);

        materialSpinneraccount = findViewById(R.id.spinnerAccount);
        mTvCustomerName = findViewById(R.id.tv_customer_name);
        tvcustomername = findViewById(R.id.tvcustomername);
        tvwalletid = findViewById(R.id.tvwalletid);
        mTvWalletId = findViewById(R.id.tv_wallet_id);
        tvamount = findViewById(R.id.tvamount);
        etcustomername = findViewById(R.id.etcustomername);
        etwalletid = findViewById(R.id.etwalletid);
        etamount = findViewById(R.id.etAmount);
        proceedbtn = findViewById(R.id.asProceedBtn);
        mEetServiceCharge = findViewById(R.id.etServiceCharge);
        mRoolLayout = findViewById(R.id.root_layout);
        mDirectionPointer = findViewById(R.id.direction_pointer);
        mLvContacts = findViewById(R.id.lv_contacts);
        reminder = findViewById(R.id.reminder_lv);
        // The DAO session has to be set before the presenter is built below, because the presenter
        // receives it as a constructor argument.
        daoSession = ((MoboScanApplication) getApplicationContext()).getDaoSession();


        tmkSharedPreferences = new TmkSharedPreferences(this);


        // The asterisk marks the first descriptor field as required, matching the empty check in
        // validate(); the second field gets none even though validate() also requires it.
        mTvCustomerName.setText(walletDetail.getDescOneFieldName() + "*");
        mTvWalletId.setText(walletDetail.getDescTwoFieldName());
        serviceCharge.setVisibility(View.GONE);
        // The new presenter is not kept here; the presenter field is filled only through
        // setPresenter, and that must already have happened before the calls on the next lines use
        // it.
        new LoadToEsewaPresenter(this, daoSession, tmkSharedPreferences);


        presenter.getAccount();
        presenter.initViews();
        // The contact list is loaded once and backs the customer-field autocomplete adapter built
        // below.
        contactArrayList = Utility.getContactList(getApplicationContext());
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        adapter = new SimpleAdapter(LoadToEsewaActivity.this, contactArrayList,
                R.layout.row_autocomplete_view, new String[]{"Name", "Phone"},
                new int[]{R.id.ccontName, R.id.ccontNo});
        etcustomername.setAdapter(adapter);
        // Choosing a suggestion writes the contact's phone number, not its name, into the customer
        // field, after Utility.deleteCountry has processed it.
        etcustomername.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,
                                    long arg3) {
                Map<String, String> hm = (Map<String, String>) arg0.getItemAtPosition(arg2);

                String phoneNumber = (String) hm.get("Phone");
                String name = (String) hm.get("Name");

                etcustomername.setText(Utility.deleteCountry(phoneNumber));
            }
        });
        // validate() fills the amount field before valiadateWallet reads it, so the order inside
        // this handler matters; on failure, nothing is sent.
        proceedbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (presenter.validate()) {
                    presenter.valiadateWallet(etcustomername.getText().toString(),
                            String.valueOf(walletDetail.getId()), amount);
                }
            }
        });
        // Every keystroke in the amount field asks the presenter for a fresh service charge;
        // clearing the field only blanks the charge text and leaves its container visible as it
        // was.
        etamount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!TextUtils.isEmpty(s.toString())) {
                    presenter.getServiceCharge(etamount.getText().toString(), String.valueOf(walletDetail.getId()), "SERVICE");
                } else {
                    mEetServiceCharge.setText("");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // Builds a reminder for this wallet; the current time in milliseconds serves as its
        // service id, so two reminders made in the same millisecond would share one id.
        reminder.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View v) {
                RemimderModel mRemimderModel = new RemimderModel();
                mRemimderModel.setService(walletDetail.getName() + " Payment Reminder");
                mRemimderModel.setUniqueIdentifier(Utility.getUUID());
                Calendar cal = Calendar.getInstance();
                long time = cal.getTimeInMillis();

                mRemimderModel.setService_id(time);
                Gson gson = new Gson();
                SetReminderFragment setReminderFragment = SetReminderFragment.newInstance(gson.toJson(mRemimderModel));
                // Both submit and cancel simply close the dialog; what the reminder does with the
                // data is left to SetReminderFragment.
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

        mLvContacts.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onContactsPicked(v);
            }
        });

        // Service info is fetched here and again in onResume, so a normal start asks for it twice;
        // onServiceInfoFetched ignores the result.
        presenter.getServiceInfo(String.valueOf(walletDetail.getId()), "WALLET");

        // These watchers clear a field's error as soon as the user edits it, so a stale message
        // from validate() does not stay on screen.
        etwalletid.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                tvwalletid.setError(null);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        //keep the error message in false while updating the textchangelistener for etamount
        etamount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                tvamount.setError(null);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        //keep the error message in false while updating the textchangelistener for etcustomername
        etcustomername.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                tvcustomername.setError(null);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * Reads every phone contact from the contacts provider, sorted by upper-cased display name,
     * and adds one Name/Phone map per row to the adapter's list. loadInBackground runs the query
     * on the calling thread.
     */
    private void poulateContactData() {
        final String[] FROM_COLUMNS = {ContactsContract.CommonDataKinds.Phone.CONTACT_ID,
                ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.NUMBER};
        CursorLoader cursorLoader = new CursorLoader(getApplicationContext(),
                ContactsContract.CommonDataKinds.Phone.CONTENT_URI, FROM_COLUMNS, null, null, "UPPER(" + ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME + ")" + "ASC");
        Cursor c = cursorLoader.loadInBackground();
        if (c.moveToFirst()) {

            int ContactNumberColumnIndex = c.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER);
            int ContactNameColumnIndex = c.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME);

            // A row that throws while being read is skipped and the loop goes on to the next one.
            do {

                try {
                    String number = c.getString(ContactNumberColumnIndex);
                    String name = c.getString(ContactNameColumnIndex);

                    Map<String, String> NamePhoneType = new HashMap<>();
                    NamePhoneType.put("Name", name);
                    NamePhoneType.put("Phone", number);

                    contactArrayList.add(NamePhoneType);
                    adapter.notifyDataSetChanged();
                } catch (Exception ignored) {

                }
            }
            while (c.moveToNext());
            // The cursor is closed only inside this branch; an empty result never reaches this
            // line.
            c.close();
        }
    }

    /**
     * Opens the system phone-contact picker; the result comes back to onActivityResult under
     * request code 7777.
     */
    public void onContactsPicked(View view) {
        Intent in = new Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI);
        setGettingResult(true);
        startActivityForResult(in, 7777);
    }

    /**
     * Rebuilds the three account collections from scratch on each call, so repeated calls do not
     * pile up entries. Loan-mode accounts are left out. For example, ids 5 (savings) and 7 (loan)
     * produce the spinner rows "Select Account" and account 5's number.
     */
    @Override
    public void setUpAccounts(ArrayList<AccountDetail> accountDetailList) {

        accountDetails.clear();
        stringLinkedHashMap.clear();
        stringLinkedHashMap.put(0L, "Select Account");
        accountDetailMap.clear();
        accountDetailMap.put(0L, new AccountDetail());
        for (AccountDetail accountDetail : accountDetailList) {
            // getAccountMode must not be null for any account in the list, because
            // equalsIgnoreCase is called on it directly.
            if (!accountDetail.getAccountMode().equalsIgnoreCase("loan")) {
                this.accountDetailMap.put(accountDetail.getId(), accountDetail);
                stringLinkedHashMap.put(accountDetail.getId(), accountDetail.getAccountNumber());
                accountDetails.add(accountDetail);
            }
        }

        Utility.setValueToSpinner(this, materialSpinneraccount,
                stringLinkedHashMap.values().toArray(new String[stringLinkedHashMap.size()]), "");
    }

    /**
     * Checks every field and shows all errors at once instead of stopping at the first. It also
     * copies the current field text into customername, walletid and amount, which later steps rely
     * on. Returns true only when no check failed.
     */
    @Override
    public boolean validate() {

        boolean valid = true;

        customername = etcustomername.getText().toString();
        walletid = etwalletid.getText().toString();
        amount = etamount.getText().toString();

        // The placeholder text is how an unselected account is detected, so it must match the
        // label put in by setUpAccounts.
        if (Utility.getValueFromSpinner(materialSpinneraccount).equalsIgnoreCase("Select Account")) {
            showSnackbarMessage("Please select the account");
            valid = false;
        }

        if (customername.isEmpty()) {
            tvcustomername.setError(String.format("Please enter the %1$s.", walletDetail.getDescOneFieldName()));
            valid = false;
        } else if (isNumber(customername)) {
            String number = Utility.deleteCountry(customername.replace(" ", ""));
            // After processing, the number must be exactly 10 digits and match Patterns.MOBILE;
            // any other length, such as 9 digits, is rejected as an invalid phone number.
            if (number.length() == 10) {
                if (!number.matches(Patterns.MOBILE)) {
                    etcustomername.setError("Invalid Phone Number");
                    valid = false;
                }
            } else {
                etcustomername.setError("Invalid Phone Number");
                valid = false;

            }
        }

        if (walletid.isEmpty()) {
            tvwalletid.setError(String.format("Please enter the %1$s.", walletDetail.getDescTwoFieldName()));
            valid = false;
        }

        if (amount.isEmpty()) {
            tvamount.setError("Please enter the amount");
            valid = false;
        }

        // The wallet's own minimum applies when one is set; otherwise Rs 10 is used. For a minimum
        // of "50" and an amount of "20", 20 < 50, so the amount gets the minimum-limit error.
        String minAmount = walletDetail.getMinAmount();

        if (minAmount != null && !minAmount.equals("")) {
            Double minLimitAmount;
            try {
                minLimitAmount = Double.parseDouble(minAmount);
                if (!amount.isEmpty() && Double.parseDouble(etamount.getText().toString()) < minLimitAmount) {
                    tvamount.setError("Sorry, No transaction for below than Rs " + minLimitAmount);
                    valid = false;
                }
            } catch (NumberFormatException e) {
                e.printStackTrace();
                tvamount.setError("Please enter a valid amount");
                valid = false;
            }
        } else {
            try {
                if (!amount.isEmpty() && Double.parseDouble(etamount.getText().toString()) < 10) {
                    tvamount.setError("Sorry, No transaction for below than Rs 10");
                    valid = false;
                }
            } catch (NumberFormatException e) {
                tvamount.setError("Please enter a valid amount");
                valid = false;
            }
        }


        // The maximum check rejects amounts above the wallet limit, for example 6000 against
        // "5000". A parse failure in this block is only logged, because a non-numeric amount was
        // already flagged above.
        String maxAmount = walletDetail.getMaxAmount();

        if (maxAmount != null && !maxAmount.equals("")) {
            Double maxLimitAmount;
            try {
                maxLimitAmount = Double.parseDouble(maxAmount);
                if (!amount.isEmpty() && Double.parseDouble(etamount.getText().toString()) > maxLimitAmount) {
                    tvamount.setError("Sorry, No transaction for above Rs " + maxLimitAmount);
                    valid = false;
                }
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        // If an account held in selectedAccount is in loan mode, the form is rejected even when
        // every field is valid.
        if (selectedAccount != null) {
            if (selectedAccount.getAccountMode() != null) {
                if (selectedAccount.getAccountMode().equalsIgnoreCase("loan")) {
                    Toast.makeText(this, "Unavailable for loan account", Toast.LENGTH_LONG).show();
                    valid = false;
                }
            }
        }

        return valid;
    }

    private void showSnackbarMessage(String message) {
        // Snackbar failures are caught and logged so that a validation message can never crash the
        // screen.
        try {
            Snackbar.make(mRoolLayout, message, Snackbar.LENGTH_LONG).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Refreshes recent transactions and resets the form before the success dialog appears, so the
     * message draws its details from loadDetails and not from the cleared fields.
     */
    @Override
    public void setSuccess(LoadDetails loadDetails) {
        fetchRecentTransaction();
        clearFields();
        InfoDialogFragment infoDialogFragment = InfoDialogFragment.newInstance(new InfoDialogFragment.Message("Load to" + "\t " + loadDetails.getWalletName(), "Balance of Rs." + "\t " + loadDetails.getAmount() + " successfully loaded to  " + loadDetails.getDescOneFieldValue() + "  from account" + "\t  " + loadDetails.getAccountNumber(), R.color.greenLight, R.drawable.ic_action_check, "success"));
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
    }

    /**
     * A charge of exactly zero hides the service-charge row; any other value shows it with the
     * charge written as a double, for example 10.0.
     */
    @Override
    public void setServiceCharge(double charge) {
        if (charge == 0) {
            serviceCharge.setVisibility(View.GONE);
        } else {
            serviceCharge.setVisibility(View.VISIBLE);
            mEetServiceCharge.setText(String.valueOf(charge));
        }
    }

    /**
     * Runs on the first start as well as on every return to the screen, so both the recent list
     * and service info are always reloaded after onCreate.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (walletDetail != null && walletDetail.getId() != null) {
            presenter.getServiceInfo(String.valueOf(walletDetail.getId()), "WALLET");
            fetchRecentTransaction();
        }
    }

    /**
     * Removes the fragment that was last added under the "recentTransaction" tag before adding a
     * new one for this wallet, so only one list is shown. State-loss commits allow this even after
     * the activity has saved its state.
     */
    private void fetchRecentTransaction() {
        if (recentTransactionFragment != null) {
            getSupportFragmentManager().beginTransaction().remove(getSupportFragmentManager().findFragmentByTag("recentTransaction")).commitAllowingStateLoss();
        }
        recentTransactionFragment = RecentTransactionFragment.newInstance(new RecentTransactionDatas(walletDetail.getId().intValue(), "WALLET", true, false, 0L));
        recentTransactionFragment.onItemSelectedListener(this);
        getSupportFragmentManager().beginTransaction().add(R.id.frameContainer, recentTransactionFragment, "recentTransaction").commitAllowingStateLoss();
    }

    @Override
    public void onServiceInfoFetched(String info) {
    }

    @Override
    public void setServiceChargedFaied(String message) {
        Toast.makeText(getApplicationContext(), message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Builds the confirmation content as an ordered map: the service, account, amount, optional
     * server-side customer name, the entered customer id and the second field under "Remarks". The
     * "message" and "colorCode" entries carry the server message and its status colour. A null
     * response does nothing.
     */
    @Override
    public void onValidateSuccess(ValidationResponseDetails validationResponseDetails) {
        if (validationResponseDetails != null) {
            this.validationResponseDetails = validationResponseDetails;
            Map<String, String> stringMap = new LinkedHashMap<>();
            stringMap.clear();
            stringMap.put("Service Name", "Load" + " " + walletDetail.getName());
            stringMap.put("Account Number", Utility.getValueFromSpinner(materialSpinneraccount));
            stringMap.put("Amount", amount);
            if (validationResponseDetails.getCustomerName() != null) {
                stringMap.put("Customer Name ", validationResponseDetails.getCustomerName());
            }
            stringMap.put("Customer Id", customername);
            stringMap.put("Remarks", walletid);
            stringMap.put("message", validationResponseDetails.getMessage() + ". Do you want to continue?");
            // getStatus must be non-null here; any status other than "success", in any letter
            // case, gives the red colour code.
            if (validationResponseDetails.getStatus().equalsIgnoreCase("success")) {
                stringMap.put("colorCode", "green");
            } else {
                stringMap.put("colorCode", "red");
            }
            // The server's profile image URL is preferred; without one, a path built from the
            // wallet's icon name is used.
            ConfirmDataDialog confirmDataDialog = new ConfirmDataDialog(stringMap, validationResponseDetails.getCustomerProfileImageUrl() != null ? validationResponseDetails.getCustomerProfileImageUrl() : "mbank/serviceIcon/" + walletDetail.getIcon());
            confirmDataDialog.show(getSupportFragmentManager(), "");

            confirmDataDialog.setOnProceedListener(new ConfirmDataDialog.ProceedListener() {
                @Override
                public void onProceedClicked() {
                    // Fingerprint is offered only on Android M or later, when the device supports
                    // it and the user has enabled fingerprint payment. Every other path sets the
                    // fingerprint-dialog preference and falls back to the mPin dialog.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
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
            });
        }
    }

    @Override
    public void accessTokenFailed(boolean flag) {
    }

    @Override
    public void onfetchedFailed(String message) {
    }

    @Override
    public void setPresenter(LoadToEsewaContract.Presenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Title and message are ignored; the custom progress dialog is stored so that hideProgress can
     * dismiss it later.
     */
    @Override
    public void showProgress(String title, String message) {
        progressDialog = Utility.showCustomDialog(this);
    }

    @Override
    public void hideProgress() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    /**
     * Refreshes recent transactions so that a failed attempt shows there too, then shows the
     * message in a failure dialog. The entered fields stay as they were so the user can retry.
     */
    @Override
    public void showErrorMsg(String title, String message) {
        fetchRecentTransaction();
        InfoDialogFragment infoDialogFragment = InfoDialogFragment.newInstance(new InfoDialogFragment.Message("Transaction Failure!!", message, R.color.colorRed, R.drawable.ic_action_remove, "fail"));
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
    }

    /**
     * Unlike setSuccess, the form is cleared only when the user taps proceed; cancelling the
     * dialog keeps the entered values.
     */
    @Override
    public void showSuccessSms(String message) {
        fetchRecentTransaction();
        final InfoDialogFragment infoDialogFragment = InfoDialogFragment.newInstance(new InfoDialogFragment.Message("Load request sent", "An" + " " + " load request has been sent. You'll soon be informed about your request.", R.color.greenLight, R.drawable.ic_action_check, "success"));
        infoDialogFragment.setOnClickListener(new InfoDialogFragment.OnClickListener() {
            @Override
            public void onProceedClick() {
                infoDialogFragment.dismissAllowingStateLoss();
                clearFields();
            }

            @Override
            public void onCancelClick() {
                infoDialogFragment.dismissAllowingStateLoss();
            }
        });
        infoDialogFragment.show(getSupportFragmentManager(), "");
    }

    public void intent() {
        Intent mainIntent = new Intent(getApplicationContext(), MainActivity.class);
        startActivity(mainIntent);
    }

    @Override
    public void initToolbar() {
    }

    /**
     * These watchers have empty bodies, so adding them changes nothing about what the fields do.
     */
    @Override
    public void initViews() {
        etcustomername.addTextChangedListener(new TextWatcher() {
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

        etwalletid.addTextChangedListener(new TextWatcher() {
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

        etamount.addTextChangedListener(new TextWatcher() {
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
    }

    /**
     * Resets the spinner to the placeholder at position 0 and blanks every field. Clearing the
     * amount also fires its watchers, which blank the service-charge text again.
     */
    @Override
    public void clearFields() {

        materialSpinneraccount.setSelection(0);
        tvcustomername.setErrorEnabled(false);
        etcustomername.setText("");
        tvwalletid.setErrorEnabled(false);
        etwalletid.setText("");
        mEetServiceCharge.setText("");
        tvamount.setErrorEnabled(false);
        etamount.setText("");
    }

    /**
     * finish() after the default back handling makes sure the activity closes even if the default
     * behaviour does not finish it.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }


    /**
     * After a successful fingerprint check, the load is sent with the values cached by validate()
     * and an empty validation identifier if the server gave none. The user can switch to the mPin
     * dialog from here instead.
     */
    public void showAuthenticateDialog() {
        final FingerPrintDialogFragment fingerPrintDialogFragment = FingerPrintDialogFragment.newInstance("");
        fingerPrintDialogFragment.setOnFingerPrintListener(new FingerPrintDialogFragment.OnFingerPrintListener() {
            @Override
            public void onPinAccessSuccess(String mpin) {
                fingerPrintDialogFragment.dismissAllowingStateLoss();
                presenter.proceedload(customername,
                        walletid,
                        Utility.getValueFromSpinner(
                                materialSpinneraccount), id, amount, validationResponseDetails.getValidationIdentifier() != null ? validationResponseDetails.getValidationIdentifier() : "");
            }

            @Override
            public void onPinAccessFaild(String message) {
                fingerPrintDialogFragment.dismissAllowingStateLoss();
                showToastMessage(message);
            }

            @Override
            public void onUsemPin() {
                fingerPrintDialogFragment.dismissAllowingStateLoss();
                showMPinDialog();
            }
        });
        fingerPrintDialogFragment.show(getSupportFragmentManager(), "");
    }

    private void showToastMessage(String message) {
        Toast.makeText(LoadToEsewaActivity.this, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * The PIN dialog opens 200 ms later on a Handler tied to the calling thread's looper, which
     * gives the dialog that launched it time to close. The entered PIN is compared with the stored
     * mPin, ignoring case, and only a match sends the load.
     */
    private void showMPinDialog() {
        new Handler().postDelayed(new Runnable() {
            public void run() {
                final EnterPinDialogFragment enterPinDialogFragment = EnterPinDialogFragment.newInstance();
                enterPinDialogFragment.setOnPinEnterSuccessListener(new EnterPinDialogFragment.OnPinEnterSuccessListener() {
                    @Override
                    public void onPinFetched(String pin) {
                        enterPinDialogFragment.dismissAllowingStateLoss();
                        if (pin.equalsIgnoreCase(tmkSharedPreferences.getMpin())) {
                            presenter.proceedload(customername,
                                    walletid,
                                    Utility.getValueFromSpinner(
                                            materialSpinneraccount), id, amount, validationResponseDetails.getValidationIdentifier() != null ? validationResponseDetails.getValidationIdentifier() : "");
                        } else {
                            Toast.makeText(LoadToEsewaActivity.this, "Sorry , Invalid mPin .", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onCancelClicked() {
                        enterPinDialogFragment.dismissAllowingStateLoss();
                    }
                });
                enterPinDialogFragment.show(getSupportFragmentManager(), "");
            }
        }, 200);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * True only for strings that Long.parseLong accepts: for example "9812345678" passes, while
     * "98 12" or "abc" do not.
     */
    private boolean isNumber(String valuesString) {
        try {
            Long.parseLong(valuesString);
            return true;
        } catch (NumberFormatException ignored) {
            return false;
        }
    }

    /**
     * A resultCode of -1 is Activity.RESULT_OK; the picked contact's number, after deleteCountry
     * processing, replaces the customer field.
     */
    @Override
    public void onActivityResult(int reqCode, int resultCode, Intent data) {
        super.onActivityResult(reqCode, resultCode, data);

        if (resultCode == -1 && reqCode == 7777) {
            String phoneNumber = Utility.contactPicked(data, this);
            etcustomername.setText(Utility.deleteCountry(phoneNumber));
        }
    }

    /**
     * Prefills the form from a recent transaction; the amount is rounded to a whole number, so
     * 150.6 becomes "151". That change triggers a new service-charge request.
     */
    @Override
    public void onItemSelected(RecentTransactionDetails recentTransactionDetail) {
        etcustomername.setText(recentTransactionDetail.getDestination());
        etamount.setText(String.valueOf(Math.round(recentTransactionDetail.getAmount())));
    }

}

/*
 * Shows the full statement. On start it turns the "data" JSON extra into a FullStatementParam and
 * asks a TransactionHistoryPresenter for the statement of the account in Constant.Account_Number,
 * which the previous screen set. Results come back through showFullStatement, which swaps a
 * FullStatementDialogFragment into the container and keeps the returned Details. The toolbar menu
 * uses that stored Details to download and open the PDF after a permission request. It can also
 * open a filter dialog that requests the statement again for another account and date range, using
 * the saved MPIN.
 */
package com.nornerix.mbankcore.banking.statement.FullStatement;

import android.Manifest;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.Gson;
import com.nornerix.mbankcore.MoboScanApplication;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.banking.statement.FullStatement.DAO.AccountStatementDtos;
import com.nornerix.mbankcore.banking.statement.FullStatement.DAO.Details;
import com.nornerix.mbankcore.banking.statement.FullStatement.DAO.FullStatementParam;
import com.nornerix.mbankcore.banking.statement.FullStatement.PDFDownloader.FileDownloader;
import com.nornerix.mbankcore.banking.transactionhistory.adapter.TransactionAdapter;
import com.nornerix.mbankcore.banking.transactionhistory.mvp.TransactionHistoryContract;
import com.nornerix.mbankcore.banking.transactionhistory.mvp.TransactionHistoryPresenter;
import com.nornerix.mbankcore.base.BaseActivity;
import com.nornerix.mbankcore.home.model.BankingService;
import com.nornerix.mbankcore.model.AccountDetail;
import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.model.MiniTransactionListHistory;
import com.nornerix.mbankcore.model.ServiceDetail;
import com.nornerix.mbankcore.model.TransactionDetail;
import com.nornerix.mbankcore.network.NetworkUtil;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import com.nornerix.mbankcore.transactiondetails.model.DownloadPdfResponseModel;
import com.nornerix.mbankcore.utility.Constant;
import com.nornerix.mbankcore.utility.CustomProgressDialogFragment;
import com.nornerix.mbankcore.utility.RequestPermissionHandler;
import com.nornerix.mbankcore.utility.TransactionResponseFragment;
import com.nornerix.mbankcore.utility.Utility;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class FullStatementListActivity extends BaseActivity implements TransactionHistoryContract.View, TransactionAdapter.DownloadTransaction {
    private TransactionHistoryContract.Presenter presenter;
    CustomProgressDialogFragment progressDialog;

    FullStatementParam fullStatementParam;
    Toolbar toolbar;

    DaoSession daoSession;
    private TmkSharedPreferences preferences;
    /**
     * Set by showFullStatement and null until a statement arrives; the PDF menu action depends on
     * it.
     */
    Details details;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_full_statement_list);
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        TextView txtTitle = toolbar.findViewById(R.id.toolbar_title);
        txtTitle.setText("Full Statement");
        // The action bar's own title is hidden, so only the custom toolbar TextView shows "Full
        // Statement".
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Navigating up finishes this activity and returns to the screen that launched it.
                finish();
            }
        });

        preferences = new TmkSharedPreferences(getApplicationContext());
        daoSession = ((MoboScanApplication) getApplicationContext().getApplicationContext()).getDaoSession();
        // The presenter registers itself through setPresenter
        new TransactionHistoryPresenter(this, daoSession, getApplicationContext());

        // Without the extra no request is made and the container stays empty.
        if (getIntent().getStringExtra("data") != null) {
            fullStatementParam = new Gson().fromJson(getIntent().getStringExtra("data"), FullStatementParam.class);
            // The account number comes from the static set by FullStatementFragment, not from the
            // extra, which carries only the dates and the PIN.
            presenter.getFullStatement(Constant.Account_Number, fullStatementParam.getFromDate(), fullStatementParam.getToDate(), fullStatementParam.getPin());
        }

    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void setPresenter(TransactionHistoryContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showProgress(String title, String message) {
        // Exceptions raised while showing the dialog are printed and swallowed, leaving
        // progressDialog as it was.
        try {
            progressDialog = Utility.showCustomDialog(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void hideProgress() {
        // The guard covers hideProgress being called before any dialog was shown.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void showErrorMsg(String title, String message) {
        Utility.showInfoDialog(this, title, message);
    }

    @Override
    public void showSuccessSms(String message) {
        new MaterialDialog.Builder(this)
                .title("Transaction list request sent")
                .content("An SMS with transaction list request has been sent. You'll soon receive an SMS with a mini transaction list.")
                .neutralText(R.string.ok)
                .show();
    }

    @Override
    public void accessTokenFailed(boolean isExpired) {
        if (isExpired) {
            // Stores the expiry flag through a fresh preferences instance, then shows the lock
            // screen once the info dialog is dismissed.
            new TmkSharedPreferences(getApplicationContext()).setTokenExpired(isExpired);
            Utility.showInfoDialog(this, "Session Expired", "Your session has expired. Please login again to continue.")
                    .setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            FullStatementListActivity.this.showLockScreen(FullStatementListActivity.this.getClass().getSimpleName());
                        }
                    });
        }
    }

    @Override
    public void showTransactionList(MiniTransactionListHistory miniTransactionListHistory) {
        // A null result shows an info dialog instead of the response fragment.
        if (miniTransactionListHistory == null) {
            Utility.showInfoDialog(this, "Transaction list unavailable", "No transaction list available at this moment ");
        } else {
            TransactionResponseFragment.getInstance("Transaction list", miniTransactionListHistory).show(getSupportFragmentManager(), "RESPONSE");
        }
    }

    @Override
    public void showFullStatement(List<AccountStatementDtos> accountStatementDtos, Details details) {
        // Kept so the PDF menu action can build its download URL; each new statement, including a
        // filtered one, replaces it.
        this.details = details;
        // replace drops any earlier statement fragment in the container, so a filter result takes
        // the place of the first statement.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, FullStatementDialogFragment.getInstance("Transaction list Request", accountStatementDtos, details)).commit();
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

    }

    @Override
    public void onBankingServiceFetched(ArrayList<BankingService> bankingServices) {

    }

    @Override
    public void showInitialTransacionList(MiniTransactionListHistory miniTransactionListHistory) {

    }

    @Override
    public void onServiceFetchedSuccess(ArrayList<ServiceDetail> mPaymentDetails) {

    }

    @Override
    public boolean isValid() {
        // Always returns false on this screen, as isFormValid does below.
        return false;
    }

    @Override
    public boolean isFormValid() {
        return false;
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
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates the PDF and filter actions that onOptionsItemSelected handles.
        getMenuInflater().inflate(R.menu.menu_full_statement, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        if (item.getItemId() == R.id.action_pdf) {
            // The PDF action needs a loaded statement with a PDF path; otherwise it shows a short
            // toast.
            if (details != null && details.getPdfUrl() != null) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                    RequestPermissionHandler requestPermissionHandler = new RequestPermissionHandler();
                    // Asks for camera and storage permissions under request code 123; the download
                    // starts only from onSuccess.
                    requestPermissionHandler.requestPermission(FullStatementListActivity.this, new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE
                    }, 123, new RequestPermissionHandler.RequestPermissionListener() {
                        @Override
                        public void onSuccess() {
                            builder.detectFileUriExposure();
                            // The full URL is NetworkUtil.BASE_URL plus the relative path from
                            // Details, and the current millisecond timestamp gives each downloaded
                            // file a distinct name.
                            FileDownloader.downloadAndOpenPDF(FullStatementListActivity.this, NetworkUtil.BASE_URL + details.getPdfUrl(), "FullStatement" + Calendar.getInstance().getTimeInMillis());
                        }

                        @Override
                        public void onFailed() {
                            // A denied permission shows an info dialog with an empty title.
                            showErrorMsg("", "request permission failed");
                        }
                    });
                }

            } else {
                Toast.makeText(getApplicationContext(), "Pdf not available", Toast.LENGTH_SHORT).show();
            }
        } else if (item.getItemId() == R.id.action_fiter) {
            // A new filter dialog is created on every tap, so no filter state carries over between
            // opens.
            FilterDialogFragment filterDialogFragment = new FilterDialogFragment();
            filterDialogFragment.setOnFilterDialogClickListener(new FilterDialogFragment.OnFilterDialogClickListener() {
                @Override
                public void onDateSelected(AccountDetail accountDetail, String formattedFromDate, String formattedToDate) {
                    filterDialogFragment.dismissAllowingStateLoss();
                    // Uses the account chosen in the dialog and the MPIN stored in preferences,
                    // not the PIN from the launching extra; the result again arrives through
                    // showFullStatement.
                    presenter.getFullStatement(accountDetail.getAccountNumber(), formattedFromDate, formattedToDate, preferences.getMpin());
                }
            });
            filterDialogFragment.show(getSupportFragmentManager(),"");
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * The per-transaction download and PDF callbacks do nothing on this screen; the statement PDF
     * is handled through the menu action instead.
     */
    @Override
    public void onDownloadClicked(TransactionDetail transactionDetail) {

    }

    @Override
    public void onShowSucessPdf(DownloadPdfResponseModel downloadPdfResponseModel) {

    }

    @Override
    public void onFailFetchPdf(String message, String code) {

    }

}

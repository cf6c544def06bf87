/*
 * Shows an account's recent transactions in a dialog fragment, lets the user choose a from/to date
 * range, checks it, and asks for a PIN or fingerprint before sending the range to the presenter.
 * On creation it builds the presenter and at once requests the initial list, from one month ago up
 * to today, with the stored PIN. When Constant.Statement is 1 the confirmed range goes to
 * getFullStatement; otherwise it goes to getTransaction. Results come back through the View
 * callbacks: the initial list fills the RecyclerView, and later lists or statements open separate
 * response dialogs. A row's download either opens the PDF path already on the row or asks the
 * presenter for one, and the clicked row is kept so the file can be named when the answer arrives.
 */
package com.nornerix.mbankcore.banking.transactionhistory;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.material.textfield.TextInputLayout;
import com.nornerix.mbankcore.MoboScanApplication;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.banking.statement.FullStatement.DAO.AccountStatementDtos;
import com.nornerix.mbankcore.banking.statement.FullStatement.DAO.Details;
import com.nornerix.mbankcore.banking.statement.FullStatement.PDFDownloader.FileDownloader;
import com.nornerix.mbankcore.banking.transactionhistory.adapter.TransactionAdapter;
import com.nornerix.mbankcore.banking.transactionhistory.mvp.TransactionHistoryContract;
import com.nornerix.mbankcore.banking.transactionhistory.mvp.TransactionHistoryPresenter;
import com.nornerix.mbankcore.base.BaseActivity;
import com.nornerix.mbankcore.home.model.BankingService;
import com.nornerix.mbankcore.message_dialogs.EnterPinDialogFragment;
import com.nornerix.mbankcore.message_dialogs.FingerPrintDialogFragment;
import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.model.MiniStatementDetail;
import com.nornerix.mbankcore.model.MiniTransactionListHistory;
import com.nornerix.mbankcore.model.ServiceDetail;
import com.nornerix.mbankcore.model.TransactionDetail;
import com.nornerix.mbankcore.network.NetworkUtil;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import com.nornerix.mbankcore.transactiondetails.model.DownloadPdfResponseModel;
import com.nornerix.mbankcore.utility.BiometricHelper;
import com.nornerix.mbankcore.utility.Constant;
import com.nornerix.mbankcore.utility.CustomProgressDialogFragment;
import com.nornerix.mbankcore.utility.RequestPermissionHandler;
import com.nornerix.mbankcore.utility.TransactionResponseFragment;
import com.nornerix.mbankcore.utility.Utility;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.parceler.Parcels;

/**
 * The class implements TransactionAdapter.DownloadTransaction, but its own onDownloadClicked is
 * empty. Row downloads are handled by the anonymous listener that showInitialTransacionList sets
 * on the adapter.
 */
public class TransactionHistoryFragment extends DialogFragment implements TransactionHistoryContract.View,
        TransactionAdapter.DownloadTransaction {

    /**
     * Replaced by a new adapter each time a non-empty initial list arrives.
     */
    TransactionAdapter adapter;
    private TransactionHistoryContract.Presenter presenter;
    private ArrayList<TransactionDetail> transactionDetails;
    /**
     * Argument keys shared by the three factory methods. DATA holds a Parceler-wrapped value whose
     * type depends on which factory built the fragment.
     */
    private static final String TITLE = "title";
    private static final String DATA = "data";
    MiniTransactionListHistory miniTransactionListHistory;
    private MiniStatementDetail miniStatementDetail;
    private FingerprintManager fingerprintManager;
    private KeyguardManager keyguardManager;
    private String mPin;
    public Dialog dialogmPin;
    private boolean isCancelClicked = false;
    public Dialog dialogConfirm;
    /**
     * Row whose download was last clicked. downloadPdf reads its service and identifier to name
     * the file, so it must be set before the presenter's PDF answer arrives.
     */
    TransactionDetail transactionDetail;
    /**
     * Stays null until showProgress runs, which is why hideProgress checks it first.
     */
    private CustomProgressDialogFragment progressDialog;
    TransactionHistoryFragment transactionHistoryFragment;
    private TmkSharedPreferences preferences;
    AppCompatButton proceedbtn;
    TextInputLayout mpinLayout;
    EditText editTxtPin;
    TextView asFromEt;
    TextView asToEt;
    Context context;
    private DaoSession daoSession;
    //date picker
    private int mYear;
    private int mMonth;
    private int mDay;
    /**
     * Written by getDateDiff. An empty string means the range passed. The Proceed handler always
     * calls getDateDiff before reading it, so it is never null there.
     */
    private String dateErrorMessage;
    CardView tranCard;
    private RecyclerView recyclerView;
    private BiometricHelper biometricHelper;
    ImageView statementAlert;

    /**
     * All three factories store the title and the wrapped data under the same two keys, so only
     * the type of the wrapped data differs.
     */
    public static TransactionHistoryFragment getInstanceof(String title, MiniTransactionListHistory data) {
        TransactionHistoryFragment transactionHistoryFragment = new TransactionHistoryFragment();
        Bundle arguments = new Bundle();
        arguments.putString(TITLE, title);
        arguments.putParcelable(DATA, Parcels.wrap(data));
        transactionHistoryFragment.setArguments(arguments);
        return transactionHistoryFragment;
    }


    public static TransactionHistoryFragment getInstance(String title, MiniStatementDetail data) {
        TransactionHistoryFragment transactionHistoryFragment = new TransactionHistoryFragment();
        Bundle arguments = new Bundle();
        arguments.putString(TITLE, title);
        arguments.putParcelable(DATA, Parcels.wrap(data));
        transactionHistoryFragment.setArguments(arguments);
        return transactionHistoryFragment;
    }

    public static TransactionHistoryFragment getInstances(String title, List<AccountStatementDtos> data) {
        TransactionHistoryFragment transactionHistoryFragment = new TransactionHistoryFragment();
        Bundle arguments = new Bundle();
        arguments.putString(TITLE, title);
        arguments.putParcelable(DATA, Parcels.wrap(data));
        transactionHistoryFragment.setArguments(arguments);
        return transactionHistoryFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView =
                inflater.inflate(R.layout.fragment_transaction_history, container, false);
        // The cast holds only if the application object is a MoboScanApplication.
        daoSession = ((MoboScanApplication) getContext().getApplicationContext()).getDaoSession();
        // The presenter field is assigned only through setPresenter. This construction must
        // therefore lead to setPresenter before the getInitialTransaction call below, or that call
        // fails.
        new TransactionHistoryPresenter(this, daoSession, getContext());
        statementAlert = rootView.findViewById(R.id.statement_alert);
        preferences = new TmkSharedPreferences(getContext());
        recyclerView = rootView.findViewById(R.id.transaction_history_recycler_view);
        biometricHelper = new BiometricHelper();
        transactionHistoryFragment = this;
        mpinLayout = rootView.findViewById(R.id.tilPIN);
        editTxtPin = rootView.findViewById(R.id.edittextPIN);
        proceedbtn = rootView.findViewById(R.id.asProceedBtn);
        context = rootView.getContext();
        asFromEt = rootView.findViewById(R.id.asFromEt);
        asToEt = rootView.findViewById(R.id.asToEt);
        // This must run before the initial request, because the end date sent there is read back
        // from this field's text.
        asToEt.setText(Utility.getCurrentDate());

        // Same yyyy-MM-dd pattern that getFormattedDate produces and getDateDiff parses, so stored
        // and typed dates compare alike.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");

        Calendar a = Calendar.getInstance();
        // Calendar clamps the day to the end of a shorter month. For example, the 31st after a
        // 30-day month becomes the 30th.
        a.add(Calendar.MONTH, -1); // subtract 1 month
        Date monthago = a.getTime();
        Date todaysDate = new Date();
        // The default range is saved to preferences as well as being sent, matching what the
        // Proceed button saves for a chosen range.
        preferences.setTFROM(dateFormat.format(monthago));
        preferences.setTTO(dateFormat.format(todaysDate));
        // asFromEt is not filled with this start date. Until the user picks a from date, Proceed
        // takes the empty-field branch.
        presenter.getInitialTransaction(preferences.getMpin(),
                dateFormat.format(monthago),
                asToEt.getText().toString(),
                "1");


        asFromEt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDatePicker("FROM");
            }
        });

        asToEt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDatePicker("TO");
            }
        });
        asToEt.setText(Utility.getCurrentDate());
        proceedbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both fields must hold text. Only the pickers write them, so any text there is
                // already in yyyy-MM-dd form.
                if (!asFromEt.getText().toString().isEmpty()
                        && !asToEt.getText().toString().isEmpty()) {
                    preferences.setTFROM(asFromEt.getText().toString());
                    preferences.setTTO(asToEt.getText().toString());
                    // Sets dateErrorMessage: empty when the range is valid, otherwise the text
                    // shown in the toast below.
                    getDateDiff(asFromEt.getText().toString(),
                            asToEt.getText().toString());
                    if (!dateErrorMessage.isEmpty()) {
                        Toast.makeText(getContext(), dateErrorMessage, Toast.LENGTH_LONG).show();
                    } else {
                        // The stored preference decides whether the fingerprint prompt is offered
                        // first. That prompt still lets the user fall back to the PIN dialog.
                        if (preferences.getFingerPrintPaymentEnableClicked()) {
                            showUsePinOrFingerprint(getActivity());
                            isCancelClicked = false;
                        } else {
                            showUsePinDialogue(getActivity());
                            preferences.setFingerPrintDialog(true);
                        }

                    }
                } else {
                    // Both fields get the error even if only one is empty. The watchers added by
                    // initViews clear each error once its field receives text.
                    asToEt.setError("Provide valid date");
                    asFromEt.setError("Provide valid date");
                    // Each press with an empty field adds one more pair of watchers, because
                    // initViews adds listeners without removing earlier ones.
                    initViews();

                }
            }
        });

//current date
        final Calendar c = Calendar.getInstance();
        // Today's date, used as the initial selection in both pickers.
        mYear = c.get(Calendar.YEAR);
        mMonth = c.get(Calendar.MONTH);
        mDay = c.get(Calendar.DAY_OF_MONTH);
//add 3 days
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.DATE, mDay + 3);
        calendar.set(Calendar.MONTH, mMonth);
        calendar.set(Calendar.YEAR, mYear);
        return rootView;
    }

    /**
     * Both branches share one listener. The tag set on the picker is what tells onDateSet which
     * field to fill. The max date stops either picker from choosing a day after today.
     */
    private void showDatePicker(String type) {
        DatePickerDialog datePickerDialog;
        if (type.equals("FROM")) {
            datePickerDialog = new DatePickerDialog(getContext(), R.style.datepicker,
                    onDateSetFromListener, mYear, mMonth, mDay);

        } else {
            datePickerDialog = new DatePickerDialog(getContext(), R.style.datepicker,
                    onDateSetFromListener, mYear, mMonth, mDay);

        }
        datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        datePickerDialog.getDatePicker().setTag(type);
        datePickerDialog.show();
    }

    /**
     * Expects a 1-based month and zero-pads the month and day below 10. For example, day 5 and
     * month 3 become "-05" and "-03" after the year, while 12 and 25 stay as they are.
     */
    private StringBuilder getFormattedDate(int dayOfMonth, int month, int year) {
        StringBuilder selectedDate = new StringBuilder()
                .append(year)
                .append("-")
                .append((month) > 9 ? (month) : "0" + (month))
                .append("-")
                .append((dayOfMonth) > 9 ? (dayOfMonth) : "0" + dayOfMonth);
        return selectedDate;
    }

    private DatePickerDialog.OnDateSetListener onDateSetFromListener =
            new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker view, int year,
                                      int monthOfYear, int dayOfMonth) {
                    // DatePicker months are 0 based
                    StringBuilder selectedDate = getFormattedDate(dayOfMonth, monthOfYear + 1, year);
                    // The tag is "FROM" or "TO", set in showDatePicker. Anything other than "FROM"
                    // fills the to field.
                    if (view.getTag().equals("FROM"))
                        asFromEt.setText(selectedDate);
                    else
                        asToEt.setText(selectedDate);
                }
            };


    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean isValid() {
        return false;
    }

    public void onButtonPressed() {

    }

    @Override
    public void setPresenter(TransactionHistoryContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onBackPressed() {
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
    }

    /**
     * The title and message are not used. A custom spinner dialog is shown and kept so
     * hideProgress can dismiss it.
     */
    @Override
    public void showProgress(String title, String message) {
        progressDialog = Utility.showCustomDialog((AppCompatActivity) getActivity());

    }

    @Override
    public void hideProgress() {
        // dismissAllowingStateLoss avoids the IllegalStateException a plain dismiss throws after
        // the state has been saved. A spinner not drawn yet, for a quick answer, goes as well.
        if (progressDialog != null) {
            progressDialog.dismissAllowingStateLoss();
        }
    }

    @Override
    public void showErrorMsg(String title, String message) {
        Utility.showInfoDialog(getContext(), title, message);
    }


    /**
     * The passed message is ignored, and a fixed title and text are shown instead.
     */
    @Override
    public void showSuccessSms(String message) {
        new MaterialDialog.Builder(getContext())
                .title("Transaction list request sent")
                .content("An SMS with transaction list request has been sent. You'll soon receive an SMS with a mini transaction list.")
                .neutralText(R.string.ok)
                .show();
    }

    @Override
    public void onServiceFetchedSuccess(ArrayList<ServiceDetail> services) {

    }

    @Override
    public void onBankingServiceFetched(ArrayList<BankingService> bankingServices) {

    }

    @Override
    public void clearFields() {

    }

    @Override
    public void initToolbar() {

    }

    @Override
    public boolean isFormValid() {
        return true;
    }


    /**
     * Clears a field's error and focus once it has text, and restores the error when the text
     * becomes empty. Each call adds new watchers on top of any added before.
     */
    @Override
    public void initViews() {
        asToEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (asToEt.getText().toString().isEmpty()) {
                    asToEt.setError("Provide valid date");
                } else {
                    asToEt.setError(null);
                    asToEt.clearFocus();

                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        asFromEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (asFromEt.getText().toString().isEmpty()) {
                    asFromEt.setError("Provide valid date");
                } else {
                    asFromEt.setError(null);
                    asFromEt.clearFocus();
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * Acts only when the token has expired. It saves the flag, then, once the info dialog is
     * dismissed, asks the host to show the lock screen. The cast requires the host activity to be
     * a BaseActivity.
     */
    @Override
    public void accessTokenFailed(boolean isExpired) {
        if (isExpired) {
            final TmkSharedPreferences preferences = new TmkSharedPreferences(getContext());
            preferences.setTokenExpired(isExpired);
            Utility.showInfoDialog(getContext(), "Session Expired", "Your session has expired. Please login again to continue.")
                    .setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    ((BaseActivity) getActivity()).showLockScreen(TransactionHistoryFragment.this.getClass().getSimpleName());
                }
            });

        }

    }

    /**
     * A null response gets an info dialog. Otherwise the list opens in its own
     * TransactionResponseFragment on the parent fragment manager.
     */
    @Override
    public void showTransactionList(MiniTransactionListHistory response) {
        if (response == null) {
            Utility.showInfoDialog(getContext(), "Transaction list unavailable", "No transaction list available at this moment ");
        } else {
            TransactionResponseFragment responseFragment = TransactionResponseFragment.getInstance("Transaction list", response);
            responseFragment.show(getFragmentManager(), "RESPONSE");
        }
    }

    /**
     * A null or empty list only reveals the statement alert view. The RecyclerView keeps whatever
     * adapter it had before.
     */
    @Override
    public void showInitialTransacionList(MiniTransactionListHistory response) {
        if (response == null || response.getTransactionList().size() == 0) {
            statementAlert.setVisibility(View.VISIBLE);
        } else {
            // Tapping a row only shows a toast with its position. Downloads go through the
            // separate listener set below.
            adapter = new TransactionAdapter(response.getTransactionList(), getContext(), new TransactionAdapter.onTranItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    Toast.makeText(getContext(), "item" + position, Toast.LENGTH_SHORT).show();
                }
            }, getChildFragmentManager());

            recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL,
                    false));
            recyclerView.setAdapter(adapter);

            adapter.setItemClickListener(new TransactionAdapter.DownloadTransaction() {
                @Override
                public void onDownloadClicked(TransactionDetail trxList) {
                    // The row is saved first so downloadPdf can name the file when the presenter's
                    // answer arrives later.
                    setTransactionDetails(trxList);
                    // Without a ready PDF path, permissions are requested and the presenter is
                    // asked for the file by transaction identifier. With a path, the file is
                    // opened straight from BASE_URL plus that path.
                    if (trxList.getAirlinesPdfUrl() == null) {
                        RequestPermissionHandler requestPermissionHandler = new RequestPermissionHandler();
                        requestPermissionHandler.requestPermission(getActivity(), new String[]{

                                        Manifest.permission.CAMERA,
                                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                        Manifest.permission.READ_EXTERNAL_STORAGE

                                }, 123
                                , new RequestPermissionHandler.RequestPermissionListener() {
                                    @Override
                                    public void onSuccess() {
                                        // Without an identifier the presenter cannot be asked, so
                                        // the user sees an error instead.
                                        if (trxList.getTransactionIdentifier() != null) {
                                            presenter.getPdf(trxList.getTransactionIdentifier());

                                        } else {
                                            showErrorMsg("Error", "Sorry , Unable to download the pdf");
                                        }
                                    }

                                    @Override
                                    public void onFailed() {
                                        showErrorMsg("", "request permission failed");
                                    }
                                });

                    } else {
                        downloadPdfUrl(trxList);

                    }
                }
            });

        }

    }


    /**
     * Called before any download starts, for both the direct path and the presenter path.
     */
    private void setTransactionDetails(TransactionDetail transactionDetails) {
        this.transactionDetail = transactionDetails;
    }

    @Override
    public void onDownloadClicked(TransactionDetail transactionDetail) {

    }

    /**
     * Installs a VM policy built from a fresh builder in place of the current one before
     * FileDownloader opens the file. The file name is service plus identifier joined as strings,
     * so service "A" and identifier "12" give "A12", and a null part becomes the text "null".
     */
    private void downloadPdfUrl(TransactionDetail detail) {
        StrictMode.VmPolicy.Builder newvmpolicy = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(newvmpolicy.build());

        String newUrl = detail.getAirlinesPdfUrl();
        String url = NetworkUtil.BASE_URL + newUrl;

        try {

            // On versions below JELLY_BEAN_MR2 nothing is downloaded and no message is shown.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                newvmpolicy.detectFileUriExposure();
                FileDownloader.downloadAndOpenPDF(getContext(), url, detail.getService() + detail.getTransactionIdentifier());
            }
        } catch (Exception handlerException) {

            // Any failure ends in onFailFetchPdf, which shows its fixed toast whatever message is
            // passed.
            handlerException.printStackTrace();
            onFailFetchPdf("Error", handlerException.getMessage());
        }


    }

    /**
     * The title and message are ignored, and the same fixed toast is shown for every failure.
     */
    @Override
    public void onFailFetchPdf(String title, String message) {
        // The lookup's answer can come after the screen has gone, when there is no context left
        // to tell the user.
        if (getContext() != null) {
            Toast.makeText(getContext(), "sorry, failed to download pdf", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onShowSucessPdf(DownloadPdfResponseModel downloadPdfResponseModel) {
        // The response holds a path relative to BASE_URL. The row that was saved when the download
        // was clicked supplies the file name.
        downloadPdf(NetworkUtil.BASE_URL + downloadPdfResponseModel.getDetail().getURL() );
    }

    /**
     * Unlike downloadPdfUrl, this guards both name parts: a null service becomes empty, and a null
     * identifier is replaced by the current time in milliseconds. So the name is never built from
     * the text "null".
     */
    private void downloadPdf(String url) {
        StrictMode.VmPolicy.Builder newvmpolicy = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(newvmpolicy.build());
        try {

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                newvmpolicy.detectFileUriExposure();
                FileDownloader.downloadAndOpenPDF(getContext(), url, (transactionDetail.getService() != null ? transactionDetail.getService() : "") + (transactionDetail.getTransactionIdentifier() != null
                        ? transactionDetail.getTransactionIdentifier() : Calendar.getInstance().getTimeInMillis()));
            }
        } catch (Exception handlerException) {

            handlerException.printStackTrace();
            onFailFetchPdf("Error", handlerException.getMessage());
        }

    }

    /**
     * A non-null statement is shown only when Constant.Statement is 1. Otherwise nothing is
     * displayed.
     */
    @Override
    public void showFullStatement(List<AccountStatementDtos> response, Details details) {
        if (response == null) {
            Utility.showInfoDialog(getContext(), "Transaction list unavailable", "No transaction list available at this moment ");
        } else {
            if (Constant.Statement == 1) {
                TransactionHirtoryDialogFragment responseFragment = TransactionHirtoryDialogFragment.getInstance("Transaction list Request", response, details);
                responseFragment.show(getFragmentManager(), "RESPONSE");
            }
        }

    }


    /**
     * After a successful fingerprint check, the confirmed range and the returned PIN go either to
     * getFullStatement for Constant.Account_Number or to getTransaction with "1". A failure shows
     * the error as a toast, and choosing the PIN switches to showUsePinDialogue.
     */
    public void showUsePinOrFingerprint(final Activity activity) {

        final FingerPrintDialogFragment fingerPrintDialogFragment = new FingerPrintDialogFragment();
        fingerPrintDialogFragment.setOnFingerPrintListener(new FingerPrintDialogFragment.OnFingerPrintListener() {
            @Override
            public void onPinAccessSuccess(String pin) {
                // Each dialog is dismissed with dismissAllowingStateLoss before the request, so
                // closing it after the state has been saved does not throw.
                fingerPrintDialogFragment.dismissAllowingStateLoss();

                if (Constant.Statement == 1) {
                presenter.getFullStatement(Constant.Account_Number,
                        asFromEt.getText().toString(),
                        asToEt.getText().toString(), pin);
            }else{ presenter.getTransaction(pin,
                        asFromEt.getText().toString(),
                        asToEt.getText().toString(), "1");
            }

            }

            @Override
            public void onPinAccessFaild(String error) {
                fingerPrintDialogFragment.dismissAllowingStateLoss();
                Toast.makeText(getContext(), error, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onUsemPin() {
                fingerPrintDialogFragment.dismissAllowingStateLoss();
                showUsePinDialogue(getActivity());

            }
        });

        fingerPrintDialogFragment.show(getChildFragmentManager(), "");
    }

    /**
     * Same branching as the fingerprint path, using the PIN typed into the dialog. Cancelling only
     * closes the dialog, and no request is made.
     */
    public void showUsePinDialogue(final Activity activity) {

        final EnterPinDialogFragment enterPinDialogFragment = new EnterPinDialogFragment();
        enterPinDialogFragment.setOnPinEnterSuccessListener(new EnterPinDialogFragment.OnPinEnterSuccessListener() {
            @Override
            public void onPinFetched(String pin) {
                enterPinDialogFragment.dismissAllowingStateLoss();

                if (Constant.Statement == 1) {
                    presenter.getFullStatement(Constant.Account_Number,
                            asFromEt.getText().toString(),
                            asToEt.getText().toString(), pin);
                }else{
                    presenter.getTransaction(pin,
                        asFromEt.getText().toString(),
                        asToEt.getText().toString(), "1");
                }
            }

            @Override
            public void onCancelClicked() {
                enterPinDialogFragment.dismissAllowingStateLoss();
            }
        });

        enterPinDialogFragment.show(getChildFragmentManager(), "");
    }

    /**
     * Same as showUsePinOrFingerprint, except the non-statement case calls getInitialTransaction
     * with "0". Choosing the PIN goes through showUsePinDialogue, so that path ends in
     * getTransaction with "1".
     */
    public void showInitialUsePinOrFingerprint(final Activity activity) {

        final FingerPrintDialogFragment fingerPrintDialogFragment = new FingerPrintDialogFragment();
        fingerPrintDialogFragment.setOnFingerPrintListener(new FingerPrintDialogFragment.OnFingerPrintListener() {
            @Override
            public void onPinAccessSuccess(String pin) {
                fingerPrintDialogFragment.dismissAllowingStateLoss();

                if (Constant.Statement == 1) {
                    presenter.getFullStatement(Constant.Account_Number,
                            asFromEt.getText().toString(),
                            asToEt.getText().toString(), pin);
                }else {
                    presenter.getInitialTransaction(pin,
                            asFromEt.getText().toString(),
                            asToEt.getText().toString(), "0");
                }
            }

            @Override
            public void onPinAccessFaild(String error) {
                fingerPrintDialogFragment.dismissAllowingStateLoss();
                Toast.makeText(getContext(), error, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onUsemPin() {
                fingerPrintDialogFragment.dismissAllowingStateLoss();
                showUsePinDialogue(getActivity());

            }
        });

        fingerPrintDialogFragment.show(getChildFragmentManager(), "");
    }

    /**
     * PIN-only counterpart of showInitialUsePinOrFingerprint. It sends getInitialTransaction with
     * "0" unless Constant.Statement is 1.
     */
    public void showInitialUsePinDialogue(final Activity activity) {

        final EnterPinDialogFragment enterPinDialogFragment = new EnterPinDialogFragment();
        enterPinDialogFragment.setOnPinEnterSuccessListener(new EnterPinDialogFragment.OnPinEnterSuccessListener() {
            @Override
            public void onPinFetched(String pin) {
                enterPinDialogFragment.dismissAllowingStateLoss();

                if (Constant.Statement == 1) {
                    presenter.getFullStatement(Constant.Account_Number,
                            asFromEt.getText().toString(),
                            asToEt.getText().toString(), pin);
                }else {
                    presenter.getInitialTransaction(pin,
                            asFromEt.getText().toString(),
                            asToEt.getText().toString(), "0");
                }
              }

            @Override
            public void onCancelClicked() {
                enterPinDialogFragment.dismissAllowingStateLoss();
            }
        });

        enterPinDialogFragment.show(getChildFragmentManager(), "");
    }

    /**
     * Resets the message, then checks that the from date is not after the to date and that the
     * span is at most 90 whole days. Integer division drops any part day, so the same day gives 0
     * and 90 days apart passes, while 91 days apart fails.
     */
    private void getDateDiff(String fromDate, String toDate) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        dateErrorMessage = "";
        try {
            Date d1 = simpleDateFormat.parse(fromDate);
            Date d2 = simpleDateFormat.parse(toDate);

            // Calculate time difference
            // in milliseconds
            if (d1.after(d2)) {
                this.dateErrorMessage = "To date should not be less than From date";
            } else {
                long difference_In_Time
                        = d2.getTime() - d1.getTime();
                // Calculate time difference in
                // days
                long difference_In_Days
                        = difference_In_Time
                        / (1000 * 60 * 60 * 24);
                if (difference_In_Days > 90) {
                    this.dateErrorMessage = "Statement only available between 90 days";
                }
            }


        } catch (ParseException e) {
            // A parse failure stores the exception's message, so the Proceed handler shows that
            // message and sends no request.
            dateErrorMessage = e.getMessage();
            e.printStackTrace();
        }
    }

}

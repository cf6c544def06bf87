/*
 * Full-screen dialog that shows a page of transaction history passed in as a
 * MiniTransactionListHistory, and lets the user page through further pages, open an item's details
 * and download a receipt PDF. getInstance packs the title and list into the arguments.
 * onCreateView inflates the views and reads the current and last page numbers from
 * TmkSharedPreferences. onViewCreated builds the presenter, adapter, endless-scroll listener and
 * download handler. Page requests go to the presenter with the stored mpin and date range, and its
 * results return through the TransactionHistoryContract.View callbacks; the loading flag decides
 * whether a fetched page is merged into the adapter or shown in a new dialog.
 */
package com.nornerix.mbankcore.utility;

import android.Manifest;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.nornerix.mbankcore.MoboScanApplication;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.banking.statement.FullStatement.DAO.AccountStatementDtos;
import com.nornerix.mbankcore.banking.statement.FullStatement.DAO.Details;
import com.nornerix.mbankcore.banking.statement.FullStatement.PDFDownloader.FileDownloader;
import com.nornerix.mbankcore.banking.transactionhistory.Details.TransactionDetaisFragment;
import com.nornerix.mbankcore.banking.transactionhistory.EndlessRecyclerViewScrollListener;
import com.nornerix.mbankcore.banking.transactionhistory.adapter.TransactionAdapter;
import com.nornerix.mbankcore.banking.transactionhistory.mvp.TransactionHistoryContract;
import com.nornerix.mbankcore.banking.transactionhistory.mvp.TransactionHistoryPresenter;
import com.nornerix.mbankcore.home.model.BankingService;
import com.nornerix.mbankcore.main.MainActivity;
import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.model.MiniTransactionListHistory;
import com.nornerix.mbankcore.model.ServiceDetail;
import com.nornerix.mbankcore.model.TransactionDetail;
import com.nornerix.mbankcore.network.NetworkUtil;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import com.nornerix.mbankcore.transactiondetails.model.DownloadPdfResponseModel;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.parceler.Parcels;

public class TransactionResponseFragment extends DialogFragment implements TransactionAdapter.DownloadTransaction, TransactionHistoryContract.View, TransactionAdapter.onTranItemClickListener {

    private static final String TITLE = "title";
    private static final String DATA = "data";
    TextView tvContent, tvTitle;
    RecyclerView rvContent;
    RelativeLayout back;
    Button btnDone;
    ImageView imageButtonback;
    ImageView page_next, page_previous, transaction_history_alert;
    /**
     * TotalPage and CurrentPage are parsed from shared preferences in onCreateView and compared
     * only by equality; CurrentPage moves by one per page request and is sent to the presenter as
     * a string.
     */
    int TotalPage;
    private CustomProgressDialogFragment customProgressDialogFragment;
    TmkSharedPreferences sharedPreferences;
    TransactionDetail transactionDetail;
    ProgressBar progressBar;
    MaterialDialog progressDialog;
    TransactionAdapter adapter;
    int CurrentPage;
    View lv_cancel;
    private TransactionHistoryContract.Presenter presenter;
    private EndlessRecyclerViewScrollListener scrollListener;
    DaoSession daoSession;
    int pastVisiblesItems, visibleItemCount, totalItemCount;
    LinearLayout lvPrevious, lvNext;
    /**
     * Holds the list from the arguments; onItemClick indexes into it by adapter position.
     */
    private ArrayList<TransactionDetail> transactionDetails = new ArrayList<>();
    /**
     * Set true when the scroll listener requests more data and false on a page button click;
     * showTransactionList reads it to choose between updating the adapter and opening a new
     * dialog.
     */
    private boolean loading = false;
    TransactionResponseFragment transactionResponseFragment;

    /**
     * The history is wrapped with Parceler and stored as a Parcelable under DATA; onViewCreated
     * unwraps it from there.
     */
    public static TransactionResponseFragment getInstance(String title, MiniTransactionListHistory listHistory) {
        TransactionResponseFragment transactionResponseFragment = new TransactionResponseFragment();
        Bundle bundle = new Bundle();
        bundle.putString(TITLE, title);
        bundle.putParcelable(DATA, Parcels.wrap(listHistory));
        transactionResponseFragment.setArguments(bundle);
        return transactionResponseFragment;
    }

    public void setTransactionDetail(TransactionDetail transactionDetail) {
        this.transactionDetail = transactionDetail;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle takes effect only before the dialog is built; the full-screen window layout is
        // applied here only if a dialog already exists.
        Dialog dialog = getDialog();
        int style = STYLE_NO_TITLE;
        int theme = R.style.AppTheme_NoActionBar;
        setStyle(style, theme);
        if (dialog != null) {
            int width = ViewGroup.LayoutParams.MATCH_PARENT;
            int height = ViewGroup.LayoutParams.MATCH_PARENT;
            dialog.getWindow().setLayout(width, height);
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        transactionResponseFragment = this;
        // The application object must be a MoboScanApplication, or this cast throws.
        daoSession = ((MoboScanApplication) getContext().getApplicationContext()).getDaoSession();
        // The presenter registers itself with this view through setPresenter
        new TransactionHistoryPresenter(this, daoSession, getContext());

        Bundle bundle = getArguments();

        if (bundle != null) {
            // The plain-text branch runs only if DATA holds a String; getInstance stores a
            // Parcelable under that key, so fragments built through it take the list branch.
            String information = bundle.getString(DATA);
            if (information != null) {
                tvContent.setVisibility(View.VISIBLE);
                tvContent.setText(information);
                rvContent.setVisibility(View.GONE);

            } else {
                MiniTransactionListHistory miniTransactionHistory = Parcels.unwrap(bundle.getParcelable(DATA));
                if (miniTransactionHistory != null) {
                    // The same list object is kept in transactionDetails and handed to the
                    // adapter.
                    ArrayList<TransactionDetail> data = miniTransactionHistory.getTransactionList();
                    transactionDetails = data;
                    adapter = new TransactionAdapter(data, getContext(), this, getChildFragmentManager());
                    LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);

                    rvContent.setLayoutManager(layoutManager);
                    rvContent.setAdapter(adapter);
                    // When the list nears its end the listener calls loadNextData; setting loading
                    // first makes showTransactionList update this adapter instead of opening
                    // another dialog.
                    scrollListener = new EndlessRecyclerViewScrollListener((layoutManager)) {
                        @Override
                        public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                            loading = true;
                            loadNextData(page);
                        }

                    };


                    rvContent.addOnScrollListener(scrollListener);
                    adapter.setItemClickListener(new TransactionAdapter.DownloadTransaction() {

                        @Override
                        public void onDownloadClicked(TransactionDetail transactionDetail) {
                            setTransactionDetail(transactionDetail);
                            // Receipts with a transaction identifier are fetched through the
                            // presenter once permissions are granted; the result arrives in
                            // onShowSucessPdf or onFailFetchPdf.
                            if (transactionDetail.getTransactionIdentifier() != null) {
                                new RequestPermissionHandler().requestPermission(getActivity(), new String[]{
                                        Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                        Manifest.permission.READ_EXTERNAL_STORAGE}, 123, new RequestPermissionHandler.RequestPermissionListener() {
                                    @Override
                                    public void onSuccess() {
                                        if (transactionDetail.getTransactionIdentifier() != null)
                                            presenter.getPdf(transactionDetail.getTransactionIdentifier());
                                        else
                                            showErrorMsg("Error", "Sorry , Unable to download the pdf");
                                    }

                                    @Override
                                    public void onFailed() {
                                        showErrorMsg("", "request permission failed");
                                    }
                                });
                            } else if (transactionDetail.getAirlinesPdfUrl() != null) {

                                // Installing a policy built from a fresh builder replaces the
                                // process-wide VM policy with one that has no detections enabled.
                                StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
                                StrictMode.setVmPolicy(builder.build());

                                String pdfURL = transactionDetail.getAirlinesPdfUrl();
                                // The relative airline PDF path is joined to the base URL, and the
                                // file is named from the current time in milliseconds, so each
                                // download gets a new name.
                                String fullPdfURL = NetworkUtil.BASE_URL + pdfURL;

                                try {
                                    // Below API 18 nothing is downloaded and no message is shown.
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                                        builder.detectFileUriExposure();
                                        FileDownloader.downloadAndOpenPDF(getContext(), fullPdfURL, Calendar.getInstance().getTimeInMillis() + "");
                                    }

                                } catch (Exception ex) {
                                    ex.printStackTrace();
                                }


                            } else {
                                Toast.makeText(getActivity(), "sorry we can't processed", Toast.LENGTH_SHORT).show();
                            }

                        }
                    });

                    tvContent.setVisibility(View.VISIBLE);
                    rvContent.setVisibility(View.VISIBLE);

                    // With an empty page, all navigation arrows are hidden and only the
                    // empty-history alert is shown.
                    if (data.isEmpty()) {
                        page_previous.setVisibility(View.GONE);
                        lvPrevious.setVisibility(View.GONE);
                        page_next.setVisibility(View.GONE);
                        lvNext.setVisibility(View.GONE);
                        transaction_history_alert.setVisibility(View.VISIBLE);
                    }
                }

            }
            // The title is set whichever branch ran; it stays unset if there are no arguments.
            String title = bundle.getString(TITLE);
            tvTitle.setText(title);
        }


    }


    /**
     * Example: with CurrentPage 2 and TotalPage 5 this shows the previous arrow and requests page
     * "3"; at 5 of 5 it only hides the next arrow, so scrolling past the last page sends no
     * request.
     */
    private void loadNextData(int page) {
        if (CurrentPage == TotalPage) {
            page_next.setVisibility(View.GONE);
            lvNext.setVisibility(View.GONE);
        } else {
            page_previous.setVisibility(View.VISIBLE);
            lvPrevious.setVisibility(View.VISIBLE);
            CurrentPage = CurrentPage + 1;
            presenter.getTransaction(sharedPreferences.getMpin(), sharedPreferences.getTFROM(), sharedPreferences.getTTO(), String.valueOf(CurrentPage));
        }
    }


    private void downloadPdf(String pdfURL) {

        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());

        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                builder.detectFileUriExposure();
                // The file name joins the service and identifier of the detail last passed to
                // setTransactionDetail, so that detail must be set before presenter.getPdf is
                // called.
                FileDownloader.downloadAndOpenPDF(getContext(), pdfURL, String.format("%s%s", transactionDetail.getService(), transactionDetail.getTransactionIdentifier()));
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_transaction_response, container, false);
        sharedPreferences = new TmkSharedPreferences(getContext());
        // parseInt throws NumberFormatException if either stored value is not an integer, and both
        // run before any view is looked up.
        TotalPage = Integer.parseInt(sharedPreferences.getLastPage());
        CurrentPage = Integer.parseInt(sharedPreferences.getTCurrentPage());

        tvTitle = view.findViewById(R.id.tvTitle);
        back = view.findViewById(R.id.rv_bar_back);
        rvContent = view.findViewById(R.id.rvContent);
        tvContent = view.findViewById(R.id.tvContent);
        btnDone = view.findViewById(R.id.btnDone);
        imageButtonback = view.findViewById(R.id.top_bar_back);
        page_next = view.findViewById(R.id.next);
        page_previous = view.findViewById(R.id.previous);
        transaction_history_alert = view.findViewById(R.id.transaction_history_alert);
        lv_cancel = view.findViewById(R.id.lv_cancel);
        lvPrevious = view.findViewById(R.id.lv_previous);
        lvNext = view.findViewById(R.id.lv_next);
        progressBar = view.findViewById(R.id.progress_bar);

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both back controls close only this dialog, and still work after the host has
                // saved its state.
                dismissAllowingStateLoss();
            }
        });
        imageButtonback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissAllowingStateLoss();
            }
        });
        btnDone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Done leaves the whole flow: it starts MainActivity and finishes the hosting
                // activity.
                startActivity(new Intent(getActivity(), MainActivity.class));
                getActivity().finish();
            }
        });

        {
            // Page 0 has nothing before it, so the previous arrow starts hidden.
            if (CurrentPage == 0) {
                page_previous.setVisibility(View.GONE);
                lvPrevious.setVisibility(View.GONE);
            }
        }

        page_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing loading makes the fetched page open in a new instance of this dialog
                // through showTransactionList.
                loading = false;
                if (CurrentPage == TotalPage) {
                    page_next.setVisibility(View.GONE);
                    lvNext.setVisibility(View.GONE);
                } else {
                    page_previous.setVisibility(View.VISIBLE);
                    lvPrevious.setVisibility(View.VISIBLE);
                    CurrentPage = CurrentPage + 1;
                    presenter.getTransaction(sharedPreferences.getMpin(), sharedPreferences.getTFROM(), sharedPreferences.getTTO(), String.valueOf(CurrentPage));
                }
            }
        });

        page_previous.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loading = false;
                // Page 0 is the lower bound; a click there only hides the arrow and sends no
                // request.
                if (CurrentPage == 0) {
                    page_previous.setVisibility(View.GONE);
                    lvPrevious.setVisibility(View.GONE);
                } else {
                    CurrentPage = CurrentPage - 1;
                    presenter.getTransaction(sharedPreferences.getMpin(), sharedPreferences.getTFROM(), sharedPreferences.getTTO(), String.valueOf(CurrentPage));

                }
            }
        });
        return view;
    }

    /**
     * Detaching and then reattaching makes the fragment manager destroy and rebuild the fragment's
     * view.
     */
    public void reLoadFragment(Fragment fragment) {
        FragmentTransaction fragTransaction = getFragmentManager().beginTransaction();
        getFragmentManager().beginTransaction().detach(fragment).commitNowAllowingStateLoss();
        getFragmentManager().beginTransaction().attach(fragment).commitAllowingStateLoss();
        fragTransaction.commit();
    }


    @Override
    public void onDownloadClicked(TransactionDetail transactionDetail) {
        // Only shows the identifier as a toast; the download work is done by the listener set in
        // onViewCreated.
        Toast.makeText(getContext(), transactionDetail.getTransactionIdentifier(), Toast.LENGTH_SHORT).show();

    }

    @Override
    public void setPresenter(TransactionHistoryContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onServiceFetchedSuccess(ArrayList<ServiceDetail> serviceDetail) {

    }

    @Override
    public void initToolbar() {

    }

    @Override
    public void initViews() {

    }

    @Override
    public void clearFields() {

    }

    @Override
    public boolean isValid() {
        return false;
    }

    @Override
    public boolean isFormValid() {
        return false;
    }

    @Override
    public void showProgress(String type, String msg) {
        // Only the type "Processing", in any letter case, uses the blocking dialog; any other type
        // shows the inline progress bar. The dialog is created once through
        // Utility.showCustomDialog and shown again on later calls.
        if (!type.equalsIgnoreCase("Processing")) {
            progressBar.setVisibility(View.VISIBLE);
        } else {
            try {
                if (customProgressDialogFragment == null)
                    customProgressDialogFragment = Utility.showCustomDialog((AppCompatActivity) getActivity());
                else
                    customProgressDialogFragment.show(getChildFragmentManager(), "");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }


    @Override
    public void hideProgress() {
        // Hides both indicators, since the caller does not say which one was shown.
        progressBar.setVisibility(View.GONE);
        try {
            if (customProgressDialogFragment != null)
                customProgressDialogFragment.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showSuccessSms(String message) {

    }

    @Override
    public void showErrorMsg(String title, String msg) {
        progressDialog = Utility.showInfoDialog(getContext(), title, msg);
        // Closing the error dialog also dismisses this fragment, so every error shown here ends
        // the screen.
        progressDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                dismiss();
            }
        });
    }

    @Override
    public void showInitialTransacionList(MiniTransactionListHistory miniTransactionHistory) {

    }

    @Override // call on click next or previous  transaction history
    public void showTransactionList(MiniTransactionListHistory miniTransactionHistory) {
        // A null history shows an info dialog. Otherwise loading picks the path: after a scroll
        // the page is passed to the current adapter, and after a page button it opens in a new
        // dialog. loading stays true after a scroll until a page button clears it.
        if (loading && miniTransactionHistory != null) {
            adapter.updateData(miniTransactionHistory.getTransactionList());
        } else if (miniTransactionHistory == null) {
            Utility.showInfoDialog(getContext(), "Transaction list unavailable", "No transaction list available at this moment ");
        } else {
            getInstance("Transaction list", miniTransactionHistory).show(getFragmentManager(), "RESPONSE");
        }
    }

    @Override
    public void showFullStatement(List<AccountStatementDtos> accountStatementDtos, Details details) {

    }

    @Override
    public void accessTokenFailed(boolean fail) {

    }

    @Override
    public void onBankingServiceFetched(ArrayList<BankingService> bankingServices) {

    }

    @Override
    public void onShowSucessPdf(DownloadPdfResponseModel downloadPdfResponseModel) {
        String url = NetworkUtil.BASE_URL;
        url = url.substring(0, url.length() - 1);
        // The PDF path from the response is appended to the full base URL and passed to
        // downloadPdf.
        downloadPdf(NetworkUtil.BASE_URL + downloadPdfResponseModel.getDetail().getURL());
    }

    @Override
    public void onFailFetchPdf(String title, String msg) {
        // The title and message from the presenter are ignored in favour of a fixed toast.
        Toast.makeText(getContext(), "sorry, failed to download pdf", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

    }

    @Override
    public void onBackPressed() {

    }

    @Override
    public void onItemClick(int position) {
        Log.d("tranItem", "onItemClick: " + position);
        // The position comes from the adapter and indexes transactionDetails, the list object the
        // adapter was given in onViewCreated.
        TransactionDetaisFragment.newInstance(transactionDetails.get(position))
                .show(getFragmentManager(), "response");
    }
}

/*
 * Shows a full account statement in a dialog: a header card with the account number, date range
 * and opening and closing balances, and a list of statement rows below it. getInstance packs a
 * title, the rows and the header details into the arguments as Parceler wrappers. onCreateView
 * fills the header from those details and onViewCreated builds the list, each reading the
 * arguments on its own; without arguments the card is hidden and an alert image replaces the list.
 */
package com.nornerix.mbankcore.banking.transactionhistory;

import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.StrictMode;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.banking.statement.FullStatement.DAO.AccountStatementDtos;
import com.nornerix.mbankcore.banking.statement.FullStatement.DAO.Details;
import com.nornerix.mbankcore.banking.statement.FullStatement.FullStatementAdapter;
import com.nornerix.mbankcore.network.NetworkUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.parceler.Parcels;

public class TransactionHirtoryDialogFragment extends DialogFragment {

    /**
     * Argument keys; TITLE, DATA and PDFDATA hold the title, the row list and the header details.
     */
    private static final String TITLE = "title";
    private static final String DATA = "data";
    private static final String PDFDATA = "pdfdata";


    TextView accountNumber, fromDate, toDate, closingBalanceTextView, openingBalance;
    ImageView backbtn, statement_alert;

    RecyclerView recyclerView;

    CardView cardView;


    /**
     * Use this instead of the constructor so the data survives the fragment being made again from
     * its arguments.
     */
    public static TransactionHirtoryDialogFragment getInstance(String title, List<AccountStatementDtos> accountStatementDtos, Details details) {
        TransactionHirtoryDialogFragment fragment = new TransactionHirtoryDialogFragment();
        Bundle args = new Bundle();
        args.putString(TITLE, title);
        args.putParcelable(DATA, Parcels.wrap(accountStatementDtos));
        args.putParcelable(PDFDATA, Parcels.wrap(details));
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment

        View view = inflater.inflate(R.layout.full_statement_fragment_layout, container, false);

        cardView = view.findViewById(R.id.closingbalance_CardView);
        accountNumber = view.findViewById(R.id.accountNumberTextView);
        fromDate = view.findViewById(R.id.fromDate);
        toDate = view.findViewById(R.id.toDate);
        closingBalanceTextView = view.findViewById(R.id.closingbalance);
        openingBalance = view.findViewById(R.id.openingbalance);
        recyclerView = view.findViewById(R.id.recyclerView);
        statement_alert = view.findViewById(R.id.statement_alert);

        // Installs a VM policy built with no checks, which applies to the whole process and
        // replaces any policy set earlier, each time a view is made.
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());

        final Bundle bundle = getArguments();
        if (bundle != null) {
            // The details must be present whenever arguments are; the next line reads them without
            // a null check.
            Details details = Parcels.unwrap(bundle.getParcelable(PDFDATA));
            final String path = details.getPdfUrl();

            accountNumber.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            accountNumber.setText(details.getAccountNumber());

            fromDate.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            fromDate.setText(details.getFromDate());

            toDate.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            toDate.setText(details.getToDate());

            closingBalanceTextView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            closingBalanceTextView.setText(details.getClosingBalance());

            openingBalance.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            openingBalance.setText(details.getOpeningBalance());

            String full_path = NetworkUtil.BASE_URL + path;

        } else {
            // With no arguments at all the balance card is hidden; onViewCreated then shows the
            // alert image in place of the list.
            cardView.setVisibility(View.GONE);
        }

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        final Bundle bundle = getArguments();
        if (bundle != null) {
            // The rows are unwrapped as an ArrayList and a copy is reversed, so they are shown in
            // the opposite order from how they arrived while the arguments keep theirs. For
            // example, [A, B, C] is displayed as C, B, A.
            final ArrayList<AccountStatementDtos> accountStatementDtos = Parcels.unwrap(bundle.getParcelable(DATA));
            if (accountStatementDtos != null) {
                ArrayList<AccountStatementDtos> rows = new ArrayList<>(accountStatementDtos);
                Collections.reverse(rows);
                // The adapter gets the reversed copy, so its first row is the last one received.
                FullStatementAdapter mAdapter = new FullStatementAdapter(getContext(), rows);
                // Fixed size tells the RecyclerView that item changes do not resize it, letting it
                // skip some layout passes.
                recyclerView.setHasFixedSize(true);
                recyclerView.setLayoutManager(new LinearLayoutManager(this.getContext(), RecyclerView.VERTICAL, false));
                recyclerView.setAdapter(mAdapter);

                mAdapter.notifyDataSetChanged();

            }
            // A null or empty list hides the list and shows the alert image; a non-empty list
            // keeps the adapter set above.
            if (accountStatementDtos == null || accountStatementDtos.isEmpty()) {
                recyclerView.setVisibility(View.GONE);
                statement_alert.setVisibility(View.VISIBLE);
            }
        } else {
            // No arguments at all gives the same alert view as an empty list.
            recyclerView.setVisibility(View.GONE);
            statement_alert.setVisibility(View.VISIBLE);
        }

    }

    public void onButtonPressed() {
    }

    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }
}

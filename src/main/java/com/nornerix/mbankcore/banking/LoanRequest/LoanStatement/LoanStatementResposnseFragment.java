/*
 * A full-screen dialog that lists a loan statement's entries. The entries arrive wrapped with
 * Parceler in the arguments through newInstance. They are unwrapped when the view is built and
 * handed to LoanStatementAdapter, and a single Done button closes the dialog.
 */
package com.nornerix.mbankcore.banking.LoanRequest.LoanStatement;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.model.LoanStatementDetail;

import org.parceler.Parcels;

import java.util.ArrayList;

/**
 * Full-screen list of a loan statement's entries.
 */
public class LoanStatementResposnseFragment extends DialogFragment {
    private static final String DATA = "data";

    public static LoanStatementResposnseFragment newInstance(ArrayList<LoanStatementDetail> loanStatementDetails) {
        LoanStatementResposnseFragment fragment = new LoanStatementResposnseFragment();
        Bundle bundle = new Bundle();
        // The whole list is wrapped, so it is rebuilt from the arguments if the fragment is
        // recreated.
        bundle.putParcelable(DATA, Parcels.wrap(loanStatementDetails));
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style is applied in onCreate because it must be set before the dialog exists.
        setStyle(STYLE_NORMAL, R.style.AppTheme);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_loan_list_response, container, false);
        // requireArguments throws when the fragment was not built through newInstance.
        ArrayList<LoanStatementDetail> details = Parcels.unwrap(requireArguments().getParcelable(DATA));
        ((TextView) view.findViewById(R.id.tvResponseTitle)).setText("Loan Statement");
        RecyclerView list = view.findViewById(R.id.rvResponse);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        // Unlike the schedule dialog, this passes the unwrapped list to the adapter without
        // substituting an empty list.
        list.setAdapter(new LoanStatementAdapter(getContext(), details));
        view.findViewById(R.id.btnResponseDone).setOnClickListener(v -> dismiss());
        return view;
    }
}

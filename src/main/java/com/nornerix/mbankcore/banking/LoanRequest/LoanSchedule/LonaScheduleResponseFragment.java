/*
 * A full-screen dialog that lists a loan's instalments. The loan details arrive wrapped with
 * Parceler in the fragment arguments, so newInstance is the only way to create one. When the view
 * is built, the schedule held inside those details is shown through LoanScheduleAdapter, with the
 * account number as the heading message.
 */
package com.nornerix.mbankcore.banking.LoanRequest.LoanSchedule;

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
import com.nornerix.mbankcore.model.LoanRequestDetail;

import org.parceler.Parcels;

import java.util.ArrayList;

/**
 * Full-screen list of a loan's instalments, as the bank gave them with the loan's details.
 */
public class LonaScheduleResponseFragment extends DialogFragment {
    private static final String DATA = "data";

    public static LonaScheduleResponseFragment newInstance(LoanRequestDetail loanRequestDetail) {
        LonaScheduleResponseFragment fragment = new LonaScheduleResponseFragment();
        Bundle bundle = new Bundle();
        // Wrapping keeps the details in the arguments, so they survive the fragment being
        // recreated.
        bundle.putParcelable(DATA, Parcels.wrap(loanRequestDetail));
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style must be set before the dialog is created, which is why it is applied in
        // onCreate.
        setStyle(STYLE_NORMAL, R.style.AppTheme);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_loan_list_response, container, false);
        // requireArguments throws if the fragment was created without newInstance.
        LoanRequestDetail detail = Parcels.unwrap(requireArguments().getParcelable(DATA));
        ((TextView) view.findViewById(R.id.tvResponseTitle)).setText("Loan Schedule");
        ((TextView) view.findViewById(R.id.tvResponseMessage)).setText(detail.getAccountNumber());
        RecyclerView list = view.findViewById(R.id.rvResponse);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        list.setAdapter(new LoanScheduleAdapter(getContext(),
                detail.getLoanSchedule() != null ? detail.getLoanSchedule() : new ArrayList<>()));
        // Done only dismisses the dialog; nothing is sent back to the caller.
        view.findViewById(R.id.btnResponseDone).setOnClickListener(v -> dismiss());
        return view;
    }
}

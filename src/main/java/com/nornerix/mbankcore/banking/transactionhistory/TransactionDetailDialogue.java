/*
 * Shows one transaction's details in a bottom sheet with a download action and a Done button. The
 * transaction travels in the fragment arguments as a Parceler wrapper and is read back in
 * onCreate, so a sheet rebuilt by the fragment manager through the empty constructor shows the
 * same data. Downloading is handed to an optional listener set from outside.
 */
package com.nornerix.mbankcore.banking.transactionhistory;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.databinding.DialogTransactionDetailBinding;
import com.nornerix.mbankcore.model.TransactionDetail;

import org.parceler.Parcels;

public class TransactionDetailDialogue extends BottomSheetDialogFragment {

    /**
     * Arguments key for the wrapped transaction.
     */
    private static final String DETAIL = "detail";

    DialogTransactionDetailBinding binding;
    Context context;
    TransactionDetail transactionDetail;
    OnDownloadPdf onDownloadPdf;

    /** For the fragment manager, which makes the sheet again from its arguments. */
    public TransactionDetailDialogue() {
    }

    /**
     * The transaction is held as a field and read directly in onCreateView, so it must not be
     * null. It is kept in the arguments too, for a sheet made again.
     */
    public TransactionDetailDialogue(Context context, TransactionDetail transactionDetail) {
        this.context = context;
        this.transactionDetail = transactionDetail;
        Bundle arguments = new Bundle();
        arguments.putParcelable(DETAIL, Parcels.wrap(transactionDetail));
        setArguments(arguments);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Replaces the field with the copy from the arguments, so both construction paths read the
        // same source; requireArguments throws if the sheet was made without any.
        transactionDetail = Parcels.unwrap(requireArguments().getParcelable(DETAIL));
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.dialog_transaction_detail, container, false);

        binding.dateTime.setText(transactionDetail.getDate());
        binding.service.setText(transactionDetail.getService());
        // String.valueOf turns values that may not be strings into text; a null object becomes the
        // text null.
        binding.amount.setText(String.valueOf(transactionDetail.getAmount()));
        binding.tranId.setText(transactionDetail.getTransactionIdentifier());
        binding.service1.setText(String.valueOf(transactionDetail.getService()));
        binding.serviceTo.setText(String.valueOf(transactionDetail.getServiceTo()));
        binding.status.setText(String.valueOf(transactionDetail.getStatus()));

        binding.lvDownloadPdf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping download does nothing until a listener is set.
                if (onDownloadPdf != null)
                    onDownloadPdf.onClickDownload(transactionDetail);
            }
        });

        binding.btnDone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses even after the host has saved its state, where a plain dismiss would
                // throw.
                dismissAllowingStateLoss();
            }
        });
        return binding.getRoot();
    }

    /**
     * The listener is not stored in the arguments, so a sheet rebuilt by the fragment manager has
     * none until this is called again.
     */
    public void setOnDownloadPdfListener(OnDownloadPdf onDownloadPdf) {
        this.onDownloadPdf = onDownloadPdf;
    }

    public interface OnDownloadPdf {
        void onClickDownload(TransactionDetail transactionDetail);
    }
}

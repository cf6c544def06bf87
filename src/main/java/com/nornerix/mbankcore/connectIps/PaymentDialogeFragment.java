/*
 * Shows a transfer summary for confirmation. The caller passes the details as JSON, and the dialog
 * parses them into PaymentDetailsModel, lists nine labelled rows and colours the message if a
 * colour is set. It reports Proceed or Cancel to the listener. Neither button dismisses the
 * dialog; the listener decides what follows.
 */
package com.nornerix.mbankcore.connectIps;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import com.google.gson.Gson;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.connectIps.pojo.PaymentDetailsModel;

/**
 * The transfer to another bank, with its charge and the bank's check of the account, for the
 * customer to confirm.
 */
public class PaymentDialogeFragment extends DialogFragment {
    private static final String DATA = "data";
    /**
     * Not kept in the arguments, so after recreation it is null until set again; both buttons call
     * it directly, so it must be set before either is tapped.
     */
    private OnPaymentFragmentDetailsListener listener;

    public interface OnPaymentFragmentDetailsListener {
        void onProceed();

        void onCancel();
    }

    /**
     * Keeping the JSON in the arguments lets a recreated dialog rebuild the same rows.
     */
    public static PaymentDialogeFragment newInstance(String paymentDetailsJson) {
        PaymentDialogeFragment fragment = new PaymentDialogeFragment();
        Bundle bundle = new Bundle();
        bundle.putString(DATA, paymentDetailsJson);
        fragment.setArguments(bundle);
        return fragment;
    }

    public void setOnPaymentFragmentDetailsListener(OnPaymentFragmentDetailsListener listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_confirm_data, container, false);
        PaymentDetailsModel payment = new Gson().fromJson(requireArguments().getString(DATA), PaymentDetailsModel.class);
        // The image slot of the shared confirm layout stays hidden here.
        view.findViewById(R.id.ivConfirmImage).setVisibility(View.GONE);
        LinearLayout rows = view.findViewById(R.id.confirmRows);
        // Rows keep this order. A null value prints empty, so with no remarks the last row reads
        // "Remarks: ", and a missing account detail gives an empty sender account.
        String[][] shown = {{"Service Name", payment.getServiceType()},
                {"Sender Account Number", payment.getAccountDetail() != null ? payment.getAccountDetail().getAccountNumber() : ""},
                {"Bank", payment.getCustomerBank()}, {"Branch", payment.getCustomerBankBranch()},
                {"Receiver Account Name", payment.getCustomerName()}, {"Receiver Account Number", payment.getCustomerAccountNumber()},
                {"Amount", payment.getAmount()}, {"Charge", payment.getCharge()}, {"Remarks", payment.getRemarks()}};
        for (String[] row : shown) {
            TextView text = new TextView(getContext());
            text.setText(row[0] + ": " + (row[1] != null ? row[1] : ""));
            rows.addView(text);
        }
        TextView message = view.findViewById(R.id.tvConfirmMessage);
        message.setText(payment.getMessage());
        // 0 means no colour was set, and the layout's own text colour stays.
        if (payment.getColorResId() != 0) {
            message.setTextColor(ContextCompat.getColor(requireContext(), payment.getColorResId()));
        }
        view.findViewById(R.id.btnConfirmProceed).setOnClickListener(v -> listener.onProceed());
        view.findViewById(R.id.btnConfirmCancel).setOnClickListener(v -> listener.onCancel());
        return view;
    }
}

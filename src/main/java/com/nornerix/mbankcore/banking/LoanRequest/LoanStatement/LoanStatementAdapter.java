/*
 * Binds a list of LoanStatementDetail rows into RecyclerView items inflated from
 * row_loan_statement. Each ViewHolder looks up its ten text views once. onBindViewHolder then
 * fills those views from the model at the bound position.
 */
package com.nornerix.mbankcore.banking.LoanRequest.LoanStatement;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.model.LoanStatementDetail;

import java.util.ArrayList;

public class LoanStatementAdapter extends RecyclerView.Adapter<LoanStatementAdapter.ViewHolder> {
    /**
     * The constructor stores this reference and does not copy it, and getItemCount and
     * onBindViewHolder read it directly, so it must not be null.
     */
    ArrayList<LoanStatementDetail> loanStatementDetails;
    Context context;

    public LoanStatementAdapter(Context context, ArrayList<LoanStatementDetail> loanStatementDetails) {
        this.context = context;
        this.loanStatementDetails = loanStatementDetails;
    }

    @Override
    public LoanStatementAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        View view = LayoutInflater.from(context)
                .inflate(R.layout.row_loan_statement, parent, false);
        ViewHolder viewHolder = new LoanStatementAdapter.ViewHolder(view);
        return viewHolder;
    }


    @Override
    public void onBindViewHolder(LoanStatementAdapter.ViewHolder holder, int position) {

        // Every field falls back to an empty string, so a recycled row never keeps text from the
        // item it showed before.
        LoanStatementDetail model = loanStatementDetails.get(position);
        holder.TranDate.setText(model.getTranDate()!=null?model.getTranDate():"");
        holder.InterestDate.setText(model.getInterestDate()!=null?model.getInterestDate():"");
        holder.StatementReference.setText(model.getStatementReference()!=null?model.getStatementReference():"");
        holder.IssuedAmount.setText(model.getIssuedAmount()!=null?model.getIssuedAmount():"");
        holder.Payment.setText(model.getPayment()!=null?model.getPayment():"");
        holder.Principle.setText(model.getPrincipal()!=null?model.getPrincipal():"");
        holder.Interest.setText(model.getInterest()!=null?model.getInterest():"");
        holder.Fine.setText(model.getFine()!=null?model.getFine():"");
        holder.Discount.setText(model.getDiscount()!=null?model.getDiscount():"");
        holder.Balance.setText(model.getBalance()!=null?model.getBalance():"");


    }

    @Override
    public int getItemCount() {
        return loanStatementDetails.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView Balance;
        TextView TranDate;
        TextView InterestDate;
        TextView StatementReference;
        TextView IssuedAmount;
        TextView Payment;
        TextView Principle;
        TextView Interest;
        TextView Fine;
        TextView Discount;

        public ViewHolder(View parent) {
            super(parent);
            TranDate = parent.findViewById(R.id.tranDate);
            InterestDate = parent.findViewById(R.id.interestDate);
            StatementReference = parent.findViewById(R.id.statementReference);
            IssuedAmount = parent.findViewById(R.id.issuedAmount);
            Payment = parent.findViewById(R.id.payment);
            // The Principle field is bound to R.id.principal and filled from getPrincipal.
            Principle = parent.findViewById(R.id.principal);
            Interest = parent.findViewById(R.id.interest);
            Fine = parent.findViewById(R.id.fine);
            Discount = parent.findViewById(R.id.discount);
            Balance = parent.findViewById(R.id.balance);

        }
    }
}

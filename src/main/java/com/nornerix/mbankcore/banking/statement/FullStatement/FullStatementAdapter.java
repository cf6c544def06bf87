/*
 * Binds a fixed list of statement entries to item_full_statement rows, one row per entry. The
 * adapter holds the caller's list by reference, so a caller that changes the list must also notify
 * the adapter; nothing here adds or removes entries. Each row shows the date, description, signed
 * amount and running balance.
 */
package com.nornerix.mbankcore.banking.statement.FullStatement;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.banking.statement.FullStatement.DAO.AccountStatementDtos;

import java.util.ArrayList;

/**
 * A full statement's entries: date, description, the amount in or out, and the balance after.
 */
public class FullStatementAdapter extends RecyclerView.Adapter<FullStatementAdapter.ViewHolder> {
    private final Context context;
    private final ArrayList<AccountStatementDtos> entries;

    public FullStatementAdapter(Context context, ArrayList<AccountStatementDtos> entries) {
        this.context = context;
        this.entries = entries;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_full_statement, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        AccountStatementDtos entry = entries.get(position);
        holder.date.setText(entry.getTranDate());
        holder.description.setText(entry.getDescription());
        // A non-null credit wins and gets a plus sign; otherwise the debit gets a minus. For
        // example, credit 500 shows +500, while a null credit with debit 200 shows -200.
        holder.amount.setText(entry.getCredit() != null ? "+" + entry.getCredit() : "-" + entry.getDebit());
        holder.balance.setText(entry.getBalance());
    }

    @Override
    public int getItemCount() {
        return entries.size();
    }

    /**
     * Finds the four text views once per inflated row, so binding does not search the view tree
     * again.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView date;
        final TextView description;
        final TextView amount;
        final TextView balance;

        ViewHolder(View itemView) {
            super(itemView);
            date = itemView.findViewById(R.id.tvStmtDate);
            description = itemView.findViewById(R.id.tvStmtDescription);
            amount = itemView.findViewById(R.id.tvStmtAmount);
            balance = itemView.findViewById(R.id.tvStmtBalance);
        }
    }
}

/*
 * Shows transactions as rows and grows by appending pages through updateData. A tap builds a
 * TransactionDetailDialogue for that row and shows it with the given FragmentManager. The
 * dialogue's download request is relayed to the DownloadTransaction listener if one is set at that
 * moment. A long press reports the row's current adapter position to the onTranItemClickListener
 * passed at construction, which this code calls without a null check.
 */
package com.nornerix.mbankcore.banking.transactionhistory.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.banking.transactionhistory.TransactionDetailDialogue;
import com.nornerix.mbankcore.model.TransactionDetail;

import java.util.ArrayList;

/**
 * The transactions, newest pages added at the end. A tap opens the transaction's detail sheet,
 * whose download goes to the DownloadTransaction listener; a long press reports the position.
 */
public class TransactionAdapter extends RecyclerView.Adapter<TransactionAdapter.ViewHolder> {
    /**
     * The adapter holds the caller's list by reference and appends to it in place, so that list
     * grows along with the adapter.
     */
    private final ArrayList<TransactionDetail> transactions;
    private final Context context;
    private final onTranItemClickListener itemClickListener;
    private final FragmentManager fragmentManager;
    /**
     * Optional and set after construction. The field is read when a download is clicked, so
     * setting it later still reaches dialogues that are already open.
     */
    private DownloadTransaction downloadTransaction;

    public interface onTranItemClickListener {
        void onItemClick(int position);
    }

    public interface DownloadTransaction {
        void onDownloadClicked(TransactionDetail transactionDetail);
    }

    public TransactionAdapter(ArrayList<TransactionDetail> transactions, Context context, onTranItemClickListener itemClickListener,
                              FragmentManager fragmentManager) {
        this.transactions = transactions;
        this.context = context;
        this.itemClickListener = itemClickListener;
        this.fragmentManager = fragmentManager;
    }

    /**
     * This sets the download listener, not the long-press listener passed to the constructor.
     */
    public void setItemClickListener(DownloadTransaction downloadTransaction) {
        this.downloadTransaction = downloadTransaction;
    }

    public void updateData(ArrayList<TransactionDetail> more) {
        // Notifying only the inserted range leaves existing rows alone: with 20 rows and 10 more,
        // positions 20 to 29 are inserted.
        int start = transactions.size();
        transactions.addAll(more);
        notifyItemRangeInserted(start, more.size());
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_transaction, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        TransactionDetail transaction = transactions.get(position);
        holder.date.setText(transaction.getDate());
        holder.service.setText(transaction.getService());
        holder.amount.setText(transaction.getAmount());
        holder.status.setText(transaction.getStatus());
        // The click listener captures this position's transaction, so it is set again on every
        // bind as holders are reused.
        holder.itemView.setOnClickListener(v -> {
            TransactionDetailDialogue detail = new TransactionDetailDialogue(context, transaction);
            detail.setOnDownloadPdfListener(clicked -> {
                if (downloadTransaction != null) {
                    downloadTransaction.onDownloadClicked(clicked);
                }
            });
            detail.show(fragmentManager, "detail");
        });
        holder.itemView.setOnLongClickListener(v -> {
            // getAdapterPosition is read at press time rather than at bind time, so it reflects
            // inserts made since binding; it is -1 while the position is unknown.
            itemClickListener.onItemClick(holder.getAdapterPosition());
            // Returning true consumes the long press, so no click follows it.
            return true;
        });
    }

    @Override
    public int getItemCount() {
        return transactions.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView date;
        final TextView service;
        final TextView amount;
        final TextView status;

        ViewHolder(View itemView) {
            super(itemView);
            date = itemView.findViewById(R.id.tvTranDate);
            service = itemView.findViewById(R.id.tvTranService);
            amount = itemView.findViewById(R.id.tvTranAmount);
            status = itemView.findViewById(R.id.tvTranStatus);
        }
    }
}

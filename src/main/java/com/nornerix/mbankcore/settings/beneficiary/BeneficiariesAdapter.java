/*
 * Binds the beneficiary list to rows and filters it by a search text. The full list stays
 * untouched as the filter's source, and a separate reference holds the rows currently shown.
 * Filtering builds a new match list and swaps it in. Edit and delete buttons are shown or hidden
 * for every row by a single flag. Taps on a row, or on either button, go to the listener with that
 * row's item.
 */
package com.nornerix.mbankcore.settings.beneficiary;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.model.BeneficiaryDetail;

import java.util.ArrayList;
import java.util.Locale;

/**
 * The beneficiaries, filtered by name or account number, each with its edit and delete controls.
 */
public class BeneficiariesAdapter extends RecyclerView.Adapter<BeneficiariesAdapter.ViewHolder> implements Filterable {
    /**
     * The full, unfiltered list, read by every filter pass. The adapter never changes it.
     */
    private final ArrayList<BeneficiaryDetail> beneficiaries;
    /**
     * Points at the same list object as beneficiaries until the first filter result arrives, and
     * at a new match list after that.
     */
    private ArrayList<BeneficiaryDetail> shown;
    private final BeneficiaryInteractionListener listener;
    /**
     * Starts false, so the buttons are hidden until showEditDelete(true) is called.
     */
    private boolean showEditDelete;

    public interface BeneficiaryInteractionListener {
        void onBeneficiaryClicked(BeneficiaryDetail beneficiaryDetail);

        void onBeneficiaryEdit(BeneficiaryDetail beneficiaryDetail);

        void onBeneficiaryDelete(BeneficiaryDetail beneficiaryDetail);
    }

    public BeneficiariesAdapter(ArrayList<BeneficiaryDetail> beneficiaries, BeneficiaryInteractionListener listener) {
        this.beneficiaries = beneficiaries;
        this.shown = beneficiaries;
        this.listener = listener;
    }

    public void showEditDelete(boolean showEditDelete) {
        this.showEditDelete = showEditDelete;
        // Every visible row must change its buttons, so the whole list is rebound.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_beneficiary, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Indexes the shown list, not the full one, so positions match the filtered rows.
        BeneficiaryDetail beneficiary = shown.get(position);
        holder.name.setText(beneficiary.getName());
        holder.accountNumber.setText(beneficiary.getAccountNumber());
        // Click handlers are set again on each bind, because recycled holders would otherwise act
        // on the item they showed before.
        holder.itemView.setOnClickListener(v -> listener.onBeneficiaryClicked(beneficiary));
        holder.edit.setVisibility(showEditDelete ? View.VISIBLE : View.GONE);
        holder.delete.setVisibility(showEditDelete ? View.VISIBLE : View.GONE);
        holder.edit.setOnClickListener(v -> listener.onBeneficiaryEdit(beneficiary));
        holder.delete.setOnClickListener(v -> listener.onBeneficiaryDelete(beneficiary));
    }

    @Override
    public int getItemCount() {
        return shown.size();
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                // Names are compared in lower case, but account numbers are compared as stored. An
                // empty query matches every item, since every string contains "". For example,
                // "ab" matches a name "Abc", but an account number with "AB" only when the query
                // is "AB".
                String query = constraint.toString().toLowerCase(Locale.ROOT);
                ArrayList<BeneficiaryDetail> matches = new ArrayList<>();
                // This runs on the Filter's background thread and reads the full list without
                // copying it.
                for (BeneficiaryDetail beneficiary : beneficiaries) {
                    if (beneficiary.getName().toLowerCase(Locale.ROOT).contains(query) || beneficiary.getAccountNumber().contains(query)) {
                        matches.add(beneficiary);
                    }
                }
                FilterResults results = new FilterResults();
                results.values = matches;
                results.count = matches.size();
                return results;
            }

            @Override
            @SuppressWarnings("unchecked")
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // publishResults runs on the main thread, so swapping the list and notifying
                // happen where RecyclerView expects them.
                shown = (ArrayList<BeneficiaryDetail>) results.values;
                notifyDataSetChanged();
            }
        };
    }

    /**
     * Looks up the four views once per inflated row, so binding does not search the layout again.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView name;
        final TextView accountNumber;
        final View edit;
        final View delete;

        ViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.tvBeneficiaryName);
            accountNumber = itemView.findViewById(R.id.tvBeneficiaryAccount);
            edit = itemView.findViewById(R.id.btnEditBeneficiary);
            delete = itemView.findViewById(R.id.btnDeleteBeneficiary);
        }
    }
}

/*
 * Lists the statement entries handed over in the launching intent, one row per entry showing the
 * date, the amount and a Cr./Dr. marker. onCreate unwraps a Parceler-wrapped list from the
 * "statement_list" extra and passes it to StatementAdapter, a vertical RecyclerView adapter that
 * colours rows alternately. The screen only displays what it receives and makes no requests of its
 * own.
 */
package com.nornerix.mbankcore.banking.statement;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.base.BaseActivity;
import com.nornerix.mbankcore.model.StatementDetail;

import java.util.ArrayList;

import org.parceler.Parcels;

public class AccountStatementListActivity extends BaseActivity {

    Toolbar toolbar;
    LinearLayout listHeader;
    AppCompatTextView txnDateTV, transactionIDTv, amountTv;
    RecyclerView recyclerView;
    /**
     * Replaced in onCreate by the unwrapped list from the intent.
     */
    private ArrayList<StatementDetail> statementDetails = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_statement_list);
        toolbar = findViewById(R.id.toolbar);
        listHeader = findViewById(R.id.listHeader);
        txnDateTV = findViewById(R.id.txnDateTV);
        transactionIDTv = findViewById(R.id.transactionIDTv);
        amountTv = findViewById(R.id.amountTv);
        recyclerView = findViewById(R.id.recyclerView);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Replaces the default up arrow with the app's ic_arrow_left drawable.
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_left);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The extras must hold "statement_list" as a Parcelable made by Parcels.wrap;
        // Parcels.unwrap turns it back into the list.
        Bundle bundle = getIntent().getExtras();
        statementDetails = Parcels.unwrap(bundle.getParcelable("statement_list"));
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // The adapter keeps a reference to this same list rather than a copy.
        StatementAdapter statementAdapter = new StatementAdapter(statementDetails);
        recyclerView.setAdapter(statementAdapter);
    }

    public static class StatementAdapter extends RecyclerView.Adapter<StatementAdapter.StatementViewHolder> {
        private ArrayList<StatementDetail> statementDetails = new ArrayList<>();

        /**
         * A null list is replaced by an empty one, so getItemCount returns 0 and no rows are
         * drawn.
         */
        public StatementAdapter(ArrayList<StatementDetail> statementDetails) {
            this.statementDetails = statementDetails;
            if (this.statementDetails == null) {
                this.statementDetails = new ArrayList<>();
            }
        }

        @Override
        public StatementViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.row_statement_no_background, parent, false);
            return new StatementViewHolder(view);
        }

        @Override
        public void onBindViewHolder(StatementViewHolder holder, int position) {
            StatementDetail statementDetail = statementDetails.get(position);
            // Rows alternate in colour by index: row 0 is grey, row 1 white, row 2 grey, and so
            // on.
            if (position % 2 == 0) {
                holder.itemView.setBackgroundColor(ContextCompat.getColor(holder.amountTv.getContext(), R.color.colorGrey));
            } else {
                holder.itemView.setBackgroundColor(ContextCompat.getColor(holder.amountTv.getContext(), R.color.colorWhite));
            }
            // Prefixing with "" turns any value into text; a null value would display as "null".
            holder.txnDateTV.setText("" + statementDetail.getTransactionDate());
            holder.amountTv.setText("" + statementDetail.getAmount());
            // A true credit flag shows "Cr."; false shows "Dr.".
            holder.drCrTv.setText(statementDetail.getIsCredit() ? "Cr." : "Dr.");
        }

        @Override
        public int getItemCount() {
            return statementDetails.size();
        }

        /**
         * Looks up the three row views once, so binding does not repeat findViewById.
         */
        class StatementViewHolder extends RecyclerView.ViewHolder {
            AppCompatTextView txnDateTV, amountTv, drCrTv;

            public StatementViewHolder(View itemView) {
                super(itemView);
                txnDateTV = itemView.findViewById(R.id.txnDateTV);
                drCrTv = itemView.findViewById(R.id.drCrTv);
                amountTv = itemView.findViewById(R.id.amountTv);
            }
        }
    }
}

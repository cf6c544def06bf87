/*
 * The loan hub screen. It swaps the titled content for three tiles. Loan Information opens a
 * fragment inside the same content area, while Schedule and Statement start their own activities.
 * A back-stack listener hides the tiles while the fragment is showing and shows them again when it
 * is popped.
 */
package com.nornerix.mbankcore.banking.LoanRequest;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.banking.LoanRequest.LoanInfromation.LoanInformationFragment;
import com.nornerix.mbankcore.banking.LoanRequest.LoanSchedule.LoanScheduleActivity;
import com.nornerix.mbankcore.banking.LoanRequest.LoanStatement.LoanStatementActivity;
import com.nornerix.mbankcore.base.BaseActivity;

/**
 * The loan screens: the loan's information shown here, its schedule and its statement in their own
 * screens.
 */
public class LoanRequestActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitledContentView("Loans");
        ViewGroup content = findViewById(R.id.titledContent);
        // This clears whatever the titled layout held, so only the tiles remain.
        content.removeAllViews();
        LinearLayout tiles = new LinearLayout(this);
        tiles.setOrientation(LinearLayout.VERTICAL);
        // replace swaps only fragments, not plain views, so the tiles remain in the container
        // underneath. The back-stack listener below hides them.
        addTile(tiles, "Loan Information", v -> getSupportFragmentManager().beginTransaction()
                .replace(R.id.titledContent, new LoanInformationFragment()).addToBackStack(null).commit());
        addTile(tiles, "Loan Schedule", v -> startActivity(new Intent(this, LoanScheduleActivity.class)));
        addTile(tiles, "Loan Statement", v -> startActivity(new Intent(this, LoanStatementActivity.class)));
        content.addView(tiles);
        // Opening Loan Information makes the count 1, so the tiles hide. Back returns it to 0, so
        // they show again.
        getSupportFragmentManager().addOnBackStackChangedListener(() -> tiles.setVisibility(
                getSupportFragmentManager().getBackStackEntryCount() == 0 ? View.VISIBLE : View.GONE));
    }

    private void addTile(LinearLayout tiles, String name, View.OnClickListener listener) {
        // The tile layout is the same one BankingFragment uses for its service tiles.
        View tile = LayoutInflater.from(this).inflate(R.layout.item_service_tile, tiles, false);
        ((TextView) tile.findViewById(R.id.tvServiceName)).setText(name);
        tile.setOnClickListener(listener);
        tiles.addView(tile);
    }
}

/*
 * Shows the loan statement screen. It inflates activity_loan_statement, installs the layout's
 * toolbar as the action bar, puts "Loan Statement" in the toolbar's own title view, and turns the
 * up arrow into a way back out.
 */
package com.nornerix.mbankcore.banking.LoanRequest.LoanStatement;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.base.BaseActivity;

public class LoanStatementActivity extends BaseActivity {
    private static final String TAG = LoanStatementActivity.class.getCanonicalName();
    Toolbar toolbar;
    TextView titlel;
    ImageButton topBarBack;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_loan_statement);

        toolbar=findViewById(R.id.toolbar);
        titlel=toolbar.findViewById(R.id.toolbar_title);
        setSupportActionBar(toolbar);
        titlel.setText("Loan Statement");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        ActionBar supportActionBar = getSupportActionBar();
        // The action bar's built-in title is hidden so only the custom toolbar_title text shows.
        supportActionBar.setDisplayShowTitleEnabled(false);

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The navigation arrow runs the normal back handling and then finishes the
                // activity as well.
                onBackPressed();
                finish();
            }
        });

    }
}

/*
 * Hosts the loan schedule screen: it inflates the layout, writes a fixed title into the toolbar's
 * own title TextView, and makes the toolbar's navigation arrow close the screen.
 */
package com.nornerix.mbankcore.banking.LoanRequest.LoanSchedule;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.base.BaseActivity;

public class LoanScheduleActivity extends BaseActivity {
    Toolbar toolbar;
    private static final String TAG = LoanScheduleActivity.class.getCanonicalName();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_loan_schedule);
        toolbar = findViewById(R.id.toolbar);
        TextView toolbarTitle = toolbar.findViewById(R.id.toolbar_title);
        toolbarTitle.setText("Loan Schedule");
        // The action bar's built-in title is turned off, so only the custom toolbar_title text
        // shows while the up arrow stays visible.
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the navigation arrow finishes this activity, which returns to the screen
                // below it in the back stack.
                finish();
            }
        });
    }
}

/*
 * Shows the mini statement screen: it loads the activity_statement layout and puts the layout's
 * toolbar in as the action bar, with its own title view in place of the built-in title. Tapping
 * the toolbar's navigation icon closes the activity.
 */
package com.nornerix.mbankcore.banking.statement.ministatement;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.base.BaseActivity;

public class MiniStatementActivity extends BaseActivity {

    Toolbar toolbar;
    TextView title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_statement);

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        title = findViewById(R.id.toolbar_title);
        title.setText("Mini Statement");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The built-in title is hidden, so only the toolbar_title view shows the screen name set
        // above.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setNavigationOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
    }
}

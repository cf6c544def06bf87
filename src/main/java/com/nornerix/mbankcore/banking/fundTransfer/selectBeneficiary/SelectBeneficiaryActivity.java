/*
 * Hosts SelectBeneficiaryFragment in the container of the activity_top_up layout, under a toolbar
 * whose own TextView shows "Beneficiary List" while the action bar's default title stays hidden.
 */
package com.nornerix.mbankcore.banking.fundTransfer.selectBeneficiary;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.base.BaseActivity;

public class SelectBeneficiaryActivity extends BaseActivity {

    FrameLayout frameTopUpContainer;
    ImageButton topBarBack, imageButtonNotice;
    TextView topBarText;
    Toolbar toolbar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_top_up);

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        ((TextView) toolbar.findViewById(R.id.toolbar_title)).setText("Beneficiary List");
        getSupportActionBar().setDisplayShowTitleEnabled(false);


        frameTopUpContainer = findViewById(R.id.frameTopUpContainer);

        Bundle bundle = getIntent().getExtras();
        // The fragment is attached, with the intent extras as its arguments, only when extras
        // exist; without them the container stays empty.
        if (bundle != null) {
            // attach fragment
            getSupportFragmentManager().beginTransaction().replace(frameTopUpContainer.getId(), SelectBeneficiaryFragment.getInstance(bundle)).commit();
        }


        // Navigation finishes the screen without setting a result here.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

    }
}

/*
 * Hosts the fund transfer screen by setting the toolbar title from the launching intent's "title"
 * extra. It creates a FundTransferFragment, hands it any QR payload found under
 * "QR_DATA_TO_TRANSFER", and places it in fundTransferLayout on first creation. The toolbar's up
 * arrow and the back key both end in finish().
 */
package com.nornerix.mbankcore.banking.fundTransfer;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.base.BaseActivity;

import org.parceler.Parcels;

public class FundTransferActivity extends BaseActivity {
    private static final String TAG = FundTransferActivity.class.getCanonicalName();
    FundTransferFragment fundTransferFragment;

    Toolbar toolbar;

    /**
     * Calls the default back handling first, then finish(), so leaving always closes this
     * activity.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fund_transfer);
        toolbar = findViewById(R.id.toolbar);

        if(getIntent()!=null) ((TextView)toolbar.findViewById(R.id.toolbar_title)).setText(getIntent().getStringExtra("title"));
        else ((TextView)toolbar.findViewById(R.id.toolbar_title)).setText("Fund Transfer");

        fundTransferFragment = new FundTransferFragment();

        // Any extras bundle leads to the QR hand-off; Parcels.unwrap turns the Parceler wrapper
        // back into the object that was wrapped before the fragment is given it.
        if(this.getIntent().getExtras() != null){
            Parcelable qrData = this.getIntent().getExtras().getParcelable("QR_DATA_TO_TRANSFER");
            fundTransferFragment.updateDataFromQr(Parcels.unwrap(qrData));
        }

        // setSupportActionBar must run before getSupportActionBar, which only then returns this
        // toolbar's bar.
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The default title is hidden because the toolbar_title TextView already shows it.
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        // A recreated activity keeps its restored fragment, with what was typed.
        // commitAllowingStateLoss does not throw if the state has already been saved.
        if (savedInstanceState == null) getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.fundTransferLayout, fundTransferFragment)
                .commitAllowingStateLoss();

        // The up arrow goes through onBackPressed so both exits share one path.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

}

/*
 * Shows the bank branch screen. It installs the toolbar as the action bar, with a custom title
 * view and an up arrow that acts like back, then places an addresssFragment in the bankSpace
 * container, which loads and lists the branches.
 */
package com.nornerix.mbankcore.login.bankBranches;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.login.bankBranches.address.addresssFragment;

public class BankBranchActivity extends AppCompatActivity {

    ViewPager viewPager;
    ImageView back;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bank_branch_new);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        TextView mytitle = toolbar.findViewById(R.id.toolbar_title);
        mytitle.setText("Branch");
        // The default title is hidden so that only the toolbar_title text set above shows.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The toolbar arrow takes the same path as the system back button.
                onBackPressed();
            }
        });
        addresssFragment addresssFragment = new addresssFragment();
        // replace is used on each onCreate, so the container holds only one branch fragment.
        getSupportFragmentManager().beginTransaction().replace(R.id.bankSpace, addresssFragment).commit();
    }
}

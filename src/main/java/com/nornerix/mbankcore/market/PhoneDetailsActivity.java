/*
 * Shows one market product. Its name becomes the screen title, and its price and description fill
 * the titled content area, whose previous views are cleared first.
 */
package com.nornerix.mbankcore.market;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.TextView;

import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.base.BaseActivity;
import com.nornerix.mbankcore.market.marketPojo.Products;

import org.parceler.Parcels;

/**
 * A market product's details, from the "PRODUCT_DETAILS" extra.
 */
public class PhoneDetailsActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The extra must hold a Products wrapped by Parceler; unwrap rebuilds it.
        Products product = Parcels.unwrap(getIntent().getParcelableExtra("PRODUCT_DETAILS"));
        setTitledContentView(product.getName());
        TextView details = new TextView(this);
        details.setPadding(32, 32, 32, 32);
        // Price and description share one text view, separated by a blank line.
        details.setText(product.getPrice() + "\n\n" + product.getDescription());
        ((ViewGroup) findViewById(R.id.titledContent)).removeAllViews();
        ((ViewGroup) findViewById(R.id.titledContent)).addView(details);
    }
}

/*
 * Opens a payment screen titled by the ServiceDetail that the caller wrapped with Parceler into
 * the "service" extra. When that unwraps to null, it uses the fixed title "Payment".
 */
package com.nornerix.mbankcore.topup;

import android.os.Bundle;

import com.nornerix.mbankcore.base.BaseActivity;
import com.nornerix.mbankcore.model.ServiceDetail;

import org.parceler.Parcels;

/**
 * A payment service's screen, titled with the service that its caller passes as "service".
 */
public class TopUpActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ServiceDetail service = Parcels.unwrap(getIntent().getParcelableExtra("service"));
        setTitledContentView(service == null ? "Payment" : service.getName());
    }
}

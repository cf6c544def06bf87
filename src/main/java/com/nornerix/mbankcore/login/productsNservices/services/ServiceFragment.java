/*
 * Fills the services tab from the model's service details, turning each detail's name and
 * description into a row. If the model fails, its message is shown instead.
 */
package com.nornerix.mbankcore.login.productsNservices.services;

import com.nornerix.mbankcore.adapter.ProductNService;
import com.nornerix.mbankcore.login.productsNservices.BankListFragment;
import com.nornerix.mbankcore.login.productsNservices.ProductNServiceModel;
import com.nornerix.mbankcore.model.ProdServiceDetail;

import java.util.ArrayList;

/**
 * The services that the bank offers.
 */
public class ServiceFragment extends BankListFragment {

    @Override
    protected void load(ProductNServiceModel model) {
        model.getServiceInfo(new ProductNServiceModel.ServiceCallback() {
            @Override
            public void onSuccess(ArrayList<ProdServiceDetail> details) {
                // Built in the model's order and passed on in one call; with an empty result
                // nothing is added and no message appears.
                ArrayList<ProductNService> rows = new ArrayList<>();
                for (ProdServiceDetail detail : details) {
                    addRow(detail.getName(), detail.getDescription(), rows);
                }
                showRows(rows);
            }

            @Override
            public void onFailed(String message) {
                showMessage(message);
            }
        });
    }
}

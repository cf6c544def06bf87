/*
 * Fills the loans tab by asking the model for loan details. Each detail's name and description
 * becomes one row; on failure the tab shows the model's message instead.
 */
package com.nornerix.mbankcore.login.productsNservices.loans;

import com.nornerix.mbankcore.adapter.ProductNService;
import com.nornerix.mbankcore.login.productsNservices.BankListFragment;
import com.nornerix.mbankcore.login.productsNservices.ProductNServiceModel;
import com.nornerix.mbankcore.model.LoanDetail;

import java.util.ArrayList;

/**
 * The loans that the bank offers.
 */
public class LoanFragment extends BankListFragment {

    @Override
    protected void load(ProductNServiceModel model) {
        model.getLoanInfo(new ProductNServiceModel.LoanCallback() {
            @Override
            public void onSuccess(ArrayList<LoanDetail> details) {
                // Rows keep the model's order, and an empty result gives an empty list with no
                // message shown.
                ArrayList<ProductNService> rows = new ArrayList<>();
                for (LoanDetail detail : details) {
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

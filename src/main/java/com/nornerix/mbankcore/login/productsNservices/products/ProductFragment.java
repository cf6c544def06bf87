/*
 * Fills the products tab from the model's product details. Each detail's name and description
 * becomes one row, and a failure shows the model's message in place of the list.
 */
package com.nornerix.mbankcore.login.productsNservices.products;

import com.nornerix.mbankcore.adapter.ProductNService;
import com.nornerix.mbankcore.login.productsNservices.BankListFragment;
import com.nornerix.mbankcore.login.productsNservices.ProductNServiceModel;
import com.nornerix.mbankcore.model.ProductDetail;

import java.util.ArrayList;

/**
 * The bank's deposit products.
 */
public class ProductFragment extends BankListFragment {

    @Override
    protected void load(ProductNServiceModel model) {
        model.getProducts(new ProductNServiceModel.ProductCallback() {
            @Override
            public void onSuccess(ArrayList<ProductDetail> details) {
                // Rows keep the order the model returned; zero details leave the list empty and
                // the message view hidden.
                ArrayList<ProductNService> rows = new ArrayList<>();
                for (ProductDetail detail : details) {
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

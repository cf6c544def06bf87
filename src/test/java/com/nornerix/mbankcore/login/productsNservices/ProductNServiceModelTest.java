/*
 * Fires all four ProductNServiceModel requests at once and gathers each outcome as one string in a
 * shared list. A success adds a label with the list size, and a failure adds the message, so a
 * failed call shows up in the final comparison instead of stalling the wait. The callbacks may
 * finish in any order, so the list is sorted before it is compared.
 */
package com.nornerix.mbankcore.login.productsNservices;

import static org.junit.Assert.assertEquals;

import com.nornerix.mbankcore.BankStandIn;
import com.nornerix.mbankcore.model.DiscountDetail;
import com.nornerix.mbankcore.model.LoanDetail;
import com.nornerix.mbankcore.model.ProdServiceDetail;
import com.nornerix.mbankcore.model.ProductDetail;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ProductNServiceModelTest {

    @Test
    public void productsLoansServicesAndDiscountsComeFromTheBank() {
        BankStandIn.start();
        // Both constructor arguments are null; the test relies on these four requests not using
        // them.
        ProductNServiceModel model = new ProductNServiceModel(null, null);
        List<String> names = new ArrayList<>();
        model.getProducts(new ProductNServiceModel.ProductCallback() {
            @Override
            public void onSuccess(ArrayList<ProductDetail> list) {
                names.add("products " + list.size());
            }

            @Override
            public void onFailed(String message) {
                names.add(message);
            }
        });
        model.getLoanInfo(new ProductNServiceModel.LoanCallback() {
            @Override
            public void onSuccess(ArrayList<LoanDetail> list) {
                names.add("loans " + list.size());
            }

            @Override
            public void onFailed(String message) {
                names.add(message);
            }
        });
        model.getServiceInfo(new ProductNServiceModel.ServiceCallback() {
            @Override
            public void onSuccess(ArrayList<ProdServiceDetail> list) {
                names.add("services " + list.size());
            }

            @Override
            public void onFailed(String message) {
                names.add(message);
            }
        });
        model.getDiscoutInfo(new ProductNServiceModel.DiscountCallback() {
            @Override
            public void onSuccess(ArrayList<DiscountDetail> list) {
                names.add("discounts " + list.size());
            }

            @Override
            public void onFailed(String message) {
                names.add(message);
            }
        });
        // Waits for exactly four entries, one for each request, whichever way each one ended.
        BankStandIn.await(() -> names.size() == 4);
        // sort(null) uses the strings' natural order, which gives discounts, loans, products,
        // services whatever the order of arrival.
        names.sort(null);
        assertEquals("[discounts 1, loans 2, products 2, services 1]", names.toString());
    }
}

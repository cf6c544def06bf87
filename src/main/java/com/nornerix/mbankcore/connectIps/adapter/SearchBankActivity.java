/*
 * Reuses the branch search screen and swaps only the list it builds; the parent's onCreate calls
 * this showList instead.
 */
package com.nornerix.mbankcore.connectIps.adapter;

import com.nornerix.mbankcore.model.connectIps.BankListDetail;

import org.parceler.Parcels;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Lets the customer search the banks passed in "BANKLIST" by name; the one tapped is returned as
 * "bank_name" and "bank_id".
 */
public class SearchBankActivity extends SearchBranchActivity {

    @Override
    protected void showList() {
        List<BankListDetail> banks = Parcels.unwrap(getIntent().getParcelableExtra("BANKLIST"));
        // Duplicate names collapse to one row in first-seen position, keeping the id of the last
        // duplicate.
        Map<String, String> idsByName = new LinkedHashMap<>();
        for (BankListDetail bank : banks) {
            idsByName.put(bank.getBankName(), bank.getBankId());
        }
        showSearchList("Select Bank", idsByName, "bank_name", "bank_id");
    }
}

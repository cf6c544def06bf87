/*
 * The banking tab. The view is inflated, then the bank's service list is requested asynchronously
 * through HomeModel. When the list arrives and the fragment is still attached, one tile per
 * service is drawn. A tap on a tile is routed by the service's code to a screen, a child fragment
 * or a toast. A "LOAN" service also sets the shared Constant.HAS_LOANS flag for other screens to
 * read.
 */
package com.nornerix.mbankcore.banking;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.nornerix.mbankcore.MoboScanApplication;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.banking.LoanRequest.LoanRequestActivity;
import com.nornerix.mbankcore.banking.fundTransfer.FundTransferActivity;
import com.nornerix.mbankcore.banking.statement.AccountStatementActivity;
import com.nornerix.mbankcore.connectIps.ConnectIPSActivity;
import com.nornerix.mbankcore.home.HomeModel;
import com.nornerix.mbankcore.loadWallet.LoadWalletActivity;
import com.nornerix.mbankcore.home.model.BankingService;
import com.nornerix.mbankcore.more.ChecqueRequestFragment;
import com.nornerix.mbankcore.more.DiscountCalculatorActivity;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import com.nornerix.mbankcore.utility.Constant;

import java.util.ArrayList;

/**
 * The banking tab: the banking services that the bank offers; a tap opens the service's screen.
 */
public class BankingFragment extends Fragment {
    /**
     * This container stays empty until the services arrive.
     */
    private LinearLayout services;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_banking, container, false);
        services = view.findViewById(R.id.bankingServices);
        // The model reads the stored session and preferences. Its answer comes back later through
        // the callback, not during onCreateView.
        new HomeModel(((MoboScanApplication) requireContext().getApplicationContext()).getDaoSession(),
                new TmkSharedPreferences(requireContext())).getBankingService(new HomeModel.OnBankingServiceFetchedCallback() {
            @Override
            public void onBankingServiceFetched(ArrayList<BankingService> bankingServices) {
                // The reply can arrive after the fragment has been detached, and requireContext
                // would then throw, so the reply is dropped.
                if (isAdded()) {
                    showServices(bankingServices);
                }
            }

            // A token expiry is ignored here, so the tab simply keeps no tiles.
            @Override
            public void onAccessTokenExpired(boolean isExpired) {
            }

            // On failure the tab keeps no tiles and shows no message.
            @Override
            public void onBankingServiceFetchedFailed(String errorMessage) {
            }
        });
        return view;
    }

    private void showServices(ArrayList<BankingService> bankingServices) {
        // Clearing first means a second delivery replaces the tiles instead of appending to them.
        services.removeAllViews();
        for (BankingService service : bankingServices) {
            if ("LOAN".equals(service.getCode())) {
                // This flag is only ever set to true here, never back to false.
                Constant.HAS_LOANS = true;
            }
            View row = LayoutInflater.from(requireContext()).inflate(R.layout.item_service_tile, services, false);
            ((TextView) row.findViewById(R.id.tvServiceName)).setText(service.getName());
            // The lambda captures this service, so each tile opens its own entry.
            row.setOnClickListener(v -> open(service));
            services.addView(row);
        }
    }

    private void open(BankingService service) {
        // String.valueOf turns a null code into the text "null". That case reaches the default
        // branch instead of throwing inside the switch.
        switch (String.valueOf(service.getCode())) {
            case "CHEQUE":
                // The fragment replaces whatever sits in this fragment's own container. The back
                // stack entry lets Back return to the tab.
                getParentFragmentManager().beginTransaction().replace(getId(), new ChecqueRequestFragment())
                        .addToBackStack(null).commit();
                break;
            case "FUND_TRANSFER":
                // The service's display name goes to the transfer screen as its "title" extra.
                startActivity(new Intent(requireContext(), FundTransferActivity.class).putExtra("title", service.getName()));
                break;
            case "STATEMENT":
                startActivity(new Intent(requireContext(), AccountStatementActivity.class));
                break;
            case "LOAD_WALLET":
                startActivity(new Intent(requireContext(), LoadWalletActivity.class));
                break;
            case "CONNECT_IPS":
                startActivity(new Intent(requireContext(), ConnectIPSActivity.class));
                break;
            case "LOAN":
                startActivity(new Intent(requireContext(), LoanRequestActivity.class));
                break;
            case "DISCOUNT":
                startActivity(new Intent(requireContext(), DiscountCalculatorActivity.class));
                break;
            default:
                // Any code without a case, for example "BILL_PAY", shows a toast and opens
                // nothing.
                Toast.makeText(requireContext(), service.getName() + " is not available in this version", Toast.LENGTH_SHORT).show();
        }
    }
}

/*
 * Gets the banking services for the banking tab, preferring the bank's answer and falling back to
 * the copy kept in the local database. The kept list is read before anything else, so every
 * fallback reports that snapshot. A successful answer replaces the kept copy and is then reported.
 * Only an unauthorized reply goes to onAccessTokenExpired.
 */
package com.nornerix.mbankcore.home;

import com.nornerix.mbankcore.base.BaseModel;
import com.nornerix.mbankcore.home.model.BankingService;
import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.model.DetailsResponse;
import com.nornerix.mbankcore.model.TokenResponse;
import com.nornerix.mbankcore.network.NetworkService;
import com.nornerix.mbankcore.network.NetworkUtil;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import com.nornerix.mbankcore.utility.Utility;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The banking services that the bank offers this customer, kept for the banking tab.
 */
public class HomeModel implements BaseModel {
    private final DaoSession daoSession;

    public interface OnBankingServiceFetchedCallback {
        void onBankingServiceFetched(ArrayList<BankingService> bankingService);

        void onAccessTokenExpired(boolean isExpired);

        void onBankingServiceFetchedFailed(String errorMessage);
    }

    public HomeModel(DaoSession daoSession, TmkSharedPreferences preferences) {
        this.daoSession = daoSession;
    }

    /** Offline, or when the bank can't be reached, the kept services are reported. */
    public void getBankingService(OnBankingServiceFetchedCallback callback) {
        // Copied into a new ArrayList so the callback gets the list type it declares.
        ArrayList<BankingService> stored = new ArrayList<>(daoSession.getBankingServiceDao().loadAll());
        List<TokenResponse> tokens = daoSession.getTokenResponseDao().loadAll();
        // The first kept token authorizes the call; with no token kept, no call is made and the
        // stored list is reported.
        if (!Utility.isNetworkConnected() || tokens.isEmpty()) {
            callback.onBankingServiceFetched(stored);
            return;
        }
        NetworkUtil.getInstance().getRetrofit().create(NetworkService.class).getBankingServices(Utility.getToken(tokens.get(0)))
                .enqueue(new Callback<DetailsResponse<ArrayList<BankingService>>>() {
                    @Override
                    public void onResponse(Call<DetailsResponse<ArrayList<BankingService>>> call,
                                           Response<DetailsResponse<ArrayList<BankingService>>> response) {
                        if (response.isSuccessful() && response.body() != null && response.body().getDetails() != null) {
                            // Deleting before inserting makes the kept set exactly the bank's
                            // latest list, with no entries left over from an older one.
                            daoSession.getBankingServiceDao().deleteAll();
                            daoSession.getBankingServiceDao().insertInTx(response.body().getDetails());
                            callback.onBankingServiceFetched(response.body().getDetails());
                        } else if (response.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                            callback.onAccessTokenExpired(true);
                        } else {
                            // Any other unsuccessful or empty reply, and a transport failure
                            // below, reports the kept list without any error.
                            callback.onBankingServiceFetched(stored);
                        }
                    }

                    @Override
                    public void onFailure(Call<DetailsResponse<ArrayList<BankingService>>> call, Throwable t) {
                        callback.onBankingServiceFetched(stored);
                    }
                });
    }
}

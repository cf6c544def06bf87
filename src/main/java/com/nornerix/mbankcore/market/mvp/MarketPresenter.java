/*
 * Loads the market's products for the market view. It reads the first stored access token, shows
 * progress while the call runs, and hands the reply to the view. A null product list is the view's
 * single signal that there is nothing to show, whatever the cause; a 401 instead goes to
 * accessTokenFailed.
 */
package com.nornerix.mbankcore.market.mvp;

import com.nornerix.mbankcore.market.marketPojo.MarketResponse;
import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.model.TokenResponse;
import com.nornerix.mbankcore.network.NetworkService;
import com.nornerix.mbankcore.network.NetworkUtil;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import com.nornerix.mbankcore.utility.Utility;

import java.net.HttpURLConnection;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The market tab's presenter: the products from the bank.
 */
public class MarketPresenter implements MarketContract.Presenter {
    private final MarketContract.View view;
    private final DaoSession daoSession;

    public MarketPresenter(MarketContract.View view, DaoSession daoSession, TmkSharedPreferences preferences) {
        this.view = view;
        this.daoSession = daoSession;
    }

    @Override
    public void initToolbar() {
        view.initToolbar();
    }

    @Override
    public void initViews() {
        view.initViews();
    }

    @Override
    public void onDestroy() {
    }

    /** The view gets null when there are no products to show. */
    @Override
    public void getAllMarketDetails() {
        List<TokenResponse> tokens = daoSession.getTokenResponseDao().loadAll();
        // Offline, or with no stored token, the view gets null right away and no progress is
        // shown.
        if (!Utility.isNetworkConnected() || tokens.isEmpty()) {
            view.setUpMarketDetails(null);
            return;
        }
        // Progress appears only once the call is about to start, and both callbacks hide it before
        // anything else.
        view.showProgress("Please wait", "Loading the market...");
        // Builds a NetworkService from the shared Retrofit instance on each call.
        NetworkUtil.getInstance().getRetrofit().create(NetworkService.class).getMarketProducts(Utility.getToken(tokens.get(0)))
                .enqueue(new Callback<MarketResponse>() {
                    @Override
                    public void onResponse(Call<MarketResponse> call, Response<MarketResponse> response) {
                        view.hideProgress();
                        // A 401 is checked before success, so the view hears of the refused token
                        // and gets no product list.
                        if (response.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                            view.accessTokenFailed(true);
                        } else {
                            // Any other unsuccessful reply gives null, the same as a transport
                            // failure.
                            view.setUpMarketDetails(response.isSuccessful() ? response.body() : null);
                        }
                    }

                    @Override
                    public void onFailure(Call<MarketResponse> call, Throwable t) {
                        view.hideProgress();
                        view.setUpMarketDetails(null);
                    }
                });
    }
}

/*
 * Fetches banner images of a given type from the bank with Retrofit, using the first stored access
 * token. Every outcome goes back through HtBannerCallback, and each call echoes the requested
 * type. One listener can therefore handle several banner types at once. A response that parses as
 * an OauthError is reported as token expiry, not as a failure.
 */
package com.nornerix.mbankcore.banking;

import com.nornerix.mbankcore.base.BaseModel;
import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.model.FooterBannerDetail;
import com.nornerix.mbankcore.model.OauthError;
import com.nornerix.mbankcore.model.TokenResponse;
import com.nornerix.mbankcore.network.NetworkService;
import com.nornerix.mbankcore.network.NetworkUtil;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import com.nornerix.mbankcore.utility.Utility;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Fetches the banners that the bank shows on its banking screens, by banner type.
 */
public class BankingModel implements BaseModel {
    private final DaoSession daoSession;
    /**
     * The Retrofit instance comes from the shared NetworkUtil. It is also used to parse error
     * bodies.
     */
    private final Retrofit retrofit;

    public interface HtBannerCallback {
        void onHtBannerFetched(List<FooterBannerDetail> htBannerImages, String type);

        void onHtBannerFetchFailed(String type);

        void onAccessTokenExpired(boolean accessTokenExpired);
    }

    public BankingModel(DaoSession daoSession, TmkSharedPreferences preferences) {
        this.daoSession = daoSession;
        retrofit = NetworkUtil.getInstance().getRetrofit();
    }

    public void getHtBannerImages(HtBannerCallback callback, String type) {
        // Tokens are reloaded from the database on every call, so a token refreshed in the
        // meantime is picked up.
        List<TokenResponse> tokens = daoSession.getTokenResponseDao().loadAll();
        // When the device is offline or no token is stored, failure is reported at once and no
        // request is made.
        if (!Utility.isNetworkConnected() || tokens.isEmpty()) {
            callback.onHtBannerFetchFailed(type);
            return;
        }
        retrofit.create(NetworkService.class).getHtBanners(Utility.getToken(tokens.get(0)), type)
                .enqueue(new Callback<ArrayList<FooterBannerDetail>>() {
                    @Override
                    public void onResponse(Call<ArrayList<FooterBannerDetail>> call, Response<ArrayList<FooterBannerDetail>> response) {
                        // A success response with an empty body counts as a failure.
                        if (response.isSuccessful() && response.body() != null) {
                            callback.onHtBannerFetched(response.body(), type);
                        } else if (Utility.getErrorObjectFromResponse(response, retrofit) instanceof OauthError) {
                            callback.onAccessTokenExpired(true);
                        } else {
                            callback.onHtBannerFetchFailed(type);
                        }
                    }

                    @Override
                    public void onFailure(Call<ArrayList<FooterBannerDetail>> call, Throwable t) {
                        // Transport errors, such as a timeout, are reported the same way as a
                        // bank-side failure.
                        callback.onHtBannerFetchFailed(type);
                    }
                });
    }
}

/*
 * Fetches the wallet list, asking the server when the device is online and falling back to wallets
 * stored in the local WalletDetail table when it is not. Results come back only through
 * LoadWalletCallback: later from Retrofit's callback for network calls, and inside the same call
 * when the cache is used. A successful fetch replaces the whole stored table, so the offline path
 * sees the last list the server returned.
 */
package com.nornerix.mbankcore.loadWallet;

import com.nornerix.mbankcore.base.BaseModel;
import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.model.ErrorResponse;
import com.nornerix.mbankcore.model.OauthError;
import com.nornerix.mbankcore.model.WalletDetail;
import com.nornerix.mbankcore.model.WalletDetailDao;
import com.nornerix.mbankcore.model.WalletResponse;
import com.nornerix.mbankcore.network.NetworkService;
import com.nornerix.mbankcore.network.NetworkUtil;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import com.nornerix.mbankcore.utility.Utility;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class LoadWalletModel implements BaseModel {
    private DaoSession daoSession;
    private Retrofit retrofit;
    private TmkSharedPreferences preferences;

    public LoadWalletModel(DaoSession daoSession, TmkSharedPreferences preferences) {
        this.daoSession = daoSession;
        this.preferences = preferences;
        // Uses the Retrofit instance held by the NetworkUtil singleton.
        retrofit = NetworkUtil.getInstance().getRetrofit();
    }


    public void getWalletList(final LoadWalletCallback callback) {
        boolean isConnected = Utility.isNetworkConnected();
        final WalletDetailDao walletDetailDao = daoSession.getWalletDetailDao();
        // The cache is read up front but used only on the offline path; an online failure does not
        // fall back to it.
        ArrayList<WalletDetail> details = (ArrayList<WalletDetail>) walletDetailDao.loadAll();
        if (isConnected) {
            // Takes the first stored token row, so the token table must hold at least one row or
            // get(0) throws.
            String accessToken = Utility.getToken(daoSession.getTokenResponseDao().loadAll().get(0));
            NetworkService service = retrofit.create(NetworkService.class);
            service.getWalletList(accessToken).enqueue(new Callback<WalletResponse>() {
                @Override
                public void onResponse(Call<WalletResponse> call, Response<WalletResponse> response) {
                    if (response.isSuccessful()) {
                        WalletResponse walletResponse = response.body();
                        ArrayList<WalletDetail> details = walletResponse.getDetails();
                        if (details != null) {
                            // Deleting before inserting replaces the stored set as a whole, so
                            // wallets the server no longer returns are removed. A non-null empty
                            // list clears the cache and reports success with no wallets.
                            walletDetailDao.deleteAll();
                            walletDetailDao.insertOrReplaceInTx(details);
                            // Records in preferences that a wallet fetch has completed.
                            preferences.setWalletFirstCall(false);
                            callback.onLoadSuccess(details);
                        } else {
                            // A successful response without a details list is reported as a
                            // failure, and the cache is left untouched.
                            callback.onLoadFailed("Wallet not Available");
                        }
                    } else {
                        // An ErrorResponse body yields its message. An OauthError body means the
                        // token expired. Any other body is reported as its text.
                        Object errorObject = Utility.getErrorObjectFromResponse(response, retrofit);
                        if (errorObject instanceof ErrorResponse) {
                            callback.onLoadFailed(((ErrorResponse) errorObject).getMessage());
                        } else if (errorObject instanceof OauthError) {
                            callback.onAccessTokenExpired(true);
                        } else {
                            callback.onLoadFailed(Utility.getErrorBodyText(response));
                        }
                    }
                }

                @Override
                public void onFailure(Call<WalletResponse> call, Throwable t) {
                    // Transport failures where no response arrived all map to this one fixed
                    // message.
                    callback.onLoadFailed("Network Connection Error");
                }
            });
        } else {
            // Offline with an empty cache there is nothing to show, so the call fails.
            if (!details.isEmpty()) {
                callback.onLoadSuccess(details);
            } else {
                callback.onLoadFailed("Unable to get wallets");
            }
        }
    }

    /**
     * Callback for the three outcomes of getWalletList; onAccessTokenExpired is raised only for an
     * OauthError error body.
     */
    interface LoadWalletCallback {
        void onLoadSuccess(ArrayList<WalletDetail> walletDetailArrayList);

        void onLoadFailed(String msg);

        void onAccessTokenExpired(boolean status);
    }
}

/*
 * Talks to the bank for the login screen and saves the session on success. getToken and
 * verifyDevice share sessionCallback. A successful reply replaces the kept token, the SMS client
 * code and the verified username, and clears the token-expired flag. A 403 reply means the device
 * is unknown and goes to onDeviceNotVerified, after which verifyDevice is called with the OTP. The
 * other methods fetch what the screen shows before login, and the banners fall back to the copy
 * kept in the database.
 */
package com.nornerix.mbankcore.login.loginFragment;

import com.nornerix.mbankcore.base.BaseModel;
import com.nornerix.mbankcore.login.bankBranches.bankBranchModel;
import com.nornerix.mbankcore.model.BranchDetail;
import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.model.ErrorResponse;
import com.nornerix.mbankcore.model.LoginBannerDetails;
import com.nornerix.mbankcore.model.ShortCodeResponse;
import com.nornerix.mbankcore.model.SmsTokenDetails;
import com.nornerix.mbankcore.model.TokenResponse;
import com.nornerix.mbankcore.model.VerifyResponse;
import com.nornerix.mbankcore.navigation.contactus.pojo.BankDetails;
import com.nornerix.mbankcore.network.NetworkService;
import com.nornerix.mbankcore.network.NetworkUtil;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import com.nornerix.mbankcore.utility.Constant;
import com.nornerix.mbankcore.utility.Utility;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Logs the customer in with the bank and keeps what the session needs: the access token, the SMS
 * banking client code and the fact that this device is verified. Also fetches what the login
 * screen shows before login.
 */
public class LoginModel implements BaseModel {
    private final DaoSession daoSession;
    private final TmkSharedPreferences preferences;
    private final Retrofit retrofit;
    /**
     * Retrofit is kept because message() passes it to Utility.getErrorObjectFromResponse.
     */
    private final NetworkService networkService;

    public interface LoginCallback {
        void onLoginSuccess();

        /** The bank doesn't know this device and has sent an OTP to the customer's mobile. */
        void onDeviceNotVerified(String message);

        void onLoginFailed(String message);
    }

    public interface LoginBannerCallback {
        void onLoginBannerFetched(List<LoginBannerDetails> banners);
    }

    public interface BankDetailsCallback {
        void onBankDetailsFetched(BankDetails details);
    }

    public interface OfferBannerCallback {
        void onOfferBannerFetched(List<OfferBannerDetail> banner);

        void showOfferBanner(List<String> imageUrl);

        void onOfferBannerFetchFailed(String errorMessage);
    }

    public LoginModel(DaoSession daoSession, TmkSharedPreferences preferences) {
        this.daoSession = daoSession;
        this.preferences = preferences;
        retrofit = NetworkUtil.getInstance().getRetrofit();
        networkService = retrofit.create(NetworkService.class);
    }

    public void getToken(String username, String mpin, String deviceId, LoginCallback callback) {
        // Offline, the failure is reported at once and nothing is sent.
        if (!Utility.isNetworkConnected()) {
            callback.onLoginFailed("No Internet Connection");
            return;
        }
        // Constant.CLIENT_ID goes with every login, and the username is carried into the callback
        // so it can be saved.
        networkService.getToken(username, mpin, deviceId, Constant.CLIENT_ID).enqueue(sessionCallback(username, callback));
    }

    public void verifyDevice(String username, String mpin, String deviceId, String otp, LoginCallback callback) {
        if (!Utility.isNetworkConnected()) {
            callback.onLoginFailed("No Internet Connection");
            return;
        }
        // The OTP the customer received after onDeviceNotVerified completes the check, and a
        // success saves the session just as a login does.
        networkService.verifyDevice(username, mpin, deviceId, otp).enqueue(sessionCallback(username, callback));
    }

    private Callback<TokenResponse> sessionCallback(String username, LoginCallback callback) {
        return new Callback<TokenResponse>() {
            @Override
            public void onResponse(Call<TokenResponse> call, Response<TokenResponse> response) {
                // A 2xx reply with an empty body falls through to onLoginFailed, not to a login.
                if (response.isSuccessful() && response.body() != null) {
                    saveSession(username, response.body());
                    callback.onLoginSuccess();
                } else if (response.code() == HttpURLConnection.HTTP_FORBIDDEN) {
                    // Example: a 403 with an ErrorResponse body reports that body's message, while
                    // any other status, such as 401 or 500, goes to onLoginFailed instead.
                    callback.onDeviceNotVerified(message(response));
                } else {
                    callback.onLoginFailed(message(response));
                }
            }

            @Override
            public void onFailure(Call<TokenResponse> call, Throwable t) {
                // Every transport failure, such as a timeout, reports the same fixed text, and the
                // Throwable is not passed on.
                callback.onLoginFailed("Network Connection Error");
            }
        };
    }

    private void saveSession(String username, TokenResponse token) {
        // Each table is emptied first, so after a login there is exactly one token, one SMS client
        // record and one verified username. Other code reads the first row, as
        // LoadToEsewaPresenter does with get(0).
        daoSession.getTokenResponseDao().deleteAll();
        daoSession.getTokenResponseDao().insert(token);
        daoSession.getSmsTokenDetailsDao().deleteAll();
        daoSession.getSmsTokenDetailsDao().insert(new SmsTokenDetails(null, token.getClient()));
        daoSession.getVerifyResponseDao().deleteAll();
        daoSession.getVerifyResponseDao().insert(new VerifyResponse(null, username));
        preferences.setUsername(username);
        // The flag is cleared only after every table has been written.
        preferences.setTokenExpired(false);
    }

    /**
     * Keeps the bank's SMS banking number for the requests that go by SMS, and its branches for the
     * transfer form's manual entry.
     */
    public void getSmsShortCode() {
        // Offline it returns at once and keeps whatever short code was saved before.
        if (!Utility.isNetworkConnected()) {
            return;
        }
        // The branch request and the short-code request below run in parallel, and neither waits
        // for the other; both branch answers are dropped here.
        new bankBranchModel(daoSession, preferences).getAddress(new bankBranchModel.AddressCallback() {
            @Override
            public void onFailed(String message) {
            }

            @Override
            public void onSuccess(ArrayList<BranchDetail> details) {
            }
        });
        networkService.getSmsShortCode(Constant.CLIENT_ID).enqueue(new Callback<ShortCodeResponse>() {
            @Override
            public void onResponse(Call<ShortCodeResponse> call, Response<ShortCodeResponse> response) {
                // Only a successful reply replaces the kept short code; a failure leaves the old
                // one in place.
                if (response.isSuccessful() && response.body() != null) {
                    daoSession.getShortCodeResponseDao().deleteAll();
                    daoSession.getShortCodeResponseDao().insert(response.body());
                }
            }

            @Override
            public void onFailure(Call<ShortCodeResponse> call, Throwable t) {
            }
        });
    }

    /** The bank's banners, kept for the next start; offline, the kept ones. */
    public void getLoginBanner(String type, LoginBannerCallback callback) {
        // Read before the request, so every fallback reports the banners kept at call time, or an
        // empty list when none are kept.
        List<LoginBannerDetails> stored = daoSession.getLoginBannerDetailsDao().loadAll();
        if (!Utility.isNetworkConnected()) {
            callback.onLoginBannerFetched(stored);
            return;
        }
        networkService.getLoginBanners(type, Constant.CLIENT_ID).enqueue(new Callback<ArrayList<LoginBannerDetails>>() {
            @Override
            public void onResponse(Call<ArrayList<LoginBannerDetails>> call, Response<ArrayList<LoginBannerDetails>> response) {
                if (response.isSuccessful() && response.body() != null) {
                    // The whole kept table is replaced by this answer, even though type filters
                    // the request.
                    daoSession.getLoginBannerDetailsDao().deleteAll();
                    daoSession.getLoginBannerDetailsDao().insertInTx(response.body());
                    callback.onLoginBannerFetched(response.body());
                } else {
                    callback.onLoginBannerFetched(stored);
                }
            }

            @Override
            public void onFailure(Call<ArrayList<LoginBannerDetails>> call, Throwable t) {
                callback.onLoginBannerFetched(stored);
            }
        });
    }

    /** Reports null when the bank's details can't be had. */
    public void getBankDetails(String clientId, BankDetailsCallback callback) {
        if (!Utility.isNetworkConnected()) {
            callback.onBankDetailsFetched(null);
            return;
        }
        networkService.getBankDetails(clientId).enqueue(new Callback<BankDetails>() {
            @Override
            public void onResponse(Call<BankDetails> call, Response<BankDetails> response) {
                // A failed status gives null, and so does a successful reply with no body.
                callback.onBankDetailsFetched(response.isSuccessful() ? response.body() : null);
            }

            @Override
            public void onFailure(Call<BankDetails> call, Throwable t) {
                callback.onBankDetailsFetched(null);
            }
        });
    }

    /**
     * Prefers the ErrorResponse message decoded from the error body, and falls back to the HTTP
     * status message when there is none.
     */
    private String message(Response<?> response) {
        Object error = Utility.getErrorObjectFromResponse(response, retrofit);
        return error instanceof ErrorResponse ? ((ErrorResponse) error).getMessage() : response.message();
    }
}

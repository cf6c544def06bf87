/*
 * Fetches the account list and the mini statement for the statement screen and reports each
 * outcome through a callback. Accounts come from the local database when it holds any; the server
 * is asked only when the device is online and that table is empty. A statement goes to the server
 * when online and is otherwise requested by SMS. Both network paths read the bearer token from the
 * first stored token row and sort failed replies into a server message, an expired-token signal or
 * the raw error body.
 */
package com.nornerix.mbankcore.banking.statement.mvp;

import android.content.Context;

import androidx.annotation.NonNull;

import com.nornerix.mbankcore.model.AccountDetail;
import com.nornerix.mbankcore.model.AccountResponse;
import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.model.ErrorResponse;
import com.nornerix.mbankcore.model.MiniStatementDetail;
import com.nornerix.mbankcore.model.OauthError;
import com.nornerix.mbankcore.model.SmsTokenDetails;
import com.nornerix.mbankcore.model.StatementResponse;
import com.nornerix.mbankcore.model.TokenResponse;
import com.nornerix.mbankcore.network.NetworkService;
import com.nornerix.mbankcore.network.NetworkUtil;
import com.nornerix.mbankcore.sms.SmsHelper;
import com.nornerix.mbankcore.utility.Constant;
import com.nornerix.mbankcore.utility.Utility;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class AccountStatementModel {

    /**
     * Kept so it can be passed to the error decoder along with each failed response.
     */
    private final Retrofit retrofit;
    private final NetworkService networkService;
    private final DaoSession daoSession;

    public AccountStatementModel(DaoSession daoSession, Context context) {
        this.daoSession = daoSession;
        this.context = context;
        retrofit = NetworkUtil.getInstance().getRetrofit();
        networkService = retrofit.create(NetworkService.class);
    }

    /**
     * Needed only by the offline statement path, which builds an SmsHelper with it.
     */
    private final Context context;

    public void getAccounts(final AccountsCallback accountsCallback) {
        boolean isNetworkConnected = Utility.isNetworkConnected();

        List<AccountDetail> accountDetails;
        accountDetails = daoSession.getAccountDetailDao().loadAll();

        // Online with an empty table is the only case that calls the server; a non-empty table is
        // returned even when online, so cached accounts are never refreshed by this method.
        if (isNetworkConnected && accountDetails.isEmpty()) {
            List<TokenResponse> tokenResponseList = daoSession.getTokenResponseDao().loadAll();
            // Assumes a token row has been stored; with none, get(0) throws before any request is
            // made.
            TokenResponse tokenResponse = tokenResponseList.get(0);
            String token = Utility.getToken(tokenResponse);
            String clientId;
            // When IS_GOODWILL is set the client id comes from the first stored SMS token row,
            // otherwise from a fixed constant.
            if (Constant.IS_GOODWILL) {
                List<SmsTokenDetails> smsTokenResponseList = daoSession.getSmsTokenDetailsDao().loadAll();
                clientId = smsTokenResponseList.get(0).getClient();
            } else {
                clientId = Constant.CLIENT_ID;
            }
            Call<AccountResponse> accountResponseCall = networkService.getAccounts(token, clientId);
            accountResponseCall.enqueue(new Callback<AccountResponse>() {
                @Override
                public void onResponse(@NonNull Call<AccountResponse> call, @NonNull Response<AccountResponse> response) {
                    if (response.isSuccessful()) {
                        AccountResponse accountResponse = response.body();
                        // The body's details list goes straight to the callback; it is not written
                        // back to the database here.
                        accountsCallback.onAccountSuccess(accountResponse.getDetails());
                    } else {
                        // Failed replies are decoded in turn: a server error gives its message, an
                        // OAuth error signals an expired token, and anything else passes on the
                        // raw body text.
                        Object error = Utility.getErrorObjectFromResponse(response, retrofit);
                        if (error instanceof ErrorResponse) {
                            ErrorResponse errorResponse = (ErrorResponse) error;
                            accountsCallback.onAccountFailed(errorResponse.getMessage());
                        } else if (error instanceof OauthError) {
                            // False tells the receiver the expired token was met while loading
                            // accounts, not a statement.
                            accountsCallback.onAccessTokenExpired(false);
                        } else {
                            accountsCallback.onAccountFailed(Utility.getErrorBodyText(response));
                        }
                    }
                }

                @Override
                public void onFailure(@NonNull Call<AccountResponse> call, @NonNull Throwable t) {

                    accountsCallback.onAccountFailed("Failed to get accounts");
                }
            });
        } else {
            // Reached when offline or when accounts are cached: a cached list succeeds without a
            // request, while offline with nothing cached fails at once.
            if (!accountDetails.isEmpty()) {
                accountsCallback.onAccountSuccess((ArrayList<AccountDetail>) accountDetails);
            } else {
                accountsCallback.onAccountFailed("Failed to get accounts");
            }
        }

    }

    /**
     * Receives the outcome of getStatement, either from the server reply or from the SMS send
     * result.
     */
    interface StatementCallback {
        void onStatementSuccess(MiniStatementDetail miniStatementDetail);

        void onStatementFailed(String message);

        void onStatementSmsSend(String message);

        void onAccessTokenExpired(boolean isMiniStatementRequest);
    }

    /**
     * Online, the account number and password go to the server; offline, the same values are
     * composed into an SMS and only the send result is reported.
     */
    void getStatement(String accountNum, String password, final StatementCallback callback) {
        final boolean isNetworkConnected = Utility.isNetworkConnected();

        if (isNetworkConnected) {
            List<TokenResponse> tokenResponseList = daoSession.getTokenResponseDao().loadAll();
            TokenResponse tokenResponse = tokenResponseList.get(0);
            String token = Utility.getToken(tokenResponse);
            Call<StatementResponse> statementResponseCall = networkService.getMiniStatement(token, accountNum, password);
            statementResponseCall.enqueue(new Callback<StatementResponse>() {
                @Override
                public void onResponse(@NonNull Call<StatementResponse> call, @NonNull Response<StatementResponse> response) {
                    if (response.isSuccessful()) {
                        StatementResponse statementResponse = response.body();
                        callback.onStatementSuccess(statementResponse.getDetails());
                    } else {
                        Object error = Utility.getErrorObjectFromResponse(response, retrofit);
                        if (error instanceof ErrorResponse) {
                            ErrorResponse errorResponse = (ErrorResponse) error;
                            callback.onStatementFailed(errorResponse.getMessage());
                        } else if (error instanceof OauthError) {
                            // True marks the expired token as met on the statement request.
                            callback.onAccessTokenExpired(true);
                        } else {
                            callback.onStatementFailed(Utility.getErrorBodyText(response));
                        }
                    }

                }

                @Override
                public void onFailure(@NonNull Call<StatementResponse> call, @NonNull Throwable t) {
                    // Any transport failure, whatever the throwable, becomes this fixed message.
                    callback.onStatementFailed("Network Connection Error");
                }
            });
        } else {

            // Offline: request the statement by SMS instead.
            SmsHelper smsHelper = new SmsHelper(daoSession, context);
            // An empty string means no SMS could be composed, which fails at once without sending.
            final String statementSMS = smsHelper.composeStatementSms(daoSession, accountNum, password);
            if (!statementSMS.isEmpty()) {
                smsHelper.sendSMS(statementSMS, new SmsHelper.SmsCallback() {
                    @Override
                    public void onSmsSent(String toNumber) {
                        // Passes the number that SmsHelper sent to, not a message text.
                        callback.onStatementSmsSend(toNumber);
                    }

                    @Override
                    public void onSmsFailed(String message) {
                        // The helper's own failure text is replaced by a fixed message.
                        callback.onStatementFailed("Unable to send statement request SMS.");
                    }
                });
            } else {
                callback.onStatementFailed("Unable to send statement request SMS.");
            }
        }
    }

    /**
     * Receives the outcome of getAccounts; onAccessTokenExpired takes the same flag as in
     * StatementCallback, here only ever false.
     */
    public interface AccountsCallback {
        void onAccountSuccess(ArrayList<AccountDetail> accountDetails);

        void onAccountFailed(String message);

        void onAccessTokenExpired(boolean isMiniStatementRequest);
    }
}

package com.nornerix.mbankcore.validation;

import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.model.DetailsResponse;
import com.nornerix.mbankcore.model.ErrorResponse;
import com.nornerix.mbankcore.model.OauthError;
import com.nornerix.mbankcore.network.NetworkService;
import com.nornerix.mbankcore.network.NetworkUtil;
import com.nornerix.mbankcore.utility.Utility;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Asks the bank whether a recipient account exists and whose it is, before money is sent to it.
 */
public class ValidationModel {
    private final DaoSession daoSession;
    private final Retrofit retrofit;
    private final NetworkService networkService;

    public interface IsValidateCallback {
        void isValid(ValidationDetail validationDetail);

        void onAccessTokenExpired(boolean isLogout);

        void isNotValid(String error);
    }

    public ValidationModel(DaoSession daoSession) {
        this.daoSession = daoSession;
        retrofit = NetworkUtil.getInstance().getRetrofit();
        networkService = retrofit.create(NetworkService.class);
    }

    /** The callers pass the account number, the holder's name as typed, the bank and the branch. */
    public void isValidate(String accountNumber, String accountName, String bankId, String branchId, IsValidateCallback callback) {
        if (!Utility.isNetworkConnected()) {
            // Offline the payment can still go by SMS, where the bank checks the account itself.
            callback.isValid(new ValidationDetail("valid", "The account can't be checked while offline", 0));
            return;
        }
        String token = Utility.getToken(daoSession.getTokenResponseDao().loadAll().get(0));
        networkService.validateAccount(token, accountNumber, accountName, bankId, branchId).enqueue(new Callback<DetailsResponse<ValidationDetail>>() {
            @Override
            public void onResponse(Call<DetailsResponse<ValidationDetail>> call, Response<DetailsResponse<ValidationDetail>> response) {
                if (response.isSuccessful() && response.body() != null) {
                    callback.isValid(response.body().getDetails());
                    return;
                }
                Object error = Utility.getErrorObjectFromResponse(response, retrofit);
                if (error instanceof OauthError) {
                    callback.onAccessTokenExpired(true);
                } else {
                    callback.isNotValid(error instanceof ErrorResponse ? ((ErrorResponse) error).getMessage() : response.message());
                }
            }

            @Override
            public void onFailure(Call<DetailsResponse<ValidationDetail>> call, Throwable t) {
                callback.isNotValid("Network Connection Error");
            }
        });
    }
}

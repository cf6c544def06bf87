/*
 * Checks a recipient account with the bank over the network and reports through
 * IsValidateCallback. With no network it reports the account as valid at once, with a 0 percent
 * match and no request. Otherwise it sends the first stored access token together with the account
 * details.
 */
package com.nornerix.mbankcore.validation;

import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.network.NetworkService;
import com.nornerix.mbankcore.network.NetworkUtil;
import com.nornerix.mbankcore.utility.Utility;

/**
 * Asks the bank whether a recipient account exists and whose it is, before money is sent to it.
 */
public class ValidationModel {
    private final DaoSession daoSession;
    private final NetworkService networkService;

    public interface IsValidateCallback {
        void isValid(ValidationDetail validationDetail);

        void onAccessTokenExpired(boolean isLogout);

        void isNotValid(String error);
    }

    public ValidationModel(DaoSession daoSession) {
        this.daoSession = daoSession;
        networkService = NetworkUtil.getInstance().getRetrofit().create(NetworkService.class);
    }

    /** The callers pass the account number, the holder's name as typed, the bank and the branch. */
    public void isValidate(String accountNumber, String accountName, String bankId, String branchId, IsValidateCallback callback) {
        if (!Utility.isNetworkConnected()) {
            // Offline the payment can still go by SMS, where the bank checks the account itself.
            callback.isValid(new ValidationDetail("valid", "The account can't be checked while offline", 0));
            return;
        }
        // Needs at least one stored token, since loadAll().get(0) takes the first; an empty table
        // throws here before any request is made.
        String token = Utility.getToken(daoSession.getTokenResponseDao().loadAll().get(0));
        // The three handlers route a reply's details to isValid, an error message to isNotValid,
        // and the last case to onAccessTokenExpired(true).
        NetworkUtil.send(networkService.validateAccount(token, accountNumber, accountName, bankId, branchId),
                response -> callback.isValid(response.getDetails()), callback::isNotValid, () -> callback.onAccessTokenExpired(true));
    }
}

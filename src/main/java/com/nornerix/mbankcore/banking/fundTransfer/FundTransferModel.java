/*
 * Supplies beneficiaries, accounts and bank branches and submits transfers. It reads the local DAO
 * store first and otherwise calls the Retrofit NetworkService, and when offline it falls back to
 * SMS for transfers. Each network request takes its access token from the first stored
 * TokenResponse row, so a stored token is a precondition. Non-success HTTP responses become an
 * ErrorResponse message, an onAccessTokenExpired call for OauthError, or the raw error body text.
 * Cached results and offline failures are reported synchronously before the method returns, while
 * network results arrive later through enqueue callbacks.
 */
package com.nornerix.mbankcore.banking.fundTransfer;

import android.content.Context;

import com.nornerix.mbankcore.model.AccountDetail;
import com.nornerix.mbankcore.model.AccountResponse;
import com.nornerix.mbankcore.model.BeneficiariesResponse;
import com.nornerix.mbankcore.model.BeneficiaryDetail;
import com.nornerix.mbankcore.model.BeneficiaryDetailDao;
import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.model.ErrorResponse;
import com.nornerix.mbankcore.model.FundTransferResponse;
import com.nornerix.mbankcore.model.OauthError;
import com.nornerix.mbankcore.model.connectIps.BranchListDetail;
import com.nornerix.mbankcore.model.connectIps.BranchListResponse;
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

public class FundTransferModel {
    private DaoSession daoSession;
    private NetworkService networkService;
    /**
     * Kept so that non-success error bodies can be converted with the same Retrofit instance.
     */
    private Retrofit retrofit;
    private final Context context;

    public FundTransferModel(DaoSession daoSession, Context context) {
        this.daoSession = daoSession;
        this.context = context;
        // Uses the shared Retrofit instance from the NetworkUtil singleton.
        retrofit = NetworkUtil.getInstance().getRetrofit();
        networkService = retrofit.create(NetworkService.class);
    }

    /**
     * Works cache first: stored beneficiaries are returned with no network call. Only an empty
     * table on a connected device triggers a fetch, whose results are saved with
     * insertOrReplaceInTx and then returned. An empty table while offline reports "Unable to get
     * beneficiaries".
     */
    public void getBeneficiaries(final BeneficiaryCallback callback){

        final BeneficiaryDetailDao beneficiaryDetailDao = daoSession.getBeneficiaryDetailDao();

        List<BeneficiaryDetail> beneficiaryDetails = beneficiaryDetailDao.loadAll();
        if(Utility.isNetworkConnected() && beneficiaryDetails.isEmpty()){
            // get(0) needs at least one stored token row.
            final String auth = Utility.getToken(daoSession.getTokenResponseDao().loadAll().get(0));
            String clientId = Constant.IS_GOODWILL ? daoSession.getSmsTokenDetailsDao().loadAll().get(0).getClient() : Constant.CLIENT_ID;
            networkService.getBeneficiaries(auth,clientId).enqueue(new Callback<BeneficiariesResponse>() {
                @Override
                public void onResponse(Call<BeneficiariesResponse> call, Response<BeneficiariesResponse> response) {
                    if(response.isSuccessful()){
                        ArrayList<BeneficiaryDetail> beneficiaryDetails = response.body().getDetails();
                        // Null details skip the insert but are still passed to
                        // beneficiariesSuccess as null.
                        if(beneficiaryDetails !=null)
                        beneficiaryDetailDao.insertOrReplaceInTx(beneficiaryDetails);
                        callback.beneficiariesSuccess(beneficiaryDetails);
                    }else{
                        Object object = Utility.getErrorObjectFromResponse(response,retrofit);
                        if (object instanceof ErrorResponse) {
                            ErrorResponse errorResult = (ErrorResponse) object;
                            callback.beneficiariesFailed(errorResult.getMessage());
                        } else if (object instanceof OauthError) {
                            // An expired token on this call passes true, whereas the account and
                            // branch lookups pass false.
                            callback.onAccessTokenExpired(true);
                        } else {
                            callback.beneficiariesFailed(Utility.getErrorBodyText(response));
                        }
                    }
                }

                @Override
                public void onFailure(Call<BeneficiariesResponse> call, Throwable t) {
                    // Transport failures such as no route or a timeout all give the same fixed
                    // message.
                    callback.beneficiariesFailed("Network Connection Error");
                }
            });
        }else if(!beneficiaryDetails.isEmpty()){
            callback.beneficiariesSuccess((ArrayList<BeneficiaryDetail>) beneficiaryDetails);
        }else{
            callback.beneficiariesFailed("Unable to get beneficiaries");
        }
    }

    /**
     * Also works cache first, but fetched accounts are not written back here. An empty table
     * therefore leads to a fresh request on every connected call.
     */
    public void getAccounts(final AccountsCallback callback){
        boolean networkAvailable = Utility.isNetworkConnected();
        List<AccountDetail> accountDetails = daoSession.getAccountDetailDao().loadAll();
        if(networkAvailable && accountDetails.isEmpty()){
            String token = Utility.getToken(daoSession.getTokenResponseDao().loadAll().get(0));
            // Only IS_GOODWILL builds read the stored SMS token row.
            String clientId = Constant.IS_GOODWILL ? daoSession.getSmsTokenDetailsDao().loadAll().get(0).getClient() : Constant.CLIENT_ID;
            networkService.getAccounts(token,clientId).enqueue(new Callback<AccountResponse>() {
                @Override
                public void onResponse(Call<AccountResponse> call, Response<AccountResponse> response) {
                    if(response.isSuccessful()){
                        // The details list goes to the callback as received, including null.
                        ArrayList<AccountDetail> details = response.body().getDetails();
                        callback.onAccountSuccess(details);
                    }else{
                        Object object = Utility.getErrorObjectFromResponse(response,retrofit);
                        if (object instanceof ErrorResponse) {
                            ErrorResponse errorResult = (ErrorResponse) object;
                            callback.onAccountFailed(errorResult.getMessage());
                        } else if (object instanceof OauthError) {
                            callback.onAccessTokenExpired(false);
                        } else {
                            callback.onAccountFailed(Utility.getErrorBodyText(response));
                        }
                    }
                }

                @Override
                public void onFailure(Call<AccountResponse> call, Throwable t) {
                    callback.onAccountFailed("Failed to get accounts");
                }
            });
        }else if(!accountDetails.isEmpty()){
            callback.onAccountSuccess((ArrayList<AccountDetail>) accountDetails);
        }else{
            callback.onAccountFailed("Failed to get accounts");
        }
    }

    /**
     * Branches are never cached, so this lookup needs a connection every time. bankCode is passed
     * through unchanged.
     */
    public void getBranchList(final BranchListCallback callback, String bankCode){
        if(Utility.isNetworkConnected()){
            String token = Utility.getToken(daoSession.getTokenResponseDao().loadAll().get(0));
            networkService.getBranchList(token,bankCode).enqueue(new Callback<BranchListResponse>() {
                @Override
                public void onResponse(Call<BranchListResponse> call, Response<BranchListResponse> response) {
                    if(response.isSuccessful()){
                        callback.onBranchListFetched(response.body().getDetails());
                    } else {
                        Object object = Utility.getErrorObjectFromResponse(response,retrofit);
                        if (object instanceof ErrorResponse) {
                            ErrorResponse errorResult = (ErrorResponse) object;
                            callback.onBranchListFetchedFailed(errorResult.getMessage());
                        } else if (object instanceof OauthError) {
                            callback.onAccessTokenExpired(false);
                        } else {
                            callback.onBranchListFetchedFailed(Utility.getErrorBodyText(response));
                        }
                    }
                }

                @Override
                public void onFailure(Call<BranchListResponse> call, Throwable t) {
                    callback.onBranchListFetchedFailed("Network Connection Error");
                }
            });
        }else{
            // Offline gives a failure at once, with no SMS fallback.
            callback.onBranchListFetchedFailed("Failed to get branch");
        }
    }

    /**
     * Connected: API call. Offline: an SMS is composed without remarks or OTP. The SMS path
     * reports onFundTransferSmsSend, which means the message was sent, not that the transfer
     * completed.
     */
    public void fundTransfer(String sourceAccount, String destinationAccount, long branchId, String amount,
                             String pin, String remarks, final FundTransferCallback callback, String otp){
        // Connectivity is checked once, at call time, and decides between the API and the SMS
        // route.
        if(Utility.isNetworkConnected()){
            String token = Utility.getToken(daoSession.getTokenResponseDao().loadAll().get(0));
            // The branch id is sent as its plain decimal string, e.g. 12L becomes "12", with no
            // separators or fraction.
            networkService.transferFundGoodWill(token, sourceAccount, destinationAccount, ""+branchId,amount,pin,remarks,otp,true).enqueue(new Callback<FundTransferResponse>() {
                @Override
                public void onResponse(Call<FundTransferResponse> call, Response<FundTransferResponse> response) {
                    if(response.isSuccessful()){
                        callback.onFundTransferSuccess(response.body().getMessage());
                    }else{
                        Object object = Utility.getErrorObjectFromResponse(response,retrofit);
                        if (object instanceof ErrorResponse) {
                            ErrorResponse errorResult = (ErrorResponse) object;
                            callback.onFundTransferFailed(errorResult.getMessage());
                        } else if (object instanceof OauthError) {
                            // An expired token during a transfer passes true, as the beneficiary
                            // lookup does.
                            callback.onAccessTokenExpired(true);
                        } else {
                            callback.onFundTransferFailed(Utility.getErrorBodyText(response));
                        }
                    }
                }

                @Override
                public void onFailure(Call<FundTransferResponse> call, Throwable t) {
                    callback.onFundTransferFailed("Network Connection Error");
                }
            });
        }else{
            // The SMS text is built from the source, destination, branch, amount and PIN only, so
            // remarks and otp are not used on this route.
            SmsHelper smsHelper = new SmsHelper(daoSession,context);
            String msg = smsHelper.composeFundTransferSms(daoSession,sourceAccount,destinationAccount,branchId,amount,pin);
            smsHelper.sendSMS(msg, new SmsHelper.SmsCallback() {
                @Override
                public void onSmsSent(String msg) {
                    // A successful send maps to onFundTransferSmsSend rather than
                    // onFundTransferSuccess, which keeps the two outcomes apart for the caller.
                    callback.onFundTransferSmsSend(msg);
                }

                @Override
                public void onSmsFailed(String msg) {
                    callback.onFundTransferFailed(msg);
                }
            });
        }
    }

    /**
     * Each callback interface carries onAccessTokenExpired, and its isLogout flag depends on the
     * operation that failed.
     */
    interface BeneficiaryCallback{
        void beneficiariesSuccess(ArrayList<BeneficiaryDetail> beneficiaryDetails);
        void beneficiariesFailed(String error);
        void onAccessTokenExpired(boolean isLogout);
    }
    interface AccountsCallback{
        void onAccountSuccess(ArrayList<AccountDetail> accountDetails);
        void onAccountFailed(String error);
        void onAccessTokenExpired(boolean isLogout);
    }

    interface BranchListCallback{
        void onBranchListFetched(ArrayList<BranchListDetail> branchList);
        void onBranchListFetchedFailed(String error);
        void onAccessTokenExpired(boolean isLogout);
    }
    interface FundTransferCallback{
        void onFundTransferSuccess(String successMsg);
        void onFundTransferSmsSend(String msg);
        void onFundTransferFailed(String error);
        void onAccessTokenExpired(boolean isLogout);
    }
}

/*
 * Loads the branch list from the network service with the app's client id. On success it saves the
 * branches in the local DAO store and passes them to the caller. When the request fails it reports
 * a message: the parsed server error where one can be read, else the error body text, else a fixed
 * network message. When the device is offline it sends no request and calls neither callback
 * method.
 */
package com.nornerix.mbankcore.login.bankBranches;

import com.nornerix.mbankcore.base.BaseModel;
import com.nornerix.mbankcore.model.BankBranchesResponse;
import com.nornerix.mbankcore.model.BranchDetail;
import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.model.ErrorResponse;
import com.nornerix.mbankcore.network.NetworkService;
import com.nornerix.mbankcore.network.NetworkUtil;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import com.nornerix.mbankcore.utility.Constant;
import com.nornerix.mbankcore.utility.Utility;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class bankBranchModel implements BaseModel {

    private Retrofit retrofit;
    private DaoSession daoSession;
    private TmkSharedPreferences tmkSharedPreferences;

    public bankBranchModel(DaoSession daoSession, TmkSharedPreferences tmkSharedPreferences) {
        this.daoSession = daoSession;
        this.tmkSharedPreferences = tmkSharedPreferences;
        // This Retrofit instance is used both to create the service and to convert error bodies
        // below.
        retrofit = NetworkUtil.getInstance().getRetrofit();
    }

    public void getAddress(AddressCallback callback) {
        // When offline the method simply returns, and the caller is never called back.
        if (Utility.isNetworkConnected()) {
            NetworkService service = retrofit.create(NetworkService.class);
            // Retrofit's enqueue runs the request off the main thread and, on Android, delivers
            // onResponse and onFailure on the main thread.
            service.getBankBranches(Constant.CLIENT_ID).enqueue(new Callback<BankBranchesResponse>() {
                @Override
                public void onResponse(Call<BankBranchesResponse> call, Response<BankBranchesResponse> response) {
                    if (response.isSuccessful()) {
                        BankBranchesResponse bankBranchesResponse = response.body();

                        ArrayList<BranchDetail> model = bankBranchesResponse.getDetails();
                        // All rows are written in one transaction before the callback runs. Rows
                        // with an existing key are overwritten, and stored rows missing from this
                        // reply are kept.
                        daoSession.getBranchDetailDao().insertOrReplaceInTx(model);
                        callback.onSuccess(model);

                    } else {
                        // For a non-2xx reply, the error body is converted with this retrofit's
                        // converters. A parsed ErrorResponse supplies the message, and anything
                        // else falls back to the body's text.
                        Object object = Utility.getErrorObjectFromResponse(response, retrofit);

                        if (object instanceof ErrorResponse) {

                            ErrorResponse errorResponse = (ErrorResponse) object;
                            callback.onFailed(errorResponse.getMessage());
                        } else {

                            callback.onFailed(Utility.getErrorBodyText(response));
                        }
                    }
                }

                @Override
                public void onFailure(Call<BankBranchesResponse> call, Throwable t) {
                    // Every transport or conversion failure gives the same fixed message, and the
                    // Throwable is dropped.
                    callback.onFailed("Network Connection Error");
                }
            });

        }
    }

    /**
     * When a request is sent, its result reaches the caller through exactly one of these two
     * methods.
     */
    public interface AddressCallback {
        void onFailed(String message);

        void onSuccess(ArrayList<BranchDetail> details);
    }
}

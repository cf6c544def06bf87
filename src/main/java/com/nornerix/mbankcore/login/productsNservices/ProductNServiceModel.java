/*
 * Fetches product, loan, service and discount lists for the configured client and hands each
 * result to a callback supplied by the caller. Each get method follows the same path. If the
 * device reports no network, it calls onFailed at once with a fixed text. Otherwise it builds a
 * NetworkService from the shared Retrofit instance and enqueues the request. Later it reports one
 * of four things: the body's details list, a parsed server message, the raw error body text, or a
 * connection error.
 */
package com.nornerix.mbankcore.login.productsNservices;

import com.nornerix.mbankcore.base.BaseModel;
import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.model.DiscountDetail;
import com.nornerix.mbankcore.model.DiscountResponse;
import com.nornerix.mbankcore.model.ErrorResponse;
import com.nornerix.mbankcore.model.LoanDetail;
import com.nornerix.mbankcore.model.LoanResponse;
import com.nornerix.mbankcore.model.ProdServiceDetail;
import com.nornerix.mbankcore.model.ProductDetail;
import com.nornerix.mbankcore.model.ProductResponse;
import com.nornerix.mbankcore.model.ProductServiceResponse;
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

public class ProductNServiceModel implements BaseModel {
    private DaoSession daoSession;
    private TmkSharedPreferences preferences;
    /**
     * Taken once from NetworkUtil. It is used both to create the service interface and to convert
     * error bodies in Utility.getErrorObjectFromResponse.
     */
    private Retrofit retrofit;

    public ProductNServiceModel(DaoSession daoSession, TmkSharedPreferences preferences) {
        this.daoSession = daoSession;
        this.preferences = preferences;
        this.retrofit = NetworkUtil.getInstance().getRetrofit();
    }

    /**
     * Asynchronous: when online, it returns right after enqueueing, and the callback runs when the
     * call completes. When offline, onFailed runs before this method returns.
     */
    public void getProducts(final ProductCallback productCallback) {
        // Checked before the call is built, so an offline device gets the local message instead of
        // a transport failure.
        if (Utility.isNetworkConnected()) {
            NetworkService networkService = retrofit.create(NetworkService.class);
            // The only parameter sent is Constant.CLIENT_ID; nothing from daoSession or
            // preferences is added to the request.
            Call<ProductResponse> call = networkService.getProduct(Constant.CLIENT_ID);
            call.enqueue(new Callback<ProductResponse>() {
                @Override
                public void onResponse(Call<ProductResponse> call, Response<ProductResponse> response) {
                    // isSuccessful means an HTTP code from 200 to 299. The details list is passed
                    // on exactly as returned, whether empty or not.
                    if (response.isSuccessful()) {
                        ProductResponse productResponse = response.body();
                        ArrayList<ProductDetail> arrayList = productResponse.getDetails();
                        productCallback.onSuccess(arrayList);
                    } else {
                        // A server-sent ErrorResponse message is preferred. If the body cannot be
                        // read as one, its text is passed instead.
                        Object error = Utility.getErrorObjectFromResponse(response, retrofit);
                        if (error instanceof ErrorResponse) {
                            productCallback.onFailed(((ErrorResponse) error).getMessage());
                        } else {
                            productCallback.onFailed(Utility.getErrorBodyText(response));
                        }
                    }
                }

                @Override
                public void onFailure(Call<ProductResponse> call, Throwable t) {
                    // Reached when talking to the server fails, or when building the request or
                    // processing the response throws. The Throwable is dropped and a fixed text is
                    // sent instead.
                    productCallback.onFailed("Network Connection Error");
                }
            });
        } else {
            productCallback.onFailed("Unable to get products details");
        }
    }

    /**
     * Same flow as getProducts, for the loan endpoint and LoanResponse.
     */
    public void getLoanInfo(final LoanCallback loanCallback) {
        if (Utility.isNetworkConnected()) {
            NetworkService networkService = retrofit.create(NetworkService.class);
            Call<LoanResponse> call = networkService.getLoanDetail(Constant.CLIENT_ID);
            call.enqueue(new Callback<LoanResponse>() {
                @Override
                public void onResponse(Call<LoanResponse> call, Response<LoanResponse> response) {
                    if (response.isSuccessful()) {
                        LoanResponse loanResponse = response.body();
                        ArrayList<LoanDetail> arrayList = loanResponse.getDetails();
                        loanCallback.onSuccess(arrayList);
                    } else {
                        // Non-2xx handling matches getProducts: the server's ErrorResponse message
                        // first, otherwise the raw body text.
                        Object error = Utility.getErrorObjectFromResponse(response, retrofit);
                        if (error instanceof ErrorResponse) {
                            loanCallback.onFailed(((ErrorResponse) error).getMessage());
                        } else {
                            loanCallback.onFailed(Utility.getErrorBodyText(response));
                        }
                    }
                }

                @Override
                public void onFailure(Call<LoanResponse> call, Throwable t) {
                    loanCallback.onFailed("Network Connection Error");
                }
            });
        } else {
            loanCallback.onFailed("Unable to get loan details");
        }
    }

    /**
     * Same flow as getProducts, for the service endpoint and ProductServiceResponse.
     */
    public void getServiceInfo(final ServiceCallback serviceCallback) {
        if (Utility.isNetworkConnected()) {
            NetworkService networkService = retrofit.create(NetworkService.class);
            Call<ProductServiceResponse> call = networkService.getServiceDetail(Constant.CLIENT_ID);
            call.enqueue(new Callback<ProductServiceResponse>() {
                @Override
                public void onResponse(Call<ProductServiceResponse> call, Response<ProductServiceResponse> response) {
                    if (response.isSuccessful()) {
                        ProductServiceResponse serviceResponse = response.body();
                        ArrayList<ProdServiceDetail> arrayList = serviceResponse.getDetails();
                        serviceCallback.onSuccess(arrayList);
                    } else {
                        Object error = Utility.getErrorObjectFromResponse(response, retrofit);
                        if (error instanceof ErrorResponse) {
                            serviceCallback.onFailed(((ErrorResponse) error).getMessage());
                        } else {
                            serviceCallback.onFailed(Utility.getErrorBodyText(response));
                        }
                    }
                }

                @Override
                public void onFailure(Call<ProductServiceResponse> call, Throwable t) {
                    serviceCallback.onFailed("Network Connection Error");
                }
            });
        } else {
            serviceCallback.onFailed("Unable to get products details");
        }
    }

    /**
     * Same flow as getProducts, for the discount endpoint and DiscountResponse.
     */
    public void getDiscoutInfo(final DiscountCallback serviceCallback) {
        if (Utility.isNetworkConnected()) {
            NetworkService networkService = retrofit.create(NetworkService.class);
            Call<DiscountResponse> call = networkService.getDiscountDetail(Constant.CLIENT_ID);
            call.enqueue(new Callback<DiscountResponse>() {
                @Override
                public void onResponse(Call<DiscountResponse> call, Response<DiscountResponse> response) {
                    if (response.isSuccessful()) {
                        DiscountResponse serviceResponse = response.body();
                        ArrayList<DiscountDetail> arrayList = serviceResponse.getDetails();
                        serviceCallback.onSuccess(arrayList);
                    } else {
                        Object error = Utility.getErrorObjectFromResponse(response, retrofit);
                        if (error instanceof ErrorResponse) {
                            serviceCallback.onFailed(((ErrorResponse) error).getMessage());
                        } else {
                            serviceCallback.onFailed(Utility.getErrorBodyText(response));
                        }
                    }
                }

                @Override
                public void onFailure(Call<DiscountResponse> call, Throwable t) {
                    serviceCallback.onFailed("Network Connection Error");
                }
            });
        } else {
            serviceCallback.onFailed("Unable to get loan details");
        }
    }

    /**
     * Each interface serves one request type. For each call, either onSuccess receives the details
     * list or onFailed receives a message ready to display.
     */
    public interface ProductCallback {
        void onSuccess(ArrayList<ProductDetail> arrayList);

        void onFailed(String message);
    }

    public interface LoanCallback {
        void onSuccess(ArrayList<com.nornerix.mbankcore.model.LoanDetail> arrayList);

        void onFailed(String message);
    }

    public interface ServiceCallback {
        void onSuccess(ArrayList<ProdServiceDetail> arrayList);

        void onFailed(String message);
    }

    public interface DiscountCallback {
        void onSuccess(ArrayList<DiscountDetail> arrayList);

        void onFailed(String message);
    }
}

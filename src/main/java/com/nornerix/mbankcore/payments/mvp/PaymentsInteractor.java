/*
 * Loads the payable services of one type, serving a locally stored list or fetching from the
 * server and merging the result into the local table. The cached list is used only after a first
 * fetch has succeeded, and only when the table has rows and the device is offline. In every other
 * case an asynchronous request is sent. A successful response is merged row by row so that each
 * stored favourite flag survives. Every completed request, successful or not, reports through
 * ServicesCallback.serviceFetched, falling back to the rows read before the request.
 */
package com.nornerix.mbankcore.payments.mvp;

import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.model.ServiceDetail;
import com.nornerix.mbankcore.model.ServiceDetailDao;
import com.nornerix.mbankcore.model.ServiceResponse;
import com.nornerix.mbankcore.model.TokenResponse;
import com.nornerix.mbankcore.network.NetworkService;
import com.nornerix.mbankcore.network.NetworkUtil;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import com.nornerix.mbankcore.utility.Utility;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class PaymentsInteractor {

    private final DaoSession daoSession;
    private final Retrofit retrofit;
    private final NetworkService networkService;
    private final TmkSharedPreferences tmkSharedPreferences;

    /**
     * The NetworkService comes from the shared Retrofit instance held by NetworkUtil; the DAO
     * session and preferences are kept for getServices.
     */
    public PaymentsInteractor(DaoSession daoSession, TmkSharedPreferences tmkSharedPreferences) {
        this.daoSession = daoSession;
        this.tmkSharedPreferences = tmkSharedPreferences;
        this.retrofit = NetworkUtil.getInstance().getRetrofit();
        this.networkService = retrofit.create(NetworkService.class);
    }

    public void getServices(final ServicesCallback servicesCallback, String type) {
        // Connectivity is read once, before any I/O. It only picks between the cached path and a
        // request; a request that later fails is not retried.
        boolean connected = Utility.isNetworkConnected();

        final ServiceDetailDao serviceDetailDao = daoSession.getServiceDetailDao();
        // The rows are read before the request, and this list is what the callback gets on every
        // error path. On the very first use it can be empty, so a failed first request delivers an
        // empty list.
        final ArrayList<ServiceDetail> serviceDetails = (ArrayList<ServiceDetail>) serviceDetailDao.loadAll();
        // Example: on a second run with 12 stored rows and no network, the 12 rows are returned
        // and no request is made. The same state with the network up still refreshes from the
        // server.
        if (!tmkSharedPreferences.isServiceFirstCall() && !serviceDetails.isEmpty() && !connected) {
            if (serviceDetails != null && !serviceDetails.isEmpty()) {
                servicesCallback.serviceFetched(serviceDetails);
            } else {
                servicesCallback.serviceFetchFailed("Unable to get services");
            }
        } else {

            // The request uses the first stored token row. If no row is stored, get(0) throws
            // before any request is made, so a token must be saved before services are requested.
            TokenResponse tokenResponse = daoSession.getTokenResponseDao()
                    .loadAll().get(0);
            String token = Utility.getToken(tokenResponse);
            NetworkService service = retrofit.create(NetworkService.class);
            // enqueue is asynchronous, so getServices returns before onResponse or onFailure runs.
            service.getServices(token, type).enqueue(new Callback<ServiceResponse>() {
                @Override
                public void onResponse(Call<ServiceResponse> call,
                                       Response<ServiceResponse> response) {
                    if (response.isSuccessful()) {
                        ArrayList<ServiceDetail> fetchedDetails = response.body().getDetails();
                        if (fetchedDetails != null) {
                            for (ServiceDetail serviceDetail : fetchedDetails) {
                                // Rows are merged by id so the user's favourite flag is kept. A
                                // stored row with id 5 marked favourite, meeting an incoming id 5
                                // with favourite false, is written back as favourite. Stored rows
                                // that are missing from the response stay in the table.
                                ServiceDetail queriedServiceDetail = serviceDetailDao.load(serviceDetail.getId());
                                if (queriedServiceDetail != null) {
                                    serviceDetail.setFavourite(queriedServiceDetail.isFavourite());
                                    serviceDetailDao.update(serviceDetail);
                                } else {
                                    serviceDetailDao.insertOrReplace(serviceDetail);
                                }
                            }
                            // The flag is cleared only after a body with details has been merged.
                            // A null, failed or unsuccessful response therefore keeps the next
                            // call on the network path.
                            tmkSharedPreferences.setServiceFirstCall(false);
                            // The server list is delivered, not a reload of the table, so stored
                            // rows missing from the response are not included.
                            servicesCallback.serviceFetched(fetchedDetails);
                        } else {
                            // A null details list, a non-2xx status and a transport failure all
                            // hand back the snapshot taken before the request, so the callback
                            // cannot tell fresh data from stored data.
                            servicesCallback.serviceFetched(serviceDetails);
                        }
                    } else {
                        servicesCallback.serviceFetched(serviceDetails);
                    }
                }

                @Override
                public void onFailure(Call<ServiceResponse> call, Throwable t) {
                    servicesCallback.serviceFetched(serviceDetails);
                }
            });
        }
    }


    /**
     * PaymentsPresenter implements this interface. Callbacks fire from the Retrofit callback,
     * after getServices has already returned.
     */
    public interface ServicesCallback {

        void serviceFetched(ArrayList<ServiceDetail> serviceDetails);

        void serviceFetchFailed(String message);

        void onAccessTokenExpired(boolean accessTokenExpired);
    }


}

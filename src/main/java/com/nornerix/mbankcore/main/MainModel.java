/*
 * Fetches the dashboard's data from the bank through NetworkService and answers each request
 * through its own callback interface. Every request first checks connectivity: offline, accounts,
 * services and beneficiaries fall back to what the local database holds, while balance,
 * beneficiary changes, profile and banners fail at once. Each call carries the first stored access
 * token. A successful answer replaces or merges the stored rows before the callback runs, so later
 * offline reads see the last good data. Error replies become a message by parsing the error body,
 * and a 401 is reported apart wherever the callback has a method for it.
 */
package com.nornerix.mbankcore.main;

import androidx.core.util.Consumer;

import com.nornerix.mbankcore.base.BaseModel;
import com.nornerix.mbankcore.login.loginFragment.LoginModel;
import com.nornerix.mbankcore.login.loginFragment.OfferBannerDetail;
import com.nornerix.mbankcore.model.AccountDetail;
import com.nornerix.mbankcore.model.AccountResponse;
import com.nornerix.mbankcore.model.BalanceResponse;
import com.nornerix.mbankcore.model.BeneficiariesResponse;
import com.nornerix.mbankcore.model.BeneficiaryDetail;
import com.nornerix.mbankcore.model.CustomerDetail2;
import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.model.DetailsResponse;
import com.nornerix.mbankcore.model.ErrorResponse;
import com.nornerix.mbankcore.model.ServiceDetail;
import com.nornerix.mbankcore.model.ServiceResponse;
import com.nornerix.mbankcore.model.TokenResponse;
import com.nornerix.mbankcore.network.NetworkService;
import com.nornerix.mbankcore.network.NetworkUtil;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import com.nornerix.mbankcore.profile.model.Details;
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
 * The dashboard's data: the customer's accounts, profile, services and beneficiaries, fetched with
 * the session's access token and kept in the local database for the other screens.
 */
public class MainModel implements BaseModel {
    /**
     * Builds the bank calls; each public method enqueues one, and its callback runs when Retrofit
     * delivers the reply or the failure.
     */
    private final NetworkService networkService;
    /**
     * Local store that holds the token, accounts, services, beneficiaries and profile; it is read
     * for offline answers and rewritten after successful replies.
     */
    private final DaoSession daoSession;
    private final TmkSharedPreferences preferences;
    private final Retrofit retrofit;

    /**
     * onAccessTokenExpired is called only with true, and only when the bank answers 401.
     */
    public interface AccountsCallback {
        void accountsFetched(ArrayList<AccountDetail> accountDetails);

        void accountsFailed(String msg);

        void onAccessTokenExpired(boolean isExpired);
    }

    /**
     * accountsFetched gets the whole profile; userAccountNum follows it only when the profile
     * lists at least one account.
     */
    public interface CustomerDetailsCallBack {
        void accountsFetched(Details details);

        void userAccountNum(String accountNumber);
    }

    public interface BalanceCallback {
        void balanceFetched(BalanceResponse balance);

        void balanceFailed(String msg);
    }

    public interface ServicesCallback {
        void servicesFetched(ArrayList<ServiceDetail> services);

        void servicesFailed(String msg);
    }

    public interface BeneficiaryCallback {
        void beneficiariesSuccess(ArrayList<BeneficiaryDetail> beneficiaries);

        void beneficiariesFailed(String msg);
    }

    public interface NoticeCallBack {
        void onNoticeRetrieved();

        void onNoticeRetrieveFailed(String msg);
    }

    /**
     * As with AccountsCallback, a 401 goes to onAccessTokenExpired instead of userDetailsFailed.
     */
    public interface UserDetailsCallback {
        void userDetailsFetched(String fullName, String mobileNumber);

        void userDetailsFailed(String msg);

        void onAccessTokenExpired(boolean isExpired);
    }

    public MainModel(NetworkService networkService, DaoSession daoSession, TmkSharedPreferences preferences) {
        this.networkService = networkService;
        this.daoSession = daoSession;
        this.preferences = preferences;
        // Kept only to be handed to Utility.getErrorObjectFromResponse when a reply is an error.
        retrofit = NetworkUtil.getInstance().getRetrofit();
    }

    /**
     * Uses the first stored token, shaped by Utility.getToken; with no token stored this gives
     * null, which is passed to the service as it is.
     */
    private String token() {
        List<TokenResponse> tokens = daoSession.getTokenResponseDao().loadAll();
        return tokens.isEmpty() ? null : Utility.getToken(tokens.get(0));
    }

    /**
     * Prefers the message in the parsed error body; when that body isn't an ErrorResponse, falls
     * back to response.message(), the HTTP reason phrase.
     */
    private String errorMessage(Response<?> response) {
        Object error = Utility.getErrorObjectFromResponse(response, retrofit);
        return error instanceof ErrorResponse ? ((ErrorResponse) error).getMessage() : response.message();
    }

    /** The bank answers 401 to a token it doesn't accept. */
    private boolean tokenRefused(Response<?> response) {
        return response.code() == HttpURLConnection.HTTP_UNAUTHORIZED;
    }

    /** The accounts replace the stored ones; offline, the stored ones are reported. */
    public void getAccounts(AccountsCallback callback) {
        if (!Utility.isNetworkConnected()) {
            List<AccountDetail> stored = daoSession.getAccountDetailDao().loadAll();
            // Offline with nothing stored counts as a failure here, unlike services and
            // beneficiaries, which report an empty list.
            if (stored.isEmpty()) {
                callback.accountsFailed("Unable to get accounts");
            } else {
                callback.accountsFetched(new ArrayList<>(stored));
            }
            return;
        }
        networkService.getAccounts(token(), Constant.CLIENT_ID).enqueue(new Callback<AccountResponse>() {
            @Override
            public void onResponse(Call<AccountResponse> call, Response<AccountResponse> response) {
                if (response.isSuccessful() && response.body() != null) {
                    // Deletes before inserting, so accounts the bank no longer returns don't stay
                    // behind; the list stored is the same list handed to the callback.
                    daoSession.getAccountDetailDao().deleteAll();
                    daoSession.getAccountDetailDao().insertInTx(response.body().getDetails());
                    callback.accountsFetched(response.body().getDetails());
                } else if (tokenRefused(response)) {
                    callback.onAccessTokenExpired(true);
                } else {
                    callback.accountsFailed(errorMessage(response));
                }
            }

            @Override
            public void onFailure(Call<AccountResponse> call, Throwable t) {
                // Reached when no HTTP reply arrived at all; in this case the stored accounts are
                // not offered.
                callback.accountsFailed("Network Connection Error");
            }
        });
    }

    public void getBalance(AccountDetail accountDetail, String pin, BalanceCallback callback) {
        // A balance is never stored, so offline there is nothing to fall back on.
        if (!Utility.isNetworkConnected()) {
            callback.balanceFailed("No Internet Connection");
            return;
        }
        // The PIN goes straight to the bank with the account number; this model stores neither.
        networkService.getBalance(token(), accountDetail.getAccountNumber(), pin).enqueue(new Callback<BalanceResponse>() {
            @Override
            public void onResponse(Call<BalanceResponse> call, Response<BalanceResponse> response) {
                if (response.isSuccessful() && response.body() != null) {
                    callback.balanceFetched(response.body());
                } else {
                    // A 401 here is reported like any other error, through balanceFailed.
                    callback.balanceFailed(errorMessage(response));
                }
            }

            @Override
            public void onFailure(Call<BalanceResponse> call, Throwable t) {
                callback.balanceFailed("Network Connection Error");
            }
        });
    }

    /** The services replace the stored ones, keeping each one's local favourite mark. */
    public void getServices(ServicesCallback callback, String deviceId) {
        if (!Utility.isNetworkConnected()) {
            // Offline, the stored list counts as a success even when it is empty.
            callback.servicesFetched(new ArrayList<>(daoSession.getServiceDetailDao().loadAll()));
            return;
        }
        networkService.getServices(token(), deviceId).enqueue(new Callback<ServiceResponse>() {
            @Override
            public void onResponse(Call<ServiceResponse> call, Response<ServiceResponse> response) {
                // A reply without a details list is treated as a failure.
                if (response.isSuccessful() && response.body() != null && response.body().getDetails() != null) {
                    // Each incoming service's favourite mark is overwritten with the mark of the
                    // stored row that has the same id. For example, a stored id 7 marked favourite
                    // stays marked, and an id 9 never stored before comes out not favourite.
                    for (ServiceDetail service : response.body().getDetails()) {
                        ServiceDetail stored = daoSession.getServiceDetailDao().load(service.getId());
                        service.setFavourite(stored != null && stored.isFavourite());
                    }
                    // Inserts or replaces by id with no delete first, so stored services that the
                    // reply leaves out stay in the table and in the offline list.
                    daoSession.getServiceDetailDao().insertOrReplaceInTx(response.body().getDetails());
                    callback.servicesFetched(response.body().getDetails());
                } else {
                    callback.servicesFailed(errorMessage(response));
                }
            }

            @Override
            public void onFailure(Call<ServiceResponse> call, Throwable t) {
                callback.servicesFailed("Network Connection Error");
            }
        });
    }

    public void getBeneficiaries(BeneficiaryCallback callback) {
        if (!Utility.isNetworkConnected()) {
            // Offline, the stored list counts as a success even when it is empty.
            callback.beneficiariesSuccess(new ArrayList<>(daoSession.getBeneficiaryDetailDao().loadAll()));
            return;
        }
        networkService.getBeneficiaries(token(), Constant.CLIENT_ID).enqueue(new Callback<BeneficiariesResponse>() {
            @Override
            public void onResponse(Call<BeneficiariesResponse> call, Response<BeneficiariesResponse> response) {
                if (response.isSuccessful() && response.body() != null) {
                    // Deletes before inserting, as with accounts, so the table holds exactly the
                    // bank's latest list.
                    daoSession.getBeneficiaryDetailDao().deleteAll();
                    daoSession.getBeneficiaryDetailDao().insertInTx(response.body().getDetails());
                    callback.beneficiariesSuccess(response.body().getDetails());
                } else {
                    callback.beneficiariesFailed(errorMessage(response));
                }
            }

            @Override
            public void onFailure(Call<BeneficiariesResponse> call, Throwable t) {
                callback.beneficiariesFailed("Network Connection Error");
            }
        });
    }

    /** Removes a beneficiary at the bank, then from the device; the callback gets those that remain. */
    public void deleteBeneficiary(Long id, BeneficiaryCallback callback) {
        // The consumer ignores the bank's reply and removes the stored row by the id given here.
        changeBeneficiaries(networkService.deleteBeneficiary(token(), id),
                removed -> daoSession.getBeneficiaryDetailDao().deleteByKey(id), callback);
    }

    /** Adds a beneficiary at the bank, or changes the one with the id, and keeps the bank's copy. */
    public void saveBeneficiary(Long id, String accountNumber, String name, BeneficiaryCallback callback) {
        // Stores the row the bank returned, replacing any row with the same key, rather than one
        // built from the arguments.
        changeBeneficiaries(networkService.saveBeneficiary(token(), id, accountNumber, name),
                saved -> daoSession.getBeneficiaryDetailDao().insertOrReplace(saved), callback);
    }

    /**
     * Shared by delete and save. keep first updates the local table from the reply's details, then
     * the callback gets the whole stored list, reloaded. The caller builds the Call even offline,
     * but it is only enqueued when connected. Offline, or when the reply fails, the table is left
     * untouched.
     */
    private <T> void changeBeneficiaries(Call<DetailsResponse<T>> call, Consumer<T> keep, BeneficiaryCallback callback) {
        if (!Utility.isNetworkConnected()) {
            callback.beneficiariesFailed("No Internet Connection");
            return;
        }
        call.enqueue(new Callback<DetailsResponse<T>>() {
            @Override
            public void onResponse(Call<DetailsResponse<T>> call, Response<DetailsResponse<T>> response) {
                if (response.isSuccessful() && response.body() != null) {
                    keep.accept(response.body().getDetails());
                    callback.beneficiariesSuccess(new ArrayList<>(daoSession.getBeneficiaryDetailDao().loadAll()));
                } else {
                    callback.beneficiariesFailed(errorMessage(response));
                }
            }

            @Override
            public void onFailure(Call<DetailsResponse<T>> call, Throwable t) {
                callback.beneficiariesFailed("Network Connection Error");
            }
        });
    }

    /** Notices are seen up to now; the badge counts only those that come later. */
    public void updateViewedNotices() {
        // Records the moment from Utility.getDate(); no network call is made.
        preferences.setNoticeRetrievedDate(Utility.getDate());
    }

    /** The customer's name and mobile number, for the drawer. */
    public void getUserDetails(UserDetailsCallback callback) {
        // fetchDetails does the request; this path passes on only the name and number and stores
        // nothing.
        fetchDetails(new DetailsListener() {
            @Override
            public void onDetails(Details details) {
                callback.userDetailsFetched(details.getFullName(), details.getMobileNumber());
            }

            @Override
            public void onFailed(String message, boolean tokenRefused) {
                // True only for a 401 reply; offline and transport failures go to
                // userDetailsFailed.
                if (tokenRefused) {
                    callback.onAccessTokenExpired(true);
                } else {
                    callback.userDetailsFailed(message);
                }
            }
        });
    }

    /** The customer's profile, kept for the profile screens, and the first account's number. */
    public void getCustomerDetails(CustomerDetailsCallBack callback) {
        fetchDetails(new DetailsListener() {
            @Override
            public void onDetails(Details details) {
                // Only one profile row is kept: the old one is removed before the new one is
                // inserted.
                daoSession.getCustomerDetail2Dao().deleteAll();
                // The full name splits at its first space into a first part and the rest. "A B C"
                // gives "A" and "B C", "A" gives "A" and "", and a null name gives two empty
                // strings.
                String[] names = details.getFullName() == null ? new String[]{""} : details.getFullName().split(" ", 2);
                daoSession.getCustomerDetail2Dao().insert(new CustomerDetail2(null, details.getFullName(), names[0],
                        names.length > 1 ? names[1] : "", details.getEmail(), details.getMobileNumber(), null,
                        details.getAddressOne(), details.getAddressTwo()));
                callback.accountsFetched(details);
                // Uses the first listed account's number, sent after accountsFetched and skipped
                // when the list is null or empty.
                if (details.getAccountDetail() != null && !details.getAccountDetail().isEmpty()) {
                    callback.userAccountNum(details.getAccountDetail().get(0).getAccountNumber());
                }
            }

            @Override
            public void onFailed(String message, boolean tokenRefused) {
            }
        });
    }

    /**
     * Lets getUserDetails and getCustomerDetails share one request; tokenRefused separates a 401
     * from other failures.
     */
    private interface DetailsListener {
        void onDetails(Details details);

        void onFailed(String message, boolean tokenRefused);
    }

    private void fetchDetails(DetailsListener listener) {
        if (!Utility.isNetworkConnected()) {
            listener.onFailed("No Internet Connection", false);
            return;
        }
        networkService.getCustomerDetails(token()).enqueue(new Callback<DetailsResponse<Details>>() {
            @Override
            public void onResponse(Call<DetailsResponse<Details>> call, Response<DetailsResponse<Details>> response) {
                // A missing details object counts as a failure, so onDetails always gets a
                // non-null Details.
                if (response.isSuccessful() && response.body() != null && response.body().getDetails() != null) {
                    listener.onDetails(response.body().getDetails());
                } else {
                    listener.onFailed(errorMessage(response), tokenRefused(response));
                }
            }

            @Override
            public void onFailure(Call<DetailsResponse<Details>> call, Throwable t) {
                listener.onFailed("Network Connection Error", false);
            }
        });
    }

    public void getOfferBannerImage(LoginModel.OfferBannerCallback callback, String type) {
        if (!Utility.isNetworkConnected()) {
            callback.onOfferBannerFetchFailed("No Internet Connection");
            return;
        }
        networkService.getOfferBanners(token(), type).enqueue(new Callback<ArrayList<OfferBannerDetail>>() {
            @Override
            public void onResponse(Call<ArrayList<OfferBannerDetail>> call, Response<ArrayList<OfferBannerDetail>> response) {
                // The callback gets the banner list first, then the banners' image strings in the
                // same order, one per banner.
                if (response.isSuccessful() && response.body() != null) {
                    callback.onOfferBannerFetched(response.body());
                    List<String> images = new ArrayList<>();
                    for (OfferBannerDetail banner : response.body()) {
                        images.add(banner.getImage());
                    }
                    callback.showOfferBanner(images);
                } else {
                    callback.onOfferBannerFetchFailed(errorMessage(response));
                }
            }

            @Override
            public void onFailure(Call<ArrayList<OfferBannerDetail>> call, Throwable t) {
                callback.onOfferBannerFetchFailed("Network Connection Error");
            }
        });
    }
}

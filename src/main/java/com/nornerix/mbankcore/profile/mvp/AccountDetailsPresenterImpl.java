/*
 * Runs the profile screen's network work and reports back through the view. Both requests first
 * check connectivity, then show progress, then send the stored login token through Retrofit
 * asynchronously. Each reply ends in one of three places: success, the shared fail path for HTTP
 * errors, or onFailure for transport errors. Every path hides the progress it showed. The picture
 * is shrunk and re-encoded before the upload. A successful upload reply is also written to
 * preferences as JSON, so other screens can read it without calling the server.
 */
package com.nornerix.mbankcore.profile.mvp;

import com.google.gson.Gson;
import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.model.DetailsResponse;
import com.nornerix.mbankcore.model.ErrorResponse;
import com.nornerix.mbankcore.model.TokenResponse;
import com.nornerix.mbankcore.network.NetworkService;
import com.nornerix.mbankcore.network.NetworkUtil;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import com.nornerix.mbankcore.profile.model.Details;
import com.nornerix.mbankcore.profile.model.ProfileImageUploadResponse;
import com.nornerix.mbankcore.utility.Utility;

import java.io.File;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.List;

import id.zelory.compressor.Compressor;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * The profile screen's presenter: the customer's details from the bank, and the upload of a new
 * profile picture, made smaller first and kept for the other screens.
 */
public class AccountDetailsPresenterImpl implements AccountDetailsInteract.Presenter {
    private final DaoSession daoSession;
    private final TmkSharedPreferences preferences;
    private final AccountDetailsInteract.View view;
    private final Retrofit retrofit;

    /**
     * The view is handed this presenter only as the last step, after every field is assigned, so a
     * view that calls back at once finds the presenter ready.
     */
    public AccountDetailsPresenterImpl(DaoSession daoSession, TmkSharedPreferences preferences, AccountDetailsInteract.View view) {
        this.daoSession = daoSession;
        this.preferences = preferences;
        this.view = view;
        // The Retrofit instance is kept because it is needed twice: to create the service for each
        // call, and to convert error bodies in fail.
        retrofit = NetworkUtil.getInstance().getRetrofit();
        view.setPresenter(this);
    }

    @Override
    public void initToolbar() {
        view.initToolbar();
    }

    @Override
    public void initViews() {
        view.initViews();
    }

    @Override
    public void onDestroy() {
    }

    /**
     * Reads the first stored token row. It returns null when no token has been saved, and each
     * request is built with whatever this returns.
     */
    private String token() {
        List<TokenResponse> tokens = daoSession.getTokenResponseDao().loadAll();
        return tokens.isEmpty() ? null : Utility.getToken(tokens.get(0));
    }

    /**
     * Shared handler for replies that arrived but did not succeed. A 401 is reported as an expired
     * or invalid token, not as a message. Any other code shows the server's ErrorResponse message
     * when the body parses to one, and otherwise the HTTP reason phrase.
     */
    private void fail(Response<?> response) {
        view.hideProgress();
        if (response.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
            view.accessTokenFailed(true);
        } else {
            Object error = Utility.getErrorObjectFromResponse(response, retrofit);
            view.showErrorMsg("Error", error instanceof ErrorResponse ? ((ErrorResponse) error).getMessage() : response.message());
        }
    }

    @Override
    public void getCustomerDetails() {
        // When offline, the method returns before showing progress, so there is no dialog to hide
        // on this path.
        if (!Utility.isNetworkConnected()) {
            view.showErrorMsg("Error", "No Internet Connection");
            return;
        }
        view.showProgress("Please wait", "Loading your profile...");
        retrofit.create(NetworkService.class).getCustomerDetails(token()).enqueue(new Callback<DetailsResponse<Details>>() {
            @Override
            public void onResponse(Call<DetailsResponse<Details>> call, Response<DetailsResponse<Details>> response) {
                // A 200 reply still counts as failure when the body or its details are missing, so
                // the view is never handed null details.
                if (response.isSuccessful() && response.body() != null && response.body().getDetails() != null) {
                    view.hideProgress();
                    view.onAccountDetailsFetchSuccess(response.body().getDetails());
                } else {
                    fail(response);
                }
            }

            @Override
            public void onFailure(Call<DetailsResponse<Details>> call, Throwable t) {
                // Transport failures, such as a timeout or no route, bypass fail, so a 401 can
                // only come through onResponse.
                view.hideProgress();
                view.showErrorMsg("Error", "Network Connection Error");
            }
        });
    }

    @Override
    public void sendImage(String filePath) {
        // The connectivity check comes before compression, so nothing is written to disk when the
        // upload cannot go out.
        if (!Utility.isNetworkConnected()) {
            view.showErrorMsg("Error", "No Internet Connection");
            return;
        }
        // The compressed copy replaces the reference to the original file, so the upload sends the
        // smaller image.
        File file = new File(filePath);
        try {
            // The same size and quality that the profile fragment shows a picture at.
            file = new Compressor(preferences.getContext()).setMaxWidth(300).setMaxHeight(300).setQuality(85).compressToFile(file);
        } catch (IOException e) {
            // A compression failure ends the call before any progress is shown or any request is
            // built.
            view.showErrorMsg("Error", "The picture could not be read");
            return;
        }
        // The multipart field is named "image" and always declared as image/jpeg, and the name of
        // the compressed file is sent as the filename.
        MultipartBody.Part image = MultipartBody.Part.createFormData("image", file.getName(),
                RequestBody.create(MediaType.parse("image/jpeg"), file));
        view.showProgress("Please wait", "Uploading your picture...");
        retrofit.create(NetworkService.class).uploadProfileImage(token(), image).enqueue(new Callback<ProfileImageUploadResponse>() {
            @Override
            public void onResponse(Call<ProfileImageUploadResponse> call, Response<ProfileImageUploadResponse> response) {
                if (response.isSuccessful() && response.body() != null) {
                    view.hideProgress();
                    // The reply is saved before the view is told, so anything the view opens on
                    // success already reads the new picture details.
                    preferences.setProfileImageDetails(new Gson().toJson(response.body()));
                    view.onProfileImageUploadSuccess(response.body());
                } else {
                    fail(response);
                }
            }

            @Override
            public void onFailure(Call<ProfileImageUploadResponse> call, Throwable t) {
                view.hideProgress();
                view.showErrorMsg("Error", "Network Connection Error");
            }
        });
    }
}

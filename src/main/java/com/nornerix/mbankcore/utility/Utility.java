package com.nornerix.mbankcore.utility;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.nornerix.mbankcore.MoboScanApplication;
import com.nornerix.mbankcore.model.ErrorResponse;
import com.nornerix.mbankcore.model.OauthError;
import com.nornerix.mbankcore.model.TokenResponse;

import java.io.IOException;
import java.lang.annotation.Annotation;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Helpers that the screens, presenters and models share.
 */
public class Utility {

    public static boolean isNetworkConnected() {
        ConnectivityManager manager = (ConnectivityManager) MoboScanApplication.get().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = manager == null ? null : manager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }

    /** The "Authorization" value for the stored access token. */
    public static String getToken(TokenResponse tokenResponse) {
        return "Bearer " + tokenResponse.getAccessToken();
    }

    /**
     * Reads a refused request's body: an OauthError when the bank refused the access token, an
     * ErrorResponse when it sent a message, or null for anything else.
     */
    public static Object getErrorObjectFromResponse(Response<?> response, Retrofit retrofit) {
        if (response.errorBody() == null) {
            return null;
        }
        try {
            MediaType type = response.errorBody().contentType();
            String body = response.errorBody().string();
            JsonObject json = new Gson().fromJson(body, JsonObject.class);
            Class<?> errorType = json.has("error") ? OauthError.class : json.has("message") ? ErrorResponse.class : null;
            if (errorType == null) {
                return null;
            }
            return retrofit.responseBodyConverter(errorType, new Annotation[0]).convert(ResponseBody.create(type, body));
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }
}

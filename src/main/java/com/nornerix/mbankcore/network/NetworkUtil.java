package com.nornerix.mbankcore.network;

import android.os.Handler;
import android.os.Looper;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Holds the one Retrofit client of the app. The bank's address comes from the system property
 * "mbank.baseUrl" and defaults to the bank's stand-in on this machine.
 */
public class NetworkUtil {
    public static final String BASE_URL = System.getProperty("mbank.baseUrl", "http://localhost:8089/");

    private static NetworkUtil instance;
    private final Retrofit retrofit;

    private NetworkUtil() {
        // Callbacks run on the main thread, as every caller expects.
        Handler mainThread = new Handler(Looper.getMainLooper());
        retrofit = new Retrofit.Builder()
                .baseUrl(BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(mainThread::post)
                .build();
    }

    public static synchronized NetworkUtil getInstance() {
        if (instance == null) {
            instance = new NetworkUtil();
        }
        return instance;
    }

    public Retrofit getRetrofit() {
        return retrofit;
    }
}

/*
 * Builds the app's one Retrofit client on first use and runs calls through it, sorting each answer
 * into success, refused token or failure message. send enqueues a Call made from NetworkService
 * with the shared Retrofit. The client posts callbacks to the main looper, so all three consumers
 * run on the main thread. The error path reuses the same Retrofit to convert the error body.
 */
package com.nornerix.mbankcore.network;

import android.os.Handler;
import android.os.Looper;

import androidx.core.util.Consumer;

import com.nornerix.mbankcore.model.ErrorResponse;
import com.nornerix.mbankcore.utility.Utility;

import java.net.HttpURLConnection;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Holds the one Retrofit client of the app. The bank's address comes from the system property
 * "mbank.baseUrl" and defaults to the bank's stand-in on this machine.
 */
public class NetworkUtil {
    /**
     * Read once when the class loads, so the property must be set before then. Retrofit's baseUrl
     * rejects a URL whose path doesn't end in '/', and relative endpoint paths resolve against it.
     */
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

    /**
     * synchronized so that two threads calling it first can't each build a client.
     */
    public static synchronized NetworkUtil getInstance() {
        if (instance == null) {
            instance = new NetworkUtil();
        }
        return instance;
    }

    public Retrofit getRetrofit() {
        return retrofit;
    }

    /** Sends the request and hands on its answer, the bank's message, or that the bank refused the token. */
    public static <T> void send(Call<T> call, Consumer<T> onSuccess, Consumer<String> onFailed, Runnable onTokenRefused) {
        // enqueue returns at once; exactly one of the two callbacks below runs later on the main
        // thread.
        call.enqueue(new Callback<T>() {
            @Override
            public void onResponse(Call<T> call, Response<T> response) {
                // Retrofit gives a null body for 204 and 205 answers, so those skip this branch
                // and, since they are not 401, go to onFailed.
                if (response.isSuccessful() && response.body() != null) {
                    onSuccess.accept(response.body());
                } else if (response.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                    onTokenRefused.run();
                } else {
                    // The error body is converted with this Retrofit's converters; when the result
                    // isn't an ErrorResponse, the HTTP reason phrase is passed on instead.
                    Object error = Utility.getErrorObjectFromResponse(response, getInstance().getRetrofit());
                    onFailed.accept(error instanceof ErrorResponse ? ((ErrorResponse) error).getMessage() : response.message());
                }
            }

            @Override
            public void onFailure(Call<T> call, Throwable t) {
                // Retrofit calls this for I/O errors and for answers it couldn't convert, so both
                // report the same fixed text and the Throwable isn't passed on.
                onFailed.accept("Network Connection Error");
            }
        });
    }
}

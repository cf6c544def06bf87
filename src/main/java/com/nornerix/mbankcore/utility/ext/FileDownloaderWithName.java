/*
 * Fetches a URL with OkHttp on its own thread and streams the body into a file of the given name
 * under the app's files directory. Every outcome reaches the listener through a Handler on the
 * main looper, so setOnDownloadPdfListener must be called before downloadAndOpenPDF. A failed
 * transfer deletes the partial file before the failure is posted.
 */
package com.nornerix.mbankcore.utility.ext;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Downloads a file under the given name into the app's files and reports, on the main thread,
 * where it was saved.
 */
public class FileDownloaderWithName {
    /**
     * Read only when a result is posted, so the listener set at that moment is the one that hears
     * it.
     */
    private OnDownloadPdfListener listener;

    public interface OnDownloadPdfListener {
        void onDownloadSuccess(String filePath);

        void onDownloadFail(String message);
    }

    public void setOnDownloadPdfListener(OnDownloadPdfListener listener) {
        this.listener = listener;
    }

    public void downloadAndOpenPDF(Context context, String url, String fileName) {
        Handler mainThread = new Handler(Looper.getMainLooper());
        // An existing file with this name is overwritten once the response arrives, since
        // FileOutputStream truncates it.
        File file = new File(context.getFilesDir(), fileName);
        new OkHttpClient().newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                mainThread.post(() -> listener.onDownloadFail("The file could not be downloaded: " + e.getMessage()));
            }

            @Override
            public void onResponse(Call call, Response response) {
                // The Response and both streams are closed on every path. The output file is
                // created before the status check, which is why the catch deletes it again.
                try (Response body = response; InputStream in = body.body().byteStream(); OutputStream out = new FileOutputStream(file)) {
                    if (!body.isSuccessful()) {
                        throw new IOException("the bank answered " + body.code());
                    }
                    byte[] buffer = new byte[8192];
                    // Copies in 8 KiB chunks until read signals the end of the stream.
                    for (int n = in.read(buffer); n > 0; n = in.read(buffer)) {
                        out.write(buffer, 0, n);
                    }
                    mainThread.post(() -> listener.onDownloadSuccess(file.getAbsolutePath()));
                } catch (IOException e) {
                    file.delete();
                    mainThread.post(() -> listener.onDownloadFail("The file could not be downloaded: " + e.getMessage()));
                }
            }
        });
    }
}

/*
 * Wraps FileDownloaderWithName: on success it starts PdfViewerActivity with the saved file's path,
 * and on failure it shows the message in a long toast.
 */
package com.nornerix.mbankcore.banking.statement.FullStatement.PDFDownloader;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.nornerix.mbankcore.downloads.PdfViewerActivity;
import com.nornerix.mbankcore.utility.ext.FileDownloaderWithName;

/**
 * Downloads a PDF from the bank under the given name and opens it.
 */
public class FileDownloader {

    public static void downloadAndOpenPDF(Context context, String url, String name) {
        FileDownloaderWithName downloader = new FileDownloaderWithName();
        downloader.setOnDownloadPdfListener(new FileDownloaderWithName.OnDownloadPdfListener() {
            @Override
            public void onDownloadSuccess(String filePath) {
                // FLAG_ACTIVITY_NEW_TASK lets the activity start even when the context is not an
                // Activity, such as the application context.
                context.startActivity(new Intent(context, PdfViewerActivity.class).putExtra(PdfViewerActivity.filePath, filePath)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            }

            @Override
            public void onDownloadFail(String message) {
                Toast.makeText(context, message, Toast.LENGTH_LONG).show();
            }
        });
        // ".pdf" is appended only when it is missing, so "statement" and "statement.pdf" both save
        // as "statement.pdf". The check is case-sensitive, so "X.PDF" becomes "X.PDF.pdf".
        downloader.downloadAndOpenPDF(context, url, name.endsWith(".pdf") ? name : name + ".pdf");
    }
}

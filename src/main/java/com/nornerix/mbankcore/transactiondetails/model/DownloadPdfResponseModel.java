/*
 * Mapped from a reply by field name. Callers read the receipt path through getDetail().getURL();
 * status has no getter.
 */
package com.nornerix.mbankcore.transactiondetails.model;

/**
 * Where the bank keeps a transaction's receipt as a PDF, relative to its address.
 */
public class DownloadPdfResponseModel {
    private String status;
    private Detail detail;

    public Detail getDetail() {
        return detail;
    }

    public static class Detail {
        private String URL;

        public String getURL() {
            return URL;
        }
    }
}

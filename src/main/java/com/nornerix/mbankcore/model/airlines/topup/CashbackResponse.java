/*
 * Holds a cashback reply parsed by Gson, which matches JSON keys through the SerializedName
 * annotations rather than the m-prefixed field names; the getters and setters only read and write
 * those fields. Keys absent from the JSON leave their fields null.
 */
package com.nornerix.mbankcore.model.airlines.topup;

import com.google.gson.annotations.SerializedName;

public class CashbackResponse {

    @SerializedName("code")
    private String mCode;
    /**
     * Kept as Object, so Gson stores whatever shape the value has in its own generic form; callers
     * must check the type before casting.
     */
    @SerializedName("detail")
    private Object mDetail;
    @SerializedName("details")
    private Double mDetails;
    @SerializedName("message")
    private String mMessage;
    @SerializedName("status")
    private String mStatus;

    public String getCode() {
        return mCode;
    }

    public void setCode(String code) {
        mCode = code;
    }

    public Object getDetail() {
        return mDetail;
    }

    public void setDetail(Object detail) {
        mDetail = detail;
    }

    public Double getDetails() {
        return mDetails;
    }

    public void setDetails(Double details) {
        mDetails = details;
    }

    public String getMessage() {
        return mMessage;
    }

    public void setMessage(String message) {
        mMessage = message;
    }

    public String getStatus() {
        return mStatus;
    }

    public void setStatus(String status) {
        mStatus = status;
    }
}

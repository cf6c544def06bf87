package com.nornerix.mbankcore.model;

/**
 * The bank's answer that carries its data under "details".
 */
public class DetailsResponse<T> {
    /**
     * Generic response wrapper: a status, a message and a payload of caller-chosen type T kept
     * under details.
     */
    private String status;
    private String message;
    private T details;

    public String getMessage() {
        return message;
    }

    public T getDetails() {
        return details;
    }
}

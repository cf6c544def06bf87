/*
 * Holds a payment reminder as four plain fields. They are set either all at once through the full
 * constructor or one by one through setters on an empty instance. Nothing is checked or derived.
 */
package com.nornerix.mbankcore.topup.mobiletopup.model;

/**
 * A reminder for a payment.
 */
public class RemimderModel {
    /**
     * A boxed Long, so a reminder that has no id yet can hold null, unlike service_id.
     */
    private Long id;
    private String service;
    /**
     * A primitive long, so an unset service id reads as 0, never null.
     */
    private long service_id;
    private String uniqueIdentifier;

    public RemimderModel() {
    }

    public RemimderModel(Long id, String service, long service_id, String uniqueIdentifier) {
        this.id = id;
        this.service = service;
        this.service_id = service_id;
        this.uniqueIdentifier = uniqueIdentifier;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getService() {
        return service;
    }

    public void setService(String service) {
        this.service = service;
    }

    public long getService_id() {
        return service_id;
    }

    public void setService_id(long service_id) {
        this.service_id = service_id;
    }

    public String getUniqueIdentifier() {
        return uniqueIdentifier;
    }

    public void setUniqueIdentifier(String uniqueIdentifier) {
        this.uniqueIdentifier = uniqueIdentifier;
    }
}

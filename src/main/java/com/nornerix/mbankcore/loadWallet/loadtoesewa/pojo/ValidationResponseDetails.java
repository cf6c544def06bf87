/*
 * Holds the wallet provider's answer to a customer check. The presenter hands it to the view, and
 * its identifier is what proceedload sends on.
 */
package com.nornerix.mbankcore.loadWallet.loadtoesewa.pojo;

/**
 * The wallet provider's check of a customer before a load: who the customer is, and the
 * identifier that the load then quotes.
 */
public class ValidationResponseDetails {
    private String status;
    private String message;
    private String customerName;
    private String customerProfileImageUrl;
    private String validationIdentifier;

    public ValidationResponseDetails() {
    }

    /**
     * Sets only the status and message; the name, image URL and validation identifier stay null,
     * as in the presenter's offline answer.
     */
    public ValidationResponseDetails(String status, String message) {
        this.status = status;
        this.message = message;
    }

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getCustomerProfileImageUrl() {
        return customerProfileImageUrl;
    }

    public String getValidationIdentifier() {
        return validationIdentifier;
    }
}

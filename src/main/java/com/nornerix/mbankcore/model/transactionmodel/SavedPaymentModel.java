/*
 * Holds only a nullable Long id, set through the constructor or the setter; the no-arg constructor
 * leaves it null.
 */
package com.nornerix.mbankcore.model.transactionmodel;

/**
 * A saved payment.
 */
public class SavedPaymentModel {
    private Long id;

    public SavedPaymentModel() {
    }

    public SavedPaymentModel(Long id) {
        this.id = id;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}

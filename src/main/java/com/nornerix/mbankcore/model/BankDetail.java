/*
 * Entity with only a Long id, which BankDetailDao stores in the _id column of BANK_DETAIL.
 */
package com.nornerix.mbankcore.model;

/**
 * A bank.
 */
public class BankDetail {
    private Long id;

    public BankDetail() {
    }

    public BankDetail(Long id) {
        this.id = id;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}

/*
 * Holds only a nullable Long id, which CardLessBankDao stores as the single _id column of its
 * table.
 */
package com.nornerix.mbankcore.model;

/**
 * A bank that takes cardless withdrawals.
 */
public class CardLessBank {
    private Long id;

    public CardLessBank() {
    }

    public CardLessBank(Long id) {
        this.id = id;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}

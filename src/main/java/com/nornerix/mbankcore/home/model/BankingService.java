package com.nornerix.mbankcore.home.model;

/**
 * A banking service that the bank offers in the banking tab.
 */
public class BankingService {
    private Long id;

    public BankingService() {
    }

    public BankingService(Long id) {
        this.id = id;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}

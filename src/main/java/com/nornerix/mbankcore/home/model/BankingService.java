/*
 * A banking service with an id, a name and a code, as the bank returns it and as HomeModel keeps
 * it in the local database.
 */
package com.nornerix.mbankcore.home.model;

/**
 * A banking service that the bank offers in the banking tab.
 */
public class BankingService {
    private Long id;
    private String name;
    private String code;

    /**
     * Creates an object with every field null, to be filled through the setters.
     */
    public BankingService() {
    }

    public BankingService(Long id, String name, String code) {
        this.id = id;
        this.name = name;
        this.code = code;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}

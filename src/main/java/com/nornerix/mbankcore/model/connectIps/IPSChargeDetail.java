/*
 * Read-only pair of an Integer id and a name, with no setters and no constructor arguments.
 */
package com.nornerix.mbankcore.model.connectIps;

/**
 * A scheme that transfers to other banks go by.
 */
public class IPSChargeDetail {
    private Integer id;
    private String name;

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}

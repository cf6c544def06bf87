/*
 * Carries the recent-transaction filter into RecentTransactionFragment's arguments, which is why
 * it is Serializable and immutable.
 */
package com.nornerix.mbankcore.recentTransaction.pojo;

import java.io.Serializable;

/**
 * Which recent transactions to list: those of a service type, and of one service of it when
 * byServiceId is set.
 */
public class RecentTransactionDatas implements Serializable {
    /**
     * Sent only when byServiceId is true; otherwise it is ignored and null is sent in its place.
     */
    private final long serviceId;
    private final String serviceType;
    private final boolean byServiceId;
    private final boolean saved;
    private final long since;

    /**
     * All five values are fixed here; only the service id, the type and the flag have getters.
     */
    public RecentTransactionDatas(long serviceId, String serviceType, boolean byServiceId, boolean saved, long since) {
        this.serviceId = serviceId;
        this.serviceType = serviceType;
        this.byServiceId = byServiceId;
        this.saved = saved;
        this.since = since;
    }

    public long getServiceId() {
        return serviceId;
    }

    public String getServiceType() {
        return serviceType;
    }

    public boolean isByServiceId() {
        return byServiceId;
    }
}

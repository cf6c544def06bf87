/*
 * Holds only a data pack's identifier, a nullable Long, set through the constructor or the setter.
 */
package com.nornerix.mbankcore.topup.datapack.pojo;

/**
 * A mobile data pack.
 */
public class DataPackPackage {
    private Long id;

    public DataPackPackage() {
    }

    public DataPackPackage(Long id) {
        this.id = id;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}

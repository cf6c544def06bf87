/*
 * Holds one payment service's id, name, category name and favourite flag; ServiceDetailDao stores
 * it, and the Parceler @Parcel annotation lets it be passed between Android components. The fields
 * are package-private, the field access Parceler's default serialization uses. The no-argument
 * constructor leaves id null and favourite false, while the DAO uses the four-argument constructor
 * when building objects from cursor rows.
 */
package com.nornerix.mbankcore.model;

import org.parceler.Parcel;

/**
 * A payment service that the bank offers.
 */
@Parcel
public class ServiceDetail {
    Long id;
    String name;
    String serviceCategoryName;
    boolean favourite;

    public ServiceDetail() {
    }

    public ServiceDetail(Long id, String name, String serviceCategoryName, boolean favourite) {
        this.id = id;
        this.name = name;
        this.serviceCategoryName = serviceCategoryName;
        this.favourite = favourite;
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

    public String getServiceCategoryName() {
        return serviceCategoryName;
    }

    public void setServiceCategoryName(String serviceCategoryName) {
        this.serviceCategoryName = serviceCategoryName;
    }

    public boolean isFavourite() {
        return favourite;
    }

    public void setFavourite(boolean favourite) {
        this.favourite = favourite;
    }
}

/*
 * Entity holding only a Long id, which BannerDetailDao keeps in the _id column of BANNER_DETAIL.
 */
package com.nornerix.mbankcore.model;

/**
 * A banner image.
 */
public class BannerDetail {
    private Long id;

    public BannerDetail() {
    }

    public BannerDetail(Long id) {
        this.id = id;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}

package com.nornerix.mbankcore.model;

/**
 * A banner image of a screen's carousel.
 */
public class FooterBannerDetail {
    /**
     * Entity holding one image string; its DAO builds it through the one-argument constructor and
     * reloads it with setImage.
     */
    private String image;

    public FooterBannerDetail() {
    }

    public FooterBannerDetail(String image) {
        this.image = image;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }
}

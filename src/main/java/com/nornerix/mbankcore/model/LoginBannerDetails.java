package com.nornerix.mbankcore.model;

/**
 * A banner image of the login screen.
 */
public class LoginBannerDetails {
    /**
     * Entity holding one image string; its DAO creates it with the one-argument constructor or
     * fills it through setImage.
     */
    private String image;

    public LoginBannerDetails() {
    }

    public LoginBannerDetails(String image) {
        this.image = image;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }
}

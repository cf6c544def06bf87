/*
 * Holds one image value; with no setter or constructor, nothing in this class fills it.
 */
package com.nornerix.mbankcore.login.loginFragment;

/**
 * An offer banner that the bank shows after login.
 */
public class OfferBannerDetail {
    private String image;

    public String getImage() {
        return image;
    }
}

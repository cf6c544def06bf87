/*
 * Plain holder for an image string and an int ID, with a no-argument constructor and getters and
 * setters.
 */
package com.nornerix.mbankcore.market;

public class DetailModel {

    private String ImageView;
    private int ID;

    public DetailModel() {
    }

    public int getID() {
        return ID;
    }

    public String getImageView() {
        return ImageView;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public void setImageView(String imageView) {
        ImageView = imageView;
    }
}

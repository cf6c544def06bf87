/*
 * Data holder for one stored notice, read by the notice list, the notice screen and the badge
 * counter. It has a no-arg constructor and one that sets every field, with plain getters and
 * setters.
 */
package com.nornerix.mbankcore.notice;

/**
 * A notice that the bank pushed to this device, kept so that the badge can count it and the notice list show it.
 */
public class NoticeDetail {
    /**
     * Primitive long, so it is 0 rather than null until set.
     */
    private long id;
    private String title;
    private String description;
    /**
     * NoticeUIHandler compares this with the saved seen-up-to text using String.compareTo, so the
     * order follows the characters; a null value always counts as unseen.
     */
    private String created;
    private String clienCode;
    private String image;

    public NoticeDetail() {
    }

    public NoticeDetail(long id, String title, String description, String created, String clienCode, String image) {
        this.id = id;
        this.title = title;
        this.description = description;
        this.created = created;
        this.clienCode = clienCode;
        this.image = image;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getCreated() {
        return created;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public String getClienCode() {
        return clienCode;
    }

    public void setClienCode(String clienCode) {
        this.clienCode = clienCode;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }
}

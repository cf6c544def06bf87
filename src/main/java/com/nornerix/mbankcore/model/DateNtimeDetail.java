/*
 * Entity holding only a nullable Long id; a null id lets the database choose the key on insert.
 */
package com.nornerix.mbankcore.model;

/**
 * A stored date and time.
 */
public class DateNtimeDetail {
    private Long id;

    public DateNtimeDetail() {
    }

    public DateNtimeDetail(Long id) {
        this.id = id;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}

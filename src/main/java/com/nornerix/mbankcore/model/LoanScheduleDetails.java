/*
 * One instalment of a schedule: its number, date, total amount and that amount's principal and
 * interest split. Every value is a string exactly as received. @Parcel with package-private fields
 * lets Parceler copy it along with a LoanRequestDetail.
 */
package com.nornerix.mbankcore.model;

import org.parceler.Parcel;

/**
 * One instalment of a loan's schedule.
 */
@Parcel
public class LoanScheduleDetails {
    String scheduleNumber;
    String scheduleDate;
    String scheduleAmount;
    String principal;
    String interest;

    public String getScheduleNumber() {
        return scheduleNumber;
    }

    public String getScheduleDate() {
        return scheduleDate;
    }

    public String getScheduleAmount() {
        return scheduleAmount;
    }

    public String getPrincipal() {
        return principal;
    }

    public String getInterest() {
        return interest;
    }
}

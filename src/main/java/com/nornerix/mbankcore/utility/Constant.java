/*
 * Holds static values shared across the app: final build flags, flags that may change at run time,
 * and fields and lists that screens fill and read. Nothing here is synchronized or reset, so a
 * value lasts until something overwrites it or the process ends.
 */
package com.nornerix.mbankcore.utility;

import java.util.ArrayList;
import java.util.List;

/**
 * The bank's settings for this build, and the values that screens hand on to one another.
 */
public class Constant {
    /** The bank's client code, which the bank's API takes with each customer request. */
    public static final String CLIENT_ID = "NORNERIX";
    public static final String BANK = "nornerixmbank";

    public static final boolean IS_GOODWILL = false;
    public static final boolean IS_MITERI_NCHL = false;
    public static final boolean HAS_INTRO = false;
    /**
     * Unlike the final flags, this flag and the other non-final ones can be changed at run time,
     * and every reader sees the change.
     */
    public static boolean HAS_MARKET = false;
    public static boolean HAS_LOANS = true;
    public static final boolean HAS_PRODUCTS = true;
    public static final boolean HAS_SERVICES = true;
    public static boolean HAS_OTP_VERIFICATION = true;
    public static boolean HAS_OTP_VERIFICATION_ON_BANK_TRANSFER = false;
    public static boolean Is_FULLSTATEMENT = true;
    public static final boolean Is_LOGIN_SLIDER_BANNER = true;

    /** 1 while the full statement is open, 2 while the transaction history is. */
    public static int Statement = 0;
    /**
     * Starts empty rather than null, so readers can compare it without a null check.
     */
    public static String Account_Number = "";

    public static List<String> LOGIN_BANNER_LIST = new ArrayList<>();
    public static List<String> HTBANNER_LIST_LW_FIRST = new ArrayList<>();
    public static List<String> HTBANNER_LIST_PAYMENT = new ArrayList<>();
    public static List<String> HTBANNER_LIST_STM_FIRST = new ArrayList<>();
    public static List<String> HTBANNER_LIST_STM_SECOND = new ArrayList<>();
}

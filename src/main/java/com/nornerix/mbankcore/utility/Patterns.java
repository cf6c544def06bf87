package com.nornerix.mbankcore.utility;

/**
 * Patterns that input is checked against.
 */
public class Patterns {
    /** A Nepali mobile number: ten digits starting with 96, 97 or 98. */
    public static final String MOBILE = "^9[678]\\d{8}$";
}

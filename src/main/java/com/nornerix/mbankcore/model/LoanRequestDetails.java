package com.nornerix.mbankcore.model;

/**
 * A loan request; the loan screens keep a list of them.
 */
public class LoanRequestDetails {
}

/*
 * Integer ids for the data-binding variables, numbered from 1 after _all.
 */
package com.nornerix.mbankcore;

/**
 * Ids of the binding variables, as DataBinderMapperImpl's table names them.
 */
public class BR {
  /**
   * The id 0, _all, stands for every variable at once.
   */
  public static final int _all = 0;

  public static final int receivemodel = 1;

  public static final int bankingeservice = 2;

  public static final int paymentdetailModel = 3;

  public static final int topupmodel = 4;

  public static final int receivemoneydetails = 5;
}

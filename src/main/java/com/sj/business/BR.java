/*
 * Gives each data-binding variable a distinct int id, 0 being _all; binding classes match these
 * ids in setVariable and change callbacks to pick what to rebind.
 */
package com.sj.business;

public class BR {
  public static final int _all = 0;

  public static final int applyRecordViewModel = 1;

  public static final int billViewModel = 2;

  public static final int borrowProgressViewModel = 3;

  public static final int borrowViewModel = 4;

  public static final int homeAViewModel = 5;

  public static final int homeBViewModel = 6;

  public static final int homeCViewModel = 7;

  public static final int mineCViewModel = 8;

  public static final int mineViewModel = 9;

  public static final int moreProductViewModel = 10;
}

/*
 * Holds two shared int flags: enabled is 1 and default is 0.
 */
package com.cytavel.android.bos.moped.business.bikecheck.constants;

public class BikeCheckFlags {

  public static int enabledFlag = 1;

  public static int defaultFlag = 0;

}

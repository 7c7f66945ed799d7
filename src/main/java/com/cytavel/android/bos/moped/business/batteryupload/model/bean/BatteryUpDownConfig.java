/*
 * Integer codes for the two shelf operations: up is 1, down is 2.
 */
package com.cytavel.android.bos.moped.business.batteryupload.model.bean;

public class BatteryUpDownConfig
{

  public static int BATTERY_DOWN_SHELF = 2;

  public static int BATTERY_UP_SHELF = 1;
}

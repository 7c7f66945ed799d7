/*
 * Holds a numeric error code constant for comparing against API results.
 */
package com.cytavel.android.bos.evehicle.model.api;

public class ErrorCode
{
  public static final int DELIVERY_TASK_SCAN_BIKE_DELIVERIED_BY_OTHER = 400001;
}

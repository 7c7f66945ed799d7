/*
 * Contract for sending a bell request for one bike number, with the outcome reported through the
 * given BellCallback.
 */
package com.cytavel.android.bos.evehicle.equipment.bell.request;

import com.cytavel.android.bos.evehicle.equipment.bell.BellCallback;

public interface BellRequester
{
  public abstract void request(String bikeNo, BellCallback callback);
}

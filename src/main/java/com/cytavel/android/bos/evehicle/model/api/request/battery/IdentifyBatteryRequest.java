/*
 * Sends a bike number and a battery number together under a fixed identify operation string. The
 * reply data is left as Object rather than mapped to a specific type.
 */
package com.cytavel.android.bos.evehicle.model.api.request.battery;

import com.cytavel.android.bos.evehicle.lib.common.http.core.ApiRequest;

public class IdentifyBatteryRequest
  extends ApiRequest<Object>
{
  private String batteryNo;
  private String bikeNo;
  
  /**
   * The arguments come bike first and battery second, the reverse of the field order, so swapping
   * them sends the wrong pairing.
   */
  public IdentifyBatteryRequest(String bikeNo, String batteryNo)
  {
    super("rent.power.changeBattery.identify");
    this.batteryNo = batteryNo;
    this.bikeNo = bikeNo;
  }
  
  public String getBatteryNo()
  {
    return this.batteryNo;
  }
  
  public String getBikeNo()
  {
    return this.bikeNo;
  }
  
  @Override
  public Class<Object> getDataClazz()
  {
    return Object.class;
  }
  
  public void setBatteryNo(String batteryNo)
  {
    this.batteryNo = batteryNo;
  }
  
  public void setBikeNo(String bikeNo)
  {
    this.bikeNo = bikeNo;
  }
}

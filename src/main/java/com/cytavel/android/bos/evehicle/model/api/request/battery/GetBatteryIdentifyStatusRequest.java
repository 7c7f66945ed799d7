/*
 * Sends a bike number, given in the constructor, under a fixed getIdentifiedStatusByBikeNo
 * operation string. getDataClazz returns Object, so the reply data is not mapped to a specific
 * type.
 */
package com.cytavel.android.bos.evehicle.model.api.request.battery;

import com.cytavel.android.bos.evehicle.lib.common.http.core.ApiRequest;

public class GetBatteryIdentifyStatusRequest
  extends ApiRequest<Object>
{
  private String bikeNo;
  
  public GetBatteryIdentifyStatusRequest(String bikeNo)
  {
    super("rent.power.changeBattery.getIdentifiedStatusByBikeNo");
    this.bikeNo = bikeNo;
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
  
  public void setBikeNo(String bikeNo)
  {
    this.bikeNo = bikeNo;
  }
}

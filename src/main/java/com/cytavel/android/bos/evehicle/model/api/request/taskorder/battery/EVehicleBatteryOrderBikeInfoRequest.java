/*
 * Request for bike details on a change-battery order. It holds one final bike number that is set
 * in the constructor, and the annotation names the response class.
 */
package com.cytavel.android.bos.evehicle.model.api.request.taskorder.battery;

import com.cytavel.android.bos.evehicle.lib.network.Request;
import com.cytavel.android.bos.evehicle.model.api.response.taskorder.battery.EVehicleBatteryOrderBikeInfo;

@Request(action="rent.bos.changebattery.getBikeInfo", target=EVehicleBatteryOrderBikeInfo.class)
public class EVehicleBatteryOrderBikeInfoRequest
{
  private final String bikeNo;
  
  public EVehicleBatteryOrderBikeInfoRequest(String bikeNo)
  {
    this.bikeNo = bikeNo;
  }
  
  public String getBikeNo()
  {
    return bikeNo;
  }
}

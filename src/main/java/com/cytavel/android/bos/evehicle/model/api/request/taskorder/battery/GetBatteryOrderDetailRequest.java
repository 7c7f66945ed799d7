/*
 * Request for the detail of one change-battery order. The order id is fixed in the constructor,
 * and the reply is read as EVehicleBatteryOrderDetail.
 */
package com.cytavel.android.bos.evehicle.model.api.request.taskorder.battery;

import com.cytavel.android.bos.evehicle.lib.network.Request;
import com.cytavel.android.bos.evehicle.model.api.response.taskorder.battery.EVehicleBatteryOrderDetail;

@Request(action="rent.bos.changebattery.detail", target=EVehicleBatteryOrderDetail.class)
public class GetBatteryOrderDetailRequest
{
  private final String changeBatteryOrderId;
  
  public GetBatteryOrderDetailRequest(String changeBatteryOrderId)
  {
    this.changeBatteryOrderId = changeBatteryOrderId;
  }
  
  public String getChangeBatteryOrderId()
  {
    return changeBatteryOrderId;
  }
}

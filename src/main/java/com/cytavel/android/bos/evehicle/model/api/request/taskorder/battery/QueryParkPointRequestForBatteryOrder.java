package com.cytavel.android.bos.evehicle.model.api.request.taskorder.battery;

import com.cytavel.android.bos.evehicle.lib.network.Request;
import com.cytavel.android.bos.evehicle.model.api.response.taskorder.battery.QueryParkPointForBatteryOrderResponse;

/**
 * Looks up the park points a battery order can be filtered by, by name; the answer is a list.
 */
@Request(action="rent.bos.changebattery.launchSpot.search", target=QueryParkPointForBatteryOrderResponse.class)
public class QueryParkPointRequestForBatteryOrder
{
  private String name;

  public String getName()
  {
    return name;
  }

  public void setName(String name)
  {
    this.name = name;
  }
}

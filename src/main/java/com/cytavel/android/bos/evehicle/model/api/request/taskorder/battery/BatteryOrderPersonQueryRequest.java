package com.cytavel.android.bos.evehicle.model.api.request.taskorder.battery;

import com.cytavel.android.bos.evehicle.lib.network.Request;

/**
 * Looks up the people a battery order can be filtered by, by name. The answer is read as JSON text
 * (a list of persons).
 */
@Request(action="rent.bos.changebattery.operator.search", target=String.class)
public class BatteryOrderPersonQueryRequest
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

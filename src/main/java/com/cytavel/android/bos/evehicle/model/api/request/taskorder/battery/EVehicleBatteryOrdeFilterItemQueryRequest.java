/*
 * Request for filter-condition search on change-battery orders. A QueryArgs holding a prefix and a
 * condition type is passed into the constructor, and it is exposed under the field name
 * searchConditionQuery. Both classes have only final fields and getters, so their values are fixed
 * once they are constructed.
 */
package com.cytavel.android.bos.evehicle.model.api.request.taskorder.battery;

import com.cytavel.android.bos.evehicle.lib.network.Request;
import com.cytavel.android.bos.evehicle.model.api.response.taskorder.battery.EVehicleBatteryOrderFilterItemQueryResponse;

@Request(action="rent.bos.changebattery.condition.search", target=EVehicleBatteryOrderFilterItemQueryResponse.class)
public class EVehicleBatteryOrdeFilterItemQueryRequest
{
  /**
   * Set only through the constructor, and null is accepted as it stands.
   */
  private final QueryArgs searchConditionQuery;
  
  public EVehicleBatteryOrdeFilterItemQueryRequest(QueryArgs searchConditionQuery)
  {
    this.searchConditionQuery = searchConditionQuery;
  }
  
  public QueryArgs getSearchConditionQuery()
  {
    return searchConditionQuery;
  }
  
  /**
   * The prefix may be null, while conditionType is a primitive int and always carries a value.
   */
  public static class QueryArgs
  {
    private final String conditionPrefix;
    private final int conditionType;
    
    public QueryArgs(String conditionPrefix, int conditionType)
    {
      this.conditionPrefix = conditionPrefix;
      this.conditionType = conditionType;
    }
    
    public String getConditionPrefix()
    {
      return conditionPrefix;
    }
    
    public int getConditionType()
    {
      return conditionType;
    }
  }
}

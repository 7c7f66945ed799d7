/*
 * Paged query for change-battery orders. The Request annotation binds the action name and the
 * response class to this plain bean instead of an ApiRequest subclass. The caller builds a
 * BatteryOrderQuery holding the filter values, sets it here, and then sets the page index and
 * size. Unlike the takedown requests, every setter returns void, so calls cannot be chained.
 */
package com.cytavel.android.bos.evehicle.model.api.request.taskorder.battery;

import com.cytavel.android.bos.evehicle.lib.network.Request;
import com.cytavel.android.bos.evehicle.model.api.response.taskorder.battery.BatteryOrderQueryResponse;

@Request(action="rent.bos.changebattery.query", target=BatteryOrderQueryResponse.class)
public class BatteryOrderQueryRequest
{
  private BatteryOrderQuery changeBatteryQuery;
  /**
   * Primitive ints, so the page index and page size are 0 whenever the caller never sets them.
   */
  private int pageIndex;
  private int pageSize;
  
  public BatteryOrderQuery getChangeBatteryQuery()
  {
    return changeBatteryQuery;
  }
  
  public int getPageIndex()
  {
    return pageIndex;
  }
  
  public int getPageSize()
  {
    return pageSize;
  }
  
  public void setChangeBatteryQuery(BatteryOrderQuery changeBatteryQuery)
  {
    this.changeBatteryQuery = changeBatteryQuery;
  }
  
  public void setPageIndex(int pageIndex)
  {
    this.pageIndex = pageIndex;
  }
  
  public void setPageSize(int pageSize)
  {
    this.pageSize = pageSize;
  }
  
  /**
   * Filter holder that is nested under changeBatteryQuery in the request. Its fields are boxed
   * types, so each one stays null until it is set.
   */
  public static class BatteryOrderQuery
  {
    /**
     * beginTime and endTime are Long values, and each stays null unless its setter is called.
     */
    private Long beginTime;
    private String belongingId;
    /**
     * Integer rather than int, so null is possible here and 0 is a distinct value.
     */
    private Integer belongingType;
    private String bikeNo;
    private Long endTime;
    private String operatorId;
    
    public Long getBeginTime()
    {
      return beginTime;
    }
    
    public String getBelongingId()
    {
      return belongingId;
    }
    
    public Integer getBelongingType()
    {
      return belongingType;
    }
    
    public String getBikeNo()
    {
      return bikeNo;
    }
    
    public Long getEndTime()
    {
      return endTime;
    }
    
    public String getOperatorId()
    {
      return operatorId;
    }
    
    public void setBeginTime(Long beginTime)
    {
      this.beginTime = beginTime;
    }
    
    public void setBelongingId(String belongingId)
    {
      this.belongingId = belongingId;
    }
    
    public void setBelongingType(Integer belongingType)
    {
      this.belongingType = belongingType;
    }
    
    public void setBikeNo(String bikeNo)
    {
      this.bikeNo = bikeNo;
    }
    
    public void setEndTime(Long endTime)
    {
      this.endTime = endTime;
    }
    
    public void setOperatorId(String operatorId)
    {
      this.operatorId = operatorId;
    }
  }
}

/*
 * Completion upload for a battery change. It carries the bike number, the old and new battery ids,
 * the old battery's percent, picture entries and a remark. The Request annotation declares Void as
 * the target, and the setters return void.
 */
package com.cytavel.android.bos.evehicle.model.api.request.taskorder.battery;

import com.cytavel.android.bos.evehicle.lib.network.Request;

import java.util.List;

@Request(action="rent.bos.changebattery.complete", target=Void.class)
public class UploadBatteryOrderRequest
{
  private String bikeNo;
  private String newBatteryId;
  private String oldBatteryId;
  /**
   * Primitive int, so the percent is 0 if it is never set, and nothing here limits its range.
   */
  private int oldBatteryPercent;
  private List<String> pictures;
  private String remark;
  
  public UploadBatteryOrderRequest() {}
  
  public String getBikeNo()
  {
    return bikeNo;
  }
  
  public String getNewBatteryId()
  {
    return newBatteryId;
  }
  
  public String getOldBatteryId()
  {
    return oldBatteryId;
  }
  
  public int getOldBatteryPercent()
  {
    return oldBatteryPercent;
  }
  
  public List<String> getPictures()
  {
    return pictures;
  }
  
  public String getRemark()
  {
    return remark;
  }
  
  public void setBikeNo(String bikeNo)
  {
    this.bikeNo = bikeNo;
  }
  
  public void setNewBatteryId(String newBatteryId)
  {
    this.newBatteryId = newBatteryId;
  }
  
  public void setOldBatteryId(String oldBatteryId)
  {
    this.oldBatteryId = oldBatteryId;
  }
  
  public void setOldBatteryPercent(int oldBatteryPercent)
  {
    this.oldBatteryPercent = oldBatteryPercent;
  }
  
  /**
   * Keeps a reference to the caller's list, so later changes to that list show up in this request.
   */
  public void setPictures(List<String> pictures)
  {
    this.pictures = pictures;
  }
  
  public void setRemark(String remark)
  {
    this.remark = remark;
  }
}

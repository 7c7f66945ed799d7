/*
 * Bundles three lists: parking-site groups, large areas as AreaSms records (which nest small
 * areas), and parking points. equals, hashCode and toString cover the three lists in the same
 * order, so equality depends on the equality of the list elements.
 */
package com.cytavel.android.bos.moped.business.electricparkpoint.model.bean;

import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class ElectricParkPointResult
{
  private List<MapElectricBikeParkingSiteGroup> groups;
  private List<AreaSms> largeAreaSMS;
  private List<ElectricParkPointItem> parkingSMS;
  
  public ElectricParkPointResult() {}
  
  /**
   * Called on the other object inside equals, so a subclass that returns false here makes equals
   * fail in both directions.
   */
  public boolean canEqual(Object paramObject)
  {
    return paramObject instanceof ElectricParkPointResult;
  }
  
  @Override
  public boolean equals(Object paramObject)
  {
    AppMethodBeat.i(44118);
    if (paramObject == this)
    {
      AppMethodBeat.o(44118);
      return true;
    }
    if (!(paramObject instanceof ElectricParkPointResult))
    {
      AppMethodBeat.o(44118);
      return false;
    }
    ElectricParkPointResult localResult = (ElectricParkPointResult)paramObject;
    if (!localResult.canEqual(this))
    {
      AppMethodBeat.o(44118);
      return false;
    }
    // Compares each list null-safely: both null match and one null fails. Otherwise List.equals
    // compares size and then elements in order.
    Object localObject1 = getGroups();
    Object localObject2 = localResult.getGroups();
    if (localObject1 == null)
    {
      if (localObject2 != null)
      {
        AppMethodBeat.o(44118);
        return false;
      }
    }
    else if (!((List)localObject1).equals(localObject2))
    {
      AppMethodBeat.o(44118);
      return false;
    }
    localObject1 = getLargeAreaSMS();
    localObject2 = localResult.getLargeAreaSMS();
    if (localObject1 == null)
    {
      if (localObject2 != null)
      {
        AppMethodBeat.o(44118);
        return false;
      }
    }
    else if (!((List)localObject1).equals(localObject2))
    {
      AppMethodBeat.o(44118);
      return false;
    }
    localObject1 = getParkingSMS();
    // The parameter variable is reused here to hold the other object's parkingSMS list.
    paramObject = localResult.getParkingSMS();
    if (localObject1 == null)
    {
      if (paramObject != null)
      {
        AppMethodBeat.o(44118);
        return false;
      }
    }
    else if (!((List)localObject1).equals(paramObject))
    {
      AppMethodBeat.o(44118);
      return false;
    }
    AppMethodBeat.o(44118);
    return true;
  }
  
  public List<MapElectricBikeParkingSiteGroup> getGroups()
  {
    return this.groups;
  }
  
  public List<AreaSms> getLargeAreaSMS()
  {
    return this.largeAreaSMS;
  }
  
  public List<ElectricParkPointItem> getParkingSMS()
  {
    return this.parkingSMS;
  }
  
  @Override
  public int hashCode()
  {
    AppMethodBeat.i(44119);
    Object localObject = getGroups();
    // Starts at 59 plus the groups hash, then multiplies by 59 and adds each later list's hash, or
    // 0 when it is null. With all three lists null the value goes 59, then 3481, then 205379.
    int i = (localObject == null ? 0 : localObject.hashCode()) + 59;
    localObject = getLargeAreaSMS();
    i = i * 59 + (localObject == null ? 0 : localObject.hashCode());
    localObject = getParkingSMS();
    i = i * 59 + (localObject == null ? 0 : localObject.hashCode());
    AppMethodBeat.o(44119);
    return i;
  }
  
  public void setGroups(List<MapElectricBikeParkingSiteGroup> paramList)
  {
    this.groups = paramList;
  }
  
  public void setLargeAreaSMS(List<AreaSms> paramList)
  {
    this.largeAreaSMS = paramList;
  }
  
  public void setParkingSMS(List<ElectricParkPointItem> paramList)
  {
    this.parkingSMS = paramList;
  }
  
  @Override
  public String toString()
  {
    AppMethodBeat.i(44120);
    // Each list prints through its own toString, so every element's toString text appears inside
    // the brackets.
    String str = "ElectricParkPointResult(groups=" + getGroups() + ", largeAreaSMS=" + getLargeAreaSMS() + ", parkingSMS=" + getParkingSMS() + ")";
    AppMethodBeat.o(44120);
    return str;
  }
}

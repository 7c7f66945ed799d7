/*
 * Holds one area record as plain properties, and smallAreaSMS nests further AreaSms records so the
 * data can form a tree of areas. equals, hashCode and toString all cover the same seven properties
 * in the same order, read through the getters. Two records therefore compare equal only when every
 * property matches, including the whole nested list. Each of these three methods brackets its work
 * with Tencent Matrix AppMethodBeat.i and AppMethodBeat.o calls, using one id per method.
 */
package com.cytavel.android.bos.moped.business.electricparkpoint.model.bean;

import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnore;

public class AreaSms
{
  private String areaName;
  private String areaNumber;
  private String coverageRange;
  private String guid;
  private String largeAreaNumber;
  /**
   * JsonIgnore keeps Jackson from reading or writing this property, so it stays null after JSON
   * parsing unless setParentAreaNumber is called. It still takes part in equals, hashCode and
   * toString.
   */
  @JsonIgnore
  private String parentAreaNumber;
  /**
   * Each element is itself an AreaSms, so equality, hashing and printing of this list recurse
   * through the nested records.
   */
  private List<AreaSms> smallAreaSMS;
  
  public AreaSms() {}
  
  /**
   * Called on the other object inside equals. A subclass that overrides this to return false makes
   * equals fail in both directions, which keeps equality symmetric.
   */
  public boolean canEqual(Object paramObject)
  {
    return paramObject instanceof AreaSms;
  }
  
  @Override
  public boolean equals(Object paramObject)
  {
    // Every return path below calls AppMethodBeat.o with the same id first, so the trace entry and
    // exit stay paired.
    AppMethodBeat.i(44106);
    if (paramObject == this)
    {
      AppMethodBeat.o(44106);
      return true;
    }
    if (!(paramObject instanceof AreaSms))
    {
      AppMethodBeat.o(44106);
      return false;
    }
    AreaSms localAreaSms = (AreaSms)paramObject;
    // Asks the other object, not this one, so the other class's rule decides.
    if (!localAreaSms.canEqual(this))
    {
      AppMethodBeat.o(44106);
      return false;
    }
    // Compares each property null-safely: two nulls match, one null fails, and otherwise
    // String.equals decides. The first mismatch returns false.
    Object localObject1 = getGuid();
    Object localObject2 = localAreaSms.getGuid();
    if (localObject1 == null)
    {
      if (localObject2 != null)
      {
        AppMethodBeat.o(44106);
        return false;
      }
    }
    else if (!((String)localObject1).equals(localObject2))
    {
      AppMethodBeat.o(44106);
      return false;
    }
    localObject1 = getCoverageRange();
    localObject2 = localAreaSms.getCoverageRange();
    if (localObject1 == null)
    {
      if (localObject2 != null)
      {
        AppMethodBeat.o(44106);
        return false;
      }
    }
    else if (!((String)localObject1).equals(localObject2))
    {
      AppMethodBeat.o(44106);
      return false;
    }
    localObject1 = getAreaName();
    localObject2 = localAreaSms.getAreaName();
    if (localObject1 == null)
    {
      if (localObject2 != null)
      {
        AppMethodBeat.o(44106);
        return false;
      }
    }
    else if (!((String)localObject1).equals(localObject2))
    {
      AppMethodBeat.o(44106);
      return false;
    }
    localObject1 = getAreaNumber();
    localObject2 = localAreaSms.getAreaNumber();
    if (localObject1 == null)
    {
      if (localObject2 != null)
      {
        AppMethodBeat.o(44106);
        return false;
      }
    }
    else if (!((String)localObject1).equals(localObject2))
    {
      AppMethodBeat.o(44106);
      return false;
    }
    // List.equals compares size and then elements in order, so the same children in a different
    // order make the records unequal.
    localObject1 = getSmallAreaSMS();
    localObject2 = localAreaSms.getSmallAreaSMS();
    if (localObject1 == null)
    {
      if (localObject2 != null)
      {
        AppMethodBeat.o(44106);
        return false;
      }
    }
    else if (!((List)localObject1).equals(localObject2))
    {
      AppMethodBeat.o(44106);
      return false;
    }
    localObject1 = getLargeAreaNumber();
    localObject2 = localAreaSms.getLargeAreaNumber();
    if (localObject1 == null)
    {
      if (localObject2 != null)
      {
        AppMethodBeat.o(44106);
        return false;
      }
    }
    else if (!((String)localObject1).equals(localObject2))
    {
      AppMethodBeat.o(44106);
      return false;
    }
    localObject1 = getParentAreaNumber();
    paramObject = localAreaSms.getParentAreaNumber();
    if (localObject1 == null)
    {
      if (paramObject != null)
      {
        AppMethodBeat.o(44106);
        return false;
      }
    }
    else if (!((String)localObject1).equals(paramObject))
    {
      AppMethodBeat.o(44106);
      return false;
    }
    AppMethodBeat.o(44106);
    return true;
  }
  
  public String getAreaName()
  {
    return this.areaName;
  }
  
  public String getAreaNumber()
  {
    return this.areaNumber;
  }
  
  public String getCoverageRange()
  {
    return this.coverageRange;
  }
  
  public String getGuid()
  {
    return this.guid;
  }
  
  public String getLargeAreaNumber()
  {
    return this.largeAreaNumber;
  }
  
  public String getParentAreaNumber()
  {
    return this.parentAreaNumber;
  }
  
  public List<AreaSms> getSmallAreaSMS()
  {
    return this.smallAreaSMS;
  }
  
  @Override
  public int hashCode()
  {
    AppMethodBeat.i(44107);
    Object localObject = getGuid();
    // Starts at 59 plus the guid hash. Each later property multiplies the total by 59 and adds its
    // own hash, or 0 when it is null, and int overflow wraps. For example, with guid and
    // coverageRange both null the value is 59 after the first step and 59*59 = 3481 after the
    // second.
    int i = (localObject == null ? 0 : localObject.hashCode()) + 59;
    localObject = getCoverageRange();
    i = i * 59 + (localObject == null ? 0 : localObject.hashCode());
    localObject = getAreaName();
    i = i * 59 + (localObject == null ? 0 : localObject.hashCode());
    localObject = getAreaNumber();
    i = i * 59 + (localObject == null ? 0 : localObject.hashCode());
    localObject = getSmallAreaSMS();
    i = i * 59 + (localObject == null ? 0 : localObject.hashCode());
    localObject = getLargeAreaNumber();
    i = i * 59 + (localObject == null ? 0 : localObject.hashCode());
    localObject = getParentAreaNumber();
    i = i * 59 + (localObject == null ? 0 : localObject.hashCode());
    AppMethodBeat.o(44107);
    return i;
  }
  
  public void setAreaName(String paramString)
  {
    this.areaName = paramString;
  }
  
  public void setAreaNumber(String paramString)
  {
    this.areaNumber = paramString;
  }
  
  public void setCoverageRange(String paramString)
  {
    this.coverageRange = paramString;
  }
  
  public void setGuid(String paramString)
  {
    this.guid = paramString;
  }
  
  public void setLargeAreaNumber(String paramString)
  {
    this.largeAreaNumber = paramString;
  }
  
  public void setParentAreaNumber(String paramString)
  {
    this.parentAreaNumber = paramString;
  }
  
  public void setSmallAreaSMS(List<AreaSms> paramList)
  {
    this.smallAreaSMS = paramList;
  }
  
  @Override
  public String toString()
  {
    AppMethodBeat.i(44108);
    // Concatenating the list calls toString on each nested AreaSms, so the text grows with the
    // depth of the area tree.
    String str = "AreaSms(guid=" + getGuid() + ", coverageRange=" + getCoverageRange() + ", areaName=" + getAreaName() + ", areaNumber=" + getAreaNumber() + ", smallAreaSMS=" + getSmallAreaSMS() + ", largeAreaNumber=" + getLargeAreaNumber() + ", parentAreaNumber=" + getParentAreaNumber() + ")";
    AppMethodBeat.o(44108);
    return str;
  }
}

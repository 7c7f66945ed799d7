/*
 * Holds one bike fault record as a plain bean that Jackson fills from JSON through its setters and
 * that Java serialization can carry. Integer constants name values for the fault-type and
 * processing-status fields, but no setter checks against them. equals, hashCode and toString each
 * read all thirty-four instance fields through the getters in one fixed order, so two items are
 * equal only when every field matches. Each of those three methods opens with AppMethodBeat.i and
 * closes with AppMethodBeat.o, using one id per method.
 */
package com.cytavel.android.bos.bicycle.model.entity;

import com.tencent.matrix.trace.core.AppMethodBeat;

import java.io.Serializable;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * With ignoreUnknown set, Jackson 1.x skips JSON properties that have no matching setter instead
 * of failing the whole parse, so extra server fields do not break loading.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class FaultItem
  implements Serializable
{
  /**
   * Fault-type codes run from 0 to 5 with no gaps; setFaultType stores any int, so a value outside
   * this set is kept as is.
   */
  public static final int FAULTTYPE_BIKE_BREAKDOWN = 3;
  public static final int FAULTTYPE_BIKE_LOCK_FAULT = 4;
  public static final int FAULTTYPE_ILLEGAL_PARKING = 2;
  public static final int FAULTTYPE_OTHERS = 5;
  public static final int FAULTTYPE_RESTORATION = 1;
  public static final int FAULTTYPE_UNLOCK = 0;
  /**
   * Processing-status codes 0 to 2; setProcessStatus does not restrict its argument to them, and
   * an unset processStatus reads as 0.
   */
  public static final int STATUS_PROCESS_DEFAULT = 0;
  public static final int STATUS_PROCESS_GOING = 1;
  public static final int STATUS_PROCESS_SUCCESS = 2;
  private String bikeAlarmSwitch;
  private String bikeNo;
  private String bikePhoto1;
  private String bikePhoto2;
  private int bikeStatus;
  private String bikeStatusName;
  private String csDesc;
  /**
   * A long is compared with != in equals and folded into 32 bits in hashCode, unlike the doubles
   * lat and lng, which go through Double.compare and doubleToLongBits.
   */
  private long distance;
  private boolean errorFault;
  private String exceptionType;
  private String exceptionTypeName;
  private String faultDesc;
  private String faultInfoJsonb;
  private String faultSource;
  private String faultSourceName;
  private int faultType;
  private String faultTypeName;
  /**
   * Boxed rather than primitive, so an absent value stays null and equals and hashCode need a null
   * check for it; callers that unbox getFixResult must handle null.
   */
  private Integer fixResult;
  private String guid;
  /**
   * Coordinates are doubles; equals compares them bit-wise through Double.compare, so -0.0 and 0.0
   * count as different and NaN equals NaN.
   */
  private double lat;
  private double lng;
  private long onlineTime;
  private String onlineTimeName;
  private boolean plusScore;
  private int priority;
  private String priorityName;
  private int processStatus;
  private String processStatusName;
  private long reportTime;
  private String reportTimeName;
  private boolean subScore;
  private String userGuid;
  /**
   * mobilePhone and realName start as empty strings while the other String fields start as null. A
   * fresh item therefore differs in equals from one whose setters were given null for these two.
   */
  private String mobilePhone = "";
  private String realName = "";
  
  /**
   * Jackson bean binding creates the object through this no-argument constructor and then calls
   * the setters, so it must stay public and free of required arguments.
   */
  public FaultItem() {}
  
  /**
   * equals calls this on the other object with this as argument. A subclass that overrides
   * canEqual can then refuse equality with a plain FaultItem, which keeps a.equals(b) and
   * b.equals(a) in agreement.
   */
  public boolean canEqual(Object other)
  {
    return other instanceof FaultItem;
  }
  
  @Override
  public boolean equals(Object other)
  {
    // Every return below is preceded by AppMethodBeat.o with the same id, so any new early return
    // must also call it to keep entry and exit paired.
    AppMethodBeat.i(88776);
    // Same reference is equal without reading any field.
    if (other == this)
    {
      AppMethodBeat.o(88776);
      return true;
    }
    // instanceof is false for null, so equals(null) returns false here without any dereference.
    if (!(other instanceof FaultItem))
    {
      AppMethodBeat.o(88776);
      return false;
    }
    // The Object parameter is reused to hold the cast item; later lines still cast it because its
    // declared type is Object.
    other = (FaultItem)other;
    // Checks the reverse direction through canEqual, so a subclass can refuse equality with a
    // plain FaultItem.
    if (!((FaultItem)other).canEqual(this))
    {
      AppMethodBeat.o(88776);
      return false;
    }
    // Null-safe comparison used for every reference field: both null counts as a match, one null
    // fails, and otherwise String.equals decides. For example, bikeNo null against "A1" returns
    // false at the inner check.
    Object value = getBikeNo();
    Object otherValue = ((FaultItem)other).getBikeNo();
    if (value == null)
    {
      if (otherValue != null)
      {
        AppMethodBeat.o(88776);
        return false;
      }
    }
    else if (!((String)value).equals(otherValue))
    {
      AppMethodBeat.o(88776);
      return false;
    }
    value = getBikePhoto1();
    otherValue = ((FaultItem)other).getBikePhoto1();
    if (value == null)
    {
      if (otherValue != null)
      {
        AppMethodBeat.o(88776);
        return false;
      }
    }
    else if (!((String)value).equals(otherValue))
    {
      AppMethodBeat.o(88776);
      return false;
    }
    value = getBikePhoto2();
    otherValue = ((FaultItem)other).getBikePhoto2();
    if (value == null)
    {
      if (otherValue != null)
      {
        AppMethodBeat.o(88776);
        return false;
      }
    }
    else if (!((String)value).equals(otherValue))
    {
      AppMethodBeat.o(88776);
      return false;
    }
    // Primitive int fields are compared directly with !=, with no null handling needed.
    if (getBikeStatus() != ((FaultItem)other).getBikeStatus())
    {
      AppMethodBeat.o(88776);
      return false;
    }
    value = getBikeStatusName();
    otherValue = ((FaultItem)other).getBikeStatusName();
    if (value == null)
    {
      if (otherValue != null)
      {
        AppMethodBeat.o(88776);
        return false;
      }
    }
    else if (!((String)value).equals(otherValue))
    {
      AppMethodBeat.o(88776);
      return false;
    }
    value = getCsDesc();
    otherValue = ((FaultItem)other).getCsDesc();
    if (value == null)
    {
      if (otherValue != null)
      {
        AppMethodBeat.o(88776);
        return false;
      }
    }
    else if (!((String)value).equals(otherValue))
    {
      AppMethodBeat.o(88776);
      return false;
    }
    // Boolean flags compare directly; hashCode maps them to 79 for true and 97 for false.
    if (isErrorFault() != ((FaultItem)other).isErrorFault())
    {
      AppMethodBeat.o(88776);
      return false;
    }
    value = getExceptionType();
    otherValue = ((FaultItem)other).getExceptionType();
    if (value == null)
    {
      if (otherValue != null)
      {
        AppMethodBeat.o(88776);
        return false;
      }
    }
    else if (!((String)value).equals(otherValue))
    {
      AppMethodBeat.o(88776);
      return false;
    }
    value = getFaultDesc();
    otherValue = ((FaultItem)other).getFaultDesc();
    if (value == null)
    {
      if (otherValue != null)
      {
        AppMethodBeat.o(88776);
        return false;
      }
    }
    else if (!((String)value).equals(otherValue))
    {
      AppMethodBeat.o(88776);
      return false;
    }
    // The boxed Integer is compared with equals, not ==, so two separately boxed 1000 values still
    // match.
    value = getFixResult();
    otherValue = ((FaultItem)other).getFixResult();
    if (value == null)
    {
      if (otherValue != null)
      {
        AppMethodBeat.o(88776);
        return false;
      }
    }
    else if (!((Integer)value).equals(otherValue))
    {
      AppMethodBeat.o(88776);
      return false;
    }
    value = getFaultInfoJsonb();
    otherValue = ((FaultItem)other).getFaultInfoJsonb();
    if (value == null)
    {
      if (otherValue != null)
      {
        AppMethodBeat.o(88776);
        return false;
      }
    }
    else if (!((String)value).equals(otherValue))
    {
      AppMethodBeat.o(88776);
      return false;
    }
    value = getFaultSource();
    otherValue = ((FaultItem)other).getFaultSource();
    if (value == null)
    {
      if (otherValue != null)
      {
        AppMethodBeat.o(88776);
        return false;
      }
    }
    else if (!((String)value).equals(otherValue))
    {
      AppMethodBeat.o(88776);
      return false;
    }
    value = getFaultSourceName();
    otherValue = ((FaultItem)other).getFaultSourceName();
    if (value == null)
    {
      if (otherValue != null)
      {
        AppMethodBeat.o(88776);
        return false;
      }
    }
    else if (!((String)value).equals(otherValue))
    {
      AppMethodBeat.o(88776);
      return false;
    }
    if (getFaultType() != ((FaultItem)other).getFaultType())
    {
      AppMethodBeat.o(88776);
      return false;
    }
    value = getFaultTypeName();
    otherValue = ((FaultItem)other).getFaultTypeName();
    if (value == null)
    {
      if (otherValue != null)
      {
        AppMethodBeat.o(88776);
        return false;
      }
    }
    else if (!((String)value).equals(otherValue))
    {
      AppMethodBeat.o(88776);
      return false;
    }
    value = getGuid();
    otherValue = ((FaultItem)other).getGuid();
    if (value == null)
    {
      if (otherValue != null)
      {
        AppMethodBeat.o(88776);
        return false;
      }
    }
    else if (!((String)value).equals(otherValue))
    {
      AppMethodBeat.o(88776);
      return false;
    }
    if (getOnlineTime() != ((FaultItem)other).getOnlineTime())
    {
      AppMethodBeat.o(88776);
      return false;
    }
    value = getOnlineTimeName();
    otherValue = ((FaultItem)other).getOnlineTimeName();
    if (value == null)
    {
      if (otherValue != null)
      {
        AppMethodBeat.o(88776);
        return false;
      }
    }
    else if (!((String)value).equals(otherValue))
    {
      AppMethodBeat.o(88776);
      return false;
    }
    if (isPlusScore() != ((FaultItem)other).isPlusScore())
    {
      AppMethodBeat.o(88776);
      return false;
    }
    if (getPriority() != ((FaultItem)other).getPriority())
    {
      AppMethodBeat.o(88776);
      return false;
    }
    value = getPriorityName();
    otherValue = ((FaultItem)other).getPriorityName();
    if (value == null)
    {
      if (otherValue != null)
      {
        AppMethodBeat.o(88776);
        return false;
      }
    }
    else if (!((String)value).equals(otherValue))
    {
      AppMethodBeat.o(88776);
      return false;
    }
    // Because the default is "" rather than null, an item loaded without a mobilePhone property
    // still matches another default item here.
    value = getMobilePhone();
    otherValue = ((FaultItem)other).getMobilePhone();
    if (value == null)
    {
      if (otherValue != null)
      {
        AppMethodBeat.o(88776);
        return false;
      }
    }
    else if (!((String)value).equals(otherValue))
    {
      AppMethodBeat.o(88776);
      return false;
    }
    if (getProcessStatus() != ((FaultItem)other).getProcessStatus())
    {
      AppMethodBeat.o(88776);
      return false;
    }
    value = getProcessStatusName();
    otherValue = ((FaultItem)other).getProcessStatusName();
    if (value == null)
    {
      if (otherValue != null)
      {
        AppMethodBeat.o(88776);
        return false;
      }
    }
    else if (!((String)value).equals(otherValue))
    {
      AppMethodBeat.o(88776);
      return false;
    }
    value = getReportTimeName();
    otherValue = ((FaultItem)other).getReportTimeName();
    if (value == null)
    {
      if (otherValue != null)
      {
        AppMethodBeat.o(88776);
        return false;
      }
    }
    else if (!((String)value).equals(otherValue))
    {
      AppMethodBeat.o(88776);
      return false;
    }
    if (isSubScore() != ((FaultItem)other).isSubScore())
    {
      AppMethodBeat.o(88776);
      return false;
    }
    value = getRealName();
    otherValue = ((FaultItem)other).getRealName();
    if (value == null)
    {
      if (otherValue != null)
      {
        AppMethodBeat.o(88776);
        return false;
      }
    }
    else if (!((String)value).equals(otherValue))
    {
      AppMethodBeat.o(88776);
      return false;
    }
    value = getUserGuid();
    otherValue = ((FaultItem)other).getUserGuid();
    if (value == null)
    {
      if (otherValue != null)
      {
        AppMethodBeat.o(88776);
        return false;
      }
    }
    else if (!((String)value).equals(otherValue))
    {
      AppMethodBeat.o(88776);
      return false;
    }
    // reportTime is compared here, after reportTimeName and several other fields, because this
    // method follows one fixed field order; the order only affects which mismatch returns first.
    if (getReportTime() != ((FaultItem)other).getReportTime())
    {
      AppMethodBeat.o(88776);
      return false;
    }
    value = getExceptionTypeName();
    otherValue = ((FaultItem)other).getExceptionTypeName();
    if (value == null)
    {
      if (otherValue != null)
      {
        AppMethodBeat.o(88776);
        return false;
      }
    }
    else if (!((String)value).equals(otherValue))
    {
      AppMethodBeat.o(88776);
      return false;
    }
    if (getDistance() != ((FaultItem)other).getDistance())
    {
      AppMethodBeat.o(88776);
      return false;
    }
    // Double.compare returns 0 for identical bit patterns. This agrees with the doubleToLongBits
    // hashing below, so equal items always get equal hash codes.
    if (Double.compare(getLat(), ((FaultItem)other).getLat()) != 0)
    {
      AppMethodBeat.o(88776);
      return false;
    }
    if (Double.compare(getLng(), ((FaultItem)other).getLng()) != 0)
    {
      AppMethodBeat.o(88776);
      return false;
    }
    // bikeAlarmSwitch must stay the last check. The next line overwrites other with a String, so
    // any check added after it could no longer read the other item's fields.
    value = getBikeAlarmSwitch();
    other = ((FaultItem)other).getBikeAlarmSwitch();
    if (value == null)
    {
      if (other != null)
      {
        AppMethodBeat.o(88776);
        return false;
      }
    }
    else if (!((String)value).equals(other))
    {
      AppMethodBeat.o(88776);
      return false;
    }
    // Reached only when all thirty-four field checks passed.
    AppMethodBeat.o(88776);
    return true;
  }
  
  public String getBikeAlarmSwitch()
  {
    return this.bikeAlarmSwitch;
  }
  
  public String getBikeNo()
  {
    return this.bikeNo;
  }
  
  public String getBikePhoto1()
  {
    return this.bikePhoto1;
  }
  
  public String getBikePhoto2()
  {
    return this.bikePhoto2;
  }
  
  public int getBikeStatus()
  {
    return this.bikeStatus;
  }
  
  public String getBikeStatusName()
  {
    return this.bikeStatusName;
  }
  
  public String getCsDesc()
  {
    return this.csDesc;
  }
  
  public long getDistance()
  {
    return this.distance;
  }
  
  public String getExceptionType()
  {
    return this.exceptionType;
  }
  
  public String getExceptionTypeName()
  {
    return this.exceptionTypeName;
  }
  
  public String getFaultDesc()
  {
    return this.faultDesc;
  }
  
  public String getFaultInfoJsonb()
  {
    return this.faultInfoJsonb;
  }
  
  public String getFaultSource()
  {
    return this.faultSource;
  }
  
  public String getFaultSourceName()
  {
    return this.faultSourceName;
  }
  
  public int getFaultType()
  {
    return this.faultType;
  }
  
  public String getFaultTypeName()
  {
    return this.faultTypeName;
  }
  
  /**
   * May return null when fixResult was never set or was set to null; auto-unboxing the result into
   * an int would throw.
   */
  public Integer getFixResult()
  {
    return this.fixResult;
  }
  
  public String getGuid()
  {
    return this.guid;
  }
  
  public double getLat()
  {
    return this.lat;
  }
  
  public double getLng()
  {
    return this.lng;
  }
  
  /**
   * Returns "" unless a setter or Jackson replaced it, possibly with null.
   */
  public String getMobilePhone()
  {
    return this.mobilePhone;
  }
  
  public long getOnlineTime()
  {
    return this.onlineTime;
  }
  
  public String getOnlineTimeName()
  {
    return this.onlineTimeName;
  }
  
  public int getPriority()
  {
    return this.priority;
  }
  
  public String getPriorityName()
  {
    return this.priorityName;
  }
  
  public int getProcessStatus()
  {
    return this.processStatus;
  }
  
  public String getProcessStatusName()
  {
    return this.processStatusName;
  }
  
  public String getRealName()
  {
    return this.realName;
  }
  
  public long getReportTime()
  {
    return this.reportTime;
  }
  
  public String getReportTimeName()
  {
    return this.reportTimeName;
  }
  
  public String getUserGuid()
  {
    return this.userGuid;
  }
  
  @Override
  public int hashCode()
  {
    // Uses the same fields as equals, so items that equals accepts always get the same hash.
    AppMethodBeat.i(88777);
    Object value = getBikeNo();
    // Starting value 1*59 plus the field hash; a null contributes 0. With bikeNo and bikePhoto1
    // both null, result is 59 after this line and 59*59 = 3481 after the next.
    int result = (value == null ? 0 : value.hashCode()) + 59;
    value = getBikePhoto1();
    result = result * 59 + (value == null ? 0 : value.hashCode());
    value = getBikePhoto2();
    // Two steps folded into one expression: multiply by 59 and add bikePhoto2's hash, then
    // multiply by 59 again and add bikeStatus. int overflow wraps silently, which is acceptable
    // for a hash.
    result = (result * 59 + (value == null ? 0 : value.hashCode())) * 59 + getBikeStatus();
    value = getBikeStatusName();
    result = result * 59 + (value == null ? 0 : value.hashCode());
    value = getCsDesc();
    // Booleans add 79 for true and 97 for false rather than 1 and 0, so a false flag still changes
    // the hash.
    result = (result * 59 + (value == null ? 0 : value.hashCode())) * 59 + (isErrorFault() ? 79 : 97);
    value = getExceptionType();
    result = result * 59 + (value == null ? 0 : value.hashCode());
    value = getFaultDesc();
    result = result * 59 + (value == null ? 0 : value.hashCode());
    value = getFixResult();
    result = result * 59 + (value == null ? 0 : value.hashCode());
    value = getFaultInfoJsonb();
    result = result * 59 + (value == null ? 0 : value.hashCode());
    value = getFaultSource();
    result = result * 59 + (value == null ? 0 : value.hashCode());
    value = getFaultSourceName();
    result = (result * 59 + (value == null ? 0 : value.hashCode())) * 59 + getFaultType();
    value = getFaultTypeName();
    result = result * 59 + (value == null ? 0 : value.hashCode());
    value = getGuid();
    result = result * 59 + (value == null ? 0 : value.hashCode());
    long l = getOnlineTime();
    // A long is folded to an int by XORing its high and low halves. For l = 0x1_00000002, l>>>32
    // is 1, l^1 is 0x1_00000003, and the cast keeps 3.
    result = result * 59 + (int)(l ^ l >>> 32);
    value = getOnlineTimeName();
    result = ((result * 59 + (value == null ? 0 : value.hashCode())) * 59 + (isPlusScore() ? 79 : 97)) * 59 + getPriority();
    value = getPriorityName();
    result = result * 59 + (value == null ? 0 : value.hashCode());
    value = getMobilePhone();
    result = (result * 59 + (value == null ? 0 : value.hashCode())) * 59 + getProcessStatus();
    value = getProcessStatusName();
    result = result * 59 + (value == null ? 0 : value.hashCode());
    value = getReportTimeName();
    result = (result * 59 + (value == null ? 0 : value.hashCode())) * 59 + (isSubScore() ? 79 : 97);
    value = getRealName();
    result = result * 59 + (value == null ? 0 : value.hashCode());
    value = getUserGuid();
    result = result * 59 + (value == null ? 0 : value.hashCode());
    l = getReportTime();
    result = result * 59 + (int)(l ^ l >>> 32);
    value = getExceptionTypeName();
    result = result * 59 + (value == null ? 0 : value.hashCode());
    l = getDistance();
    result = result * 59 + (int)(l ^ l >>> 32);
    // Doubles are hashed through their raw bit pattern, matching the Double.compare test in
    // equals: 0.0 and -0.0 hash differently, and all NaNs produced by doubleToLongBits share one
    // value.
    l = Double.doubleToLongBits(getLat());
    result = result * 59 + (int)(l ^ l >>> 32);
    l = Double.doubleToLongBits(getLng());
    result = result * 59 + (int)(l ^ l >>> 32);
    value = getBikeAlarmSwitch();
    result = result * 59 + (value == null ? 0 : value.hashCode());
    // Exit marker paired with the entry marker above.
    AppMethodBeat.o(88777);
    return result;
  }
  
  /**
   * Boolean getters use the is prefix, which Jackson also accepts for reading the property.
   */
  public boolean isErrorFault()
  {
    return this.errorFault;
  }
  
  public boolean isPlusScore()
  {
    return this.plusScore;
  }
  
  public boolean isSubScore()
  {
    return this.subScore;
  }
  
  public void setBikeAlarmSwitch(String bikeAlarmSwitch)
  {
    this.bikeAlarmSwitch = bikeAlarmSwitch;
  }
  
  public void setBikeNo(String bikeNo)
  {
    this.bikeNo = bikeNo;
  }
  
  public void setBikePhoto1(String bikePhoto1)
  {
    this.bikePhoto1 = bikePhoto1;
  }
  
  public void setBikePhoto2(String bikePhoto2)
  {
    this.bikePhoto2 = bikePhoto2;
  }
  
  public void setBikeStatus(int bikeStatus)
  {
    this.bikeStatus = bikeStatus;
  }
  
  public void setBikeStatusName(String bikeStatusName)
  {
    this.bikeStatusName = bikeStatusName;
  }
  
  public void setCsDesc(String csDesc)
  {
    this.csDesc = csDesc;
  }
  
  public void setDistance(long distance)
  {
    this.distance = distance;
  }
  
  public void setErrorFault(boolean errorFault)
  {
    this.errorFault = errorFault;
  }
  
  public void setExceptionType(String exceptionType)
  {
    this.exceptionType = exceptionType;
  }
  
  public void setExceptionTypeName(String exceptionTypeName)
  {
    this.exceptionTypeName = exceptionTypeName;
  }
  
  public void setFaultDesc(String faultDesc)
  {
    this.faultDesc = faultDesc;
  }
  
  public void setFaultInfoJsonb(String faultInfoJsonb)
  {
    this.faultInfoJsonb = faultInfoJsonb;
  }
  
  public void setFaultSource(String faultSource)
  {
    this.faultSource = faultSource;
  }
  
  public void setFaultSourceName(String faultSourceName)
  {
    this.faultSourceName = faultSourceName;
  }
  
  public void setFaultType(int faultType)
  {
    this.faultType = faultType;
  }
  
  public void setFaultTypeName(String faultTypeName)
  {
    this.faultTypeName = faultTypeName;
  }
  
  /**
   * Accepts null, which equals and hashCode treat as a distinct value from any number.
   */
  public void setFixResult(Integer fixResult)
  {
    this.fixResult = fixResult;
  }
  
  public void setGuid(String guid)
  {
    this.guid = guid;
  }
  
  /**
   * Any double is accepted, including NaN or values outside the normal coordinate range; nothing
   * here validates them.
   */
  public void setLat(double lat)
  {
    this.lat = lat;
  }
  
  public void setLng(double lng)
  {
    this.lng = lng;
  }
  
  /**
   * Passing null replaces the "" default, so afterwards equals only matches items whose
   * mobilePhone is also null.
   */
  public void setMobilePhone(String mobilePhone)
  {
    this.mobilePhone = mobilePhone;
  }
  
  public void setOnlineTime(long onlineTime)
  {
    this.onlineTime = onlineTime;
  }
  
  public void setOnlineTimeName(String onlineTimeName)
  {
    this.onlineTimeName = onlineTimeName;
  }
  
  public void setPlusScore(boolean plusScore)
  {
    this.plusScore = plusScore;
  }
  
  public void setPriority(int priority)
  {
    this.priority = priority;
  }
  
  public void setPriorityName(String priorityName)
  {
    this.priorityName = priorityName;
  }
  
  /**
   * Stores the raw int; a value outside the STATUS_PROCESS constants is kept without error.
   */
  public void setProcessStatus(int processStatus)
  {
    this.processStatus = processStatus;
  }
  
  public void setProcessStatusName(String processStatusName)
  {
    this.processStatusName = processStatusName;
  }
  
  /**
   * Like setMobilePhone, a null here replaces the "" default and changes how equals and hashCode
   * see the item.
   */
  public void setRealName(String realName)
  {
    this.realName = realName;
  }
  
  public void setReportTime(long reportTime)
  {
    this.reportTime = reportTime;
  }
  
  public void setReportTimeName(String reportTimeName)
  {
    this.reportTimeName = reportTimeName;
  }
  
  public void setSubScore(boolean subScore)
  {
    this.subScore = subScore;
  }
  
  public void setUserGuid(String userGuid)
  {
    this.userGuid = userGuid;
  }
  
  @Override
  public String toString()
  {
    AppMethodBeat.i(88778);
    // Lists every field in the same order as equals; null references print as "null", and the
    // output includes mobilePhone and realName in plain text.
    String str = "FaultItem(bikeNo=" + getBikeNo() + ", bikePhoto1=" + getBikePhoto1() + ", bikePhoto2=" + getBikePhoto2() + ", bikeStatus=" + getBikeStatus() + ", bikeStatusName=" + getBikeStatusName() + ", csDesc=" + getCsDesc() + ", errorFault=" + isErrorFault() + ", exceptionType=" + getExceptionType() + ", faultDesc=" + getFaultDesc() + ", fixResult=" + getFixResult() + ", faultInfoJsonb=" + getFaultInfoJsonb() + ", faultSource=" + getFaultSource() + ", faultSourceName=" + getFaultSourceName() + ", faultType=" + getFaultType() + ", faultTypeName=" + getFaultTypeName() + ", guid=" + getGuid() + ", onlineTime=" + getOnlineTime() + ", onlineTimeName=" + getOnlineTimeName() + ", plusScore=" + isPlusScore() + ", priority=" + getPriority() + ", priorityName=" + getPriorityName() + ", mobilePhone=" + getMobilePhone() + ", processStatus=" + getProcessStatus() + ", processStatusName=" + getProcessStatusName() + ", reportTimeName=" + getReportTimeName() + ", subScore=" + isSubScore() + ", realName=" + getRealName() + ", userGuid=" + getUserGuid() + ", reportTime=" + getReportTime() + ", exceptionTypeName=" + getExceptionTypeName() + ", distance=" + getDistance() + ", lat=" + getLat() + ", lng=" + getLng() + ", bikeAlarmSwitch=" + getBikeAlarmSwitch() + ")";
    AppMethodBeat.o(88778);
    return str;
  }
}

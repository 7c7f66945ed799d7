/*
 * Describes one bike of a schedule, holding an unlock time, a bike number and an unlock address.
 * It serves them through PutBikeInfoInter as well as through its own getters. getTime and
 * getAddress return the same fields as getOpenLockTime and getOpenLockAddress, so one setter
 * changes both views. equals and hashCode cover all three fields, and they and toString each
 * bracket their body with AppMethodBeat.i and AppMethodBeat.o on one id.
 */
package com.cytavel.android.bos.bicycle.business.taskcenter.model.entity;

import com.tencent.matrix.trace.core.AppMethodBeat;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ScheduleBikeInfo
  implements PutBikeInfoInter
{
  private long openLockTime;
  private String bikeNo;
  private String openLockAddress;
  
  public ScheduleBikeInfo() {}
  
  /**
   * Called on the other side from equals so a subclass that narrows it blocks equality both ways.
   */
  public boolean canEqual(Object other)
  {
    return other instanceof ScheduleBikeInfo;
  }
  
  @Override
  public boolean equals(Object o)
  {
    AppMethodBeat.i(84582);
    if (o == this)
    {
      AppMethodBeat.o(84582);
      return true;
    }
    if (!(o instanceof ScheduleBikeInfo))
    {
      AppMethodBeat.o(84582);
      return false;
    }
    ScheduleBikeInfo other = (ScheduleBikeInfo)o;
    if (!other.canEqual(this))
    {
      AppMethodBeat.o(84582);
      return false;
    }
    // The time is compared first as a primitive long, before the two string fields, where null
    // matches only null.
    if (getOpenLockTime() != other.getOpenLockTime())
    {
      AppMethodBeat.o(84582);
      return false;
    }
    String thisBikeNo = getBikeNo();
    String otherBikeNo = other.getBikeNo();
    if (thisBikeNo == null ? otherBikeNo != null : !thisBikeNo.equals(otherBikeNo))
    {
      AppMethodBeat.o(84582);
      return false;
    }
    String thisOpenLockAddress = getOpenLockAddress();
    String otherOpenLockAddress = other.getOpenLockAddress();
    if (thisOpenLockAddress == null ? otherOpenLockAddress != null : !thisOpenLockAddress.equals(otherOpenLockAddress))
    {
      AppMethodBeat.o(84582);
      return false;
    }
    AppMethodBeat.o(84582);
    return true;
  }
  
  /**
   * Interface view of the unlock address; it reads openLockAddress itself, not a separate field,
   * so setOpenLockAddress changes what this returns.
   */
  @Override
  public String getAddress()
  {
    return this.openLockAddress;
  }
  
  @Override
  public String getBikeNo()
  {
    return this.bikeNo;
  }
  
  public String getOpenLockAddress()
  {
    return this.openLockAddress;
  }
  
  public long getOpenLockTime()
  {
    return this.openLockTime;
  }
  
  /**
   * Interface time is openLockTime itself; there is no separate value to keep in step.
   */
  @Override
  public long getTime()
  {
    return this.openLockTime;
  }
  
  @Override
  public int hashCode()
  {
    AppMethodBeat.i(84583);
    long lockTime = getOpenLockTime();
    String number = getBikeNo();
    // Folds the long time as lockTime ^ (lockTime >>> 32), adds 59, multiplies by 59 and adds the
    // number's hash; with time 0 and both strings null this gives (0 + 59) * 59 = 3481, and the
    // next line makes 3481 * 59 = 205379.
    int result = ((int)(lockTime ^ lockTime >>> 32) + 59) * 59 + (number == null ? 0 : number.hashCode());
    String address = getOpenLockAddress();
    result = result * 59 + (address == null ? 0 : address.hashCode());
    AppMethodBeat.o(84583);
    return result;
  }
  
  public void setBikeNo(String bikeNo)
  {
    this.bikeNo = bikeNo;
  }
  
  public void setOpenLockAddress(String openLockAddress)
  {
    this.openLockAddress = openLockAddress;
  }
  
  public void setOpenLockTime(long openLockTime)
  {
    this.openLockTime = openLockTime;
  }
  
  @Override
  public String toString()
  {
    AppMethodBeat.i(84584);
    // Null bike number or address print as "null"; the time prints as its raw long value.
    String str = "ScheduleBikeInfo(openLockTime=" + getOpenLockTime() + ", bikeNo=" + getBikeNo() + ", openLockAddress=" + getOpenLockAddress() + ")";
    AppMethodBeat.o(84584);
    return str;
  }
}

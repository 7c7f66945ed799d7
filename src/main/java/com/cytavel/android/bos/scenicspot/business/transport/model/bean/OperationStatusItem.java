/*
 * Describes a single bike's operation status: bike number, operation time as a long, a numeric
 * status and its display name. Unknown JSON properties are ignored when it is read. equals and
 * hashCode both cover all four fields, so equal items always hash alike. getOperationBikeNo is a
 * derived accessor that turns a missing or empty bike number into null.
 */
package com.cytavel.android.bos.scenicspot.business.transport.model.bean;

import android.text.TextUtils;

import com.tencent.matrix.trace.core.AppMethodBeat;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class OperationStatusItem
{
  private String bikeNo;
  private long operateTime;
  private int operationStatus;
  private String operationStatusName;
  
  public boolean canEqual(Object other)
  {
    return other instanceof OperationStatusItem;
  }
  
  @Override
  public boolean equals(Object other)
  {
    AppMethodBeat.i(3490);
    if (other == this)
    {
      AppMethodBeat.o(3490);
      return true;
    }
    if (!(other instanceof OperationStatusItem))
    {
      AppMethodBeat.o(3490);
      return false;
    }
    OperationStatusItem that = (OperationStatusItem)other;
    if (!that.canEqual(this))
    {
      AppMethodBeat.o(3490);
      return false;
    }
    // Comparing the primitive time first lets most mismatches return before any string comparison.
    if (getOperateTime() != that.getOperateTime())
    {
      AppMethodBeat.o(3490);
      return false;
    }
    String thisValue = getBikeNo();
    String thatValue = that.getBikeNo();
    if (thisValue == null ? thatValue != null : !thisValue.equals(thatValue))
    {
      AppMethodBeat.o(3490);
      return false;
    }
    thisValue = getOperationStatusName();
    thatValue = that.getOperationStatusName();
    if (thisValue == null ? thatValue != null : !thisValue.equals(thatValue))
    {
      AppMethodBeat.o(3490);
      return false;
    }
    if (getOperationStatus() != that.getOperationStatus())
    {
      AppMethodBeat.o(3490);
      return false;
    }
    AppMethodBeat.o(3490);
    return true;
  }
  
  public String getBikeNo()
  {
    return this.bikeNo;
  }
  
  public long getOperateTime()
  {
    return this.operateTime;
  }
  
  // Returns null instead of an empty bike number
  public String getOperationBikeNo()
  {
    // TextUtils.isEmpty treats both null and "" as empty, so both give null. It checks only the
    // length, so a string of spaces is returned unchanged.
    AppMethodBeat.i(3489);
    String str = !TextUtils.isEmpty(this.bikeNo) ? this.bikeNo : null;
    AppMethodBeat.o(3489);
    return str;
  }
  
  public int getOperationStatus()
  {
    return this.operationStatus;
  }
  
  public String getOperationStatusName()
  {
    return this.operationStatusName;
  }
  
  @Override
  public int hashCode()
  {
    AppMethodBeat.i(3491);
    long operateTime = getOperateTime();
    String bikeNo = getBikeNo();
    // The long time is folded by XOR of its halves before mixing. With time 0, a null bikeNo, a
    // null name and status 1, this gives (0 + 59) * 59 + 0 = 3481. The next step gives (3481 * 59
    // + 0) * 59 + 1 = 12117362.
    int result = ((int)(operateTime ^ operateTime >>> 32) + 59) * 59 + (bikeNo == null ? 0 : bikeNo.hashCode());
    String operationStatusName = getOperationStatusName();
    result = (result * 59 + (operationStatusName != null ? operationStatusName.hashCode() : 0)) * 59
        + getOperationStatus();
    AppMethodBeat.o(3491);
    return result;
  }
  
  public void setBikeNo(String bikeNo)
  {
    this.bikeNo = bikeNo;
  }
  
  public void setOperateTime(long operateTime)
  {
    this.operateTime = operateTime;
  }
  
  public void setOperationStatus(int operationStatus)
  {
    this.operationStatus = operationStatus;
  }
  
  public void setOperationStatusName(String operationStatusName)
  {
    this.operationStatusName = operationStatusName;
  }
  
  @Override
  public String toString()
  {
    AppMethodBeat.i(3492);
    // A null bikeNo or status name prints as "null". Unlike getOperationBikeNo, this string does
    // not turn an empty value into null.
    String str = "OperationStatusItem(operateTime=" + getOperateTime() + ", bikeNo=" + getBikeNo() + ", operationStatusName=" + getOperationStatusName() + ", operationStatus=" + getOperationStatus() + ")";
    AppMethodBeat.o(3492);
    return str;
  }
}

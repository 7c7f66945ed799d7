/*
 * Holds one entry of the shelf operation list: battery count and type, a creation time as a long,
 * a guid and an operation type. Jackson maps it from JSON and ignores unknown properties. @Data
 * adds the getters, and equals, hashCode and toString cover all five fields inside paired
 * AppMethodBeat trace calls.
 */
package com.cytavel.android.bos.moped.business.batteryupload.model.bean;

import com.tencent.matrix.trace.core.AppMethodBeat;

import lombok.Data;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown=true)
@Data
public class UpAndDownShelfListModel
{
  private int batteryCount;
  private String batteryType;
  /**
   * Compared and hashed as a raw long, so two entries that differ only in time are not equal.
   */
  private long createDate;
  private String guid;
  private int operationType;

  public boolean canEqual(Object o)
  {
    return o instanceof UpAndDownShelfListModel;
  }

  public boolean equals(Object o)
  {
    AppMethodBeat.i(41591);
    if (o == this)
    {
      AppMethodBeat.o(41591);
      return true;
    }
    if (!(o instanceof UpAndDownShelfListModel))
    {
      AppMethodBeat.o(41591);
      return false;
    }
    UpAndDownShelfListModel other = (UpAndDownShelfListModel)o;
    if (!other.canEqual(this))
    {
      AppMethodBeat.o(41591);
      return false;
    }
    // The primitive counts and codes are compared with != before the strings are, and the first
    // mismatch returns false.
    if (getBatteryCount() != other.getBatteryCount())
    {
      AppMethodBeat.o(41591);
      return false;
    }
    if (getOperationType() != other.getOperationType())
    {
      AppMethodBeat.o(41591);
      return false;
    }
    Object thisValue = getGuid();
    Object otherValue = other.getGuid();
    if (thisValue == null ? otherValue != null : !thisValue.equals(otherValue))
    {
      AppMethodBeat.o(41591);
      return false;
    }
    thisValue = getBatteryType();
    otherValue = other.getBatteryType();
    if (thisValue == null ? otherValue != null : !thisValue.equals(otherValue))
    {
      AppMethodBeat.o(41591);
      return false;
    }
    if (getCreateDate() != other.getCreateDate())
    {
      AppMethodBeat.o(41591);
      return false;
    }
    AppMethodBeat.o(41591);
    return true;
  }

  public int hashCode()
  {
    AppMethodBeat.i(41592);
    // Starts from batteryCount+59 and then folds in operationType, keeping the same field order as
    // equals.
    int result = (getBatteryCount() + 59) * 59 + getOperationType();
    Object value = getGuid();
    result = result * 59 + (value == null ? 0 : value.hashCode());
    value = getBatteryType();
    result = result * 59 + (value == null ? 0 : value.hashCode());
    long createDate = getCreateDate();
    AppMethodBeat.o(41592);
    // Folds the 64-bit createDate into an int by XORing its high half into its low half, as
    // Long.hashCode does. For createDate 0x100000005, the halves 1 and 5 give 4.
    return result * 59 + (int)(createDate >>> 32 ^ createDate);
  }

  public void setBatteryCount(int batteryCount)
  {
    this.batteryCount = batteryCount;
  }

  public void setBatteryType(String batteryType)
  {
    this.batteryType = batteryType;
  }

  public void setCreateDate(long createDate)
  {
    this.createDate = createDate;
  }

  public void setGuid(String guid)
  {
    this.guid = guid;
  }

  public void setOperationType(int operationType)
  {
    this.operationType = operationType;
  }

  public String toString()
  {
    AppMethodBeat.i(41593);
    String str = "UpAndDownShelfListModel(batteryCount=" + getBatteryCount() + ", operationType=" + getOperationType() + ", guid=" + getGuid() + ", batteryType=" + getBatteryType() + ", createDate=" + getCreateDate() + ")";
    AppMethodBeat.o(41593);
    return str;
  }
}

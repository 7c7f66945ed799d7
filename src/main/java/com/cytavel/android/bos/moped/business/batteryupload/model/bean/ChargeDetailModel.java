/*
 * Holds one operation record: battery count and type, operation type, operator and owning depot.
 * Jackson fills it from JSON and skips unknown properties. Lombok's @Data supplies the getters,
 * while equals, hashCode and toString are written out over all five fields, each wrapped in paired
 * AppMethodBeat enter and exit trace calls.
 */
package com.cytavel.android.bos.moped.business.batteryupload.model.bean;

import com.tencent.matrix.trace.core.AppMethodBeat;

import lombok.Data;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown=true)
@Data
public class ChargeDetailModel
{
  private int batteryCount;
  private String batteryType;
  private String belongToDepot;
  private int operationType;
  private String operator;

  /**
   * equals calls this on the other object, so a subclass that overrides it can refuse equality in
   * both directions.
   */
  public boolean canEqual(Object o)
  {
    return o instanceof ChargeDetailModel;
  }

  public boolean equals(Object o)
  {
    // Every return path below ends with the matching AppMethodBeat.o call, so any new early return
    // needs one too.
    AppMethodBeat.i(41588);
    if (o == this)
    {
      AppMethodBeat.o(41588);
      return true;
    }
    if (!(o instanceof ChargeDetailModel))
    {
      AppMethodBeat.o(41588);
      return false;
    }
    ChargeDetailModel other = (ChargeDetailModel)o;
    if (!other.canEqual(this))
    {
      AppMethodBeat.o(41588);
      return false;
    }
    if (getBatteryCount() != other.getBatteryCount())
    {
      AppMethodBeat.o(41588);
      return false;
    }
    Object thisValue = getBatteryType();
    Object otherValue = other.getBatteryType();
    // Null-safe comparison: two nulls match, null against non-null does not, and otherwise
    // String.equals decides.
    if (thisValue == null ? otherValue != null : !thisValue.equals(otherValue))
    {
      AppMethodBeat.o(41588);
      return false;
    }
    if (getOperationType() != other.getOperationType())
    {
      AppMethodBeat.o(41588);
      return false;
    }
    thisValue = getOperator();
    otherValue = other.getOperator();
    if (thisValue == null ? otherValue != null : !thisValue.equals(otherValue))
    {
      AppMethodBeat.o(41588);
      return false;
    }
    thisValue = getBelongToDepot();
    otherValue = other.getBelongToDepot();
    if (thisValue == null ? otherValue != null : !thisValue.equals(otherValue))
    {
      AppMethodBeat.o(41588);
      return false;
    }
    AppMethodBeat.o(41588);
    return true;
  }

  public int hashCode()
  {
    AppMethodBeat.i(41589);
    // Folds the same five fields that equals checks with multiplier 59, counting nulls as 0, so
    // equal objects hash alike. Example: count 2, operationType 1 and every string null. The fold
    // starts at 61, then 61*59*59+1 gives 212342, and two more *59 steps give 739162502. Larger
    // inputs wrap on int overflow.
    int result = getBatteryCount() + 59;
    Object value = getBatteryType();
    result = (result * 59 + (value == null ? 0 : value.hashCode())) * 59 + getOperationType();
    value = getOperator();
    result = result * 59 + (value == null ? 0 : value.hashCode());
    value = getBelongToDepot();
    result = result * 59 + (value == null ? 0 : value.hashCode());
    AppMethodBeat.o(41589);
    return result;
  }

  public void setBatteryCount(int batteryCount)
  {
    this.batteryCount = batteryCount;
  }

  public void setBatteryType(String batteryType)
  {
    this.batteryType = batteryType;
  }

  public void setBelongToDepot(String belongToDepot)
  {
    this.belongToDepot = belongToDepot;
  }

  public void setOperationType(int operationType)
  {
    this.operationType = operationType;
  }

  public void setOperator(String operator)
  {
    this.operator = operator;
  }

  public String toString()
  {
    AppMethodBeat.i(41590);
    String str = "ChargeDetailModel(batteryCount=" + getBatteryCount() + ", batteryType=" + getBatteryType() + ", operationType=" + getOperationType() + ", operator=" + getOperator() + ", belongToDepot=" + getBelongToDepot() + ")";
    AppMethodBeat.o(41590);
    return str;
  }
}

/*
 * Holds one operation batch record for bikes: counts, identifiers, city and scenic names, and an
 * estimated arrival time as a long. Unknown JSON properties are ignored when it is read. The plain
 * getters and setters are what Jackson uses to fill it. equals, hashCode and toString each cover
 * all seven fields. equals and hashCode share the same field set, so equal items always hash
 * alike.
 */
package com.cytavel.android.bos.scenicspot.business.transport.model.bean;

import com.tencent.matrix.trace.core.AppMethodBeat;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class OperationItem
{
  /**
   * This is the only long field, so hashCode folds its two 32-bit halves together instead of
   * adding it directly.
   */
  private long arrivalTimeEstimated;
  private String cityName;
  private String guid;
  private String licensePlate;
  private String operationBatchId;
  private int operationBikeNumber;
  private String scenicName;
  
  public boolean canEqual(Object other)
  {
    return other instanceof OperationItem;
  }
  
  @Override
  public boolean equals(Object other)
  {
    AppMethodBeat.i(3486);
    if (other == this)
    {
      AppMethodBeat.o(3486);
      return true;
    }
    if (!(other instanceof OperationItem))
    {
      AppMethodBeat.o(3486);
      return false;
    }
    OperationItem that = (OperationItem)other;
    // The other side's canEqual is consulted so that a subclass can refuse equality and keep the
    // comparison symmetric.
    if (!that.canEqual(this))
    {
      AppMethodBeat.o(3486);
      return false;
    }
    // The primitive count is compared first because it is the cheapest check, and any mismatch
    // returns before the string comparisons.
    if (getOperationBikeNumber() != that.getOperationBikeNumber())
    {
      AppMethodBeat.o(3486);
      return false;
    }
    String thisValue = getGuid();
    String thatValue = that.getGuid();
    // Each string field uses the same rule. Null matches only null; otherwise String.equals
    // decides. guid, licensePlate, operationBatchId and cityName all share the reused
    // thisValue/thatValue pair.
    if (thisValue == null ? thatValue != null : !thisValue.equals(thatValue))
    {
      AppMethodBeat.o(3486);
      return false;
    }
    thisValue = getLicensePlate();
    thatValue = that.getLicensePlate();
    if (thisValue == null ? thatValue != null : !thisValue.equals(thatValue))
    {
      AppMethodBeat.o(3486);
      return false;
    }
    thisValue = getOperationBatchId();
    thatValue = that.getOperationBatchId();
    if (thisValue == null ? thatValue != null : !thisValue.equals(thatValue))
    {
      AppMethodBeat.o(3486);
      return false;
    }
    thisValue = getCityName();
    thatValue = that.getCityName();
    if (thisValue == null ? thatValue != null : !thisValue.equals(thatValue))
    {
      AppMethodBeat.o(3486);
      return false;
    }
    if (getArrivalTimeEstimated() != that.getArrivalTimeEstimated())
    {
      AppMethodBeat.o(3486);
      return false;
    }
    String thisScenicName = getScenicName();
    String thatScenicName = that.getScenicName();
    if (thisScenicName == null ? thatScenicName != null : !thisScenicName.equals(thatScenicName))
    {
      AppMethodBeat.o(3486);
      return false;
    }
    AppMethodBeat.o(3486);
    return true;
  }
  
  public long getArrivalTimeEstimated()
  {
    return this.arrivalTimeEstimated;
  }
  
  public String getCityName()
  {
    return this.cityName;
  }
  
  public String getGuid()
  {
    return this.guid;
  }
  
  public String getLicensePlate()
  {
    return this.licensePlate;
  }
  
  public String getOperationBatchId()
  {
    return this.operationBatchId;
  }
  
  public int getOperationBikeNumber()
  {
    return this.operationBikeNumber;
  }
  
  public String getScenicName()
  {
    return this.scenicName;
  }
  
  @Override
  public int hashCode()
  {
    AppMethodBeat.i(3487);
    // The seed is 59 plus the bike count. Each later field multiplies the running result by 59 and
    // adds that field's hash, with 0 for null. Int overflow simply wraps, which is harmless for a
    // hash.
    int result = getOperationBikeNumber() + 59;
    String guid = getGuid();
    result = result * 59 + (guid == null ? 0 : guid.hashCode());
    String licensePlate = getLicensePlate();
    result = result * 59 + (licensePlate == null ? 0 : licensePlate.hashCode());
    String operationBatchId = getOperationBatchId();
    result = result * 59 + (operationBatchId == null ? 0 : operationBatchId.hashCode());
    String cityName = getCityName();
    result = result * 59 + (cityName == null ? 0 : cityName.hashCode());
    long arrivalTimeEstimated = getArrivalTimeEstimated();
    String scenicName = getScenicName();
    // The long is folded by XOR of its high and low halves. For example, (1L << 32) + 1 has high
    // half 1 and low half 1, so it contributes 1 ^ 1 = 0.
    result = (result * 59 + (int)(arrivalTimeEstimated ^ arrivalTimeEstimated >>> 32)) * 59
        + (scenicName != null ? scenicName.hashCode() : 0);
    AppMethodBeat.o(3487);
    return result;
  }
  
  public void setArrivalTimeEstimated(long arrivalTimeEstimated)
  {
    this.arrivalTimeEstimated = arrivalTimeEstimated;
  }
  
  public void setCityName(String cityName)
  {
    this.cityName = cityName;
  }
  
  public void setGuid(String guid)
  {
    this.guid = guid;
  }
  
  public void setLicensePlate(String licensePlate)
  {
    this.licensePlate = licensePlate;
  }
  
  public void setOperationBatchId(String operationBatchId)
  {
    this.operationBatchId = operationBatchId;
  }
  
  public void setOperationBikeNumber(int operationBikeNumber)
  {
    this.operationBikeNumber = operationBikeNumber;
  }
  
  public void setScenicName(String scenicName)
  {
    this.scenicName = scenicName;
  }
  
  @Override
  public String toString()
  {
    AppMethodBeat.i(3488);
    // All seven fields are printed in the same order that hashCode mixes them. A null string shows
    // as "null".
    String str = "OperationItem(operationBikeNumber=" + getOperationBikeNumber() + ", guid=" + getGuid() + ", licensePlate=" + getLicensePlate() + ", operationBatchId=" + getOperationBatchId() + ", cityName=" + getCityName() + ", arrivalTimeEstimated=" + getArrivalTimeEstimated() + ", scenicName=" + getScenicName() + ")";
    AppMethodBeat.o(3488);
    return str;
  }
}

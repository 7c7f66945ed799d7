/*
 * Holds a shorter record of five fields with the same equals, canEqual, hashCode and toString
 * pattern as ForceCloseLockHistoryDetail. Here the fields are guid, bikeNo and three long times.
 * equals compares all five fields and hashCode mixes the same five, so equal instances hash alike.
 * Unknown JSON properties are ignored, and unset fields keep 0 or null.
 */
package com.cytavel.android.bos.moped.business.forcecloselock.model.bean;

import com.tencent.matrix.trace.core.AppMethodBeat;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ForceCloseLockHistoryItem {
  private String guid;
  private String bikeNo;
  private long createTime;
  private long endTime;
  private long startTime;

  public String getGuid() {
    return this.guid;
  }

  public String getBikeNo() {
    return this.bikeNo;
  }

  public long getCreateTime() {
    return this.createTime;
  }

  public long getEndTime() {
    return this.endTime;
  }

  public long getStartTime() {
    return this.startTime;
  }

  public void setGuid(String guid) {
    this.guid = guid;
  }

  public void setBikeNo(String bikeNo) {
    this.bikeNo = bikeNo;
  }

  public void setCreateTime(long createTime) {
    this.createTime = createTime;
  }

  public void setEndTime(long endTime) {
    this.endTime = endTime;
  }

  public void setStartTime(long startTime) {
    this.startTime = startTime;
  }

  /**
   * Each return path calls AppMethodBeat.o with the number passed to AppMethodBeat.i at entry.
   * Strings compare null-safely and the longs by ==, stopping at the first mismatch.
   */
  public boolean equals(Object o) {
    AppMethodBeat.i(44298);
    if (o == this) {
      AppMethodBeat.o(44298);
      return true;
    }
    if (!(o instanceof ForceCloseLockHistoryItem)) {
      AppMethodBeat.o(44298);
      return false;
    }
    ForceCloseLockHistoryItem other = (ForceCloseLockHistoryItem)o;
    // The check goes through the other object's canEqual so that a subclass overriding it keeps
    // equality symmetric.
    if (!other.canEqual(this)) {
      AppMethodBeat.o(44298);
      return false;
    }
    String value = getGuid();
    String otherValue = other.getGuid();
    if (value == null ? otherValue != null : !value.equals(otherValue)) {
      AppMethodBeat.o(44298);
      return false;
    }
    value = getBikeNo();
    otherValue = other.getBikeNo();
    if (value == null ? otherValue != null : !value.equals(otherValue)) {
      AppMethodBeat.o(44298);
      return false;
    }
    if (getCreateTime() != other.getCreateTime()) {
      AppMethodBeat.o(44298);
      return false;
    }
    if (getEndTime() != other.getEndTime()) {
      AppMethodBeat.o(44298);
      return false;
    }
    if (getStartTime() != other.getStartTime()) {
      AppMethodBeat.o(44298);
      return false;
    }
    AppMethodBeat.o(44298);
    return true;
  }

  public boolean canEqual(Object o)
  {
    return o instanceof ForceCloseLockHistoryItem;
  }

  public int hashCode()
  {
    AppMethodBeat.i(44299);
    String guid = getGuid();
    // Adding 59 to the guid hash is the same as starting from 1 and multiplying by 59; a null guid
    // yields 59.
    int result = (guid == null ? 0 : guid.hashCode()) + 59;
    String bikeNo = getBikeNo();
    result = result * 59 + (bikeNo != null ? bikeNo.hashCode() : 0);
    long createTime = getCreateTime();
    long endTime = getEndTime();
    long startTime = getStartTime();
    AppMethodBeat.o(44299);
    // Each long folds its high 32 bits into its low 32 by xor, and the swapped operands for
    // startTime give the same value. The o call comes before this arithmetic, which still runs
    // afterwards.
    return ((result * 59 + (int)(createTime ^ createTime >>> 32)) * 59 + (int)(endTime ^ endTime >>> 32)) * 59
        + (int)(startTime >>> 32 ^ startTime);
  }

  public String toString()
  {
    AppMethodBeat.i(44300);
    // Concatenation prints null guid or bikeNo as the word null rather than throwing.
    String str = "ForceCloseLockHistoryItem(guid=" + getGuid() + ", bikeNo=" + getBikeNo() + ", createTime=" + getCreateTime() + ", endTime=" + getEndTime() + ", startTime=" + getStartTime() + ")";
    AppMethodBeat.o(44300);
    return str;
  }
}

/*
 * Holds one record as plain fields with getters and setters, plus value-based equals, hashCode and
 * toString. All three read the fields through the getters and cover the same fifteen fields, so
 * two instances that are equal under equals also hash alike. No setter validates or converts its
 * input. A field that is never set keeps Java's default of 0, false or null, and equals and
 * hashCode treat that default like any other value.
 */
package com.cytavel.android.bos.moped.business.forcecloselock.model.bean;

import com.tencent.matrix.trace.core.AppMethodBeat;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * Jackson skips JSON properties that have no matching field here instead of failing the whole
 * parse.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ForceCloseLockHistoryDetail {
  /**
   * The coordinates and rideCost are raw doubles; nothing here checks their ranges or units.
   */
  private double bikePointLat;
  private double bikePointLng;
  private double endPointLat;
  private double endPointLng;
  private double rideCost;
  private long orderTime;
  private String postion;
  private boolean tempParking;
  private long endTime;
  private int serviceArea;
  private String orderNo;
  private String bikeNo;
  private long startTime;
  private long lockTime;
  private String remark;

  public double getBikePointLat() {
    return this.bikePointLat;
  }

  public double getBikePointLng() {
    return this.bikePointLng;
  }

  public double getEndPointLat() {
    return this.endPointLat;
  }

  public double getEndPointLng() {
    return this.endPointLng;
  }

  public double getRideCost() {
    return this.rideCost;
  }

  public long getOrderTime() {
    return this.orderTime;
  }

  public String getPostion() {
    return this.postion;
  }

  public boolean isTempParking() {
    return this.tempParking;
  }

  public long getEndTime() {
    return this.endTime;
  }

  public int getServiceArea() {
    return this.serviceArea;
  }

  public String getOrderNo() {
    return this.orderNo;
  }

  public String getBikeNo() {
    return this.bikeNo;
  }

  public long getStartTime() {
    return this.startTime;
  }

  public long getLockTime() {
    return this.lockTime;
  }

  public String getRemark() {
    return this.remark;
  }

  public void setBikePointLat(double bikePointLat) {
    this.bikePointLat = bikePointLat;
  }

  public void setBikePointLng(double bikePointLng) {
    this.bikePointLng = bikePointLng;
  }

  public void setEndPointLat(double endPointLat) {
    this.endPointLat = endPointLat;
  }

  public void setEndPointLng(double endPointLng) {
    this.endPointLng = endPointLng;
  }

  public void setRideCost(double rideCost) {
    this.rideCost = rideCost;
  }

  public void setOrderTime(long orderTime) {
    this.orderTime = orderTime;
  }

  public void setPostion(String postion) {
    this.postion = postion;
  }

  public void setTempParking(boolean tempParking) {
    this.tempParking = tempParking;
  }

  public void setEndTime(long endTime) {
    this.endTime = endTime;
  }

  public void setServiceArea(int serviceArea) {
    this.serviceArea = serviceArea;
  }

  public void setOrderNo(String orderNo) {
    this.orderNo = orderNo;
  }

  public void setBikeNo(String bikeNo) {
    this.bikeNo = bikeNo;
  }

  public void setStartTime(long startTime) {
    this.startTime = startTime;
  }

  public void setLockTime(long lockTime) {
    this.lockTime = lockTime;
  }

  public void setRemark(String remark) {
    this.remark = remark;
  }

  /**
   * Every exit, including each early return, calls AppMethodBeat.o with the same number that
   * AppMethodBeat.i received at entry, so any new return path must keep that pairing. Fields are
   * checked in a fixed order, and the first mismatch ends the method with false.
   */
  public boolean equals(Object o) {
    AppMethodBeat.i(44295);
    if (o == this) {
      AppMethodBeat.o(44295);
      return true;
    }
    if (!(o instanceof ForceCloseLockHistoryDetail)) {
      AppMethodBeat.o(44295);
      return false;
    }
    ForceCloseLockHistoryDetail other = (ForceCloseLockHistoryDetail)o;
    // canEqual is asked of the other object rather than this one, so a subclass that overrides
    // canEqual can refuse equality in both directions, which keeps equals symmetric.
    if (!other.canEqual(this)) {
      AppMethodBeat.o(44295);
      return false;
    }
    // Double.compare is used instead of ==, so NaN matches NaN but 0.0 and -0.0 count as
    // different, which agrees with the doubleToLongBits values used in hashCode.
    if (Double.compare(getBikePointLat(), other.getBikePointLat()) != 0) {
      AppMethodBeat.o(44295);
      return false;
    }
    if (Double.compare(getBikePointLng(), other.getBikePointLng()) != 0) {
      AppMethodBeat.o(44295);
      return false;
    }
    if (Double.compare(getEndPointLat(), other.getEndPointLat()) != 0) {
      AppMethodBeat.o(44295);
      return false;
    }
    if (Double.compare(getEndPointLng(), other.getEndPointLng()) != 0) {
      AppMethodBeat.o(44295);
      return false;
    }
    if (Double.compare(getRideCost(), other.getRideCost()) != 0) {
      AppMethodBeat.o(44295);
      return false;
    }
    if (getOrderTime() != other.getOrderTime()) {
      AppMethodBeat.o(44295);
      return false;
    }
    String value = getPostion();
    String otherValue = other.getPostion();
    // This is a null-safe string check: two nulls match, null against a value does not, and
    // otherwise String.equals decides. The same pattern repeats for orderNo, bikeNo and remark.
    if (value == null ? otherValue != null : !value.equals(otherValue)) {
      AppMethodBeat.o(44295);
      return false;
    }
    if (isTempParking() != other.isTempParking()) {
      AppMethodBeat.o(44295);
      return false;
    }
    if (getEndTime() != other.getEndTime()) {
      AppMethodBeat.o(44295);
      return false;
    }
    value = getOrderNo();
    otherValue = other.getOrderNo();
    if (value == null ? otherValue != null : !value.equals(otherValue)) {
      AppMethodBeat.o(44295);
      return false;
    }
    value = getBikeNo();
    otherValue = other.getBikeNo();
    if (value == null ? otherValue != null : !value.equals(otherValue)) {
      AppMethodBeat.o(44295);
      return false;
    }
    if (getStartTime() != other.getStartTime()) {
      AppMethodBeat.o(44295);
      return false;
    }
    if (getLockTime() != other.getLockTime()) {
      AppMethodBeat.o(44295);
      return false;
    }
    if (getServiceArea() != other.getServiceArea()) {
      AppMethodBeat.o(44295);
      return false;
    }
    value = getRemark();
    otherValue = other.getRemark();
    if (value == null ? otherValue != null : !value.equals(otherValue)) {
      AppMethodBeat.o(44295);
      return false;
    }
    AppMethodBeat.o(44295);
    return true;
  }

  /**
   * This returns true for any instance of this class or a subclass; a subclass that adds state can
   * override it to narrow equality.
   */
  public boolean canEqual(Object o)
  {
    return o instanceof ForceCloseLockHistoryDetail;
  }

  /**
   * The running total is multiplied by 59 and then the next field's hash is added, over the same
   * fields equals compares; int overflow wraps silently.
   */
  public int hashCode()
  {
    AppMethodBeat.i(44296);
    long bikePointLatBits = Double.doubleToLongBits(getBikePointLat());
    long bikePointLngBits = Double.doubleToLongBits(getBikePointLng());
    long endPointLatBits = Double.doubleToLongBits(getEndPointLat());
    long endPointLngBits = Double.doubleToLongBits(getEndPointLng());
    long rideCostBits = Double.doubleToLongBits(getRideCost());
    long orderTime = getOrderTime();
    String postion = getPostion();
    // Each long is folded to an int by xoring its high 32 bits into its low 32 bits, e.g.
    // 0x100000002 gives 2 ^ 1 = 3. Starting at 59 plus the first field is the same as starting at
    // 1 and multiplying by 59.
    int result = 59 + (int)(bikePointLatBits ^ bikePointLatBits >>> 32);
    result = result * 59 + (int)(bikePointLngBits ^ bikePointLngBits >>> 32);
    result = result * 59 + (int)(endPointLatBits ^ endPointLatBits >>> 32);
    result = result * 59 + (int)(endPointLngBits ^ endPointLngBits >>> 32);
    result = result * 59 + (int)(rideCostBits ^ rideCostBits >>> 32);
    result = result * 59 + (int)(orderTime ^ orderTime >>> 32);
    // A null string adds 0, so a null postion and an empty one can still hash differently, since
    // equals also tells them apart.
    result = result * 59 + (postion == null ? 0 : postion.hashCode());
    // The boolean adds 79 when true and 97 when false, so the two states never add the same
    // amount.
    result = result * 59 + (isTempParking() ? 79 : 97);
    long endTime = getEndTime();
    String orderNo = getOrderNo();
    result = result * 59 + (int)(endTime ^ endTime >>> 32);
    result = result * 59 + (orderNo == null ? 0 : orderNo.hashCode());
    String bikeNo = getBikeNo();
    result = result * 59 + (bikeNo == null ? 0 : bikeNo.hashCode());
    long startTime = getStartTime();
    long lockTime = getLockTime();
    result = result * 59 + (int)(startTime ^ startTime >>> 32);
    // The xor operands are swapped here, but xor is commutative, so this folds lockTime exactly as
    // the other longs are folded.
    result = result * 59 + (int)(lockTime >>> 32 ^ lockTime);
    result = result * 59 + getServiceArea();
    String remark = getRemark();
    result = result * 59 + (remark != null ? remark.hashCode() : 0);
    AppMethodBeat.o(44296);
    return result;
  }

  /**
   * String concatenation prints null fields as the word null and doubles in Double.toString form,
   * so the output never throws on missing values.
   */
  public String toString()
  {
    AppMethodBeat.i(44297);
    String str = "ForceCloseLockHistoryDetail(bikePointLat=" + getBikePointLat() + ", bikePointLng=" + getBikePointLng() + ", endPointLat=" + getEndPointLat() + ", endPointLng=" + getEndPointLng() + ", rideCost=" + getRideCost() + ", orderTime=" + getOrderTime() + ", postion=" + getPostion() + ", tempParking=" + isTempParking() + ", endTime=" + getEndTime() + ", orderNo=" + getOrderNo() + ", bikeNo=" + getBikeNo() + ", startTime=" + getStartTime() + ", lockTime=" + getLockTime() + ", serviceArea=" + getServiceArea() + ", remark=" + getRemark() + ")";
    AppMethodBeat.o(44297);
    return str;
  }
}

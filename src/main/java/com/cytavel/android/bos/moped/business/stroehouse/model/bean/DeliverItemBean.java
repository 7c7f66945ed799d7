/*
 * Holds one delivery record parsed from JSON: an id, a driver name, a long createDate, a creator
 * name and two int counts. Equality checks all six fields and returns false at the first mismatch.
 * hashCode combines the fields in the same order, so equal records hash alike. Each overridden
 * method pairs an AppMethodBeat.i call with an o call using the same id before every return.
 */
package com.cytavel.android.bos.moped.business.stroehouse.model.bean;

import com.tencent.matrix.trace.core.AppMethodBeat;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)

public class DeliverItemBean {
  private String guid;
  private String driverName;
  /**
   * Kept as a raw long with no unit or time zone applied here; toString prints the number as it
   * is.
   */
  private long createDate;
  private String createUserName;
  private int deliveryCount;
  private int batteryAmount;

  /**
   * Accepts any DeliverItemBean or subclass; equals calls it on the other object, so symmetry
   * holds if a subclass narrows it.
   */
  public boolean canEqual(Object other) {
    return other instanceof DeliverItemBean;
  }

  @Override public boolean equals(Object o) {
    AppMethodBeat.i(46526);
    if (o == this) {
      AppMethodBeat.o(46526);
      return true;
    }
    if (!(o instanceof DeliverItemBean)) {
      AppMethodBeat.o(46526);
      return false;
    }
    final DeliverItemBean other = (DeliverItemBean) o;
    if (!other.canEqual((Object) this)) {
      AppMethodBeat.o(46526);
      return false;
    }
    final Object this$guid = this.getGuid();
    final Object other$guid = other.getGuid();
    if (this$guid == null ? other$guid != null : !this$guid.equals(other$guid)) {
      AppMethodBeat.o(46526);
      return false;
    }
    final Object this$driverName = this.getDriverName();
    final Object other$driverName = other.getDriverName();
    if (this$driverName == null ? other$driverName != null
        : !this$driverName.equals(other$driverName)) {
      AppMethodBeat.o(46526);
      return false;
    }
    // The longs are compared with ==, so a difference of even one unit makes the records unequal.
    if (this.getCreateDate() != other.getCreateDate()) {
      AppMethodBeat.o(46526);
      return false;
    }
    final Object this$createUserName = this.getCreateUserName();
    final Object other$createUserName = other.getCreateUserName();
    if (this$createUserName == null ? other$createUserName != null
        : !this$createUserName.equals(other$createUserName)) {
      AppMethodBeat.o(46526);
      return false;
    }
    if (this.getDeliveryCount() != other.getDeliveryCount()) {
      AppMethodBeat.o(46526);
      return false;
    }
    if (this.getBatteryAmount() != other.getBatteryAmount()) {
      AppMethodBeat.o(46526);
      return false;
    }
    AppMethodBeat.o(46526);
    return true;
  }

  public int getBatteryAmount() {
    return this.batteryAmount;
  }

  public long getCreateDate() {
    return this.createDate;
  }

  public String getCreateUserName() {
    return this.createUserName;
  }

  public int getDeliveryCount() {
    return this.deliveryCount;
  }

  public String getDriverName() {
    return this.driverName;
  }

  public String getGuid() {
    return this.guid;
  }

  /**
   * Starts at 1, then multiplies by 59 and adds each field in the order equals checks them, with
   * null strings counting as 0.
   */
  @Override public int hashCode() {
    AppMethodBeat.i(46527);
    final int PRIME = 59;
    int result = 1;
    final Object $guid = this.getGuid();
    result = result * PRIME + ($guid == null ? 0 : $guid.hashCode());
    final Object $driverName = this.getDriverName();
    result = result * PRIME + ($driverName == null ? 0 : $driverName.hashCode());
    final long $createDate = this.getCreateDate();
    // Folds the long into an int by XORing its high 32 bits into the low ones, as Long.hashCode
    // does. For createDate 2^32+5 the high part is 1, 1 XOR 5 gives 4 in the low bits, and the
    // cast keeps 4.
    result = result * PRIME + (int) ($createDate >>> 32 ^ $createDate);
    final Object $createUserName = this.getCreateUserName();
    result = result * PRIME + ($createUserName == null ? 0 : $createUserName.hashCode());
    result = result * PRIME + this.getDeliveryCount();
    result = result * PRIME + this.getBatteryAmount();
    AppMethodBeat.o(46527);
    return result;
  }

  public void setBatteryAmount(int batteryAmount) {
    this.batteryAmount = batteryAmount;
  }

  public void setCreateDate(long createDate) {
    this.createDate = createDate;
  }

  public void setCreateUserName(String createUserName) {
    this.createUserName = createUserName;
  }

  public void setDeliveryCount(int deliveryCount) {
    this.deliveryCount = deliveryCount;
  }

  public void setDriverName(String driverName) {
    this.driverName = driverName;
  }

  public void setGuid(String guid) {
    this.guid = guid;
  }

  /**
   * String fields are joined by concatenation, so nulls appear as the word null.
   */
  @Override public String toString() {
    AppMethodBeat.i(46528);
    String string = "DeliverItemBean(guid=" + this.getGuid() + ", driverName=" + this.getDriverName()
        + ", createDate=" + this.getCreateDate() + ", createUserName=" + this
        .getCreateUserName() + ", deliveryCount=" + this.getDeliveryCount() + ", batteryAmount="
        + this.getBatteryAmount() + ")";
    AppMethodBeat.o(46528);
    return string;
  }
}

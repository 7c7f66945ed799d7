/*
 * Plain data holder for one bike or battery entry in a battery-change flow, filled field by field
 * through its getters and setters. Jackson reads it from JSON and skips any property it does not
 * know instead of failing. Numeric fields missing from the JSON keep the Java default of 0, and
 * missing strings stay null.
 */
package com.cytavel.android.bos.evehicle.model.entity.battery;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class EVehicleChangeBatteryBikeInfo {
  /**
   * The bike and battery flags share the same values, 0 for "not" and 1 for "is", so the constant
   * names carry the meaning and the numbers alone do not.
   */
  public static final int NOT_CHANGE_BATTERY_BIKE = 0;
  public static final int NOT_CHANGE_BATTERY_BATTERY = 0;
  public static final int IS_CHANGE_BATTERY_BIKE = 1;
  public static final int IS_CHANGE_BATTERY_BATTERY = 1;

  private String batteryNo;
  private int batteryType;
  private String bikeNo;
  private int bikeType;
  private int identified;
  private String modelName;
  private String operationGuid;
  /**
   * A float, so a JSON value such as 3.5 keeps its fraction, unlike the int type fields.
   */
  private float quantity;
  private String specName;

  public String getBatteryNo() {
    return this.batteryNo;
  }

  public int getBatteryType() {
    return this.batteryType;
  }

  public String getBikeNo() {
    return this.bikeNo;
  }

  public int getBikeType() {
    return this.bikeType;
  }

  public int getIdentified() {
    return this.identified;
  }

  public String getModelName() {
    return this.modelName;
  }

  public String getOperationGuid() {
    return this.operationGuid;
  }

  public float getQuantity() {
    return this.quantity;
  }

  public String getSpecName() {
    return this.specName;
  }

  public void setBatteryNo(String batteryNo) {
    this.batteryNo = batteryNo;
  }

  public void setBatteryType(int batteryType) {
    this.batteryType = batteryType;
  }

  public void setBikeNo(String bikeNo) {
    this.bikeNo = bikeNo;
  }

  public void setBikeType(int bikeType) {
    this.bikeType = bikeType;
  }

  public void setIdentified(int identified) {
    this.identified = identified;
  }

  public void setModelName(String modelName) {
    this.modelName = modelName;
  }

  public void setOperationGuid(String operationGuid) {
    this.operationGuid = operationGuid;
  }

  public void setQuantity(float quantity) {
    this.quantity = quantity;
  }

  public void setSpecName(String specName) {
    this.specName = specName;
  }
}

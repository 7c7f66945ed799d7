package com.cytavel.android.bos.bicycle.model.api.request.lock;

import com.cytavel.android.bos.bicycle.model.api.request.BaseApiRequest;
import com.cytavel.android.bos.bicycle.model.api.response.StringResponse;

/**
 * No Lombok annotations here, so equals, hashCode and toString come from the base class.
 */
public class OpenLockMaintRequest extends BaseApiRequest<StringResponse> {

  private String bikeNo;

  /**
   * Coordinates are strings here, not doubles as in the short command request; unset they stay
   * null.
   */
  private String lng;

  private String lat;

  /**
   * The int fields below, scanType included, default to 0 when their setters are never called.
   */
  private int posType;

  private int inputType;

  private int openLockType;

  private int positionType;

  /**
   * 自定义原因，用于解锁原因标识
   */
  private String unlockReason;

  /**
   * Null until setDeviceId is called.
   */
  private String deviceId;

  /**
   * Defaults to android; only setPlatform changes it.
   */
  private String platform = "android";

  private int scanType;

  public OpenLockMaintRequest() {
    super("maint.operation.openLockForMaint");
  }

  public String getBikeNo() {
    return bikeNo;
  }

  /**
   * 获取 lng
   *
   * @return value of lng
   */
  public String getLng() {
    return lng;
  }

  /**
   * 获取 lat
   *
   * @return value of lat
   */
  public String getLat() {
    return lat;
  }

  /**
   * 获取 posType
   *
   * @return value of posType
   */
  public int getPosType() {
    return posType;
  }

  /**
   * 获取 inputType
   *
   * @return value of inputType
   */
  public int getInputType() {
    return inputType;
  }

  /**
   * 获取 openLockType
   *
   * @return value of openLockType
   */
  public int getOpenLockType() {
    return openLockType;
  }

  /**
   * 获取 positionType
   *
   * @return value of positionType
   */
  public int getPositionType() {
    return positionType;
  }

  /**
   * 获取 deviceId
   *
   * @return value of deviceId
   */
  public String getDeviceId() {
    return deviceId;
  }

  /**
   * 获取 platform
   *
   * @return value of platform
   */
  public String getPlatform() {
    return platform;
  }

  @Override
  public Class<StringResponse> getResponseClazz() {
    return StringResponse.class;
  }

  /**
   * Returns this so the remaining fields can be set in one chain.
   */
  public OpenLockMaintRequest setBikeNo(String bikeNo) {
    this.bikeNo = bikeNo;
    return this;
  }

  /**
   * 设置 lng
   */
  public OpenLockMaintRequest setLng(String lng) {
    this.lng = lng;
    return this;
  }

  /**
   * 设置 lat
   */
  public OpenLockMaintRequest setLat(String lat) {
    this.lat = lat;
    return this;
  }

  /**
   * 设置 posType
   */
  public OpenLockMaintRequest setPosType(int posType) {
    this.posType = posType;
    return this;
  }

  /**
   * 设置 inputType
   */
  public OpenLockMaintRequest setInputType(int inputType) {
    this.inputType = inputType;
    return this;
  }

  /**
   * 设置 openLockType
   */
  public OpenLockMaintRequest setOpenLockType(int openLockType) {
    this.openLockType = openLockType;
    return this;
  }

  /**
   * 设置 positionType
   */
  public OpenLockMaintRequest setPositionType(int positionType) {
    this.positionType = positionType;
    return this;
  }

  /**
   * 设置 deviceId
   */
  public void setDeviceId(String deviceId) {
    // Returns nothing, so a chain of setters has to stop before this call.
    this.deviceId = deviceId;
  }

  /**
   * 设置 platform
   */
  public void setPlatform(String platform) {
    this.platform = platform;
  }

  /**
   * 获取自定义原因，用于解锁原因标识
   */
  public String getUnlockReason() {
    return unlockReason;
  }

  /**
   * 设置自定义原因，用于解锁原因标识
   */
  public OpenLockMaintRequest setUnlockReason(String unlockReason) {
    this.unlockReason = unlockReason;
    return this;
  }

  /**
   * 获取扫码类型
   */
  public int getScanType() {
    return scanType;
  }

  /**
   * 设置扫码类型
   */
  public OpenLockMaintRequest setScanType(int scanType) {
    this.scanType = scanType;
    return this;
  }
}

/*
 * Collects the inputs for the "maint.operation.shortOperationCommand" request: bike number,
 * operation, from, enableBlue kept as a String, input type, coordinates, device id and platform.
 * Callers create an instance and chain the fluent setters, which fill in the fields. The reply
 * type is ShortCommandStrResponse.
 */
package com.cytavel.android.bos.bicycle.model.api.request.lock;

import com.cytavel.android.bos.bicycle.model.api.request.BaseApiRequest;
import com.cytavel.android.bos.bicycle.model.api.response.lock.ShortCommandStrResponse;
import lombok.EqualsAndHashCode;

/**
 * Equality covers the inherited fields plus all nine fields declared here, platform included.
 */
@EqualsAndHashCode(callSuper = true)

public class GetShortOperationCommandRequest extends BaseApiRequest<ShortCommandStrResponse> {

  // <editor-fold defaultstate="collapsed" desc="Field">
  private String bikeNo;
  private String operation;
  private String from;
  private String enableBlue;
  /**
   * Primitive fields start at zero, so an unset inputType reads 0 and unset lng and lat read 0.0,
   * while unset Strings stay null.
   */
  private int inputType;
  private double lng;
  private double lat;
  private String deviceId;
  /**
   * Each instance starts with "android", and only setPlatform changes it.
   */
  private String platform = "android";
  // </editor-fold>

  public GetShortOperationCommandRequest() {
    super("maint.operation.shortOperationCommand");
  }

  public String getBikeNo() {
    return bikeNo;
  }

  public String getOperation() {
    return operation;
  }

  public String getFrom() {
    return from;
  }

  public String getEnableBlue() {
    return enableBlue;
  }

  public int getInputType() {
    return inputType;
  }

  public double getLng() {
    return lng;
  }

  public double getLat() {
    return lat;
  }

  public String getDeviceId() {
    return deviceId;
  }

  public String getPlatform() {
    return platform;
  }

  @Override
  public Class<ShortCommandStrResponse> getResponseClazz() {
    return ShortCommandStrResponse.class;
  }

  public GetShortOperationCommandRequest setBikeNo(String bikeNo) {
    this.bikeNo = bikeNo;
    return this;
  }

  public GetShortOperationCommandRequest setOperation(String operation) {
    this.operation = operation;
    return this;
  }

  public GetShortOperationCommandRequest setFrom(String from) {
    this.from = from;
    return this;
  }

  public GetShortOperationCommandRequest setEnableBlue(String enableBlue) {
    this.enableBlue = enableBlue;
    return this;
  }

  public GetShortOperationCommandRequest setInputType(int inputType) {
    this.inputType = inputType;
    return this;
  }

  public GetShortOperationCommandRequest setLng(double lng) {
    this.lng = lng;
    return this;
  }

  public GetShortOperationCommandRequest setLat(double lat) {
    this.lat = lat;
    return this;
  }

  public GetShortOperationCommandRequest setDeviceId(String deviceId) {
    this.deviceId = deviceId;
    return this;
  }

  /**
   * 设置 platform
   */
  public void setPlatform(String platform) {
    // The method returns void, so it can only end a chain used as a statement. Assigning new
    // GetShortOperationCommandRequest().setBikeNo(n).setPlatform(p) to a variable does not
    // compile.
    this.platform = platform;
  }
}

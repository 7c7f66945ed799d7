/*
 * Holds one bike number for a request tied to "maint.operation.bosGetBikeBlueEnable", whose reply
 * is a BleStatusResponse.
 */
package com.cytavel.android.bos.bicycle.model.api.request.lock;

import com.cytavel.android.bos.bicycle.model.api.request.BaseApiRequest;
import com.cytavel.android.bos.bicycle.model.api.response.lock.BleStatusResponse;
import lombok.EqualsAndHashCode;

/**
 * Generated equality also compares inherited fields, so two requests with the same bikeNo can
 * still be unequal.
 */
@EqualsAndHashCode(callSuper = true)

public class GetBosBikeBlueEnableRequest extends BaseApiRequest<BleStatusResponse> {

  // <editor-fold defaultstate="collapsed" desc="Field">
  private String bikeNo;
  // </editor-fold>

  public GetBosBikeBlueEnableRequest() {
    super("maint.operation.bosGetBikeBlueEnable");
  }

  public String getBikeNo() {
    return bikeNo;
  }

  @Override
  public Class<BleStatusResponse> getResponseClazz() {
    return BleStatusResponse.class;
  }

  /**
   * Returns this, so the setter can be chained right after the constructor.
   */
  public GetBosBikeBlueEnableRequest setBikeNo(String bikeNo) {
    this.bikeNo = bikeNo;
    return this;
  }
}

/*
 * Builds the "rent.power.bike.detail" request around a single bike number, declaring Object as the
 * data class for the reply.
 */
package com.cytavel.android.bos.evehicle.model.api.request.findbike;

import com.cytavel.android.bos.evehicle.lib.common.http.core.ApiRequest;

public class FineBikeScanCheckRequest extends ApiRequest<Object> {

  private String bikeNo;

  public FineBikeScanCheckRequest() {
    super("rent.power.bike.detail");
  }

  public String getBikeNo() {
    return bikeNo;
  }

  @Override
  public Class<Object> getDataClazz() {
    return Object.class;
  }

  public void setBikeNo(String bikeNo) {
    this.bikeNo = bikeNo;
  }
}

/*
 * Maintenance-side request to open a lock, holding the bike number, input type and open-lock type,
 * with EmptyApiResponse as the reply class. The class has no @Data, so its accessors are
 * hand-written.
 */
package com.cytavel.android.bos.evehicle.model.api.request.lock;

import com.cytavel.android.bos.evehicle.lib.common.http.core.BaseEvehicleApiRequest;
import com.cytavel.android.bos.evehicle.model.api.response.EmptyApiResponse;

import lombok.EqualsAndHashCode;
import lombok.ToString;

@EqualsAndHashCode(callSuper = true)
@ToString
public class OpenLockMaintRequest extends BaseEvehicleApiRequest<EmptyApiResponse> {

  private String bikeNo;
  private int inputType;
  private int openLockType;

  public OpenLockMaintRequest() {
    super("maint.operation.openLockForMaint");
  }

  public String getBikeNo() {
    return bikeNo;
  }

  public void setBikeNo(String bikeNo) {
    this.bikeNo = bikeNo;
  }

  public int getInputType() {
    return inputType;
  }

  public void setInputType(int inputType) {
    this.inputType = inputType;
  }

  public int getOpenLockType() {
    return openLockType;
  }

  public void setOpenLockType(int openLockType) {
    this.openLockType = openLockType;
  }

  @Override
  public Class<EmptyApiResponse> getResponseClazz() {
    return EmptyApiResponse.class;
  }
}

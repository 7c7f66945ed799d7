/*
 * Holds a bike number, an input type and an open-lock type for a request tied to
 * "maint.operation.openLock", whose reply is an OpenLockResponse.
 */
package com.cytavel.android.bos.bicycle.model.api.request.lock;

import com.cytavel.android.bos.bicycle.model.api.request.BaseApiRequest;
import com.cytavel.android.bos.bicycle.model.api.response.lock.OpenLockResponse;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@EqualsAndHashCode(callSuper = true)
@ToString
@Data

public class OpenLockRequest extends BaseApiRequest<OpenLockResponse> {

  private String bikeNo;

  /**
   * Both int fields read 0 until set, and the void setters mean each must be set in its own
   * statement.
   */
  private int inputType;

  private int openLockType;

  public OpenLockRequest() {
    super("maint.operation.openLock");
  }

  public String getBikeNo() {
    return bikeNo;
  }

  public int getInputType() {
    return inputType;
  }

  public int getOpenLockType() {
    return openLockType;
  }

  @Override
  public Class<OpenLockResponse> getResponseClazz() {
    return OpenLockResponse.class;
  }

  public void setBikeNo(String bikeNo) {
    this.bikeNo = bikeNo;
  }

  public void setInputType(int inputType) {
    this.inputType = inputType;
  }

  public void setOpenLockType(int openLockType) {
    this.openLockType = openLockType;
  }
}

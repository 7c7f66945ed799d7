/*
 * Names one bike and an int command type for a request tied to
 * "maint.operation.getOpenLockModelCmd", with an OpenLockModelCmdResponse as its reply.
 */
package com.cytavel.android.bos.bicycle.model.api.request.lock;

import com.cytavel.android.bos.bicycle.model.api.request.BaseApiRequest;
import com.cytavel.android.bos.bicycle.model.api.response.lock.OpenLockModelCmdResponse;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)

public class OpenLockModelCmdRequest extends BaseApiRequest<OpenLockModelCmdResponse> {

  // <editor-fold defaultstate="collapsed" desc="Field">
  private String bikeNo;
  /**
   * Stays 0 until setCommandType is called, and nothing here checks the value's range.
   */
  private int commandType;
  // </editor-fold>

  public OpenLockModelCmdRequest() {
    super("maint.operation.getOpenLockModelCmd");
  }

  public String getBikeNo() {
    return bikeNo;
  }

  public int getCommandType() {
    return commandType;
  }

  @Override
  public Class<OpenLockModelCmdResponse> getResponseClazz() {
    return OpenLockModelCmdResponse.class;
  }

  public OpenLockModelCmdRequest setBikeNo(String bikeNo) {
    this.bikeNo = bikeNo;
    return this;
  }

  /**
   * Returns this, so both values can be set in one chain, e.g. new
   * OpenLockModelCmdRequest().setBikeNo(n).setCommandType(t).
   */
  public OpenLockModelCmdRequest setCommandType(int commandType) {
    this.commandType = commandType;
    return this;
  }
}

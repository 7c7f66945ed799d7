/*
 * Holds one bike number for a request that passes "maint.bike.checkBikePowerModeSwitch" to its
 * base class and expects a CheckBikePowerModeSwitchResponse reply.
 */
package com.cytavel.android.bos.bicycle.model.api.request.lock;

import com.cytavel.android.bos.bicycle.model.api.request.BaseApiRequest;
import com.cytavel.android.bos.bicycle.model.api.response.lock.CheckBikePowerModeSwitchResponse;

public class CheckBikePowerModeSwitchRequest extends BaseApiRequest<CheckBikePowerModeSwitchResponse> {

  private String bikeNo;

  public CheckBikePowerModeSwitchRequest() {
    super("maint.bike.checkBikePowerModeSwitch");
  }

  public String getBikeNo() {
    return bikeNo;
  }

  @Override
  public Class<CheckBikePowerModeSwitchResponse> getResponseClazz() {
    // Returning the Class object gives runtime code the reply type, which generic erasure removes
    // from BaseApiRequest's type argument.
    return CheckBikePowerModeSwitchResponse.class;
  }

  public void setBikeNo(String bikeNo) {
    this.bikeNo = bikeNo;
  }
}

/*
 * Holds one bike number for a request tied to "maint.bike.switchBikePowerMode", with
 * DoBikePowerModeSwitchResponse as its reply type.
 */
package com.cytavel.android.bos.bicycle.model.api.request.lock;

import com.cytavel.android.bos.bicycle.model.api.request.BaseApiRequest;
import com.cytavel.android.bos.bicycle.model.api.response.lock.DoBikePowerModeSwitchResponse;

public class DoBikePowerModeSwitchRequest extends BaseApiRequest<DoBikePowerModeSwitchResponse> {

  private String bikeNo;

  public DoBikePowerModeSwitchRequest() {
    super("maint.bike.switchBikePowerMode");
  }

  public String getBikeNo() {
    return bikeNo;
  }

  @Override
  public Class<DoBikePowerModeSwitchResponse> getResponseClazz() {
    return DoBikePowerModeSwitchResponse.class;
  }

  /**
   * This setter returns void, unlike the chaining setters of other requests in this package, so it
   * cannot be chained.
   */
  public void setBikeNo(String bikeNo) {
    this.bikeNo = bikeNo;
  }
}

/*
 * Holds one bike number for a request tied to "maint.bluetooth.canuse", with a BooleanApiResponse
 * as its reply type.
 */
package com.cytavel.android.bos.bicycle.model.api.request.lock;

import com.cytavel.android.bos.bicycle.model.api.request.BaseApiRequest;
import com.cytavel.android.bos.bicycle.model.api.response.BooleanApiResponse;
import lombok.EqualsAndHashCode;

/**
 * Generated equality compares the superclass's fields as well as bikeNo.
 */
@EqualsAndHashCode(callSuper = true)

public class CheckOpenLockByBthRequest extends BaseApiRequest<BooleanApiResponse> {

  private String bikeNo;

  public CheckOpenLockByBthRequest() {
    super("maint.bluetooth.canuse");
  }

  public String getBikeNo() {
    return bikeNo;
  }

  @Override
  public Class<BooleanApiResponse> getResponseClazz() {
    return BooleanApiResponse.class;
  }

  /**
   * Returns this, so the bike number can be set in the same expression that creates the request.
   */
  public CheckOpenLockByBthRequest setBikeNo(String bikeNo) {
    this.bikeNo = bikeNo;
    return this;
  }
}

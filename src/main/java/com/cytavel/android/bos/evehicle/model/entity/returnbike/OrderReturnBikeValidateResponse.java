/*
 * Extends the shared bike-check response with a single OrderReturnBikeValidateInfo, which holds
 * the bike, order and renter data for a return.
 */
package com.cytavel.android.bos.evehicle.model.entity.returnbike;

import com.cytavel.android.bos.evehicle.model.api.response.BaseCheckBikeWithNoResponse;

public class OrderReturnBikeValidateResponse extends BaseCheckBikeWithNoResponse {

  private OrderReturnBikeValidateInfo orderReturnBikeValidateInfo;

  public OrderReturnBikeValidateInfo getOrderReturnBikeValidateInfo() {
    return this.orderReturnBikeValidateInfo;
  }

  /**
   * Returns this for chaining. The info object stays null until this setter is called.
   */
  public OrderReturnBikeValidateResponse setOrderReturnBikeValidateInfo(
      OrderReturnBikeValidateInfo orderReturnBikeValidateInfo) {
    this.orderReturnBikeValidateInfo = orderReturnBikeValidateInfo;
    return this;
  }
}

/*
 * Carries a single delivery order state as a request body.
 */
package com.cytavel.android.bos.evehicle.model.api.request.taskorder.delivery;

import lombok.Data;

@Data
public class EvehicleDeliveryOrderListRequestBody {
  /**
   * 接送车单状态
   */
  private int deliveryOrderState;
}

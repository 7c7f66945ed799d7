/*
 * Request to cancel one delivery order with a reason, sent under rent.bos.deliveryOrder.cancel and
 * typed to EmptyApiResponse; Lombok's @Data supplies getters and setters for both fields.
 */
package com.cytavel.android.bos.evehicle.model.api.request.taskorder.delivery;

import com.cytavel.android.bos.evehicle.lib.common.http.core.BaseEvehicleApiRequest;
import com.cytavel.android.bos.evehicle.model.api.response.EmptyApiResponse;
import lombok.Data;

@Data
public class DeliveryOrderCancelRequest extends BaseEvehicleApiRequest<EmptyApiResponse> {

  /**
   * 工单ID
   */
  private String deliveryOrderId;
  /**
   * 工单取消原因
   */
  private String reason;

  public DeliveryOrderCancelRequest() {
    super("rent.bos.deliveryOrder.cancel");
  }

  @Override
  public Class<EmptyApiResponse> getResponseClazz() {
    return EmptyApiResponse.class;
  }
}

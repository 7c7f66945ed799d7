/*
 * Request to complete one delivery order with a remark, sent under rent.bos.deliveryOrder.complete
 * and typed to EmptyApiResponse; @Data supplies getters and setters for both fields.
 */
package com.cytavel.android.bos.evehicle.model.api.request.taskorder.delivery;

import com.cytavel.android.bos.evehicle.lib.common.http.core.BaseEvehicleApiRequest;
import com.cytavel.android.bos.evehicle.model.api.response.EmptyApiResponse;
import lombok.Data;

@Data
public class DeliveryOrderCompleteRequest extends BaseEvehicleApiRequest<EmptyApiResponse> {

  /**
   * 工单ID
   */
  private String deliveryOrderId;
  /**
   * 备注
   */
  private String remark;

  public DeliveryOrderCompleteRequest() {
    super("rent.bos.deliveryOrder.complete");
  }

  @Override
  public Class<EmptyApiResponse> getResponseClazz() {
    return EmptyApiResponse.class;
  }
}

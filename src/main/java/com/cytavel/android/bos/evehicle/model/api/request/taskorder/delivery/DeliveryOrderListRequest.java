/*
 * Paged query for delivery orders, sent under rent.bos.deliveryOrder.query and typed to
 * DeliveryOrderListResponse; @Data setters fill the filter object and the paging values.
 */
package com.cytavel.android.bos.evehicle.model.api.request.taskorder.delivery;

import com.cytavel.android.bos.evehicle.lib.common.http.core.BaseEvehicleApiRequest;
import com.cytavel.android.bos.evehicle.lib.network.RequestBody;
import com.cytavel.android.bos.evehicle.model.api.response.taskorder.delivery.DeliveryOrderListResponse;
import lombok.Data;

@Data
public class DeliveryOrderListRequest extends BaseEvehicleApiRequest<DeliveryOrderListResponse> implements
    RequestBody {

  private EvehicleDeliveryOrderListRequestBody query;
  /**
   * 页码
   */
  private int pageIndex;
  /**
   * 每页条数
   */
  private int pageSize;

  public DeliveryOrderListRequest() {
    super("rent.bos.deliveryOrder.query");
  }

  @Override
  public Class<DeliveryOrderListResponse> getResponseClazz() {
    return DeliveryOrderListResponse.class;
  }
}

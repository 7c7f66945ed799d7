/*
 * Request for the DeliveryOrder behind one order ID, sent under rent.bos.deliveryOrder.detail. The
 * constructor is private and the class has only getters, so a caller sets the ID on a Query and
 * calls build.
 */
package com.cytavel.android.bos.evehicle.model.api.request.taskorder.delivery;

import com.cytavel.android.bos.evehicle.lib.common.http.core.ApiRequest;
import com.cytavel.android.bos.evehicle.lib.network.RequestBody;
import com.cytavel.android.bos.evehicle.model.entity.taskorder.delivery.DeliveryOrder;
import lombok.AccessLevel;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.experimental.Accessors;

@Getter
@EqualsAndHashCode
public class DeliveryOrderDetailRequest extends ApiRequest<DeliveryOrder>  implements RequestBody {

  /**
   * 工单ID
   */
  private String deliveryOrderId;

  private DeliveryOrderDetailRequest() {
    super("rent.bos.deliveryOrder.detail");
  }

  @Override
  public Class<DeliveryOrder> getDataClazz() {
    return DeliveryOrder.class;
  }

  @NoArgsConstructor(access = AccessLevel.PRIVATE)
  @Setter
  @EqualsAndHashCode
  @Accessors(chain = true)
  public static class Query {

    private String deliveryOrderId;

    public static Query create() {
      return new Query();
    }

    /**
     * Each call makes a new request from the Query's current value, so one Query can be built more
     * than once. An ID that was never set is carried over as null.
     */
    public DeliveryOrderDetailRequest build() {
      DeliveryOrderDetailRequest request = new DeliveryOrderDetailRequest();
      request.deliveryOrderId = deliveryOrderId;
      return request;
    }

  }
}

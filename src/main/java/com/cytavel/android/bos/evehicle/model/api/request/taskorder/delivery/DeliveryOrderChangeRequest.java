/*
 * Request to change the bike on a delivery order, sent under rent.bos.deliveryOrder.changeCar. Its
 * fields are filled through Query.build. The constructor is public but the class has no setters,
 * so an instance made directly keeps both fields null.
 */
package com.cytavel.android.bos.evehicle.model.api.request.taskorder.delivery;

import com.cytavel.android.bos.evehicle.lib.common.http.core.ApiRequest;
import lombok.AccessLevel;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.experimental.Accessors;

@Getter
@EqualsAndHashCode
public class DeliveryOrderChangeRequest extends ApiRequest<Object> {

  private String deliveryOrderId;
  private String bikeNo;

  public DeliveryOrderChangeRequest() {
    super("rent.bos.deliveryOrder.changeCar");
  }

  /**
   * Object.class matches the Object type parameter, so no specific data type is declared for the
   * reply.
   */
  @Override
  public Class<Object> getDataClazz() {
    return Object.class;
  }

  @NoArgsConstructor(access = AccessLevel.PRIVATE)
  @Setter
  @EqualsAndHashCode
  @Accessors(chain = true)
  public static class Query {

    private String deliveryOrderId;
    private String bikeNo;

    public static Query create() {
      return new Query();
    }

    public DeliveryOrderChangeRequest build() {
      DeliveryOrderChangeRequest request = new DeliveryOrderChangeRequest();
      request.deliveryOrderId = deliveryOrderId;
      request.bikeNo = bikeNo;
      return request;
    }
  }

}

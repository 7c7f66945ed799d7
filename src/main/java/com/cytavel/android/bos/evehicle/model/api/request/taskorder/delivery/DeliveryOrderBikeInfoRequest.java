/*
 * Describes a request for one bike's delivery details under a delivery order, sent under
 * rent.bos.bike.deliveryOrder.info and typed to BikeDeliveryInfo. The class has getters only, so a
 * caller fills a Query through chained setters and then calls build, which copies both values into
 * a new request.
 */
package com.cytavel.android.bos.evehicle.model.api.request.taskorder.delivery;

import com.cytavel.android.bos.evehicle.lib.common.http.core.ApiRequest;
import com.cytavel.android.bos.evehicle.model.entity.taskorder.delivery.BikeDeliveryInfo;
import lombok.AccessLevel;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.experimental.Accessors;

@Getter
@EqualsAndHashCode
public class DeliveryOrderBikeInfoRequest extends ApiRequest<BikeDeliveryInfo> {

  private String deliveryOrderId;
  private String bikeNo;

  /**
   * Private, so Query.build is the only way to get an instance.
   */
  private DeliveryOrderBikeInfoRequest() {
    super("rent.bos.bike.deliveryOrder.info");
  }

  @Override
  public Class<BikeDeliveryInfo> getDataClazz() {
    return BikeDeliveryInfo.class;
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

    public DeliveryOrderBikeInfoRequest build() {
      DeliveryOrderBikeInfoRequest request = new DeliveryOrderBikeInfoRequest();
      request.deliveryOrderId = deliveryOrderId;
      request.bikeNo = bikeNo;
      return request;
    }
  }
}

/*
 * Builds the request that starts a delivery handover for one delivery order and vehicle code, sent
 * under the method name rent.bos.deliveryOrder.confirm. The constructor is private, so callers
 * fill a Query through its chained setters and then call build. The request's fields have getters
 * but no setters.
 */
package com.cytavel.android.bos.evehicle.model.api.request.taskorder.delivery;

import com.cytavel.android.bos.evehicle.lib.common.http.core.ApiRequest;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.experimental.Accessors;

/**
 * 线下交接一、交车开始
 *
 */
@Getter
@EqualsAndHashCode(callSuper = false)
public class DeliveryOrderStartRequest extends ApiRequest<Object> {

  /**
   * 接送车单号
   */
  private String deliveryOrderId;

  /**
   * 接送车车辆编码
   */
  private String bikeNo;

  private DeliveryOrderStartRequest() {
    super("rent.bos.deliveryOrder.confirm");
  }

  @Override
  public Class<Object> getDataClazz() {
    return Object.class;
  }

  @Data
  @Accessors(chain = true)
  public static class Query {

    /**
     * 接送车单号
     */
    private String deliveryOrderId;

    /**
     * 接送车车辆编码
     */
    private String bikeNo;

    private Query() {

    }

    public static DeliveryOrderStartRequest.Query create() {
      return new DeliveryOrderStartRequest.Query();
    }

    /**
     * Copies both fields into a new request; any field left unset on the Query stays null.
     */
    public DeliveryOrderStartRequest build() {
      DeliveryOrderStartRequest apiRequest = new DeliveryOrderStartRequest();
      apiRequest.deliveryOrderId = deliveryOrderId;
      apiRequest.bikeNo = bikeNo;
      return apiRequest;
    }
  }
}

/*
 * Builds a request that takes a repair order by its id. The id is given at construction and can be
 * replaced through the setter. The response type is EmptyApiResponse.
 */
package com.cytavel.android.bos.evehicle.model.api.request.repairorder;

import com.cytavel.android.bos.evehicle.lib.common.http.core.ApiRequest;
import com.cytavel.android.bos.evehicle.lib.network.RequestBody;
import com.cytavel.android.bos.evehicle.model.api.response.EmptyApiResponse;

import org.codehaus.jackson.annotate.JsonIgnore;

/**
 * <处理维修订单>
 */
public class DealRepairOrderRequest extends ApiRequest<EmptyApiResponse> implements RequestBody {

  private String fixOrderId;

    @JsonIgnore
    public DealRepairOrderRequest(String fixOrderId) {
        super("rent.bos.fixOrder.take");
        this.fixOrderId = fixOrderId;
    }

    @Override
    @JsonIgnore
  public Class<EmptyApiResponse> getDataClazz() {
    return EmptyApiResponse.class;
  }


    public String getFixOrderId() {
        return fixOrderId;
    }

    public void setFixOrderId(String fixOrderId) {
        this.fixOrderId = fixOrderId;
    }
}

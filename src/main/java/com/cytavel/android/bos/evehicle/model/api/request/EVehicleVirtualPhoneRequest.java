/*
 * Request for the API method rent.bos.virtualphone.getbindphone carrying a work order id and type,
 * with the response decoded as EVehicleVirtualPhoneResponse. Instances can be filled through the
 * plain setters or built with the nested Query: create() starts an empty Query, its chained
 * setters record the values, and build() copies them into a new request.
 */
package com.cytavel.android.bos.evehicle.model.api.request;

import com.cytavel.android.bos.evehicle.lib.common.http.core.ApiRequest;
import com.cytavel.android.bos.evehicle.model.api.response.EVehicleVirtualPhoneResponse;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class EVehicleVirtualPhoneRequest
  extends ApiRequest<EVehicleVirtualPhoneResponse>
{
  private String workOrderId;
  private int workOrderType;

  public EVehicleVirtualPhoneRequest()
  {
    super("rent.bos.virtualphone.getbindphone");
  }

  @Override
  public Class<EVehicleVirtualPhoneResponse> getDataClazz()
  {
    return EVehicleVirtualPhoneResponse.class;
  }

  public String getWorkOrderId()
  {
    return this.workOrderId;
  }

  public int getWorkOrderType()
  {
    return this.workOrderType;
  }

  public void setWorkOrderId(String workOrderId)
  {
    this.workOrderId = workOrderId;
  }

  public void setWorkOrderType(int workOrderType)
  {
    this.workOrderType = workOrderType;
  }

  /**
   * Each build() call makes a fresh request from the current values, so one Query can produce
   * several requests; workOrderType stays 0 and workOrderId null when never set.
   */
  public static class Query
  {
    private String workOrderId;
    private int workOrderType;

    private Query()
    {
    }

    public static Query create()
    {
      AppMethodBeat.i(122750);
      Query query = new Query();
      AppMethodBeat.o(122750);
      return query;
    }

    public EVehicleVirtualPhoneRequest build()
    {
      AppMethodBeat.i(122751);
      EVehicleVirtualPhoneRequest request = new EVehicleVirtualPhoneRequest();
      request.setWorkOrderId(this.workOrderId);
      request.setWorkOrderType(this.workOrderType);
      AppMethodBeat.o(122751);
      return request;
    }

    public Query setWorkOrderId(String workOrderId)
    {
      this.workOrderId = workOrderId;
      return this;
    }

    public Query setWorkOrderType(int workOrderType)
    {
      this.workOrderType = workOrderType;
      return this;
    }
  }
}

/*
 * Request for rent.bos.depot.purchase.bike.info carrying a bike number and a delivery ticket id,
 * with results decoded as WholeBikeInfo. It defines no equals or hashCode of its own, and both
 * fields stay null until their setters run.
 */
package com.cytavel.android.bos.evehicle.model.api.request;

import com.cytavel.android.bos.evehicle.lib.common.http.core.ApiRequest;
import com.cytavel.android.bos.evehicle.model.api.response.WholeBikeInfo;

public class WholeBikeInfoRequest
  extends ApiRequest<WholeBikeInfo>
{
  private String bikeNo;
  private String deliveryTicketId;

  public WholeBikeInfoRequest()
  {
    super("rent.bos.depot.purchase.bike.info");
  }

  public String getBikeNo()
  {
    return this.bikeNo;
  }

  @Override
  public Class<WholeBikeInfo> getDataClazz()
  {
    return WholeBikeInfo.class;
  }

  public String getDeliveryTicketId()
  {
    return this.deliveryTicketId;
  }

  public void setBikeNo(String bikeNo)
  {
    this.bikeNo = bikeNo;
  }

  public void setDeliveryTicketId(String deliveryTicketId)
  {
    this.deliveryTicketId = deliveryTicketId;
  }
}

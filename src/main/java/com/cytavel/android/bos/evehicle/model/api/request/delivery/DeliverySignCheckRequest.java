/*
 * Carries a bike number and a ticket id under a fixed bikeVerify operation string, with the reply
 * data typed as DeliverySignBikeInfo. Both fields start null and are filled through setters before
 * sending.
 */
package com.cytavel.android.bos.evehicle.model.api.request.delivery;

import com.cytavel.android.bos.evehicle.lib.common.http.core.ApiRequest;
import com.cytavel.android.bos.evehicle.model.api.response.delivery.DeliverySignBikeInfo;

public class DeliverySignCheckRequest
  extends ApiRequest<DeliverySignBikeInfo>
{
  private String bikeNo;
  private String ticketId;
  
  public DeliverySignCheckRequest()
  {
    // Only the operation string is set here, so bikeNo and ticketId remain null until they are
    // assigned.
    super("rent.bos.delivery.bikeVerify");
  }
  
  public String getBikeNo()
  {
    return this.bikeNo;
  }
  
  @Override
  public Class<DeliverySignBikeInfo> getDataClazz()
  {
    return DeliverySignBikeInfo.class;
  }
  
  public String getTicketId()
  {
    return this.ticketId;
  }
  
  public void setBikeNo(String bikeNo)
  {
    this.bikeNo = bikeNo;
  }
  
  public void setTicketId(String ticketId)
  {
    this.ticketId = ticketId;
  }
}

/*
 * Request tied to a fixed bike attribute key, carrying only a bike number and answered with a
 * GetBikeFaultsResponse. It overrides none of toString, equals or hashCode.
 */
package com.cytavel.android.bos.bicycle.model.api.request.maintenance;

import com.cytavel.android.bos.bicycle.model.api.request.BaseApiRequest;
import com.cytavel.android.bos.bicycle.model.api.response.maintenance.GetBikeFaultsResponse;

public class GetBikeFaultsRequest
  extends BaseApiRequest<GetBikeFaultsResponse>
{
  private String bikeNo;
  
  public GetBikeFaultsRequest()
  {
    super("maint.bike.attribute");
  }
  
  public String getBikeNo()
  {
    return bikeNo;
  }
  
  @Override
  public Class<GetBikeFaultsResponse> getResponseClazz()
  {
    return GetBikeFaultsResponse.class;
  }
  
  /**
   * Returns void, so calls cannot be chained.
   */
  public void setBikeNo(String bikeNo)
  {
    this.bikeNo = bikeNo;
  }
}

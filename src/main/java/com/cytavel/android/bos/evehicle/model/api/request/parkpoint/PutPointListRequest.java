/*
 * Holds city, area and paging parameters for the launch-spot list action, and binds
 * PutPointListResponse as its reply type.
 */
package com.cytavel.android.bos.evehicle.model.api.request.parkpoint;

import com.cytavel.android.bos.evehicle.lib.common.http.core.BaseEvehicleApiRequest;
import com.cytavel.android.bos.evehicle.model.api.response.parkpoint.PutPointListResponse;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class PutPointListRequest extends BaseEvehicleApiRequest<PutPointListResponse> {

  private String cityCode;
  private String adCode;
  /**
   * The paging fields are primitive ints, so unset values stay 0 rather than null.
   */
  private int pageIndex;
  private int pageSize;
  
  public PutPointListRequest() {
    super("rent.bos.getLaunchSpotListByCityCode");
  }

  @Override
  public Class<PutPointListResponse> getResponseClazz() {
    return PutPointListResponse.class;
  }

}

/*
 * Request for a bike's information by bike number, with three flags named details, findBike and
 * lastOrderInfo, answered by BikeInfoResponse. @Data supplies accessors, and its equality includes
 * the base request's fields.
 */
package com.cytavel.android.bos.scenicspot.business.bikedetail.newbigmap.model.request;

import com.cytavel.android.bos.scenicspot.base.model.BaseApiRequest;
import com.cytavel.android.bos.scenicspot.business.bikedetail.model.response.BikeInfoResponse;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class LastRideInfoRequest extends BaseApiRequest<BikeInfoResponse> {
  private String bikeNo;
  private boolean details;
  private boolean findBike;
  private boolean lastOrderInfo;

  public LastRideInfoRequest() {
    super("maint.powerbike.info");
  }

  @Override
  public Class<BikeInfoResponse> getResponseClazz() {
    return BikeInfoResponse.class;
  }
}

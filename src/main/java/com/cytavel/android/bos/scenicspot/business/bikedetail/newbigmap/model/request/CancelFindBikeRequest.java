/*
 * Request for the find-bike stop action, carrying a bike number, an address and a coordinate.
 * Lombok's @Data supplies the accessors, and equals and hashCode also compare the BaseApiRequest
 * fields.
 */
package com.cytavel.android.bos.scenicspot.business.bikedetail.newbigmap.model.request;

import com.cytavel.android.bos.scenicspot.base.ObjectApiResponse;
import com.cytavel.android.bos.scenicspot.base.model.BaseApiRequest;
import com.cytavel.android.bos.scenicspot.business.newmonitor.model.bean.PosLatLng;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class CancelFindBikeRequest extends BaseApiRequest<ObjectApiResponse> {

  private String bikeNo;
  private String address;
  private PosLatLng geoPoint;

  public CancelFindBikeRequest() {
    super("maint.evFindBike.stop");
  }

  @Override
  public Class<ObjectApiResponse> getResponseClazz() {
    return ObjectApiResponse.class;
  }
}

/*
 * Request sent under the find-bike not-found action with a bike number, an address and a
 * coordinate, and answered by ObjectApiResponse. Its fields match the cancel request, but its
 * action string differs.
 */
package com.cytavel.android.bos.scenicspot.business.bikedetail.newbigmap.model.request;

import com.cytavel.android.bos.scenicspot.base.ObjectApiResponse;
import com.cytavel.android.bos.scenicspot.base.model.BaseApiRequest;
import com.cytavel.android.bos.scenicspot.business.newmonitor.model.bean.PosLatLng;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class JudgeDistanceRequest extends BaseApiRequest<ObjectApiResponse> {

  private String bikeNo;
  private String address;
  private PosLatLng geoPoint;

  public JudgeDistanceRequest() {
    super("maint.evFindBike.notFind");
  }

  @Override
  public Class<ObjectApiResponse> getResponseClazz() {
    return ObjectApiResponse.class;
  }
}

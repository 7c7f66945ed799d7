/*
 * Holds the fields for updating an activity parking spot, with the method name
 * "maint.activity.updateActivityParkingSpot" fixed by the constructor. EmptyApiResponse is given
 * as the reply type, so no data comes back.
 */
package com.cytavel.android.bos.bicycle.model.api.request.sitemanage;

import com.cytavel.android.bos.bicycle.model.api.request.BaseApiRequest;
import com.cytavel.android.bos.bicycle.model.api.response.EmptyApiResponse;
import com.cytavel.android.bos.bicycle.model.entity.ImageItem;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

/**
 * Lombok generates getters, setters that return this for chaining, and equals and hashCode that
 * include the superclass fields.
 */
@Data
@Accessors(chain = true)
@EqualsAndHashCode(callSuper = true)
public class UpdateActiveParkingSiteInfoRequest extends BaseApiRequest<EmptyApiResponse> {
  private String address;
  private String cityGuid;
  private String description;
  private String guid;
  private List<ImageItem> images;
  /**
   * These primitives start at 0 or false rather than null, so an unset value cannot be told apart
   * from a real zero or false.
   */
  private double lat;
  private double lng;
  private String locationName;
  private double radius;
  private boolean useStatus;

  /**
   * Instantiates a new Request.
   */
  public UpdateActiveParkingSiteInfoRequest() {
    super("maint.activity.updateActivityParkingSpot");
  }

  @Override
  public Class<EmptyApiResponse> getResponseClazz() {
    return EmptyApiResponse.class;
  }
}

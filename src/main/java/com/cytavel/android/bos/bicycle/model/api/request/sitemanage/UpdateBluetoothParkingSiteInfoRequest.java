/*
 * Holds the fields for updating a Bluetooth parking spot, with the method name
 * "maint.location.updateBlueSpotInfo" fixed by the constructor. Besides location and images, it
 * carries the list of piles, a shape type with its point list, and a linked area guid.
 * EmptyApiResponse is the declared reply type.
 */
package com.cytavel.android.bos.bicycle.model.api.request.sitemanage;

import com.cytavel.android.bos.bicycle.model.api.request.BaseApiRequest;
import com.cytavel.android.bos.bicycle.model.api.response.EmptyApiResponse;
import com.cytavel.android.bos.bicycle.model.entity.ImageItem;
import com.cytavel.android.bos.bicycle.model.entity.PosLatLng;
import com.cytavel.android.bos.bicycle.model.entity.sitemanage.BluetoothPileItem;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

/**
 * Lombok generates getters, chaining setters that return this, and equals and hashCode that also
 * compare the superclass fields.
 */
@Data
@Accessors(chain = true)
@EqualsAndHashCode(callSuper = true)
public class UpdateBluetoothParkingSiteInfoRequest extends BaseApiRequest<EmptyApiResponse> {
  private String address;

  private String areaSize;

  private String cityGuid;

  private String description;

  private String guid;

  private List<ImageItem> images;

  private double lat;

  private double lng;

  private String locationName;

  private List<BluetoothPileItem> piles;

  private double radius;

  private boolean useStatus;

  /**
   * No code here links shapeType to multiPorint or to lat, lng and radius, so callers must set
   * whichever fields match the shape.
   */
  private int shapeType;

  private List<PosLatLng> multiPorint;

  private String normParkingAreaGuid;

  /**
   * Instantiates a new Request.
   */
  public UpdateBluetoothParkingSiteInfoRequest() {
    super("maint.location.updateBlueSpotInfo");
  }

  @Override
  public Class<EmptyApiResponse> getResponseClazz() {
    return EmptyApiResponse.class;
  }
}

/*
 * A map area given by its lower-left and upper-right corners plus a count, filled from JSON, with
 * accessors generated by Lombok. Both derived values read the two corners, so they throw
 * NullPointerException if either corner is null.
 */
package com.cytavel.android.bos.bicycle.model.entity;

import com.amap.api.maps.model.LatLng;
import com.tencent.matrix.trace.core.AppMethodBeat;

import lombok.Data;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
@Data
public class RecycleGroup {

  private PosLatLng leftBottom;

  private PosLatLng rightTop;

  private int total;

  /**
   * Corners (30.1, 120.2) and (30.3, 120.4) give "30.1,120.2_30.3,120.4".
   */
  public String getId() {
    AppMethodBeat.i(88844);
    String id = leftBottom.getLat() + "," + leftBottom.getLng() + "_" + rightTop.getLat() + "," + rightTop.getLng();
    AppMethodBeat.o(88844);
    return id;
  }

  public LatLng getCenter() {
    AppMethodBeat.i(88845);
    // For the same corners the center is (30.2, 120.3).
    double lat = (leftBottom.getLat() + rightTop.getLat()) / 2;
    double lng = (leftBottom.getLng() + rightTop.getLng()) / 2;
    LatLng latLng = new LatLng(lat, lng);
    AppMethodBeat.o(88845);
    return latLng;
  }
}

/*
 * Second-version park spot holding only an id and its coordinate range points. It carries no bike
 * list, unlike EVehicleFindBikeParkPoint.
 */
package com.cytavel.android.bos.evehicle.model.entity.findbike;

import com.cytavel.android.bos.evehicle.model.entity.PosLatLng;

import java.util.List;

public class EVehicleFindBikeParkPointV2 {

  private String id;
  private List<PosLatLng> ranges;

  public String getId() {
    return this.id;
  }

  public List<PosLatLng> getRanges() {
    return this.ranges;
  }

  public void setId(String id) {
    this.id = id;
  }

  public void setRanges(List<PosLatLng> ranges) {
    this.ranges = ranges;
  }
}

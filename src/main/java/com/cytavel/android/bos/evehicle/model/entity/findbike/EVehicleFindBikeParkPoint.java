/*
 * Park point in the first-version screen result. It pairs a spot id and a list of boundary
 * coordinates with the bikes at that spot. The bikes use the flat EVehicleFindBikeBikeInfo type,
 * and the setters store lists by reference.
 */
package com.cytavel.android.bos.evehicle.model.entity.findbike;

import com.cytavel.android.bos.evehicle.model.entity.PosLatLng;

import java.util.List;

public class EVehicleFindBikeParkPoint {

  private String launchSpotId;
  private List<PosLatLng> ranges;
  private List<EVehicleFindBikeBikeInfo> rentBikeLaunchSpotList;

  public String getLaunchSpotId() {
    return this.launchSpotId;
  }

  public List<PosLatLng> getRanges() {
    return this.ranges;
  }

  public List<EVehicleFindBikeBikeInfo> getRentBikeLaunchSpotList() {
    return this.rentBikeLaunchSpotList;
  }

  public void setLaunchSpotId(String launchSpotId) {
    this.launchSpotId = launchSpotId;
  }

  public void setRanges(List<PosLatLng> ranges) {
    this.ranges = ranges;
  }

  public void setRentBikeLaunchSpotList(List<EVehicleFindBikeBikeInfo> rentBikeLaunchSpotList) {
    this.rentBikeLaunchSpotList = rentBikeLaunchSpotList;
  }
}

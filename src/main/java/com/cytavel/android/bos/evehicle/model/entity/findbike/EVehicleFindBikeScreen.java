/*
 * Pairs the bike list and park list of the first-version screen result. Both lists are stored and
 * returned by reference and may be null if never set.
 */
package com.cytavel.android.bos.evehicle.model.entity.findbike;

import java.util.List;

/**
 * 地图筛选结果
 */
public class EVehicleFindBikeScreen {

  private List<EVehicleFindBikeBikeInfo> bikes;
  private List<EVehicleFindBikeParkPoint> parks;

  public List<EVehicleFindBikeBikeInfo> getBikes() {
    return this.bikes;
  }

  public List<EVehicleFindBikeParkPoint> getParks() {
    return this.parks;
  }

  public void setBikes(List<EVehicleFindBikeBikeInfo> bikes) {
    this.bikes = bikes;
  }

  public void setParks(List<EVehicleFindBikeParkPoint> parks) {
    this.parks = parks;
  }
}

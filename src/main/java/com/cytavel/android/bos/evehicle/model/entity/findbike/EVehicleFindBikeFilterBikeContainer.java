/*
 * Response holder for a filtered bike query: a total count plus bikes grouped into aggregation
 * points. Each AggregationInfo carries a coordinate, a display flag, a count and its bike list.
 * The count and the list are set independently, so nothing here keeps num equal to bikes.size().
 */
package com.cytavel.android.bos.evehicle.model.entity.findbike;

import com.cytavel.android.bos.evehicle.model.entity.PosLatLng;

import java.util.List;

/**
 * total，表示满足当前过滤条件的车辆总数；aggregationInfos，车辆聚合。
 */
public class EVehicleFindBikeFilterBikeContainer {

  private List<AggregationInfo> aggregationInfos;
  private int total;

  public List<AggregationInfo> getAggregationInfos() {
    return this.aggregationInfos;
  }

  public int getTotal() {
    return this.total;
  }

  public void setAggregationInfos(List<AggregationInfo> aggregationInfos) {
    this.aggregationInfos = aggregationInfos;
  }

  public void setTotal(int total) {
    this.total = total;
  }

  /**
   * One map cluster; its bikes use EVehicleFindBikeBikeInfoV2, whose equality depends only on the
   * bike number.
   */
  public static class AggregationInfo {

    private List<EVehicleFindBikeBikeInfoV2> bikes;
    private PosLatLng coordinate;
    private boolean display;
    private int num;

    public List<EVehicleFindBikeBikeInfoV2> getBikes() {
      return this.bikes;
    }

    public PosLatLng getCoordinate() {
      return this.coordinate;
    }

    public int getNum() {
      return this.num;
    }

    public boolean isDisplay() {
      return this.display;
    }

    public void setBikes(List<EVehicleFindBikeBikeInfoV2> bikes) {
      this.bikes = bikes;
    }

    public void setCoordinate(PosLatLng coordinate) {
      this.coordinate = coordinate;
    }

    public void setDisplay(boolean display) {
      this.display = display;
    }

    public void setNum(int num) {
      this.num = num;
    }
  }
}

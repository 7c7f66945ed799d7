/*
 * Request arguments for a map bike search. They give four corner coordinates of the visible area,
 * region codes and a list of integer filter values. All fields are plain values set one by one, so
 * nothing checks that the corners form a consistent rectangle. A corner that is never set stays
 * null.
 */
package com.cytavel.android.bos.evehicle.model.entity.findbike;

import com.cytavel.android.bos.evehicle.model.entity.PosLatLng;

import java.util.List;

/**
 * 地图搜索车辆筛选参数
 */
public class EVehicleFindBikeScreenArgs {

  private String adCode;
  private String cityCode;
  /**
   * Boxed Integer list, so it may hold null elements, and the setter keeps the caller's list
   * rather than a copy of its contents.
   */
  private List<Integer> filter;
  private PosLatLng leftBottom;
  private PosLatLng leftTop;
  private PosLatLng rightBottom;
  private PosLatLng rightTop;
  private String tabCityCode;

  public String getAdCode() {
    return this.adCode;
  }

  public String getCityCode() {
    return this.cityCode;
  }

  public List<Integer> getFilter() {
    return this.filter;
  }

  public PosLatLng getLeftBottom() {
    return this.leftBottom;
  }

  public PosLatLng getLeftTop() {
    return this.leftTop;
  }

  public PosLatLng getRightBottom() {
    return this.rightBottom;
  }

  public PosLatLng getRightTop() {
    return this.rightTop;
  }

  public String getTabCityCode() {
    return this.tabCityCode;
  }

  public void setAdCode(String adCode) {
    this.adCode = adCode;
  }

  public void setCityCode(String cityCode) {
    this.cityCode = cityCode;
  }

  public void setFilter(List<Integer> filter) {
    this.filter = filter;
  }

  public void setLeftBottom(PosLatLng leftBottom) {
    this.leftBottom = leftBottom;
  }

  public void setLeftTop(PosLatLng leftTop) {
    this.leftTop = leftTop;
  }

  public void setRightBottom(PosLatLng rightBottom) {
    this.rightBottom = rightBottom;
  }

  public void setRightTop(PosLatLng rightTop) {
    this.rightTop = rightTop;
  }

  public void setTabCityCode(String tabCityCode) {
    this.tabCityCode = tabCityCode;
  }
}

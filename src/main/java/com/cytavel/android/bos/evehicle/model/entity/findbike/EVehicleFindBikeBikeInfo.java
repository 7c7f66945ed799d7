/*
 * Flat bike record for the find-bike map, built either by setters or by converting a full
 * EVehicleBikeDetail through from(). The conversion copies identity, battery, position and rent
 * state. It leaves lastReportTime, smallElectricity, lost and lowElectricity at null or false for
 * callers to set afterwards. Every field is a plain value with no shared state between instances.
 */
package com.cytavel.android.bos.evehicle.model.entity.findbike;

import com.cytavel.android.bos.evehicle.model.entity.EVehicleBikeDetail;
import com.cytavel.android.bos.evehicle.model.entity.PosLatLng;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class EVehicleFindBikeBikeInfo {

  private String bikeNo;
  private String electricity;
  private String lastReportTime;
  private double lat;
  private double lng;
  private boolean lost;
  private String positionStatus;
  private String rentStatus;
  private String showBikeNo;
  private String smallElectricity;
  private boolean lowElectricity;

  /**
   * Builds a new instance from a detail record. detail, its base info and its biz info must all be
   * non-null because each is dereferenced without a check. Only the position may be null.
   */
  public static EVehicleFindBikeBikeInfo from(EVehicleBikeDetail detail) {
    // Matrix trace enter marker; the matching exit marker with the same id sits just before the
    // single return.
    AppMethodBeat.i(123279);
    EVehicleFindBikeBikeInfo evehicleFindBikeBikeInfo = new EVehicleFindBikeBikeInfo();
    EVehicleBikeDetail.EVehicleBikeBaseInfo baseInfo = detail.getBaseInfo();
    PosLatLng posLatLng = baseInfo.getPosition();
    EVehicleBikeDetail.EVehicleBikeBizInfo bizInfo = detail.getBizInfo();
    detail.getSecurityInfo();
    detail.getLastTrip();
    evehicleFindBikeBikeInfo.setBikeNo(detail.getBikeNo());
    // The int cast truncates a fractional battery level toward zero before it becomes text, so a
    // reading of 87.9 is stored as "87".
    evehicleFindBikeBikeInfo.setElectricity(String.valueOf((int) baseInfo.getBattery()));
    evehicleFindBikeBikeInfo.setPositionStatus(bizInfo.getPosState());
    evehicleFindBikeBikeInfo.setRentStatus(bizInfo.getRentState());
    // The display number gets the same bike number as bikeNo, so the two fields start out
    // identical.
    evehicleFindBikeBikeInfo.setShowBikeNo(detail.getBikeNo());
    // When the position is absent, lat and lng keep their default 0.0 rather than null. Callers
    // cannot tell this case from a real zero coordinate by the fields alone.
    if (posLatLng != null) {
      evehicleFindBikeBikeInfo.setLat(posLatLng.getLat());
      evehicleFindBikeBikeInfo.setLng(posLatLng.getLng());
    }
    AppMethodBeat.o(123279);
    return evehicleFindBikeBikeInfo;
  }

  public String getBikeNo() {
    return this.bikeNo;
  }

  public String getElectricity() {
    return this.electricity;
  }

  public String getLastReportTime() {
    return this.lastReportTime;
  }

  public double getLat() {
    return this.lat;
  }

  public double getLng() {
    return this.lng;
  }

  public String getPositionStatus() {
    return this.positionStatus;
  }

  public String getRentStatus() {
    return this.rentStatus;
  }

  public String getShowBikeNo() {
    return this.showBikeNo;
  }

  public String getSmallElectricity() {
    return this.smallElectricity;
  }

  public boolean isLost() {
    return this.lost;
  }

  public boolean isLowElectricity() {
    return lowElectricity;
  }

  public void setBikeNo(String bikeNo) {
    this.bikeNo = bikeNo;
  }

  public void setElectricity(String electricity) {
    this.electricity = electricity;
  }

  public void setLastReportTime(String lastReportTime) {
    this.lastReportTime = lastReportTime;
  }

  public void setLat(double lat) {
    this.lat = lat;
  }

  public void setLng(double lng) {
    this.lng = lng;
  }

  public void setLost(boolean lost) {
    this.lost = lost;
  }

  public void setLowElectricity(boolean lowElectricity) {
    this.lowElectricity = lowElectricity;
  }

  public void setPositionStatus(String positionStatus) {
    this.positionStatus = positionStatus;
  }

  public void setRentStatus(String rentStatus) {
    this.rentStatus = rentStatus;
  }

  public void setShowBikeNo(String showBikeNo) {
    this.showBikeNo = showBikeNo;
  }

  public void setSmallElectricity(String smallElectricity) {
    this.smallElectricity = smallElectricity;
  }
}

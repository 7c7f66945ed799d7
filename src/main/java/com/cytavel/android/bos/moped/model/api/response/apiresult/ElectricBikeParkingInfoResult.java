/*
 * Carries photos, one parking object, one service-station object and a remark with its date, all
 * bound by Jackson from a single JSON response.
 */
package com.cytavel.android.bos.moped.model.api.response.apiresult;

import com.cytavel.android.bos.moped.model.entity.ElectricBikeServiceStationPhoto;
import com.cytavel.android.bos.moped.model.entity.MapPointElectricBikeParking;
import com.cytavel.android.bos.moped.model.entity.MapPointElectricBikeServiceStation;

import java.util.List;

import lombok.Data;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class ElectricBikeParkingInfoResult {

  /**
   * Fields are public and Lombok still adds accessors, so callers can use either.
   */
  public List<ElectricBikeServiceStationPhoto> images;

  public MapPointElectricBikeParking parking;

  public MapPointElectricBikeServiceStation services;

  /**
   * Kept as a raw string; no parsing is done here.
   */
  public String reMark;

  public String reMarkDate;

}

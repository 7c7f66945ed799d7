/*
 * Bundles four lists from one JSON response: bike points, bike groups, service stations and
 * parking lines, each filled by Jackson through the Lombok setters.
 */
package com.cytavel.android.bos.moped.model.api.response.apiresult;

import com.cytavel.android.bos.moped.model.entity.MapElectricBikeGroup;
import com.cytavel.android.bos.moped.model.entity.MapPointBike;
import com.cytavel.android.bos.moped.model.entity.MapPointElectricBikeServiceStation;

import java.util.List;

import lombok.Data;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class ElectricBikeMonitorMapResult {

  private List<MapPointBike> bikes;

  private List<MapElectricBikeGroup> groups;

  private List<MapPointElectricBikeServiceStation> services;

  /**
   * ParkBeltPoint has no import, so it resolves to a type in this same package.
   */
  private List<ParkBeltPoint> parkingLines;

}

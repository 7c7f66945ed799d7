/*
 * Serializable position report for one bike: coordinates, point time, integer type and status
 * codes, a status name and a description, filled from JSON.
 */
package com.cytavel.android.bos.evehicle.model.entity;

import java.io.Serializable;

import lombok.Data;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class LastPosition implements Serializable {

  private String bikeNo;

  private double lat;

  private double lng;

  private long pointTime;

  private int posType;

  /**
   * Numeric status code, kept alongside its text form in bikeStatusName.
   */
  private int bikeStatus;

  private String bikeStatusName;

  private String posDesc;

  public boolean canEqual(Object o) {
    return o instanceof LastPosition;
  }
}

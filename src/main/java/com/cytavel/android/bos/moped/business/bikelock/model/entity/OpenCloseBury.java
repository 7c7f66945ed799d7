/*
 * Jackson-mapped value holding a find-bike field, an open-or-close-lock field and a nested
 * longitude/latitude pair, all as strings. Lombok's @Data generates accessors, equals, hashCode
 * and toString, and unknown JSON properties are ignored when reading.
 */
package com.cytavel.android.bos.moped.business.bikelock.model.entity;

import lombok.Data;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class OpenCloseBury {

  @Data
  @JsonIgnoreProperties(ignoreUnknown = true)
  public static class Lant {

    private String lon;

    private String lat;

    public Lant(String lon, String lat) {
      this.lon = lon;
      this.lat = lat;
    }
  }

  private String findingBike;

  private String openOrCloseLock;

  private Lant lonAndlat;

  public OpenCloseBury(String findingBike, String openOrCloseLock, Lant lonAndlat) {
    this.findingBike = findingBike;
    this.openOrCloseLock = openOrCloseLock;
    this.lonAndlat = lonAndlat;
  }
}

/*
 * Jackson-annotated payload that groups a finding-bike value, a lock open-or-close value and a
 * nested longitude and latitude pair, all held as strings.
 */
package com.cytavel.android.bos.scenicspot.business.bikelock.model.entity;

import lombok.Data;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class OpenCloseBury {
    private String findingBike;
    private String openOrCloseLock;
    private Lant lonAndlat;
    public OpenCloseBury(String findingBike, String openOrCloseLock, Lant lonAndlat) {
        this.findingBike = findingBike;
        this.openOrCloseLock = openOrCloseLock;
        this.lonAndlat = lonAndlat;
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    @Data
    public static class Lant {
        private String lon;
        private String lat;

        /**
         * Takes the coordinates as strings, longitude first and then latitude.
         */
        public Lant(String lon, String lat) {
            this.lon = lon;
            this.lat = lat;
        }
    }
}

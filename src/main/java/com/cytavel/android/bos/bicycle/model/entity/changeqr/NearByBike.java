/*
 * Holds a nearby bike's number, address and signal strength, and orders bikes so the strongest
 * signal comes first.
 */
package com.cytavel.android.bos.bicycle.model.entity.changeqr;

import android.support.annotation.NonNull;

import java.io.Serializable;

import lombok.Data;

@Data
public class NearByBike implements Serializable, Comparable<NearByBike> {

  private String bikeNo;

  private String address;

  private Integer rssi;

  private boolean bell;

    public NearByBike(String bikeNo, String address, Integer rssi) {
        this.bikeNo = bikeNo;
        this.address = address;
        this.rssi = rssi;
    }

    // Stronger signal (higher rssi) sorts first
    @Override
    public int compareTo(@NonNull NearByBike nearByBike) {
        // For this rssi -50 and other -70, returns -70 - (-50) = -20, so this sorts first; a null
        // rssi throws on unboxing.
        return nearByBike.getRssi() - rssi;
    }
}

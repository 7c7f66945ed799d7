/*
 * Lombok data holder pairing a guid with an ordered list of coordinates.
 */
package com.cytavel.android.bos.scenicspot.business.newmonitor.model.bean;

import java.util.List;

import lombok.Data;

@Data
public class ParkBeltPoint {

    private String guid;
    private List<PosLatLng> points;
}

package com.cytavel.android.bos.business.changebattery.implement.business.servicestation.model.api.entity;

import lombok.Data;

/**
 * One point of the station's bike-count chart: the hour (x) and the bikes counted then (y).
 */
@Data
public class GraphData {
    private double pointX;
    private double pointY;

    public GraphData() {
    }

    public GraphData(double pointX, double pointY) {
        this.pointX = pointX;
        this.pointY = pointY;
    }
}

/*
 * An x/y point of doubles; the empty constructor leaves both coordinates at 0.0.
 */
package com.cytavel.android.bos.moped.business.datacenter.model.bean;

import lombok.Data;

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

package com.cytavel.android.bos.bicycle.business.newdetail.model.entity;

import com.cytavel.android.bos.bicycle.business.newdetail.config.MarkerQuadrant;

/** A point on the map and the quadrant its label is ranked into (QuadrantRanker). */
public abstract class Point2d {

    private MarkerQuadrant rank;

    public abstract double getLat();

    public abstract void setLat(double lat);

    public abstract double getLng();

    public abstract void setLng(double lng);

    public MarkerQuadrant getRank() {
        return rank;
    }

    public void setRank(MarkerQuadrant rank) {
        this.rank = rank;
    }
}

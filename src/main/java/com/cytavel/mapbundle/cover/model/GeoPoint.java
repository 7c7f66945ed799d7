/*
 * A plain mutable latitude/longitude pair; the no-arg constructor leaves both fields at 0.0.
 */
package com.cytavel.mapbundle.cover.model;

/**
 * 二维坐标点
 */
public class GeoPoint {
        public double lat;
        public double lng;

        public GeoPoint(){
        }

        public GeoPoint(double lat , double lng ){
                this.lat = lat;
                this.lng = lng;
        }
}

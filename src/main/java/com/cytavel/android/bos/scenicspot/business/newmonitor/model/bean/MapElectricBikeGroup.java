/*
 * Map cluster of electric bikes bounded by two corner points; its id and center are both derived
 * from those corners, so both must be set before either is called.
 */
package com.cytavel.android.bos.scenicspot.business.newmonitor.model.bean;

import com.amap.api.maps.model.LatLng;

import lombok.Data;

import org.codehaus.jackson.annotate.JsonIgnore;
import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * 电单车聚合点 类
 */
@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class MapElectricBikeGroup {
    public static final int TYPE_B = 1;
    public static final int TYPE_P = 2;

    private int alert;
    private PosLatLng leftBottom;
    private PosLatLng rightTop;
    private long totalEvBike;// 电单车数量
    private long totalEvSerivce;// 服务站数量
    private long totalNoSeriviceEvBike;// 无服务站内的台数
    /**
     * Excluded from JSON binding, so it stays 0 until set in code.
     */
    @JsonIgnore
    private int type;// 1为地图B点,2为地图P点


    public String getId() {
        return leftBottom.toString() + "_" + rightTop.toString();
    }

    /**
     * Plain average of the two corners, e.g. latitudes 30.0 and 32.0 give 31.0.
     */
    public LatLng getCenter() {
        double lat = (leftBottom.getLat() + rightTop.getLat()) / 2;
        double lng = (leftBottom.getLng() + rightTop.getLng()) / 2;
        return new LatLng(lat, lng);
    }
}

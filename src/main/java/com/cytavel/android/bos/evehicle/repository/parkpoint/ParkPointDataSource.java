/*
 * Read-only view of a parking point: identity and contact fields, a center with its address, city
 * and area codes, an outline of points and its launched bikes; Parcelable so instances can cross
 * Android Intents and Bundles.
 */
package com.cytavel.android.bos.evehicle.repository.parkpoint;

import android.os.Parcelable;

import com.amap.api.maps.model.LatLng;

import java.util.List;

/**
 * 电单车停车点数据源
 */
public interface ParkPointDataSource extends Parcelable {

    /**
     * 获取停车点的拓展信息
     */
    int getExtension();

    /**
     * 名称
     */
    String getName();

    /**
     * guid
     */
    String getGuid();

    /**
     * 电话
     */
    String getPhone();

    /**
     * owner
     */
    String getOwner();

    /**
     * 停车点中心点
     */
    LatLng getAnchor();

    /**
     * 停车点地址
     */
    String getAnchorAddress();

    int getSize();

    String getCityCode();

    String getAdCode();

    List<ParkPointLaunchBike> getLaunchBikes();

    List<LatLng> getPoints();
}

/*
 * Holds one latitude and longitude pair as doubles, filled from JSON and carried through a Parcel
 * or Java serialization. It also converts to and from the LatLng type of the AMap map SDK for map
 * drawing.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.model.api.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.amap.api.maps.model.LatLng;

import java.io.Serializable;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ServiceLatLngPoint implements Parcelable, Serializable {
    // 纬度
    private double lat;
    // 经度
    private double lng;

    public ServiceLatLngPoint() {
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    /**
     * 转换为高德为的latlnt
     */
    public LatLng convertToLatLnt() {
        // Passes lat first and lng second, in the (latitude, longitude) order that LatLng's
        // constructor takes; swapping them would place the point elsewhere.
        LatLng latLng = new LatLng(lat, lng);
        return latLng;
    }

    /**
     * 根据高德sdk 获取到的latlnt，转换为后台接受的角度
     */
    public static PosLatLng convertFrom(LatLng latLng) {
        // Builds a PosLatLng rather than this class, copying latitude into lat and longitude into
        // lng through its setters.
        PosLatLng posLatLng = new PosLatLng();
        posLatLng.setLat(latLng.latitude);
        posLatLng.setLng(latLng.longitude);
        return posLatLng;

    }

    protected ServiceLatLngPoint(final Parcel in) {
        // Reads lat then lng, the order writeToParcel writes them, so the two methods must change
        // together.
        this.lat = in.readDouble();
        this.lng = in.readDouble();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeDouble(this.lat);
        dest.writeDouble(this.lng);
    }

    /**
     * Android looks up this CREATOR to rebuild a point from a Parcel, including the points nested
     * in ServiceInfoBean's lists.
     */
    public static final Creator<ServiceLatLngPoint> CREATOR = new Creator<ServiceLatLngPoint>() {
        @Override
        public ServiceLatLngPoint createFromParcel(Parcel source) {
            return new ServiceLatLngPoint(source);
        }

        @Override
        public ServiceLatLngPoint[] newArray(int size) {
            return new ServiceLatLngPoint[size];
        }
    };
}

/*
 * Carries one latitude/longitude pair that Jackson fills from JSON, ignoring unknown fields, and
 * that Android can pass between components as a Parcelable; it converts to an AMap LatLng for
 * drawing on the map.
 */
package com.cytavel.android.bos.scenicspot.business.newmonitor.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.amap.api.maps.model.LatLng;

import java.io.Serializable;

import lombok.Data;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class ServiceLatLngPoint implements Parcelable, Serializable {

    private double lat;//纬度
    private double lng;//经度


    public ServiceLatLngPoint() {
    }


    /**
     * Builds a new LatLng on each call from the current fields, with latitude passed first.
     */
    public LatLng convertToLatLnt() {
        LatLng point = new LatLng(lat, lng);
        return point;
    }

    public static PosLatLng convertFrom(LatLng latLng) {
        PosLatLng point = new PosLatLng();
        point.setLat(latLng.latitude);
        point.setLng(latLng.longitude);
        return point;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Latitude is written before longitude, and the Parcel constructor reads them back in that
        // same order, so changing the order on one side alone would swap the coordinates.
        dest.writeDouble(this.lat);
        dest.writeDouble(this.lng);
    }

    protected ServiceLatLngPoint(Parcel in) {
        this.lat = in.readDouble();
        this.lng = in.readDouble();
    }

    public static final Parcelable.Creator<ServiceLatLngPoint> CREATOR = new Parcelable.Creator<ServiceLatLngPoint>() {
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

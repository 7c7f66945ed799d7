/*
 * Holds one latitude/longitude pair as doubles, which can be parcelled or serialized, with
 * conversions for AMap's LatLng. convertToLatLnt builds an AMap LatLng from this point. The static
 * convertFrom turns an AMap LatLng into a PosLatLng, not into this class.
 */
package com.cytavel.android.bos.moped.business.taskcenter.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.amap.api.maps.model.LatLng;
import com.cytavel.android.bos.moped.model.entity.PosLatLng;

import java.io.Serializable;

import lombok.Data;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class ServiceLatLngPoint implements Parcelable, Serializable {
    public double lat;
    public double lng;

    public ServiceLatLngPoint() {
    }

    /**
     * Reads lat and then lng, matching the order used in writeToParcel.
     */
    protected ServiceLatLngPoint(Parcel in) {
        lat = in.readDouble();
        lng = in.readDouble();
    }

    public static final Creator<ServiceLatLngPoint> CREATOR = new Creator<ServiceLatLngPoint>() {
        @Override
        public ServiceLatLngPoint createFromParcel(Parcel in) {
            return new ServiceLatLngPoint(in);
        }

        @Override
        public ServiceLatLngPoint[] newArray(int size) {
            return new ServiceLatLngPoint[size];
        }
    };

    public LatLng convertToLatLnt() {
        return new LatLng(lat, lng);
    }

    /**
     * Copies latitude and longitude into a new PosLatLng, and a null argument throws
     * NullPointerException.
     */
    public static PosLatLng convertFrom(LatLng latLng) {
        PosLatLng posLatLng = new PosLatLng();
        posLatLng.setLat(latLng.latitude);
        posLatLng.setLng(latLng.longitude);
        return posLatLng;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(lat);
        dest.writeDouble(lng);
    }
}

/*
 * Stores a latitude and longitude pair that converts to and from the map library's LatLng and
 * passes between Android components as a Parcelable. Writing and reading the Parcel use the same
 * field order, and Lombok generates the setters that convertFrom uses.
 */
package com.cytavel.android.bos.evehicle.model.entity;

import android.arch.persistence.room.Ignore;
import android.os.Parcel;
import android.os.Parcelable;

import com.amap.api.maps.model.LatLng;

import lombok.Data;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class PosLatLng implements Parcelable {

    public PosLatLng() {
    }

    @Ignore
    public PosLatLng(double lat, double lng) {
        this.lat = lat;
        this.lng = lng;
    }

    private double lat;
    private double lng;

    @Ignore
    protected PosLatLng(Parcel in) {
        // Reads must follow the order in writeToParcel: writing (31.2, 121.5) puts 31.2 first, so
        // 31.2 comes back as lat.
        lat = in.readDouble();
        lng = in.readDouble();
    }

    public LatLng convertToLatLnt() {
        return new LatLng(lat, lng);
    }

    public static PosLatLng convertFrom(LatLng latlng) {
        PosLatLng posLatLng = new PosLatLng();
        posLatLng.setLat(latlng.latitude);
        posLatLng.setLng(latlng.longitude);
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

    public static final Creator<PosLatLng> CREATOR = new Creator<PosLatLng>() {
        @Override
        public PosLatLng createFromParcel(Parcel in) {
            return new PosLatLng(in);
        }

        @Override
        public PosLatLng[] newArray(int size) {
            return new PosLatLng[size];
        }
    };
}

/*
 * Coordinate pair that Jackson can read from JSON, Android can pass through a Parcel, and that
 * converts to and from the AMap LatLng type. Writing and reading the parcel both use the order lat
 * then lng, so the two must stay in step.
 */
package com.cytavel.android.bos.moped.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.amap.api.maps.model.LatLng;
import com.tencent.matrix.trace.core.AppMethodBeat;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import lombok.Data;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class PosLatLng implements Parcelable {

    public double lat;

    public double lng;

    /**
     * Used by Jackson and by convertFrom, which fill the fields afterwards.
     */
    public PosLatLng() {

    }

    /**
     * Reads lat before lng, matching writeToParcel; swapping either side would exchange the
     * coordinates.
     */
    protected PosLatLng(Parcel in) {
        lat = in.readDouble();
        lng = in.readDouble();
    }

    public static final Creator<PosLatLng> CREATOR = new Creator<PosLatLng>() {
        @Override
        public PosLatLng createFromParcel(Parcel in) {
            AppMethodBeat.i(52293);
            PosLatLng posLatLng = new PosLatLng(in);
            AppMethodBeat.o(52293);
            return posLatLng;
        }

        @Override
        public PosLatLng[] newArray(int size) {
            AppMethodBeat.i(52294);
            PosLatLng[] posLatLngArr = new PosLatLng[size];
            AppMethodBeat.o(52294);
            return posLatLngArr;
        }
    };

    @Override
    public int describeContents() {
        // Zero signals that the parcel holds no special objects such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        AppMethodBeat.i(52297);
        parcel.writeDouble(lat);
        parcel.writeDouble(lng);
        AppMethodBeat.o(52297);
    }

    public LatLng convertToLatLnt() {
        AppMethodBeat.i(52298);
        LatLng latLng = new LatLng(lat, lng);
        AppMethodBeat.o(52298);
        return latLng;
    }

    /**
     * Copies latitude and longitude into a new instance; a null argument throws
     * NullPointerException.
     */
    public static PosLatLng convertFrom(LatLng latLng) {
        AppMethodBeat.i(52299);
        PosLatLng posLatLng = new PosLatLng();
        posLatLng.setLat(latLng.latitude);
        posLatLng.setLng(latLng.longitude);
        AppMethodBeat.o(52299);
        return posLatLng;
    }
}

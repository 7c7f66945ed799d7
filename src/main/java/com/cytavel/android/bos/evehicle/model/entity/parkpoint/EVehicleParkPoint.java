/*
 * Holds a park point with address, owner contact, an anchor coordinate and an outline of corner
 * positions, and serves it through ParkPointDataSource. Room fills the outline from related
 * RoomParkPointLatLng rows, and writeToParcel and the Parcel constructor carry the same fields in
 * the same order. getPoints turns the outline into map LatLng values, and getSize is derived from
 * that list. equals and hashCode rest on guid alone, so two instances with the same guid count as
 * the same entry in sets and maps.
 */
package com.cytavel.android.bos.evehicle.model.entity.parkpoint;

import android.arch.persistence.room.Relation;
import android.os.Parcel;
import android.os.Parcelable;

import com.amap.api.maps.model.LatLng;
import com.google.common.base.Objects;
import com.google.common.collect.Lists;
import com.cytavel.android.bos.evehicle.model.entity.PosLatLng;
import com.cytavel.android.bos.evehicle.repository.parkpoint.ParkPointDataSource;
import com.cytavel.android.bos.evehicle.repository.parkpoint.ParkPointLaunchBike;
import com.cytavel.android.bos.evehicle.storage.room.entity.parkpoint.RoomParkPointLatLng;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.Collections;
import java.util.List;

public class EVehicleParkPoint implements ParkPointDataSource {

    /**
     * Parcel uses this to rebuild instances through the protected constructor; writeToParcel
     * supplies the matching write side.
     */
    public static final Parcelable.Creator<EVehicleParkPoint> CREATOR;

    static {
        AppMethodBeat.i(123369);
        CREATOR = new Parcelable.Creator<EVehicleParkPoint>() {
            public EVehicleParkPoint createFromParcel(Parcel parcel) {
                AppMethodBeat.i(123357);
                EVehicleParkPoint eVehicleParkPoint = new EVehicleParkPoint(parcel);
                AppMethodBeat.o(123357);
                return eVehicleParkPoint;
            }

            public EVehicleParkPoint[] newArray(int i) {
                return new EVehicleParkPoint[i];
            }
        };
        AppMethodBeat.o(123369);
    }

    private String adCode;
    private String address;
    private String cityCode;
    private int extension;
    private String guid;
    private double lat;
    private double lng;
    private String name;
    private String owner;
    private String phone;
    /**
     * Room loads this list from RoomParkPointLatLng rows whose parkPointGuid equals this point's
     * guid, so the relation finds rows only through a matching guid.
     */
    @Relation(entity = RoomParkPointLatLng.class, entityColumn = "parkPointGuid", parentColumn = "guid")
    private List<PosLatLng> ranges;
    private String tabCityCode;

    public int describeContents() {
        return 0;
    }

    public String getAdCode() {
        return this.adCode;
    }

    public String getAddress() {
        return this.address;
    }

    public int getExtension() {
        return this.extension;
    }

    public String getGuid() {
        return this.guid;
    }

    public String getName() {
        return this.name;
    }

    public String getCityCode() {
        return this.cityCode;
    }

    public double getLat() {
        return this.lat;
    }

    public double getLng() {
        return this.lng;
    }

    public String getOwner() {
        return this.owner;
    }

    public String getPhone() {
        return this.phone;
    }

    public List<PosLatLng> getRanges() {
        return this.ranges;
    }

    public String getTabCityCode() {
        return this.tabCityCode;
    }

    public void setAdCode(String adCode) {
        this.adCode = adCode;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setExtension(int extension) {
        this.extension = extension;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOwner(String owner) {
        this.owner = owner;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setRanges(List<PosLatLng> ranges) {
        this.ranges = ranges;
    }

    public void setTabCityCode(String tabCityCode) {
        this.tabCityCode = tabCityCode;
    }

    /**
     * The fields go out in the order guid, address, name, phone, owner, lat, lng, extension,
     * cityCode, adCode, ranges, tabCityCode, which must match the constructor. writeTypedList
     * writes a null ranges list as a -1 count.
     */
    public void writeToParcel(Parcel parcel, int i) {
        AppMethodBeat.i(123368);
        parcel.writeString(this.guid);
        parcel.writeString(this.address);
        parcel.writeString(this.name);
        parcel.writeString(this.phone);
        parcel.writeString(this.owner);
        parcel.writeDouble(this.lat);
        parcel.writeDouble(this.lng);
        parcel.writeInt(this.extension);
        parcel.writeString(this.cityCode);
        parcel.writeString(this.adCode);
        parcel.writeTypedList(this.ranges);
        parcel.writeString(this.tabCityCode);
        AppMethodBeat.o(123368);
    }

    protected EVehicleParkPoint(Parcel parcel) {
        AppMethodBeat.i(123360);
        this.guid = parcel.readString();
        this.address = parcel.readString();
        this.name = parcel.readString();
        this.phone = parcel.readString();
        this.owner = parcel.readString();
        this.lat = parcel.readDouble();
        this.lng = parcel.readDouble();
        this.extension = parcel.readInt();
        this.cityCode = parcel.readString();
        this.adCode = parcel.readString();
        // Rebuilds each element with PosLatLng.CREATOR; a list that was written as null comes back
        // null, not empty.
        this.ranges = parcel.createTypedArrayList(PosLatLng.CREATOR);
        this.tabCityCode = parcel.readString();
        AppMethodBeat.o(123360);
    }

    /**
     * This type carries no launch bikes, so callers always get an immutable empty list.
     */
    public List<ParkPointLaunchBike> getLaunchBikes() {
        AppMethodBeat.i(123361);
        List<ParkPointLaunchBike> emptyList = Collections.emptyList();
        AppMethodBeat.o(123361);
        return emptyList;
    }

    public EVehicleParkPoint() {
    }

    /**
     * Only guid is compared, and two points with null guids are equal. The exact-class check means
     * a subclass instance never equals a plain EVehicleParkPoint, even with the same guid.
     */
    public boolean equals(Object obj) {
        boolean result;
        AppMethodBeat.i(123362);
        if (this == obj) {
            result = true;
        } else if (obj == null || getClass() != obj.getClass()) {
            result = false;
        } else {
            result = Objects.equal(this.guid, ((EVehicleParkPoint) obj).guid);
        }
        AppMethodBeat.o(123362);
        return result;
    }

    /**
     * Hashes guid alone, keeping it consistent with equals. Guava's varargs Objects.hashCode gives
     * 31 plus guid's hash, so a null guid hashes to 31.
     */
    public int hashCode() {
        AppMethodBeat.i(123363);
        int hash = Objects.hashCode(this.guid);
        AppMethodBeat.o(123363);
        return hash;
    }

    public String getAnchorAddress() {
        AppMethodBeat.i(123364);
        String address = getAddress();
        AppMethodBeat.o(123364);
        return address;
    }

    /**
     * Built fresh from the stored lat and lng on each call; this anchor is separate from the
     * outline returned by getPoints.
     */
    public LatLng getAnchor() {
        AppMethodBeat.i(123365);
        LatLng latLng = new LatLng(this.lat, this.lng);
        AppMethodBeat.o(123365);
        return latLng;
    }

    /**
     * Builds a new mutable list on every call. A null ranges list yields an empty list rather than
     * null, and each PosLatLng is converted with convertToLatLnt in stored order.
     */
    public List<LatLng> getPoints() {
        AppMethodBeat.i(123366);
        List<LatLng> points = Lists.newArrayList();
        List<PosLatLng> ranges = getRanges();
        if (ranges != null) {
            for (PosLatLng posLatLng : ranges) {
                points.add(posLatLng.convertToLatLnt());
            }
        }
        AppMethodBeat.o(123366);
        return points;
    }

    /**
     * Converts the whole outline again just to count it, so the cost grows with the number of
     * ranges; null ranges give 0.
     */
    public int getSize() {
        AppMethodBeat.i(123367);
        int size = getPoints().size();
        AppMethodBeat.o(123367);
        return size;
    }
}

/*
 * Holds one point record with address, coordinates, owner contact, several counters and a nested
 * SpotStatistics block, and serves it through the ParkPointDataSource methods. Instances travel as
 * a Parcel, so writeToParcel and the Parcel constructor must handle the fields in the same order,
 * and the nested statistics use their own CREATOR. Each read of the owner name or phone parses the
 * owner string again with EvehicleUtils.parseFunctionCall. That parse decides whether the name and
 * phone come from that string or from the separate ownerPhone field. The shape members return
 * fixed empty or zero values, so the point is described only by its anchor coordinate.
 */
package com.cytavel.android.bos.evehicle.model.entity.parkpoint;

import android.app.Activity;
import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Pair;

import com.amap.api.maps.model.LatLng;
import com.cytavel.android.bos.evehicle.lib.rtui.widget.dialog.commondia.CommonDialog;
import com.cytavel.android.bos.evehicle.repository.parkpoint.ParkPointDataSource;
import com.cytavel.android.bos.evehicle.repository.parkpoint.ParkPointLaunchBike;
import com.cytavel.android.bos.evehicle.ui.utils.EvehicleUtils;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.Collections;
import java.util.List;

public class BusinessEvehiclePutPointInfoItem implements Parcelable, ParkPointDataSource {

    /**
     * Parcel uses this to rebuild instances through the protected Parcel constructor, so any
     * change to the read order there must be mirrored in writeToParcel.
     */
    public static final Creator<BusinessEvehiclePutPointInfoItem> CREATOR;

    static {
        AppMethodBeat.i(123349);
        CREATOR = new Creator<BusinessEvehiclePutPointInfoItem>() {
            public BusinessEvehiclePutPointInfoItem createFromParcel(Parcel parcel) {
                AppMethodBeat.i(123329);
                BusinessEvehiclePutPointInfoItem businessEvehiclePutPointInfoItem = new BusinessEvehiclePutPointInfoItem(parcel);
                AppMethodBeat.o(123329);
                return businessEvehiclePutPointInfoItem;
            }

            public BusinessEvehiclePutPointInfoItem[] newArray(int i) {
                return new BusinessEvehiclePutPointInfoItem[i];
            }
        };
        AppMethodBeat.o(123349);
    }

    private String address;
    private long bikeNum;
    private String cityCode;
    private int countLost;
    private int countOutLaunchSpot;
    private int countUnlocked;
    private int countlowPow;
    private String guid;
    private double lat;
    private double lng;
    private String name;
    private String owner;
    private String ownerPhone;

    private SpotStatistics spotStatistics;

    private long updateTime;

    public int describeContents() {
        return 0;
    }

    /**
     * Always null, so callers of the data source must handle a missing ad code for this type.
     */
    public String getAdCode() {
        return null;
    }

    public String getAddress() {
        return this.address;
    }

    /**
     * No outline is kept for this point, so an immutable empty list is returned; a caller that
     * tries to add to it gets UnsupportedOperationException.
     */
    public List<LatLng> getPoints() {
        AppMethodBeat.i(123345);
        List<LatLng> emptyList = Collections.emptyList();
        AppMethodBeat.o(123345);
        return emptyList;
    }

    /**
     * Fixed at 0, which matches getPoints returning no points.
     */
    public int getSize() {
        return 0;
    }

    public int getExtension() {
        return 0;
    }

    /**
     * Builds a new LatLng from the stored lat and lng on every call, so later setLat or setLng
     * calls show up in the next anchor; with neither set the anchor is (0.0, 0.0).
     */
    public LatLng getAnchor() {
        AppMethodBeat.i(123344);
        LatLng latLng = new LatLng(this.lat, this.lng);
        AppMethodBeat.o(123344);
        return latLng;
    }

    /**
     * Delegates to getAddress, so the anchor label is simply the stored address.
     */
    public String getAnchorAddress() {
        AppMethodBeat.i(123343);
        String address = getAddress();
        AppMethodBeat.o(123343);
        return address;
    }

    /**
     * The write order is a contract with the Parcel constructor: countLost, countlowPow and
     * countUnlocked follow cityCode, while countOutLaunchSpot and spotStatistics come after
     * updateTime. This is not the field declaration order, and moving one write without the
     * matching read shifts every later value.
     */
    public void writeToParcel(Parcel parcel, int i) {
        AppMethodBeat.i(123347);
        parcel.writeString(this.address);
        parcel.writeLong(this.bikeNum);
        parcel.writeString(this.cityCode);
        parcel.writeInt(this.countLost);
        parcel.writeInt(this.countlowPow);
        parcel.writeInt(this.countUnlocked);
        parcel.writeString(this.guid);
        parcel.writeDouble(this.lat);
        parcel.writeDouble(this.lng);
        parcel.writeString(this.name);
        parcel.writeString(this.owner);
        parcel.writeString(this.ownerPhone);
        parcel.writeLong(this.updateTime);
        parcel.writeInt(this.countOutLaunchSpot);
        parcel.writeParcelable(this.spotStatistics, i);
        AppMethodBeat.o(123347);
    }

    public String getGuid() {
        return this.guid;
    }

    public String getName() {
        return this.name;
    }

    public String getOwner() {
        AppMethodBeat.i(123342);
        // the owner field may carry both the name and the phone number
        Pair parseFunctionCall = EvehicleUtils.parseFunctionCall(this.owner);
        // A null parse result returns the raw owner string unchanged; otherwise only the pair's
        // first element is returned, so the combined string never shows up as the name.
        String str = parseFunctionCall == null ? this.owner : (String) parseFunctionCall.first;
        AppMethodBeat.o(123342);
        return str;
    }

    /**
     * Goes through getOwnerPhone, so the phone follows the same parse rule as the owner name
     * instead of always reading the ownerPhone field.
     */
    public String getPhone() {
        AppMethodBeat.i(123341);
        String ownerPhone = getOwnerPhone();
        AppMethodBeat.o(123341);
        return ownerPhone;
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

    /**
     * Reads the fields in exactly the sequence writeToParcel wrote them.
     */
    protected BusinessEvehiclePutPointInfoItem(Parcel parcel) {
        AppMethodBeat.i(123339);
        // This default is replaced by the parceled value read further down; if null was written
        // there, spotStatistics ends up null.
        this.spotStatistics = new SpotStatistics();
        this.address = parcel.readString();
        this.bikeNum = parcel.readLong();
        this.cityCode = parcel.readString();
        this.countLost = parcel.readInt();
        this.countlowPow = parcel.readInt();
        this.countUnlocked = parcel.readInt();
        this.guid = parcel.readString();
        this.lat = parcel.readDouble();
        this.lng = parcel.readDouble();
        this.name = parcel.readString();
        this.owner = parcel.readString();
        this.ownerPhone = parcel.readString();
        this.updateTime = parcel.readLong();
        this.countOutLaunchSpot = parcel.readInt();
        // Passes the nested class's class loader so that its CREATOR can be found while
        // unparceling.
        this.spotStatistics = (SpotStatistics) parcel.readParcelable(SpotStatistics.class.getClassLoader());
        AppMethodBeat.o(123339);
    }

    /**
     * Starts with an empty SpotStatistics, so getSpotStatistics is non-null until
     * setSpotStatistics is given null.
     */
    public BusinessEvehiclePutPointInfoItem() {
        AppMethodBeat.i(123338);
        this.spotStatistics = new SpotStatistics();
        AppMethodBeat.o(123338);
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setBikeNum(long bikeNum) {
        this.bikeNum = bikeNum;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setCountLost(int countLost) {
        this.countLost = countLost;
    }

    public void setCountOutLaunchSpot(int countOutLaunchSpot) {
        this.countOutLaunchSpot = countOutLaunchSpot;
    }

    public void setCountUnlocked(int countUnlocked) {
        this.countUnlocked = countUnlocked;
    }

    public void setCountlowPow(int countlowPow) {
        this.countlowPow = countlowPow;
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

    public void setOwnerPhone(String ownerPhone) {
        this.ownerPhone = ownerPhone;
    }

    public void setSpotStatistics(SpotStatistics spotStatistics) {
        this.spotStatistics = spotStatistics;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public long getBikeNum() {
        return this.bikeNum;
    }

    public int getCountLost() {
        return this.countLost;
    }

    public int getCountOutLaunchSpot() {
        return this.countOutLaunchSpot;
    }

    public int getCountUnlocked() {
        return this.countUnlocked;
    }

    public int getCountlowPow() {
        return this.countlowPow;
    }

    public String getOwnerPhone() {
        AppMethodBeat.i(123340);
        Pair parseFunctionCall = EvehicleUtils.parseFunctionCall(this.owner);
        // When owner parses, the pair's second element is returned and the ownerPhone field is
        // ignored; ownerPhone is returned only when the parse yields null.
        String str = parseFunctionCall == null ? this.ownerPhone : (String) parseFunctionCall.second;
        AppMethodBeat.o(123340);
        return str;
    }

    public long getUpdateTime() {
        return this.updateTime;
    }

    public SpotStatistics getSpotStatistics() {
        return this.spotStatistics;
    }

    /**
     * The context is cast straight to Activity, so any other Context type throws
     * ClassCastException; the number offered in the call dialog comes from getOwnerPhone.
     */
    public void onClickPhone(Context context) {
        AppMethodBeat.i(123348);
        CommonDialog.showCallDialog((Activity) context, getOwnerPhone());
        AppMethodBeat.o(123348);
    }

    /**
     * This type carries no launch bikes, so callers always get an immutable empty list.
     */
    public List<ParkPointLaunchBike> getLaunchBikes() {
        AppMethodBeat.i(123346);
        List<ParkPointLaunchBike> emptyList = Collections.emptyList();
        AppMethodBeat.o(123346);
        return emptyList;
    }

    /**
     * Four statistics values that parcel themselves independently of the outer record, so they can
     * be written as one nested Parcelable.
     */
    public static class SpotStatistics implements Parcelable {
        public static final Creator<SpotStatistics> CREATOR;

        static {
            AppMethodBeat.i(123337);
            CREATOR = new Creator<SpotStatistics>() {
                public SpotStatistics createFromParcel(Parcel parcel) {
                    AppMethodBeat.i(123332);
                    SpotStatistics spotStatistics = new SpotStatistics(parcel);
                    AppMethodBeat.o(123332);
                    return spotStatistics;
                }

                public SpotStatistics[] newArray(int i) {
                    return new SpotStatistics[i];
                }
            };
            AppMethodBeat.o(123337);
        }

        private float digestRate;
        private int rentTotal;
        private int yesterdayRentCount;
        private float yesterdayRentRate;

        public SpotStatistics() {
        }

        public int describeContents() {
            return 0;
        }

        public float getDigestRate() {
            return this.digestRate;
        }

        public int getRentTotal() {
            return this.rentTotal;
        }

        public int getYesterdayRentCount() {
            return this.yesterdayRentCount;
        }

        public float getYesterdayRentRate() {
            return this.yesterdayRentRate;
        }

        public void setDigestRate(float digestRate) {
            this.digestRate = digestRate;
        }

        public void setRentTotal(int rentTotal) {
            this.rentTotal = rentTotal;
        }

        public void setYesterdayRentCount(int yesterdayRentCount) {
            this.yesterdayRentCount = yesterdayRentCount;
        }

        public void setYesterdayRentRate(float yesterdayRentRate) {
            this.yesterdayRentRate = yesterdayRentRate;
        }

        /**
         * The order is yesterdayRentCount, yesterdayRentRate, rentTotal, digestRate, and the
         * constructor below reads it back the same way. It differs from the declaration order, so
         * follow this sequence, not the field list, when adding a value.
         */
        public void writeToParcel(Parcel parcel, int i) {
            AppMethodBeat.i(123336);
            parcel.writeInt(this.yesterdayRentCount);
            parcel.writeFloat(this.yesterdayRentRate);
            parcel.writeInt(this.rentTotal);
            parcel.writeFloat(this.digestRate);
            AppMethodBeat.o(123336);
        }

        protected SpotStatistics(Parcel parcel) {
            AppMethodBeat.i(123335);
            this.yesterdayRentCount = parcel.readInt();
            this.yesterdayRentRate = parcel.readFloat();
            this.rentTotal = parcel.readInt();
            this.digestRate = parcel.readFloat();
            AppMethodBeat.o(123335);
        }
    }
}

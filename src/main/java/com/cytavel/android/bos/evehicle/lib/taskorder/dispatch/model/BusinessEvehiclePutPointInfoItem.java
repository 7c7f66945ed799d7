/*
 * Holds one location's data (address, coordinates, several counters and a nested SpotStatistics
 * object) and lets Android move it between components by flattening it into a Parcel.
 * writeToParcel writes the fields in a fixed sequence, and the Parcel constructor reads them back
 * in that same sequence. The nested SpotStatistics comes last and parcels its own four numbers the
 * same way. CREATOR is what Android calls to rebuild single instances and arrays. Outside
 * parcelling, the object is a plain holder filled and read through its getters and setters.
 */
package com.cytavel.android.bos.evehicle.lib.taskorder.dispatch.model;

import android.os.Parcel;
import android.os.Parcelable;

public class BusinessEvehiclePutPointInfoItem implements Parcelable {

    /**
     * Starts as an empty SpotStatistics, so a freshly constructed item returns a non-null object
     * from getSpotStatistics until setSpotStatistics replaces it.
     */
    private SpotStatistics spotStatistics = new SpotStatistics();
    private String address;
    /**
     * Stored as a long and parcelled with writeLong and readLong, unlike the int counters below;
     * changing its type means changing both parcel calls together.
     */
    private long bikeNum;
    private String cityCode;
    private int countLost;
    private int countlowPow;
    private int countUnlocked;
    private String guid;
    /**
     * lat and lng are both parcelled as doubles with lat first, so swapping them on one side only
     * would silently exchange the two values.
     */
    private double lat;
    private double lng;
    private String name;
    private String owner;
    /**
     * Kept as a raw long and copied through parcelling unchanged; nothing in this class interprets
     * it.
     */
    private long updateTime;
    private int countOutLaunchSpot ;

    public String getAddress() {
        return address;
    }

    public long getBikeNum() {
        return bikeNum;
    }

    public String getCityCode() {
        return cityCode;
    }

    public int getCountLost() {
        return countLost;
    }

    public int getCountOutLaunchSpot() {
        return countOutLaunchSpot;
    }

    public int getCountUnlocked() {
        return countUnlocked;
    }

    public int getCountlowPow() {
        return countlowPow;
    }

    public String getGuid() {
        return guid;
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }

    public String getName() {
        return name;
    }

    public String getOwner() {
        return owner;
    }

    public BusinessEvehiclePutPointInfoItem.SpotStatistics getSpotStatistics() {
        return spotStatistics;
    }

    public long getUpdateTime() {
        return updateTime;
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

    /**
     * Accepts any instance, including null, and keeps the reference itself, so later changes to
     * the passed object show through this item.
     */
    public void setSpotStatistics(BusinessEvehiclePutPointInfoItem.SpotStatistics spotStatistics) {
        this.spotStatistics = spotStatistics;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    /**
     * Leaves every string null and every number zero, with only spotStatistics pre-filled by its
     * field initializer.
     */
    public BusinessEvehiclePutPointInfoItem() {
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor, the only special content this
        // bitmask reports.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order is the wire format: the Parcel constructor must read the same types in
        // exactly this sequence, so a field added, removed or reordered has to change both methods
        // together.
        dest.writeString(this.address);
        dest.writeLong(this.bikeNum);
        dest.writeString(this.cityCode);
        dest.writeInt(this.countLost);
        dest.writeInt(this.countlowPow);
        dest.writeInt(this.countUnlocked);
        dest.writeString(this.guid);
        dest.writeDouble(this.lat);
        dest.writeDouble(this.lng);
        dest.writeString(this.name);
        dest.writeString(this.owner);
        dest.writeLong(this.updateTime);
        dest.writeInt(this.countOutLaunchSpot);
        // writeParcelable records the class name before the contents so the reader can recreate
        // SpotStatistics; the caller's flags are passed through unchanged.
        dest.writeParcelable(this.spotStatistics, flags);
    }

    /**
     * Rebuilds an item from a Parcel produced by writeToParcel, reading purely by position; one
     * mismatch in type or count shifts every later read and yields wrong values.
     */
    protected BusinessEvehiclePutPointInfoItem(Parcel in) {
        this.spotStatistics = new BusinessEvehiclePutPointInfoItem.SpotStatistics();
        this.address = in.readString();
        this.bikeNum = in.readLong();
        this.cityCode = in.readString();
        this.countLost = in.readInt();
        this.countlowPow = in.readInt();
        this.countUnlocked = in.readInt();
        this.guid = in.readString();
        this.lat = in.readDouble();
        this.lng = in.readDouble();
        this.name = in.readString();
        this.owner = in.readString();
        this.updateTime = in.readLong();
        this.countOutLaunchSpot = in.readInt();
        // The class loader of SpotStatistics lets the nested class named in the Parcel be found;
        // the value read here replaces the instance created at the start of this constructor.
        this.spotStatistics = in.readParcelable(SpotStatistics.class.getClassLoader());
    }

    /**
     * Android calls createFromParcel when unparcelling a single item and newArray when it needs a
     * typed array to hold several.
     */
    public static final Parcelable.Creator<BusinessEvehiclePutPointInfoItem> CREATOR = new Parcelable.Creator<BusinessEvehiclePutPointInfoItem>() {
        @Override
        public BusinessEvehiclePutPointInfoItem createFromParcel(Parcel source) {
            return new BusinessEvehiclePutPointInfoItem(source);
        }

        @Override
        public BusinessEvehiclePutPointInfoItem[] newArray(int size) {
            return new BusinessEvehiclePutPointInfoItem[size];
        }
    };

    /**
     * Four numeric figures carried inside each item, parcelled on their own so the outer class can
     * embed them through writeParcelable.
     */
    public static class  SpotStatistics implements Parcelable {

        /**
         * yesterdayRentCount : 0
         * yesterdayRentRate : 0.0
         * rentTotal : 0
         * digestRate : 0.0
         */

        private int yesterdayRentCount;
        /**
         * Fields are parcelled in declaration order, alternating int and float, and the reading
         * constructor relies on that exact alternation.
         */
        private float yesterdayRentRate;
        private int rentTotal;
        private float digestRate;

        /**
         * Used by the outer class's field initializer and Parcel constructor; all four values
         * start at zero.
         */
        public SpotStatistics() {
        }

        public float getDigestRate() {
            return digestRate;
        }

        public int getRentTotal() {
            return rentTotal;
        }

        public int getYesterdayRentCount() {
            return yesterdayRentCount;
        }

        public float getYesterdayRentRate() {
            return yesterdayRentRate;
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

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Writes int, float, int, float; the Parcel constructor reads the same pattern, so a
            // new field must be added at the same position in both.
            dest.writeInt(this.yesterdayRentCount);
            dest.writeFloat(this.yesterdayRentRate);
            dest.writeInt(this.rentTotal);
            dest.writeFloat(this.digestRate);
        }

        /**
         * Reads the four values in the order writeToParcel wrote them, reached through CREATOR
         * when the outer constructor calls readParcelable.
         */
        protected SpotStatistics(Parcel in) {
            this.yesterdayRentCount = in.readInt();
            this.yesterdayRentRate = in.readFloat();
            this.rentTotal = in.readInt();
            this.digestRate = in.readFloat();
        }

        /**
         * Lets readParcelable in the outer Parcel constructor recreate this nested type from the
         * class name written into the Parcel.
         */
        public static final Parcelable.Creator<SpotStatistics> CREATOR = new Parcelable.Creator<SpotStatistics>() {
            @Override
            public SpotStatistics createFromParcel(Parcel source) {
                return new SpotStatistics(source);
            }

            @Override
            public SpotStatistics[] newArray(int size) {
                return new SpotStatistics[size];
            }
        };
    }
}

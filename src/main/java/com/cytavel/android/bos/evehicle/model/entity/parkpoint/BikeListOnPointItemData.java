/*
 * Describes one bike at a point and lets it pass between Android components as a Parcelable.
 * writeToParcel and the Parcel constructor must handle the same fields in the same order, with
 * each boolean stored as a single byte. CREATOR is what the platform calls to rebuild instances
 * and arrays. The class also answers the ParkPointLaunchBike queries for low battery and lost
 * state from its own flags.
 */
package com.cytavel.android.bos.evehicle.model.entity.parkpoint;

import android.os.Parcel;
import android.os.Parcelable;

import com.cytavel.android.bos.evehicle.repository.parkpoint.ParkPointLaunchBike;
import com.tencent.matrix.trace.core.AppMethodBeat;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class BikeListOnPointItemData implements ParkPointLaunchBike, Parcelable {
    private String batteryPercent;//电量百分比
    private String bikeNo;
    private long dropTime;
    private String smallBatteryPercent;//小电量
    private boolean lowPow;//是否低电量
    private boolean lost;
    private boolean outLaunchSpot;

    public BikeListOnPointItemData() {
    }

    /**
     * Starts as true for instances made with the no-argument constructor; the Parcel constructor
     * overwrites it with the stored byte.
     */
    private boolean locked = true;
    private String modelSpec;

    /**
     * Reads in exactly the order writeToParcel writes: three strings and longs, then
     * smallBatteryPercent, then four flag bytes, then modelSpec. Any byte other than 0 becomes
     * true, so a written 1 reads back as true.
     */
    public BikeListOnPointItemData(Parcel in) {
        AppMethodBeat.i(123303);
        batteryPercent = in.readString();
        bikeNo = in.readString();
        dropTime = in.readLong();
        smallBatteryPercent = in.readString();
        lowPow = in.readByte() != 0;
        lost = in.readByte() != 0;
        outLaunchSpot = in.readByte() != 0;
        locked = in.readByte() != 0;
        modelSpec = in.readString();
        AppMethodBeat.o(123303);
    }

    public static final Creator<BikeListOnPointItemData> CREATOR = new Creator<BikeListOnPointItemData>() {
        @Override
        public BikeListOnPointItemData createFromParcel(Parcel in) {
            AppMethodBeat.i(123300);
            BikeListOnPointItemData v = new BikeListOnPointItemData(in);
            AppMethodBeat.o(123300);
            return v;
        }

        @Override
        public BikeListOnPointItemData[] newArray(int size) {
            AppMethodBeat.i(123301);
            BikeListOnPointItemData[] bikeListOnPointItemData = new BikeListOnPointItemData[size];
            AppMethodBeat.o(123301);
            return bikeListOnPointItemData;
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Adding a field means adding it here and in the Parcel constructor at the same position.
     * Otherwise every later value is read from the wrong place.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        AppMethodBeat.i(123304);
        dest.writeString(batteryPercent);
        dest.writeString(bikeNo);
        dest.writeLong(dropTime);
        dest.writeString(smallBatteryPercent);
        dest.writeByte((byte) (lowPow ? 1 : 0));
        dest.writeByte((byte) (lost ? 1 : 0));
        dest.writeByte((byte) (outLaunchSpot ? 1 : 0));
        dest.writeByte((byte) (locked ? 1 : 0));
        dest.writeString(modelSpec);
        AppMethodBeat.o(123304);
    }

    @Override
    public double getLng() {
        return 0;
    }

    @Override
    public boolean isLowBattery() {
        return lowPow;
    }

    @Override
    public boolean isLost() {
        return lost;
    }

    @Override
    public double getLat() {
        return 0;
    }

    public int getBattery() {
        return 0;
    }
}

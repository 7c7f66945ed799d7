/*
 * Holds one bike entry with identifiers, operator, position, battery values and status flags, and
 * exposes them through ParkPointLaunchBike. writeToParcel and the Parcel constructor must handle
 * the fields in the same order, with booleans sent as ints. Battery is reported two separate ways:
 * getBattery scales electricityNumber, while isLowBattery returns the stored lowElectricity flag
 * without looking at the number.
 */
package com.cytavel.android.bos.evehicle.model.entity.parkpoint;

import android.arch.persistence.room.Ignore;
import android.os.Parcel;
import android.os.Parcelable;

import com.cytavel.android.bos.evehicle.repository.parkpoint.ParkPointLaunchBike;
import com.tencent.matrix.trace.core.AppMethodBeat;

public final class EVehicleLaunchBike implements Parcelable, ParkPointLaunchBike {

    public static final Creator<EVehicleLaunchBike> CREATOR;

    static {
        AppMethodBeat.i(123356);
        CREATOR = new Creator<EVehicleLaunchBike>() {
            public EVehicleLaunchBike createFromParcel(Parcel parcel) {
                AppMethodBeat.i(123350);
                EVehicleLaunchBike eVehicleLaunchBike = new EVehicleLaunchBike(parcel);
                AppMethodBeat.o(123350);
                return eVehicleLaunchBike;
            }

            public EVehicleLaunchBike[] newArray(int i) {
                return new EVehicleLaunchBike[i];
            }
        };
        AppMethodBeat.o(123356);
    }

    private String batchId;
    private String bikeNo;
    private String electricity;
    private float electricityNumber;
    private long launchSpotId;
    private double lat;
    private boolean lost;
    private double lng;

    @Ignore
    private boolean locked;

    @Ignore
    private boolean lowElectricity;
    private String operatorId;
    private String operatorName;

    public int describeContents() {
        return 0;
    }

    public String getBatchId() {
        return this.batchId;
    }

    public String getBikeNo() {
        return this.bikeNo;
    }

    public String getElectricity() {
        return this.electricity;
    }

    public float getElectricityNumber() {
        return this.electricityNumber;
    }

    public double getLat() {
        return this.lat;
    }

    public long getLaunchSpotId() {
        return this.launchSpotId;
    }

    public double getLng() {
        return this.lng;
    }

    public String getOperatorId() {
        return this.operatorId;
    }

    public String getOperatorName() {
        return this.operatorName;
    }

    public boolean isLowElectricity() {
        return this.lowElectricity;
    }

    public void setBatchId(String batchId) {
        this.batchId = batchId;
    }

    public void setBikeNo(String bikeNo) {
        this.bikeNo = bikeNo;
    }

    public void setElectricity(String electricity) {
        this.electricity = electricity;
    }

    public void setElectricityNumber(float electricityNumber) {
        this.electricityNumber = electricityNumber;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public void setLaunchSpotId(long launchSpotId) {
        this.launchSpotId = launchSpotId;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public void setOperatorId(String operatorId) {
        this.operatorId = operatorId;
    }

    public void setOperatorName(String operatorName) {
        this.operatorName = operatorName;
    }

    /**
     * Each boolean is stored as an int, 1 or 0, and the constructor treats any non-zero int as
     * true. The sequence here must match the constructor field by field, including the three flag
     * positions.
     */
    public void writeToParcel(Parcel parcel, int i) {
        AppMethodBeat.i(123355);
        parcel.writeString(this.batchId);
        parcel.writeString(this.bikeNo);
        parcel.writeLong(this.launchSpotId);
        parcel.writeString(this.operatorId);
        parcel.writeString(this.operatorName);
        parcel.writeString(this.electricity);
        parcel.writeInt(this.lost ? 1 : 0);
        parcel.writeDouble(this.lat);
        parcel.writeDouble(this.lng);
        parcel.writeFloat(this.electricityNumber);
        parcel.writeInt(this.lowElectricity ? 1 : 0);
        parcel.writeInt(this.locked ? 1 : 0);
        AppMethodBeat.o(123355);
    }

    protected EVehicleLaunchBike(Parcel parcel) {
        AppMethodBeat.i(123353);
        this.batchId = parcel.readString();
        this.bikeNo = parcel.readString();
        this.launchSpotId = parcel.readLong();
        this.operatorId = parcel.readString();
        this.operatorName = parcel.readString();
        this.electricity = parcel.readString();
        this.lost = parcel.readInt() != 0;
        this.lat = parcel.readDouble();
        this.lng = parcel.readDouble();
        this.electricityNumber = parcel.readFloat();
        this.lowElectricity = parcel.readInt() != 0;
        this.locked = parcel.readInt() != 0;
        AppMethodBeat.o(123353);
    }

    /**
     * Returns the lowElectricity flag as it was set rather than testing electricityNumber, so the
     * two disagree if only one of them is updated.
     */
    public boolean isLowBattery() {
        AppMethodBeat.i(123354);
        boolean isLowElectricity = isLowElectricity();
        AppMethodBeat.o(123354);
        return isLowElectricity;
    }

    public boolean isLocked() {
        return this.locked;
    }

    public boolean isLost() {
        return this.lost;
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    public void setLost(boolean lost) {
        this.lost = lost;
    }

    public void setLowElectricity(boolean lowElectricity) {
        this.lowElectricity = lowElectricity;
    }

    public EVehicleLaunchBike() {
    }

    /**
     * Scales the fraction to a percentage and truncates toward zero: 0.456 gives 45.6, cast to 45;
     * 1.0 gives 100. Values above 1 give more than 100.
     */
    public int getBattery() {
        return (int) (this.electricityNumber * 100.0f);
    }
}

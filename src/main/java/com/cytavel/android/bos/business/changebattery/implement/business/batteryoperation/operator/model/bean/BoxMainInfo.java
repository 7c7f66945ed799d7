/*
 * Parcelable holder of three strings, so it can be written to and read back from an Android
 * Parcel. writeToParcel and the Parcel constructor must handle the fields in the same order
 * (generation, box number, battery number) because Parcel reads are positional, and CREATOR
 * rebuilds instances through that constructor. AppMethodBeat.i and AppMethodBeat.o calls from the
 * Tencent Matrix trace library bracket method bodies, each pair using one shared numeric argument.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class BoxMainInfo implements Parcelable {
    private String generation;
    private String boxNum;
    private String batteryNum;

    public BoxMainInfo(String generation, String boxNum, String batteryNum) {
        this.generation = generation;
        this.boxNum = boxNum;
        this.batteryNum = batteryNum;
    }

    /**
     * Reads the strings in exactly the order writeToParcel writes them. Reordering one side
     * without the other would silently swap values between fields.
     */
    protected BoxMainInfo(Parcel in) {
        AppMethodBeat.i(104677);
        generation = in.readString();
        boxNum = in.readString();
        batteryNum = in.readString();
        AppMethodBeat.o(104677);
    }

    /**
     * Android looks up this public static field by name to unparcel instances. It is assigned in
     * the static block below, where the trace calls bracket its creation.
     */
    public static final Creator<BoxMainInfo> CREATOR;

    static {
        AppMethodBeat.i(104679);
        CREATOR = new Creator<BoxMainInfo>() {
            @Override
            public BoxMainInfo createFromParcel(Parcel in) {
                AppMethodBeat.i(104674);
                BoxMainInfo boxMainInfo = new BoxMainInfo(in);
                AppMethodBeat.o(104674);
                return boxMainInfo;
            }

            @Override
            public BoxMainInfo[] newArray(int size) {
                // Returns an array of nulls of the requested size, as the Parcelable.Creator
                // contract expects.
                return new BoxMainInfo[size];
            }
        };
        AppMethodBeat.o(104679);
    }

    @Override
    public int describeContents() {
        // 0 declares that the parcel holds no special objects such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        AppMethodBeat.i(104678);
        dest.writeString(generation);
        dest.writeString(boxNum);
        dest.writeString(batteryNum);
        AppMethodBeat.o(104678);
    }

    public String getBatteryNum() {
        return batteryNum;
    }

    public String getBoxNum() {
        return boxNum;
    }

    public String getGeneration() {
        return generation;
    }

    public void setBatteryNum(String batteryNum) {
        this.batteryNum = batteryNum;
    }

    public void setBoxNum(String boxNum) {
        this.boxNum = boxNum;
    }

    public void setGeneration(String generation) {
        this.generation = generation;
    }
}

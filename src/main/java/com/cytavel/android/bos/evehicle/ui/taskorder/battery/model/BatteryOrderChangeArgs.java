/*
 * Carries the inputs of a battery change between Android components as a Parcelable: new battery
 * number, bike info, remark, photo list and whether the battery number was scanned. Callers fill
 * it through the setters. writeToParcel flattens the fields, and CREATOR rebuilds them through the
 * protected constructor, which must read them in the same order.
 */
package com.cytavel.android.bos.evehicle.ui.taskorder.battery.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.cytavel.android.bos.evehicle.model.api.response.taskorder.battery.EVehicleBatteryOrderBikeInfo;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class BatteryOrderChangeArgs implements Parcelable {
    /**
     * Required by Parcelable and built once in the static block below.
     */
    public static final Creator<BatteryOrderChangeArgs> CREATOR;
    private String newBatteryNo;
    private EVehicleBatteryOrderBikeInfo bikeInfo;
    private String remark;
    private List<String> pics;
    private boolean isScanBatteryNo;

    static {
        AppMethodBeat.i(128304);
        CREATOR = new Creator<BatteryOrderChangeArgs>() {
            @Override
            public BatteryOrderChangeArgs createFromParcel(Parcel source) {
                AppMethodBeat.i(128299);
                BatteryOrderChangeArgs args = new BatteryOrderChangeArgs(source);
                AppMethodBeat.o(128299);
                return args;
            }

            @Override
            public BatteryOrderChangeArgs[] newArray(int size) {
                return new BatteryOrderChangeArgs[size];
            }
        };
        AppMethodBeat.o(128304);
    }

    /**
     * Used to build an instance before filling it through the setters.
     */
    public BatteryOrderChangeArgs() {
    }

    protected BatteryOrderChangeArgs(Parcel in) {
        AppMethodBeat.i(128302);
        // Reads must mirror writeToParcel field for field: string, serializable, string, string
        // list, int. Changing one order without the other shifts every later field.
        this.newBatteryNo = in.readString();
        // Bike info goes through Java serialization, so its class must be Serializable.
        this.bikeInfo = (EVehicleBatteryOrderBikeInfo) in.readSerializable();
        this.remark = in.readString();
        this.pics = in.createStringArrayList();
        // The boolean travels as an int, 1 or 0; any non-zero value reads as true.
        this.isScanBatteryNo = in.readInt() != 0;
        AppMethodBeat.o(128302);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public EVehicleBatteryOrderBikeInfo getBikeInfo() {
        return bikeInfo;
    }

    public String getNewBatteryNo() {
        return newBatteryNo;
    }

    /**
     * Returns the held list itself, so changes the caller makes to it show up here.
     */
    public List<String> getPics() {
        return pics;
    }

    public String getRemark() {
        return remark;
    }

    public boolean isScanBatteryNo() {
        return isScanBatteryNo;
    }

    public void setBikeInfo(EVehicleBatteryOrderBikeInfo bikeInfo) {
        this.bikeInfo = bikeInfo;
    }

    public void setNewBatteryNo(String newBatteryNo) {
        this.newBatteryNo = newBatteryNo;
    }

    public void setPics(List<String> pics) {
        this.pics = pics;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setScanBatteryNo(boolean scanBatteryNo) {
        isScanBatteryNo = scanBatteryNo;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        AppMethodBeat.i(128303);
        dest.writeString(this.newBatteryNo);
        dest.writeSerializable(this.bikeInfo);
        dest.writeString(this.remark);
        dest.writeStringList(this.pics);
        dest.writeInt(this.isScanBatteryNo ? 1 : 0);
        AppMethodBeat.o(128303);
    }
}

/*
 * Holds one battery entry with amount, status, type, use code, position and name. Jackson can read
 * it from JSON while ignoring unknown keys, and it can cross Android component boundaries as a
 * Parcelable or through Java serialization. CREATOR rebuilds instances through the Parcel
 * constructor, which must read fields in exactly the order writeToParcel writes them.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.tencent.matrix.trace.core.AppMethodBeat;

import java.io.Serializable;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class AddBatteryBean implements Parcelable, Serializable {

    /**
     * Required by the Parcelable contract. createFromParcel delegates to the protected Parcel
     * constructor, and newArray only allocates an empty array of the requested size.
     */
    public static final Parcelable.Creator<AddBatteryBean> CREATOR = new Parcelable.Creator<AddBatteryBean>() {
        @Override
        public AddBatteryBean createFromParcel(Parcel source) {
            AppMethodBeat.i(103744);
            AddBatteryBean addBatteryBean = new AddBatteryBean(source);
            AppMethodBeat.o(103744);
            return addBatteryBean;
        }

        @Override
        public AddBatteryBean[] newArray(int size) {
            AppMethodBeat.i(103745);
            AddBatteryBean[] newBeanArray = new AddBatteryBean[size];
            AppMethodBeat.o(103745);
            return newBeanArray;
        }
    };

    private int batteryAmount;
    private int batteryStatus;
    private String batteryType;
    private int useCode;
    private int position;
    private String name;


    /**
     * Leaves every field at its default of 0 or null; Jackson needs a no-argument constructor to
     * build instances from JSON.
     */
    public AddBatteryBean() {

    }

    /**
     * useCode and position stay 0 here and have to be set through their setters when they matter.
     */
    public AddBatteryBean(int batteryAmount, int batteryStatus, String batteryType, String name) {
        this.batteryAmount = batteryAmount;
        this.batteryStatus = batteryStatus;
        this.batteryType = batteryType;
        this.name = name;
    }

    /**
     * Reads int, int, String, int, int, String, mirroring writeToParcel. Reordering either side
     * without the other shifts every later field.
     */
    protected AddBatteryBean(Parcel in) {
        AppMethodBeat.i(103747);
        this.batteryAmount = in.readInt();
        this.batteryStatus = in.readInt();
        this.batteryType = in.readString();
        this.useCode = in.readInt();
        this.position = in.readInt();
        this.name = in.readString();
        AppMethodBeat.o(103747);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int getBatteryAmount() {
        return batteryAmount;
    }

    public int getBatteryStatus() {
        return batteryStatus;
    }

    public String getBatteryType() {
        return batteryType;
    }

    public String getName() {
        return name;
    }

    public int getPosition() {
        return position;
    }

    public int getUseCode() {
        return useCode;
    }

    public void setBatteryAmount(int batteryAmount) {
        this.batteryAmount = batteryAmount;
    }

    public void setBatteryStatus(int batteryStatus) {
        this.batteryStatus = batteryStatus;
    }

    public void setBatteryType(String batteryType) {
        this.batteryType = batteryType;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setUseCode(int useCode) {
        this.useCode = useCode;
    }

    /**
     * Writes batteryAmount, batteryStatus, batteryType, useCode, position and name in that order;
     * flags are not used because every field is a primitive or String.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        AppMethodBeat.i(103748);
        dest.writeInt(this.batteryAmount);
        dest.writeInt(this.batteryStatus);
        dest.writeString(this.batteryType);
        dest.writeInt(this.useCode);
        dest.writeInt(this.position);
        dest.writeString(this.name);
        AppMethodBeat.o(103748);
    }
}

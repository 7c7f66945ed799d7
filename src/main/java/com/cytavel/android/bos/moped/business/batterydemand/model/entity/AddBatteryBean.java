/*
 * Holds one battery line of an order: amount, status, type, a command code, a list position and a
 * name. It can be built by Jackson from JSON, serialized with Java serialization, or passed as an
 * Android Parcel. Lombok's @Data generates the accessors, equals, hashCode and toString.
 */
package com.cytavel.android.bos.moped.business.batterydemand.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

import lombok.Data;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class AddBatteryBean implements Parcelable, Serializable {

    private int batteryAmount;//电池数量

    private int batteryStatus; //电池状态

    private String batteryType; //电池型号

    private int useCode; //指令

    private int position;

    private String name;

    /**
     * useCode and position are not set here, so they stay at zero.
     */
    public AddBatteryBean(int batteryAmount, int batteryStatus, String batteryType,String name) {
        this.batteryAmount = batteryAmount;
        this.batteryStatus = batteryStatus;
        this.batteryType = batteryType;
        this.name = name;
    }

    public AddBatteryBean(){

    }

    /**
     * Fields are read in exactly the order writeToParcel writes them. Changing the order or the
     * field set in only one of the two methods shifts every later value.
     */
    protected AddBatteryBean(Parcel in) {
        batteryAmount = in.readInt();
        batteryStatus = in.readInt();
        batteryType = in.readString();
        useCode = in.readInt();
        position = in.readInt();
        name = in.readString();
    }

    public static final Creator<AddBatteryBean> CREATOR = new Creator<AddBatteryBean>() {
        @Override
        public AddBatteryBean createFromParcel(Parcel in) {
            return new AddBatteryBean(in);
        }

        @Override
        public AddBatteryBean[] newArray(int size) {
            return new AddBatteryBean[size];
        }
    };

    @Override
    public int describeContents() {
        // None of the fields is a file descriptor, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(batteryAmount);
        dest.writeInt(batteryStatus);
        dest.writeString(batteryType);
        dest.writeInt(useCode);
        dest.writeInt(position);
        dest.writeString(name);
    }
}

/*
 * Carries one battery record that is filled from JSON by Jackson and passed between Android
 * components as a Parcelable. The parcel constructor and writeToParcel must handle the same fields
 * in the same order and with the same types. CREATOR rebuilds instances from a parcel, and Lombok
 * generates the accessors, equals and hashCode.
 */
package com.cytavel.android.bos.moped.business.batterymanagehouse.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

import lombok.Data;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(
        ignoreUnknown = true
)
@Data
public class BatteryDetailBean implements Parcelable {

    private String guid;
    private String serialNo;
    private String depotGuid;
    private String depotName;
    private String batteryType;
    private String batteryName;
    private String receiverName;
    private int operationType;
    private int batteryAmount;
    private int batteryQualityType;
    private String logisticsCompanyName;
    private String trackingNo;
    private String batteryProducer;
    private String userRemark;
    private long createDate;
    private String createUserName;
    private int position;
    private String name;

    public BatteryDetailBean(){

    }

    /**
     * Builds a local entry from a count, a quality status and a name. The guid argument is stored
     * in batteryType, not in guid, and every other field keeps its default of null or zero.
     */
    public BatteryDetailBean(int amount, int status, String guid, String name) {
        batteryAmount = amount;
        batteryQualityType = status;
        batteryType = guid;
        this.name = name;
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them. name and position sit out
     * of declaration order, so a new field must go at the matching spot in both methods, or later
     * values shift onto the wrong fields.
     */
    protected BatteryDetailBean(Parcel in) {
        guid = in.readString();
        serialNo = in.readString();
        depotGuid = in.readString();
        depotName = in.readString();
        batteryType = in.readString();
        batteryName = in.readString();
        receiverName = in.readString();
        name = in.readString();
        operationType = in.readInt();
        batteryAmount = in.readInt();
        position = in.readInt();
        batteryQualityType = in.readInt();
        logisticsCompanyName = in.readString();
        trackingNo = in.readString();
        batteryProducer = in.readString();
        userRemark = in.readString();
        createDate = in.readLong();
        createUserName = in.readString();
    }

    /**
     * Parcelable requires this factory so the framework can recreate the bean from a parcel, for
     * example out of an Intent or Bundle. newArray only allocates an array and leaves its slots
     * null.
     */
    public static final Creator<BatteryDetailBean> CREATOR = new Creator<BatteryDetailBean>() {
        @Override
        public BatteryDetailBean createFromParcel(Parcel in) {
            return new BatteryDetailBean(in);
        }

        @Override
        public BatteryDetailBean[] newArray(int size) {
            return new BatteryDetailBean[size];
        }
    };

    @Override
    public int describeContents() {
        // No file descriptors are written, so no special content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(guid);
        dest.writeString(serialNo);
        dest.writeString(depotGuid);
        dest.writeString(depotName);
        dest.writeString(batteryType);
        dest.writeString(batteryName);
        dest.writeString(receiverName);
        dest.writeString(name);
        dest.writeInt(operationType);
        dest.writeInt(batteryAmount);
        dest.writeInt(position);
        dest.writeInt(batteryQualityType);
        dest.writeString(logisticsCompanyName);
        dest.writeString(trackingNo);
        dest.writeString(batteryProducer);
        dest.writeString(userRemark);
        dest.writeLong(createDate);
        dest.writeString(createUserName);
    }
}

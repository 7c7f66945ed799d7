/*
 * Carries a battery detail record with guid, serial number, depot, battery type and name,
 * receiver, operation type, amount, position, quality type, logistics data, producer, remark and
 * creator data. Jackson fills it from JSON and skips unknown properties, and the Parcelable
 * implementation lets it pass between Android components. The Parcel constructor and writeToParcel
 * walk all eighteen fields in one fixed order. Any new field must be added to both at the same
 * position.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.tencent.matrix.trace.core.AppMethodBeat;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class BatteryDetailBean implements Parcelable {

    /**
     * Required by the Parcelable contract. createFromParcel delegates to the protected Parcel
     * constructor, and newArray only allocates an empty array of the given size.
     */
    public static final Parcelable.Creator<BatteryDetailBean> CREATOR = new Parcelable.Creator<BatteryDetailBean>() {
        @Override
        public BatteryDetailBean createFromParcel(Parcel source) {
            AppMethodBeat.i(103750);
            BatteryDetailBean batteryDetailBean = new BatteryDetailBean(source);
            AppMethodBeat.o(103750);
            return batteryDetailBean;
        }

        @Override
        public BatteryDetailBean[] newArray(int size) {
            AppMethodBeat.i(103751);
            BatteryDetailBean[] newBeanArray = new BatteryDetailBean[size];
            AppMethodBeat.o(103751);
            return newBeanArray;
        }
    };

    /**
     * Leaves all strings null and all numbers 0; Jackson relies on a no-argument constructor when
     * deserializing.
     */
    public BatteryDetailBean() {}

    private String guid;
    private String serialNo;
    private String depotGuid;
    private String depotName;
    private String batteryType;
    private String batteryName;
    private String receiverName;
    /**
     * name and batteryName are separate fields; the four-argument constructor sets only name.
     */
    private String name;
    /**
     * operationType and position are plain ints that only pass through this class; nothing here
     * checks or limits their values.
     */
    private int operationType;
    private int batteryAmount;
    private int position;
    private int batteryQualityType;
    private String logisticsCompanyName;
    private String trackingNo;
    private String batteryProducer;
    private String userRemark;
    /**
     * Kept as a raw long that nothing here converts or formats; it travels through the parcel with
     * writeLong and readLong.
     */
    private long createDate;

    private String createUserName;

    /**
     * Builds a partial entry in which only amount, quality type, battery type and name are set.
     * guid, the depot fields, createDate and the rest stay null or 0 until set.
     */
    public BatteryDetailBean(int batteryAmount, int batteryQualityType, String batteryType, String name) {
        this.batteryAmount = batteryAmount;
        this.batteryQualityType = batteryQualityType;
        this.batteryType = batteryType;
        this.name = name;
    }

    /**
     * Reads the eighteen fields in the order writeToParcel emits them: eight strings, four ints,
     * four strings, one long and one string. A mismatch in type or order would misalign every
     * following read instead of failing cleanly.
     */
    protected BatteryDetailBean(Parcel in) {
        AppMethodBeat.i(103754);
        this.guid = in.readString();
        this.serialNo = in.readString();
        this.depotGuid = in.readString();
        this.depotName = in.readString();
        this.batteryType = in.readString();
        this.batteryName = in.readString();
        this.receiverName = in.readString();
        this.name = in.readString();
        this.operationType = in.readInt();
        this.batteryAmount = in.readInt();
        this.position = in.readInt();
        this.batteryQualityType = in.readInt();
        this.logisticsCompanyName = in.readString();
        this.trackingNo = in.readString();
        this.batteryProducer = in.readString();
        this.userRemark = in.readString();
        this.createDate = in.readLong();
        this.createUserName = in.readString();
        AppMethodBeat.o(103754);
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public int getBatteryAmount() {
        return batteryAmount;
    }

    public String getBatteryName() {
        return batteryName;
    }

    public String getBatteryProducer() {
        return batteryProducer;
    }

    public int getBatteryQualityType() {
        return batteryQualityType;
    }

    public String getBatteryType() {
        return batteryType;
    }

    public long getCreateDate() {
        return createDate;
    }

    public String getCreateUserName() {
        return createUserName;
    }

    public String getDepotGuid() {
        return depotGuid;
    }

    public String getDepotName() {
        return depotName;
    }

    public String getGuid() {
        return guid;
    }

    public String getLogisticsCompanyName() {
        return logisticsCompanyName;
    }

    public String getName() {
        return name;
    }

    public int getOperationType() {
        return operationType;
    }

    public int getPosition() {
        return position;
    }

    public String getReceiverName() {
        return receiverName;
    }

    public String getSerialNo() {
        return serialNo;
    }

    public String getTrackingNo() {
        return trackingNo;
    }

    public String getUserRemark() {
        return userRemark;
    }

    public void setBatteryAmount(int batteryAmount) {
        this.batteryAmount = batteryAmount;
    }

    public void setBatteryName(String batteryName) {
        this.batteryName = batteryName;
    }

    public void setBatteryProducer(String batteryProducer) {
        this.batteryProducer = batteryProducer;
    }

    public void setBatteryQualityType(int batteryQualityType) {
        this.batteryQualityType = batteryQualityType;
    }

    public void setBatteryType(String batteryType) {
        this.batteryType = batteryType;
    }

    public void setCreateDate(long createDate) {
        this.createDate = createDate;
    }

    public void setCreateUserName(String createUserName) {
        this.createUserName = createUserName;
    }

    public void setDepotGuid(String depotGuid) {
        this.depotGuid = depotGuid;
    }

    public void setDepotName(String depotName) {
        this.depotName = depotName;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public void setLogisticsCompanyName(String logisticsCompanyName) {
        this.logisticsCompanyName = logisticsCompanyName;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOperationType(int operationType) {
        this.operationType = operationType;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setReceiverName(String receiverName) {
        this.receiverName = receiverName;
    }

    public void setSerialNo(String serialNo) {
        this.serialNo = serialNo;
    }

    public void setTrackingNo(String trackingNo) {
        this.trackingNo = trackingNo;
    }

    public void setUserRemark(String userRemark) {
        this.userRemark = userRemark;
    }

    /**
     * Writes in the same sequence the Parcel constructor reads, for example guid first and
     * createUserName last, right after the long createDate. flags are not needed because every
     * field is a primitive or String.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        AppMethodBeat.i(103753);
        dest.writeString(this.guid);
        dest.writeString(this.serialNo);
        dest.writeString(this.depotGuid);
        dest.writeString(this.depotName);
        dest.writeString(this.batteryType);
        dest.writeString(this.batteryName);
        dest.writeString(this.receiverName);
        dest.writeString(this.name);
        dest.writeInt(this.operationType);
        dest.writeInt(this.batteryAmount);
        dest.writeInt(this.position);
        dest.writeInt(this.batteryQualityType);
        dest.writeString(this.logisticsCompanyName);
        dest.writeString(this.trackingNo);
        dest.writeString(this.batteryProducer);
        dest.writeString(this.userRemark);
        dest.writeLong(this.createDate);
        dest.writeString(this.createUserName);
        AppMethodBeat.o(103753);
    }
}

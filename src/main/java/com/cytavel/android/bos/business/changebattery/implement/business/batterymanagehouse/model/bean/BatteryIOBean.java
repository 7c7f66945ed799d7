/*
 * Holds depot, battery type and producer, amount, quality type, receiver, logistics company,
 * tracking number and remark, mapped to JSON with unknown keys ignored. batteryTypeName is
 * excluded from JSON but still written to the parcel. A value set locally therefore survives
 * passing the bean between Android components but never reaches the JSON payload.
 * BatteryIOUpdateBean nests this type as a Parcelable.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.tencent.matrix.trace.core.AppMethodBeat;

import org.codehaus.jackson.annotate.JsonIgnore;
import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class BatteryIOBean implements Parcelable {

    /**
     * Required by the Parcelable contract. createFromParcel delegates to the protected Parcel
     * constructor, and newArray only allocates an empty array.
     */
    public static final Parcelable.Creator<BatteryIOBean> CREATOR = new Parcelable.Creator<BatteryIOBean>() {
        @Override
        public BatteryIOBean createFromParcel(Parcel source) {
            AppMethodBeat.i(103756);
            BatteryIOBean batteryIOBean = new BatteryIOBean(source);
            AppMethodBeat.o(103756);
            return batteryIOBean;
        }

        @Override
        public BatteryIOBean[] newArray(int size) {
            AppMethodBeat.i(103757);
            BatteryIOBean[] newBeanArray = new BatteryIOBean[size];
            AppMethodBeat.o(103757);
            return newBeanArray;
        }
    };

    /**
     * Leaves strings null and ints 0 so Jackson can build the bean before filling its properties.
     */
    public BatteryIOBean() {
    }

    private String depotGuid;
    private String depotName;
    private String batteryType;
    private String batteryProducer;
    /**
     * Held as an int with no range check, so a zero or negative amount passes through unchanged.
     */
    private int batteryAmount;
    private int batteryQualityType;
    private String receiverName;
    private String logisticsCompanyName;
    private String trackingNo;
    private String userRemark;
    /**
     * Jackson neither reads nor writes this field, so after deserializing it stays null until
     * setBatteryTypeName fills it.
     */
    @JsonIgnore
    private String batteryTypeName;

    /**
     * Parcel order differs from declaration order: batteryAmount is read first, and
     * batteryProducer comes after logisticsCompanyName. This order must stay identical to
     * writeToParcel, or values would land in the wrong fields.
     */
    protected BatteryIOBean(Parcel in) {
        AppMethodBeat.i(103760);
        this.batteryAmount = in.readInt();
        this.depotGuid = in.readString();
        this.depotName = in.readString();
        this.batteryType = in.readString();
        this.batteryQualityType = in.readInt();
        this.receiverName = in.readString();
        this.logisticsCompanyName = in.readString();
        this.batteryProducer = in.readString();
        this.trackingNo = in.readString();
        this.userRemark = in.readString();
        this.batteryTypeName = in.readString();
        AppMethodBeat.o(103760);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int getBatteryAmount() {
        return batteryAmount;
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

    public String getBatteryTypeName() {
        return batteryTypeName;
    }

    public String getDepotGuid() {
        return depotGuid;
    }

    public String getDepotName() {
        return depotName;
    }

    public String getLogisticsCompanyName() {
        return logisticsCompanyName;
    }

    public String getReceiverName() {
        return receiverName;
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

    public void setBatteryProducer(String batteryProducer) {
        this.batteryProducer = batteryProducer;
    }

    public void setBatteryQualityType(int batteryQualityType) {
        this.batteryQualityType = batteryQualityType;
    }

    public void setBatteryType(String batteryType) {
        this.batteryType = batteryType;
    }

    public void setBatteryTypeName(String batteryTypeName) {
        this.batteryTypeName = batteryTypeName;
    }

    public void setDepotGuid(String depotGuid) {
        this.depotGuid = depotGuid;
    }

    public void setDepotName(String depotName) {
        this.depotName = depotName;
    }

    public void setLogisticsCompanyName(String logisticsCompanyName) {
        this.logisticsCompanyName = logisticsCompanyName;
    }

    public void setReceiverName(String receiverName) {
        this.receiverName = receiverName;
    }

    public void setTrackingNo(String trackingNo) {
        this.trackingNo = trackingNo;
    }

    public void setUserRemark(String userRemark) {
        this.userRemark = userRemark;
    }

    /**
     * Writes the eleven fields in the sequence the Parcel constructor reads, ending with
     * batteryTypeName so the JSON-ignored value is kept across parcels.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        AppMethodBeat.i(103759);
        dest.writeInt(this.batteryAmount);
        dest.writeString(this.depotGuid);
        dest.writeString(this.depotName);
        dest.writeString(this.batteryType);
        dest.writeInt(this.batteryQualityType);
        dest.writeString(this.receiverName);
        dest.writeString(this.logisticsCompanyName);
        dest.writeString(this.batteryProducer);
        dest.writeString(this.trackingNo);
        dest.writeString(this.userRemark);
        dest.writeString(this.batteryTypeName);
        AppMethodBeat.o(103759);
    }

}

/*
 * Holds one battery in/out record that Jackson fills from JSON, ignoring unknown properties, and
 * that can also be passed between Android components as a Parcel. Lombok's @Data generates the
 * accessors. The Parcel constructor and writeToParcel must handle the same fields in the same
 * order, and CREATOR uses that constructor to rebuild the object.
 */
package com.cytavel.android.bos.moped.business.batterymanagehouse.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.tencent.matrix.trace.core.AppMethodBeat;

import org.codehaus.jackson.annotate.JsonIgnore;
import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import lombok.Data;

@JsonIgnoreProperties(ignoreUnknown = true)
@Data
public class BatteryIOBean implements Parcelable {
    private int batteryAmount;
    private String depotGuid;
    private String depotName;
    private String batteryType;
    private int batteryQualityType;
    private String receiverName;
    private String logisticsCompanyName;
    private String batteryProducer;
    private String trackingNo;
    private String userRemark;
    /**
     * Jackson skips this field when reading or writing JSON, but it is still written to and read
     * from the Parcel, so a value set locally survives a Parcel round trip.
     */
    @JsonIgnore
    private String batteryTypeName;//电池名称

    public BatteryIOBean() {
    }

    /**
     * Reads each field in exactly the order writeToParcel writes them; if an int and a string read
     * fall out of step, every later field gets the wrong value.
     */
    protected BatteryIOBean(Parcel in) {
        // The AppMethodBeat.i and AppMethodBeat.o calls bracket the body for Matrix method
        // tracing; keep each pair matched with the same id.
        AppMethodBeat.i(40717);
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
        AppMethodBeat.o(40717);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        AppMethodBeat.i(40716);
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
        // Written last, so it must stay the last read in the Parcel constructor.
        dest.writeString(this.batteryTypeName);
        AppMethodBeat.o(40716);
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    /**
     * Parcelable needs this static CREATOR to rebuild instances through the protected Parcel
     * constructor.
     */
    public static final Creator<BatteryIOBean> CREATOR = new Creator<BatteryIOBean>() {
        @Override
        public BatteryIOBean createFromParcel(Parcel source) {
            AppMethodBeat.i(40713);
            BatteryIOBean batteryIOBean = new BatteryIOBean(source);
            AppMethodBeat.o(40713);
            return batteryIOBean;
        }

        @Override
        public BatteryIOBean[] newArray(int size) {
            return new BatteryIOBean[size];
        }
    };
}

/*
 * Jackson-mapped bean describing a service site: its coordinates as strings, several vehicle
 * counts and two lists of points. It can be passed both as a Parcelable and as a Serializable.
 * writeToParcel and the Parcel constructor must handle the fields in the same order, and Android
 * rebuilds instances through CREATOR.
 */
package com.cytavel.android.bos.scenicspot.business.newmonitor.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
@Data
public class ServiceInfoBean implements Parcelable, Serializable {

    private String guid;
    private String serviceName;
    private String lat;
    private String lng;
    private int outOfElectricNum;//电量不足/缺电
    private int canUseNum;//可用车辆数
    private int outOfWorkNum;//非运营车辆数
    private int dispatchInNum;
    private int allNum;//总车辆数
    private int dispatchNum;
    private int dispatchOutNum;
    private List<ServiceLatLngPoint> points;
    private List<ServiceLatLngPoint> multiPoint;

    /**
     * Reads fields in exactly the order writeToParcel writes them. A new field needs its read and
     * its write at the same position in both methods, or every later value lands in the wrong
     * field.
     */
    protected ServiceInfoBean(Parcel in) {
        guid = in.readString();
        serviceName = in.readString();
        lat = in.readString();
        lng = in.readString();
        outOfElectricNum = in.readInt();
        canUseNum = in.readInt();
        outOfWorkNum = in.readInt();
        dispatchInNum = in.readInt();
        allNum = in.readInt();
        dispatchNum = in.readInt();
        dispatchOutNum = in.readInt();
        // ServiceLatLngPoint's class loader is used to rebuild the list elements. A list written
        // as null by writeList is read back as null.
        points = in.readArrayList(ServiceLatLngPoint.class.getClassLoader());
        multiPoint = in.readArrayList(ServiceLatLngPoint.class.getClassLoader());
    }

    /**
     * Jackson deserialization needs this no-argument constructor.
     */
    public ServiceInfoBean() {
    }

    @Override
    public int describeContents() {
        // 0 means the parcel carries no special objects such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(guid);
        dest.writeString(serviceName);
        dest.writeString(lat);
        dest.writeString(lng);
        dest.writeInt(outOfElectricNum);
        dest.writeInt(canUseNum);
        dest.writeInt(outOfWorkNum);
        dest.writeInt(dispatchInNum);
        dest.writeInt(allNum);
        dest.writeInt(dispatchNum);
        dest.writeInt(dispatchOutNum);
        dest.writeList(points);
        dest.writeList(multiPoint);
    }

    public static final Creator<ServiceInfoBean> CREATOR = new Creator<ServiceInfoBean>() {
        @Override
        public ServiceInfoBean createFromParcel(Parcel in) {
            return new ServiceInfoBean(in);
        }

        @Override
        public ServiceInfoBean[] newArray(int size) {
            return new ServiceInfoBean[size];
        }
    };
}

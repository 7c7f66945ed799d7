/*
 * Carries one service area's identity, coordinates, vehicle counts and two boundary point lists.
 * Jackson fills it from JSON and skips unknown fields, and it moves between Android components as
 * a Parcelable or as a Java Serializable. Lombok's @Data supplies the accessors, equals, hashCode
 * and toString. The Parcel constructor must read the fields in exactly the order writeToParcel
 * writes them.
 */
package com.cytavel.android.bos.moped.business.taskcenter.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class ServiceInfoBean implements Parcelable,Serializable {
    private String guid;//运营区唯一id
    private String serviceName;//区域名称
    public String lat;
    public String lng;
    private int outOfElectricNum;//亏电车辆
    private int canUseNum;//可用车辆
    private int outOfWorkNum;//故障车辆
    public int dispatchInNum;//调入车辆
    private int allNum;//总车辆 在维车
    public int dispatchNum;//调度车辆
    public int dispatchOutNum;//需调出车辆
    public List<ServiceLatLngPoint> points;
    public List<ServiceLatLngPoint> multiPoint;
    public String siteLocationAddress;

    public ServiceInfoBean() {
    }

    /**
     * Fields are read by position, so adding, removing or reordering one here without the same
     * change in writeToParcel shifts every later value.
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
        // Passing the ServiceLatLngPoint class loader lets each list element be rebuilt through
        // that class's CREATOR.
        points = in.readArrayList(ServiceLatLngPoint.class.getClassLoader());
        multiPoint = in.readArrayList(ServiceLatLngPoint.class.getClassLoader());
        siteLocationAddress = in.readString();
    }

    /**
     * Android rebuilds instances from a Parcel through this field, and the Parcelable contract
     * requires the name CREATOR.
     */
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

    @Override
    public int describeContents() {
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
        // writeList records each element's class so readArrayList can recreate the points, and a
        // null list comes back as null.
        dest.writeList(points);
        dest.writeList(multiPoint);
        dest.writeString(siteLocationAddress);
    }
}

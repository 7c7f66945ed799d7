/*
 * Describes one service area as parsed from JSON: a guid, a name, a coordinate pair held as
 * strings, seven integer counts and two lists of ServiceLatLngPoint. It can move between Android
 * components as a Parcelable or through Java serialization. Java serialization also needs each
 * point to be Serializable, which ServiceLatLngPoint is. Parceling writes every scalar field with
 * no presence flags. The lists go through writeList, which stores each point together with its
 * type, so reading them back needs ServiceLatLngPoint's class loader.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.model.api.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ServiceInfoBean implements Parcelable, Serializable {
    private String guid;
    private String serviceName;
    /**
     * These coordinates are strings, unlike the doubles in ServiceLatLngPoint, so callers must
     * parse them before any numeric use.
     */
    private String lat;
    private String lng;
    private int outOfElectricNum;
    private int canUseNum;
    private int outOfWorkNum;
    private int dispatchInNum;
    private int allNum;
    private int dispatchNum;
    private int dispatchOutNum;
    /**
     * Jackson leaves either list null when the JSON omits it, so code reading them has to allow
     * for null.
     */
    private List<ServiceLatLngPoint> points;//投放范围点
    private List<ServiceLatLngPoint> multiPoint;//禁停点

    public String getGuid() {
        return guid;
    }

    public String getServiceName() {
        return serviceName;
    }

    public String getLat() {
        return lat;
    }

    public String getLng() {
        return lng;
    }

    public int getOutOfElectricNum() {
        return outOfElectricNum;
    }

    public int getCanUseNum() {
        return canUseNum;
    }

    public int getOutOfWorkNum() {
        return outOfWorkNum;
    }

    public int getDispatchInNum() {
        return dispatchInNum;
    }

    public int getAllNum() {
        return allNum;
    }

    public int getDispatchNum() {
        return dispatchNum;
    }

    public int getDispatchOutNum() {
        return dispatchOutNum;
    }

    /**
     * Returns the stored list itself, so a caller that changes the returned list also changes this
     * bean.
     */
    public List<ServiceLatLngPoint> getPoints() {
        return points;
    }

    public List<ServiceLatLngPoint> getMultiPoint() {
        return multiPoint;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public void setOutOfElectricNum(int outOfElectricNum) {
        this.outOfElectricNum = outOfElectricNum;
    }

    public void setCanUseNum(int canUseNum) {
        this.canUseNum = canUseNum;
    }

    public void setOutOfWorkNum(int outOfWorkNum) {
        this.outOfWorkNum = outOfWorkNum;
    }

    public void setDispatchInNum(int dispatchInNum) {
        this.dispatchInNum = dispatchInNum;
    }

    public void setAllNum(int allNum) {
        this.allNum = allNum;
    }

    public void setDispatchNum(int dispatchNum) {
        this.dispatchNum = dispatchNum;
    }

    public void setDispatchOutNum(int dispatchOutNum) {
        this.dispatchOutNum = dispatchOutNum;
    }

    public void setPoints(List<ServiceLatLngPoint> points) {
        this.points = points;
    }

    public void setMultiPoint(List<ServiceLatLngPoint> multiPoint) {
        this.multiPoint = multiPoint;
    }

    public ServiceInfoBean() {
    }

    /**
     * Reads the four strings, then the seven counts, then the two point lists, in the same order
     * writeToParcel writes them.
     * The two methods must change together.
     */
    protected ServiceInfoBean(final Parcel in) {
        this.guid = in.readString();
        this.serviceName = in.readString();
        this.lat = in.readString();
        this.lng = in.readString();
        this.outOfElectricNum = in.readInt();
        this.canUseNum = in.readInt();
        this.outOfWorkNum = in.readInt();
        this.dispatchInNum = in.readInt();
        this.allNum = in.readInt();
        this.dispatchNum = in.readInt();
        this.dispatchOutNum = in.readInt();
        // readArrayList always builds a new ArrayList, whatever List type was written. The class
        // loader lets Parcel find ServiceLatLngPoint's CREATOR for each element.
        this.points = in.readArrayList(ServiceLatLngPoint.class.getClassLoader());
        this.multiPoint = in.readArrayList(ServiceLatLngPoint.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        // Strings come first, then counts, then point lists. Adding a field means inserting it at the same position
        // in the Parcel constructor.
        dest.writeString(this.guid);
        dest.writeString(this.serviceName);
        dest.writeString(this.lat);
        dest.writeString(this.lng);
        dest.writeInt(this.outOfElectricNum);
        dest.writeInt(this.canUseNum);
        dest.writeInt(this.outOfWorkNum);
        dest.writeInt(this.dispatchInNum);
        dest.writeInt(this.allNum);
        dest.writeInt(this.dispatchNum);
        dest.writeInt(this.dispatchOutNum);
        // Each point is written through its own writeToParcel, so ServiceLatLngPoint's two-double
        // layout is nested inside this parcel, and changing that class changes this one's layout
        // too.
        dest.writeList(this.points);
        dest.writeList(this.multiPoint);
    }

    /**
     * Android looks up this static CREATOR to rebuild a ServiceInfoBean from a Parcel; it
     * delegates to the Parcel constructor.
     */
    public static final Parcelable.Creator<ServiceInfoBean> CREATOR = new Parcelable.Creator<ServiceInfoBean>() {
        @Override
        public ServiceInfoBean createFromParcel(Parcel source) {
            return new ServiceInfoBean(source);
        }

        @Override
        public ServiceInfoBean[] newArray(int size) {
            return new ServiceInfoBean[size];
        }
    };
}

/*
 * Carries a position fix (time, type, latitude, longitude and an optional position number) as a
 * bean that Jackson fills from JSON and that Android can pass between components in a Parcel.
 * writeToParcel and the private Parcel constructor must read and write the same fields in the same
 * order. The nullable posTime and position each travel behind a presence byte.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.tencent.matrix.trace.core.AppMethodBeat;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class PositionBean implements Parcelable {
    /**
     * Android calls CREATOR to rebuild instances, so it must stay public static and named CREATOR.
     */
    public static final Creator<PositionBean> CREATOR = new Creator<PositionBean>() {
        @Override
        public PositionBean createFromParcel(Parcel source) {
            AppMethodBeat.i(104894);
            PositionBean bike = new PositionBean(source);
            AppMethodBeat.o(104894);
            return bike;
        }

        @Override
        public PositionBean[] newArray(int size) {
            AppMethodBeat.i(104895);
            PositionBean[] positionBeans = new PositionBean[size];
            AppMethodBeat.o(104895);
            return positionBeans;
        }
    };
    private Long posTime;
    private int posType;
    private double lat;
    private double lng;
    private Integer position;

    public PositionBean() {
    }

    /**
     * The read order must mirror writeToParcel exactly: flag and posTime, posType, lat, lng, then
     * flag and position. Any mismatch shifts every later field.
     */
    private PositionBean(Parcel in) {
        AppMethodBeat.i(104897);
        // A 0 byte means posTime was null and no long follows, so no long is read.
        if (in.readByte() == 0) {
            posTime = null;
        } else {
            posTime = in.readLong();
        }
        posType = in.readInt();
        lat = in.readDouble();
        lng = in.readDouble();
        if (in.readByte() == 0) {
            position = null;
        } else {
            position = in.readInt();
        }
        AppMethodBeat.o(104897);
    }

    /**
     * The value 0 means the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }

    public Long getPosTime() {
        return posTime;
    }

    public int getPosType() {
        return posType;
    }

    public Integer getPosition() {
        return position;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public void setPosTime(Long posTime) {
        this.posTime = posTime;
    }

    public void setPosType(int posType) {
        this.posType = posType;
    }

    public void setPosition(Integer position) {
        this.position = position;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        AppMethodBeat.i(104898);
        // A null Long cannot go through writeLong, so a 0 byte alone stands for null. Otherwise a
        // 1 byte is followed by the value. For example, a null posTime writes a single 0 byte, and
        // the reader restores null.
        if (posTime == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(posTime);
        }
        dest.writeInt(posType);
        dest.writeDouble(lat);
        dest.writeDouble(lng);
        // position uses the same presence byte as posTime, followed by an int instead of a long.
        if (position == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(position);
        }
        AppMethodBeat.o(104898);
    }
}

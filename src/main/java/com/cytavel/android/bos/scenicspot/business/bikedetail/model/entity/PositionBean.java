/*
 * Holds a timestamped coordinate: a nullable position time, an integer position type, latitude and
 * longitude doubles, and a nullable position number. Jackson fills it from JSON through the public
 * no-argument constructor. It can also travel between Android components as a Parcelable, so
 * writeToParcel and the private Parcel constructor must write and read the same values in the same
 * order. equals uses Double.compare for the coordinates and hashCode folds their bit patterns, so
 * the two stay consistent.
 */
package com.cytavel.android.bos.scenicspot.business.bikedetail.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.tencent.matrix.trace.core.AppMethodBeat;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class PositionBean implements Parcelable {

    private Long posTime;
    private int posType;
    private double lat;
    private double lng;
    private Integer position;

    /**
     * Android rebuilds instances through this static field. createFromParcel delegates to the
     * private Parcel constructor, and newArray only allocates an empty array of the requested
     * length.
     */
    public static final Creator<PositionBean> CREATOR;

    static {
        AppMethodBeat.i(1485);
        CREATOR = new Creator<PositionBean>() {
            @Override
            public PositionBean createFromParcel(Parcel source) {
                AppMethodBeat.i(1477);
                PositionBean positionBean = new PositionBean(source);
                AppMethodBeat.o(1477);
                return positionBean;
            }

            @Override
            public PositionBean[] newArray(int size) {
                return new PositionBean[size];
            }
        };
        AppMethodBeat.o(1485);
    }

    public boolean canEqual(Object other) {
        return other instanceof PositionBean;
    }

    /**
     * Zero declares that the parcel carries no special objects such as file descriptors.
     */
    public int describeContents() {
        return 0;
    }

    public boolean equals(Object o) {
        AppMethodBeat.i(1482);
        if (o == this) {
            AppMethodBeat.o(1482);
            return true;
        } else if (o instanceof PositionBean) {
            PositionBean other = (PositionBean) o;
            if (!other.canEqual(this)) {
                AppMethodBeat.o(1482);
                return false;
            }
            Long this$posTime = getPosTime();
            Long other$posTime = other.getPosTime();
            if (this$posTime == null) {
                if (other$posTime != null) {
                    AppMethodBeat.o(1482);
                    return false;
                }
            } else if (!this$posTime.equals(other$posTime)) {
                AppMethodBeat.o(1482);
                return false;
            }
            if (getPosType() != other.getPosType()) {
                AppMethodBeat.o(1482);
                return false;
            } else if (Double.compare(getLat(), other.getLat()) != 0) {
                AppMethodBeat.o(1482);
                return false;
            } else if (Double.compare(getLng(), other.getLng()) != 0) {
                AppMethodBeat.o(1482);
                return false;
            } else {
                Integer this$position = getPosition();
                Integer other$position = other.getPosition();
                if (this$position == null) {
                    if (other$position != null) {
                        AppMethodBeat.o(1482);
                        return false;
                    }
                } else if (!this$position.equals(other$position)) {
                    AppMethodBeat.o(1482);
                    return false;
                }
                AppMethodBeat.o(1482);
                return true;
            }
        } else {
            AppMethodBeat.o(1482);
            return false;
        }
    }

    public double getLat() {
        return this.lat;
    }

    public double getLng() {
        return this.lng;
    }

    public Long getPosTime() {
        return this.posTime;
    }

    public int getPosType() {
        return this.posType;
    }

    public Integer getPosition() {
        return this.position;
    }

    public int hashCode() {
        AppMethodBeat.i(1483);
        int PRIME = ((((1 * 59) + (getPosTime() == null ? 0 : getPosTime().hashCode())) * 59) + getPosType()) * 59;
        // Each coordinate's IEEE bits are folded into an int as (bits >>> 32) ^ bits, the same
        // fold Double.hashCode uses. So a lat of 0.0 contributes 0 while -0.0 does not, just as
        // equals tells them apart.
        long $lat = Double.doubleToLongBits(getLat());
        int result = (PRIME + ((int) (($lat >>> 32) ^ $lat))) * 59;
        long $lng = Double.doubleToLongBits(getLng());
        result = ((result + ((int) (($lng >>> 32) ^ $lng))) * 59) + (getPosition() == null ? 0 : getPosition().hashCode());
        AppMethodBeat.o(1483);
        return result;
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

    public String toString() {
        AppMethodBeat.i(1484);
        String str = "PositionBean(posTime=" + getPosTime() + ", posType=" + getPosType() + ", lat=" + getLat() + ", lng=" + getLng() + ", position=" + getPosition() + ")";
        AppMethodBeat.o(1484);
        return str;
    }

    /**
     * Jackson needs this no-argument constructor to create an instance before it sets the fields.
     */
    public PositionBean() {
    }

    private PositionBean(Parcel in) {
        AppMethodBeat.i(1480);
        // A leading byte flags whether the nullable value follows
        if (in.readByte() == 0) {
            this.posTime = null;
        } else {
            this.posTime = in.readLong();
        }
        // The read order must mirror writeToParcel exactly: flag and long for posTime, int
        // posType, double lat, double lng, then flag and int for position. Any mismatch would
        // shift every later value.
        this.posType = in.readInt();
        this.lat = in.readDouble();
        this.lng = in.readDouble();
        if (in.readByte() == 0) {
            this.position = null;
        } else {
            this.position = in.readInt();
        }
        AppMethodBeat.o(1480);
    }

    public void writeToParcel(Parcel dest, int flags) {
        AppMethodBeat.i(1481);
        // The flag keeps null distinct from a time of 0. A null writes only the 0 flag, while 0L
        // writes flag 1 followed by the long, and the reader restores them as null and 0.
        if (this.posTime == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.posTime);
        }
        dest.writeInt(this.posType);
        dest.writeDouble(this.lat);
        dest.writeDouble(this.lng);
        // Uses the same scheme as posTime. position is unboxed only after the null check, so
        // writeInt never receives null.
        if (this.position == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.position);
        }
        AppMethodBeat.o(1481);
    }
}

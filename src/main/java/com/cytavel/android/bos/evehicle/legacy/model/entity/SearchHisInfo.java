/*
 * Holds one entry mapped by Jackson 1.x and serializable by Java: name, address, longitude and
 * latitude, int type and biz values, a long update value, and two point strings. equals and
 * hashCode cover all nine fields in the same order, so equal objects always hash alike. The
 * coordinates go through Double.compare and doubleToLongBits, so both methods agree on NaN and
 * signed zero. toString lists the fields in the same order.
 */
package com.cytavel.android.bos.evehicle.legacy.model.entity;

import com.tencent.matrix.trace.core.AppMethodBeat;

import java.io.Serializable;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * Serializable lets instances pass through Java object serialization, and every field is a
 * primitive or a String. Unknown JSON properties are ignored.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class SearchHisInfo implements Serializable {
    private String address;
    private int biz;
    private double lat;
    private double lng;
    private String name;
    private String pointBike;
    private String pointStation;
    private int type;
    private long update;

    /**
     * Accepts this class and subclasses. equals asks the other object, so a subclass that narrows
     * this check stays symmetric.
     */
    public boolean canEqual(Object obj) {
        return obj instanceof SearchHisInfo;
    }

    @Override
    public boolean equals(Object obj) {
        AppMethodBeat.i(122721);
        if (obj == this) {
            AppMethodBeat.o(122721);
            return true;
        } else if (!(obj instanceof SearchHisInfo)) {
            AppMethodBeat.o(122721);
            return false;
        } else {
            SearchHisInfo searchHisInfo = (SearchHisInfo) obj;
            if (!searchHisInfo.canEqual(this)) {
                AppMethodBeat.o(122721);
                return false;
            }
            String value = getName();
            String otherValue = searchHisInfo.getName();
            // Null-safe string comparison: two nulls match, and otherwise String.equals decides,
            // case-sensitively.
            if (value != null ? !value.equals(otherValue) : otherValue != null) {
                AppMethodBeat.o(122721);
                return false;
            }
            value = getAddress();
            otherValue = searchHisInfo.getAddress();
            if (value != null ? !value.equals(otherValue) : otherValue != null) {
                AppMethodBeat.o(122721);
                return false;
            } else if (Double.compare(getLng(), searchHisInfo.getLng()) != 0) {
                AppMethodBeat.o(122721);
                return false;
            } else if (Double.compare(getLat(), searchHisInfo.getLat()) != 0) {
                AppMethodBeat.o(122721);
                return false;
            } else if (getType() != searchHisInfo.getType()) {
                AppMethodBeat.o(122721);
                return false;
            } else if (getUpdate() != searchHisInfo.getUpdate()) {
                AppMethodBeat.o(122721);
                return false;
            } else if (getBiz() != searchHisInfo.getBiz()) {
                AppMethodBeat.o(122721);
                return false;
            } else {
                value = getPointBike();
                otherValue = searchHisInfo.getPointBike();
                if (value != null ? !value.equals(otherValue) : otherValue != null) {
                    AppMethodBeat.o(122721);
                    return false;
                }
                value = getPointStation();
                otherValue = searchHisInfo.getPointStation();
                if (value != null ? !value.equals(otherValue) : otherValue != null) {
                    AppMethodBeat.o(122721);
                    return false;
                } else {
                    AppMethodBeat.o(122721);
                    return true;
                }
            }
        }
    }

    public String getAddress() {
        return this.address;
    }

    public int getBiz() {
        return this.biz;
    }

    public double getLat() {
        return this.lat;
    }

    public double getLng() {
        return this.lng;
    }

    public String getName() {
        return this.name;
    }

    public String getPointBike() {
        return this.pointBike;
    }

    public String getPointStation() {
        return this.pointStation;
    }

    public int getType() {
        return this.type;
    }

    public long getUpdate() {
        return this.update;
    }

    @Override
    public int hashCode() {
        AppMethodBeat.i(122722);
        String value = getName();
        // Starts from 1 * 59 plus the name's hash (43 if null), then multiplies by 59 before
        // adding each following field.
        int hashCode = ((value == null ? 43 : value.hashCode()) + 59) * 59;
        value = getAddress();
        hashCode = (hashCode + (value == null ? 43 : value.hashCode())) * 59;
        long bits = Double.doubleToLongBits(getLng());
        // Each double is turned into its 64-bit pattern and folded high XOR low into an int, as
        // Double.hashCode does. lng 0.0 gives 0, while -0.0 gives -2147483648.
        hashCode = (hashCode + ((int) (bits ^ (bits >>> 32)))) * 59;
        bits = Double.doubleToLongBits(getLat());
        // type is added as its raw int right after the latitude term.
        hashCode = (((hashCode + ((int) (bits ^ (bits >>> 32)))) * 59) + getType()) * 59;
        long update = getUpdate();
        // update is folded the same way as the doubles, and then biz is added as a raw int.
        hashCode = (((hashCode + ((int) (update ^ (update >>> 32)))) * 59) + getBiz()) * 59;
        value = getPointBike();
        hashCode = (hashCode + (value == null ? 43 : value.hashCode())) * 59;
        value = getPointStation();
        // pointStation is added with no trailing multiply, and a null pointStation adds 43.
        int result = hashCode + (value != null ? value.hashCode() : 43);
        AppMethodBeat.o(122722);
        return result;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setBiz(int biz) {
        this.biz = biz;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPointBike(String pointBike) {
        this.pointBike = pointBike;
    }

    public void setPointStation(String pointStation) {
        this.pointStation = pointStation;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUpdate(long update) {
        this.update = update;
    }

    @Override
    public String toString() {
        AppMethodBeat.i(122723);
        // Doubles are printed by string concatenation, so 0.0 appears as "0.0". Null strings
        // appear as "null".
        String result = "SearchHisInfo(name=" + getName() + ", address=" + getAddress() + ", lng=" + getLng() + ", lat=" + getLat() + ", type=" + getType() + ", update=" + getUpdate() + ", biz=" + getBiz() + ", pointBike=" + getPointBike() + ", pointStation=" + getPointStation() + ")";
        AppMethodBeat.o(122723);
        return result;
    }
}

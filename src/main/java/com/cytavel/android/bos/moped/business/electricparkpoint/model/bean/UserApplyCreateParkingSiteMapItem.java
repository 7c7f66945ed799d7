/*
 * One user application point: a count kept as a string and a latitude/longitude pair, read from
 * JSON with unknown properties ignored. equals compares the count as text and the coordinates with
 * Double.compare. hashCode hashes the coordinates through their bit patterns, so the two methods
 * stay consistent for any double, including NaN and signed zero. Trace calls bracket equals,
 * hashCode and toString, with an exit call on every return path.
 */
package com.cytavel.android.bos.moped.business.electricparkpoint.model.bean;

import com.tencent.matrix.trace.core.AppMethodBeat;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class UserApplyCreateParkingSiteMapItem {

    /**
     * 申请车数目
     */
    private String applyCount;

    /**
     * 纬度
     */
    private double lat;

    /**
     * 经度
     */
    private double lng;


    /**
     * equals calls this on the other object so a subclass narrowing it keeps equality symmetric.
     */
    public boolean canEqual(Object other) {
        return other instanceof UserApplyCreateParkingSiteMapItem;
    }

    @Override
    public boolean equals(Object o) {
        AppMethodBeat.i(44146);
        if (o == this) {
            AppMethodBeat.o(44146);
            return true;
        }
        if (!(o instanceof UserApplyCreateParkingSiteMapItem)) {
            AppMethodBeat.o(44146);
            return false;
        }
        UserApplyCreateParkingSiteMapItem other = (UserApplyCreateParkingSiteMapItem) o;
        if (!other.canEqual(this)) {
            AppMethodBeat.o(44146);
            return false;
        }
        Object this$applyCount = getApplyCount();
        Object other$applyCount = other.getApplyCount();
        // The count is compared as text, so a null count matches only another null, and "5"
        // differs from "05".
        if (!(this$applyCount == null ? other$applyCount == null
                : this$applyCount.equals(other$applyCount))) {
            AppMethodBeat.o(44146);
            return false;
        }
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0. This matches
        // the bit-pattern hashing below, so equal items always hash alike.
        if (Double.compare(getLat(), other.getLat()) != 0) {
            AppMethodBeat.o(44146);
            return false;
        }
        if (Double.compare(getLng(), other.getLng()) != 0) {
            AppMethodBeat.o(44146);
            return false;
        }
        AppMethodBeat.o(44146);
        return true;
    }

    public String getApplyCount() {
        return this.applyCount;
    }

    public double getLat() {
        return this.lat;
    }

    public double getLng() {
        return this.lng;
    }

    @Override
    public int hashCode() {
        AppMethodBeat.i(44147);
        // With a null count and both coordinates 0.0, every step adds 0 and the result is
        // 1*59*59*59 = 205379.
        int result = 1;
        Object $applyCount = getApplyCount();
        result = result * 59 + ($applyCount == null ? 0 : $applyCount.hashCode());
        long $lat = Double.doubleToLongBits(getLat());
        // doubleToLongBits gives the 64-bit pattern of the coordinate. XOR-ing its upper and lower
        // 32 bits folds it into an int, the same way Double.hashCode does.
        result = result * 59 + (int) ($lat >>> 32 ^ $lat);
        long $lng = Double.doubleToLongBits(getLng());
        result = result * 59 + (int) ($lng >>> 32 ^ $lng);
        AppMethodBeat.o(44147);
        return result;
    }

    public void setApplyCount(String applyCount) {
        this.applyCount = applyCount;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    @Override
    public String toString() {
        AppMethodBeat.i(44148);
        String str = "UserApplyCreateParkingSiteMapItem(applyCount=" + getApplyCount()
                + ", lat=" + getLat() + ", lng=" + getLng() + ")";
        AppMethodBeat.o(44148);
        return str;
    }
}

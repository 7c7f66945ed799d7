/*
 * Holds one trail point: latitude, longitude, a long time value and an int type, read from JSON
 * with unknown properties ignored. equals compares the doubles with Double.compare, and hashCode
 * hashes them through Double.doubleToLongBits. Both therefore treat the values by bit pattern and
 * stay consistent with each other. No range checks are applied to any field.
 */
package com.syvoro.ebikemaintain.model.entity.motiontrail;

import com.tencent.matrix.trace.core.AppMethodBeat;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class LocusTrailBean {

    private double lat;
    private double lng;
    private long time;
    private int type;

    public boolean canEqual(Object other) {
        return other instanceof LocusTrailBean;
    }

    @Override
    public boolean equals(Object o) {
        AppMethodBeat.i(134736);
        if (o == this) {
            AppMethodBeat.o(134736);
            return true;
        }
        if (!(o instanceof LocusTrailBean)) {
            AppMethodBeat.o(134736);
            return false;
        }
        final LocusTrailBean other = (LocusTrailBean) o;
        if (!other.canEqual(this)) {
            AppMethodBeat.o(134736);
            return false;
        }
        // Unlike ==, Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0,
        // which matches the bit-based hash below.
        if (Double.compare(this.getLat(), other.getLat()) != 0) {
            AppMethodBeat.o(134736);
            return false;
        }
        if (Double.compare(this.getLng(), other.getLng()) != 0) {
            AppMethodBeat.o(134736);
            return false;
        }
        // Time and type must match exactly.
        if (this.getTime() != other.getTime()) {
            AppMethodBeat.o(134736);
            return false;
        }
        if (this.getType() != other.getType()) {
            AppMethodBeat.o(134736);
            return false;
        }
        AppMethodBeat.o(134736);
        return true;
    }

    public double getLat() {
        return this.lat;
    }

    public double getLng() {
        return this.lng;
    }

    public long getTime() {
        return this.time;
    }

    public int getType() {
        return this.type;
    }

    @Override
    public int hashCode() {
        AppMethodBeat.i(134737);
        int result = 1;
        // Each 64-bit value is folded to 32 bits by XORing its high half into its low half before
        // the cast, the same scheme Long.hashCode uses.
        final long $lat = Double.doubleToLongBits(this.getLat());
        result = result * 59 + (int) ($lat >>> 32 ^ $lat);
        final long $lng = Double.doubleToLongBits(this.getLng());
        result = result * 59 + (int) ($lng >>> 32 ^ $lng);
        final long $time = this.getTime();
        // Example: time = 4294967296 (1L<<32) has a high half of 1 and a low half of 0, so it adds
        // 1 at this step.
        result = result * 59 + (int) ($time >>> 32 ^ $time);
        result = result * 59 + this.getType();
        AppMethodBeat.o(134737);
        return result;
    }

    public void setLat(final double lat) {
        this.lat = lat;
    }

    public void setLng(final double lng) {
        this.lng = lng;
    }

    public void setTime(final long time) {
        this.time = time;
    }

    public void setType(final int type) {
        this.type = type;
    }

    @Override
    public String toString() {
        AppMethodBeat.i(134738);
        // Doubles print in Java's default form, which switches to scientific notation for
        // magnitudes below 0.001 or at or above 10^7.
        String obj = "LocusTrailBean(lat=" + this.getLat() + ", lng=" + this.getLng() + ", time=" + this.getTime() + ", type=" + this.getType() + ")";
        AppMethodBeat.o(134738);
        return obj;
    }
}

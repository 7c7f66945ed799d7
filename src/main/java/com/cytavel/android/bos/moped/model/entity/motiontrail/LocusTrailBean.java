/*
 * Holds one point as latitude, longitude, a long time and an int type, readable from JSON even
 * when extra properties are present. equals and hashCode both treat the doubles by their bit
 * patterns, so the two stay consistent for NaN and signed zero.
 */
package com.cytavel.android.bos.moped.model.entity.motiontrail;

import com.tencent.matrix.trace.core.AppMethodBeat;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * Jackson 1.x skips JSON properties that have no matching setter instead of failing. The public
 * no-argument constructor and setters let it create the object and then fill each field.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class LocusTrailBean {
    private double lat;
    private double lng;
    private long time;
    private int type;

    public LocusTrailBean() {
    }

    public boolean canEqual(Object other) {
        return other instanceof LocusTrailBean;
    }

    @Override
    public boolean equals(Object o) {
        AppMethodBeat.i(52373);
        if (o == this) {
            AppMethodBeat.o(52373);
            return true;
        }

        if (!(o instanceof LocusTrailBean)) {
            AppMethodBeat.o(52373);
            return false;
        }

        final LocusTrailBean other = (LocusTrailBean) o;
        if (!other.canEqual((Object) this)){
            AppMethodBeat.o(52373);
            return false;
        }
        // Double.compare is used instead of ==, so NaN equals NaN and 0.0 differs from -0.0. This
        // matches the doubleToLongBits values hashed below.
        if (Double.compare(this.getLat(), other.getLat()) != 0){
            AppMethodBeat.o(52373);
            return false;
        }
        if (Double.compare(this.getLng(), other.getLng()) != 0){
            AppMethodBeat.o(52373);
            return false;
        }
        // time and type are primitives, so they compare with != directly.
        if (this.getTime() != other.getTime()){
            AppMethodBeat.o(52373);
            return false;
        }
        if (this.getType() != other.getType()){
            AppMethodBeat.o(52373);
            return false;
        }

        AppMethodBeat.o(52373);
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
        AppMethodBeat.i(52374);
        int PRIME = 59;
        int result = 1;
        final long latBits = Double.doubleToLongBits(this.getLat());
        // >>> binds tighter than ^, so this XORs the high 32 bits into the low 32 bits, and the
        // cast keeps the low half. For -0.0, the bits 0x8000000000000000 fold to 0x80000000, while
        // 0.0 folds to 0.
        result = result * PRIME + (int) (latBits >>> 32 ^ latBits);
        final long lngBits = Double.doubleToLongBits(this.getLng());
        result = result * PRIME + (int) (lngBits >>> 32 ^ lngBits);
        final long time = this.getTime();
        // The long time is folded the same way. For example, time = 5 gives 0 ^ 5 = 5.
        result = result * PRIME + (int) (time >>> 32 ^ time);
        result = result * PRIME + this.getType();
        AppMethodBeat.o(52374);
        return result;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public String toString() {
        AppMethodBeat.i(52375);
        // Doubles print through Java's standard double-to-string conversion, so 1.0 appears as 1.0
        // rather than 1.
        String string = "LocusTrailBean(lat=" + this.getLat() + ", lng=" + this.getLng() + ", time=" + this.getTime() + ", type=" + this.getType() + ")";
        AppMethodBeat.o(52375);
        return string;
    }
}

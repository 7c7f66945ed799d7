package com.cytavel.android.bos.bicycle.business.taskcenter.model.entity;

import com.tencent.matrix.trace.core.AppMethodBeat;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * Unknown JSON fields are skipped instead of failing deserialization.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class GeoRecommendPointInfo {
    private double latitude;
    private double longitude;
    private String name;

    @Override
    public boolean equals(final Object o) {
        // Each return is preceded by AppMethodBeat.o with the same id, which pairs the trace exit
        // with this entry.
        AppMethodBeat.i(84561);
        if (o == this) {
            AppMethodBeat.o(84561);
            return true;
        }
        if (!(o instanceof GeoRecommendPointInfo)) {
            AppMethodBeat.o(84561);
            return false;
        }
        final GeoRecommendPointInfo other = (GeoRecommendPointInfo) o;
        // A subclass that overrides canEqual can refuse equality here, which keeps equals
        // symmetric.
        if (!other.canEqual(this)) {
            AppMethodBeat.o(84561);
            return false;
        }
        // Double.compare is used rather than ==, so NaN equals NaN and 0.0 is unequal to -0.0.
        // This matches the bit-based hash below.
        if (Double.compare(this.getLatitude(), other.getLatitude()) != 0) {
            AppMethodBeat.o(84561);
            return false;
        }
        if (Double.compare(this.getLongitude(), other.getLongitude()) != 0) {
            AppMethodBeat.o(84561);
            return false;
        }
        final Object this$name = this.getName();

        final Object other$name = other.getName();

        if (this$name == null) {
            if (other$name == null) {

            } else {
                AppMethodBeat.o(84561);
                return false;
            }
        } else if (!this$name.equals(other$name)) {
            AppMethodBeat.o(84561);
            return false;
        }
        AppMethodBeat.o(84561);
        return true;
    }


    public boolean canEqual(final Object other) {
        return other instanceof GeoRecommendPointInfo;
    }

    @Override
    public int hashCode() {
        AppMethodBeat.i(84562);
        final int PRIME = 59;
        int result = 1;
        // doubleToLongBits gives the same bits for any NaN, so equal objects hash equally. The two
        // halves are then XORed into an int.
        final long $latitude = Double.doubleToLongBits(this.getLatitude());
        result = result * PRIME + (int) ($latitude >>> 32 ^ $latitude);
        final long $longitude = Double.doubleToLongBits(this.getLongitude());
        result = result * PRIME + (int) ($longitude >>> 32 ^ $longitude);
        final Object $name = this.getName();
        result = result * PRIME + ($name == null ? 0 : $name.hashCode());
        AppMethodBeat.o(84562);
        return result;
    }


    public double getLatitude() {
        return this.latitude;
    }


    public double getLongitude() {
        return this.longitude;
    }


    public String getName() {
        return this.name;
    }


    public void setLatitude(final double latitude) {
        this.latitude = latitude;
    }


    public void setLongitude(final double longitude) {
        this.longitude = longitude;
    }


    public void setName(final String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        AppMethodBeat.i(84563);
        String string = "GeoRecommendPointInfo(latitude=" + this.getLatitude() + ", longitude=" + this.getLongitude() + ", name=" + this.getName() + ")";
        AppMethodBeat.o(84563);
        return string;
    }

}

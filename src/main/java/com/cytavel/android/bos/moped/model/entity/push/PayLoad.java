/*
 * Holds a bike number, a city id and a timestamp, all as strings, with plain getters and setters.
 * The Codehaus Jackson annotation makes a mapper reading this class skip JSON properties that have
 * no matching property instead of throwing. equals, hashCode and toString all use bikeNo, cityGuid
 * and timestamp in that order.
 */
package com.cytavel.android.bos.moped.model.entity.push;

import com.tencent.matrix.trace.core.AppMethodBeat;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class PayLoad {

    private String bikeNo;

    private String cityGuid;

    /**
     * A string, so equality is exact text equality, not a comparison of times.
     */
    private String timestamp;

    public boolean canEqual(Object obj) {
        return obj instanceof PayLoad;
    }

    public boolean equals(Object obj) {
        AppMethodBeat.i(52388);
        if (obj == this) {
            AppMethodBeat.o(52388);
            return true;
        }
        if (!(obj instanceof PayLoad)) {
            AppMethodBeat.o(52388);
            return false;
        }
        PayLoad other = (PayLoad) obj;
        if (!other.canEqual(this)) {
            AppMethodBeat.o(52388);
            return false;
        }
        String bikeNo = getBikeNo();
        String otherBikeNo = other.getBikeNo();
        // Two nulls count as equal and null against a value does not; the same check follows for
        // cityGuid and timestamp.
        if (bikeNo == null ? otherBikeNo != null : !bikeNo.equals(otherBikeNo)) {
            AppMethodBeat.o(52388);
            return false;
        }
        String cityGuid = getCityGuid();
        String otherCityGuid = other.getCityGuid();
        if (cityGuid == null ? otherCityGuid != null : !cityGuid.equals(otherCityGuid)) {
            AppMethodBeat.o(52388);
            return false;
        }
        String timestamp = getTimestamp();
        String otherTimestamp = other.getTimestamp();
        if (timestamp == null ? otherTimestamp != null : !timestamp.equals(otherTimestamp)) {
            AppMethodBeat.o(52388);
            return false;
        }
        AppMethodBeat.o(52388);
        return true;
    }

    public String getBikeNo() {
        return this.bikeNo;
    }

    public String getCityGuid() {
        return this.cityGuid;
    }

    public String getTimestamp() {
        return this.timestamp;
    }

    /**
     * Example with all three fields null: (0 + 59) * 59 = 3481, then 3481 * 59 = 205379, and
     * adding 0 for timestamp leaves 205379.
     */
    public int hashCode() {
        AppMethodBeat.i(52389);
        String bikeNo = getBikeNo();
        int hashCode = ((bikeNo == null ? 0 : bikeNo.hashCode()) + 59) * 59;
        String cityGuid = getCityGuid();
        hashCode = (hashCode + (cityGuid == null ? 0 : cityGuid.hashCode())) * 59;
        String timestamp = getTimestamp();
        // The last field is added without a further multiply by 59.
        hashCode += timestamp != null ? timestamp.hashCode() : 0;
        AppMethodBeat.o(52389);
        return hashCode;
    }

    public void setBikeNo(String bikeNo) {
        this.bikeNo = bikeNo;
    }

    public void setCityGuid(String cityGuid) {
        this.cityGuid = cityGuid;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public String toString() {
        AppMethodBeat.i(52390);
        String str = "PayLoad(bikeNo=" + getBikeNo() + ", cityGuid=" + getCityGuid() + ", timestamp=" + getTimestamp() + ")";
        AppMethodBeat.o(52390);
        return str;
    }
}

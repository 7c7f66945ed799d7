/*
 * Holds four string fields that Jackson can fill from JSON: a bike number, a city id, a timestamp
 * and a details string. equals, hashCode and toString all read the fields through the getters in
 * the same order, and equals and hashCode use exactly the same four fields, so equal objects
 * always hash alike. The setters assign values without any checks, so any field may be null.
 */
package com.syvoro.ebikemaintain.model.entity;

import com.tencent.matrix.trace.core.AppMethodBeat;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * Unknown JSON properties are skipped rather than failing deserialization, so extra fields in a
 * response do not break parsing.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class PayLoad {

    /**
     * 车子编号
     */
    private String bikeNo;

    /***
     * 车子所在城市
     */
    private String cityGuid;

    /***
     * 时间戳
     */
    private String timestamp;

    /***
     * 换电详情
     */
    private String switchBosPowerDetails;


    /**
     * equals calls the other object's canEqual. A subclass that overrides this to accept only its
     * own type therefore keeps equality symmetric with plain PayLoad instances.
     */
    public boolean canEqual(Object other) {
        return other instanceof PayLoad;
    }

    @Override
    public boolean equals(Object o) {
        // Every return path below calls AppMethodBeat.o with the same id that is passed to i here.
        // Any new early return must do the same so the pair stays matched.
        AppMethodBeat.i(134742);
        if (o == this) {
            AppMethodBeat.o(134742);
            return true;
        }
        if (!(o instanceof PayLoad)) {
            AppMethodBeat.o(134742);
            return false;
        }
        final PayLoad other = (PayLoad) o;
        if (!other.canEqual(this)) {
            AppMethodBeat.o(134742);
            return false;
        }
        final String this$bikeNo = getBikeNo();
        final String other$bikeNo = other.getBikeNo();
        // The comparison is null-safe: two nulls count as equal, but a null against a non-null
        // does not. The same pattern repeats for each field and stops at the first mismatch.
        if (this$bikeNo == null ? other$bikeNo != null : !this$bikeNo.equals(other$bikeNo)) {
            AppMethodBeat.o(134742);
            return false;
        }
        final String this$cityGuid = getCityGuid();
        final String other$cityGuid = other.getCityGuid();
        if (this$cityGuid == null ? other$cityGuid != null : !this$cityGuid.equals(other$cityGuid)) {
            AppMethodBeat.o(134742);
            return false;
        }
        final String this$timestamp = getTimestamp();
        final String other$timestamp = other.getTimestamp();
        // The timestamp is compared as text, so values that differ only in formatting, such as
        // leading zeros, are unequal.
        if (this$timestamp == null ? other$timestamp != null : !this$timestamp.equals(other$timestamp)) {
            AppMethodBeat.o(134742);
            return false;
        }
        final String this$switchBosPowerDetails = getSwitchBosPowerDetails();
        final String other$switchBosPowerDetails = other.getSwitchBosPowerDetails();
        if (this$switchBosPowerDetails == null ? other$switchBosPowerDetails != null : !this$switchBosPowerDetails.equals(other$switchBosPowerDetails)) {
            AppMethodBeat.o(134742);
            return false;
        }
        AppMethodBeat.o(134742);
        return true;
    }

    public String getBikeNo() {
        return this.bikeNo;
    }

    public String getCityGuid() {
        return this.cityGuid;
    }

    public String getSwitchBosPowerDetails() {
        return this.switchBosPowerDetails;
    }

    public String getTimestamp() {
        return this.timestamp;
    }

    @Override
    public int hashCode() {
        AppMethodBeat.i(134743);
        // Each field is folded in as result*59 plus its hash, with a null field contributing 0.
        // With all four fields null the result is 59^4 = 12117361. Int overflow wraps silently, so
        // large or negative results are normal.
        final int PRIME = 59;
        int result = 1;
        final String $bikeNo = getBikeNo();
        result = result * PRIME + ($bikeNo == null ? 0 : $bikeNo.hashCode());
        final String $cityGuid = getCityGuid();
        result = result * PRIME + ($cityGuid == null ? 0 : $cityGuid.hashCode());
        final String $timestamp = getTimestamp();
        result = result * PRIME + ($timestamp == null ? 0 : $timestamp.hashCode());
        final String $switchBosPowerDetails = getSwitchBosPowerDetails();
        result = result * PRIME + ($switchBosPowerDetails == null ? 0 : $switchBosPowerDetails.hashCode());
        AppMethodBeat.o(134743);
        return result;
    }

    public void setBikeNo(final String bikeNo) {
        this.bikeNo = bikeNo;
    }

    public void setCityGuid(final String cityGuid) {
        this.cityGuid = cityGuid;
    }

    public void setSwitchBosPowerDetails(final String switchBosPowerDetails) {
        this.switchBosPowerDetails = switchBosPowerDetails;
    }

    public void setTimestamp(final String timestamp) {
        this.timestamp = timestamp;
    }

    @Override
    public String toString() {
        AppMethodBeat.i(134744);
        // Null fields appear as the text null in the output.
        String obj = "PayLoad(bikeNo=" + this.getBikeNo() + ", cityGuid=" + this.getCityGuid() + ", timestamp=" + this.getTimestamp() + ", switchBosPowerDetails=" + this.getSwitchBosPowerDetails() + ")";
        AppMethodBeat.o(134744);
        return obj;
    }
}

/*
 * Holds the extra values attached to a message as four string properties that Jackson fills
 * through the setters. equals, hashCode and toString cover all four fields in the same order, so
 * equal payloads hash alike. MineMessage relies on these three methods when it compares, hashes or
 * prints its own payload. Each override brackets its body with paired AppMethodBeat.i and
 * AppMethodBeat.o calls that share one id, for Matrix method tracing.
 */
package com.cytavel.android.bos.message.service.model;

import com.tencent.matrix.trace.core.AppMethodBeat;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * Unrecognised JSON properties are ignored when reading, and missing ones leave the field null.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class PayLoad
{

    private String bikeNo;
    private String cityGuid;
    /**
     * Kept as text, so equality is an exact string match: the same instant written in two
     * different forms counts as unequal.
     */
    private String timestamp;
    private String switchBosPowerDetails;

    public PayLoad()
    {
    }

    public String getBikeNo()
    {
        return bikeNo;
    }

    public void setBikeNo(String bikeNo)
    {
        this.bikeNo = bikeNo;
    }

    public String getCityGuid()
    {
        return cityGuid;
    }

    public void setCityGuid(String cityGuid)
    {
        this.cityGuid = cityGuid;
    }

    public String getTimestamp()
    {
        return timestamp;
    }

    public void setTimestamp(String timestamp)
    {
        this.timestamp = timestamp;
    }

    public String getSwitchBosPowerDetails()
    {
        return switchBosPowerDetails;
    }

    public void setSwitchBosPowerDetails(String switchBosPowerDetails)
    {
        this.switchBosPowerDetails = switchBosPowerDetails;
    }

    /**
     * Accepts any PayLoad or subclass; equals calls it on the other object, so a subclass that
     * narrows it keeps equality symmetric.
     */
    public boolean canEqual(Object other)
    {
        return other instanceof PayLoad;
    }

    /**
     * Returns true on identity and false for anything that is not a PayLoad, then compares the
     * four strings null-safely in declaration order and stops at the first difference.
     */
    @Override
    public boolean equals(Object o)
    {
        AppMethodBeat.i(61852);
        if (o == this)
        {
            AppMethodBeat.o(61852);
            return true;
        }
        if (!(o instanceof PayLoad))
        {
            AppMethodBeat.o(61852);
            return false;
        }
        final PayLoad other = (PayLoad) o;
        if (!other.canEqual((Object) this))
        {
            AppMethodBeat.o(61852);
            return false;
        }
        final Object this$bikeNo = this.getBikeNo();
        final Object other$bikeNo = other.getBikeNo();
        if (this$bikeNo == null ? other$bikeNo != null : !this$bikeNo.equals(other$bikeNo))
        {
            AppMethodBeat.o(61852);
            return false;
        }
        final Object this$cityGuid = this.getCityGuid();
        final Object other$cityGuid = other.getCityGuid();
        if (this$cityGuid == null ? other$cityGuid != null : !this$cityGuid.equals(other$cityGuid))
        {
            AppMethodBeat.o(61852);
            return false;
        }
        final Object this$timestamp = this.getTimestamp();
        final Object other$timestamp = other.getTimestamp();
        if (this$timestamp == null ? other$timestamp != null : !this$timestamp.equals(other$timestamp))
        {
            AppMethodBeat.o(61852);
            return false;
        }
        final Object this$switchBosPowerDetails = this.getSwitchBosPowerDetails();
        final Object other$switchBosPowerDetails = other.getSwitchBosPowerDetails();
        if (this$switchBosPowerDetails == null ? other$switchBosPowerDetails != null
            : !this$switchBosPowerDetails.equals(other$switchBosPowerDetails))
        {
            AppMethodBeat.o(61852);
            return false;
        }
        AppMethodBeat.o(61852);
        return true;
    }

    /**
     * Starts at 1 and, for each field, multiplies by 59 and adds that field's hash, with null
     * adding 0; a payload whose four fields are all null hashes to 59^4 = 12117361, the same as
     * every other all-null payload.
     */
    @Override
    public int hashCode()
    {
        AppMethodBeat.i(61853);
        final int PRIME = 59;
        int result = 1;
        final Object $bikeNo = this.getBikeNo();
        result = result * PRIME + ($bikeNo == null ? 0 : $bikeNo.hashCode());
        final Object $cityGuid = this.getCityGuid();
        result = result * PRIME + ($cityGuid == null ? 0 : $cityGuid.hashCode());
        final Object $timestamp = this.getTimestamp();
        result = result * PRIME + ($timestamp == null ? 0 : $timestamp.hashCode());
        final Object $switchBosPowerDetails = this.getSwitchBosPowerDetails();
        result = result * PRIME + ($switchBosPowerDetails == null ? 0 : $switchBosPowerDetails.hashCode());
        AppMethodBeat.o(61853);
        return result;
    }

    /**
     * Prints each field as name=value, with null shown as null; MineMessage.toString embeds this
     * text inside its own.
     */
    @Override
    public String toString()
    {
        AppMethodBeat.i(61854);
        String string = "PayLoad(bikeNo=" + this.getBikeNo() + ", cityGuid=" + this.getCityGuid() + ", timestamp=" + this
            .getTimestamp() + ", switchBosPowerDetails=" + this.getSwitchBosPowerDetails() + ")";
        AppMethodBeat.o(61854);
        return string;
    }
}

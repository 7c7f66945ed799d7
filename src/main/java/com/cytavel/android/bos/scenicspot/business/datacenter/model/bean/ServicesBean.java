/*
 * Carries six string values for one service entry, read from JSON by Jackson 1.x with unknown keys
 * ignored. It is the element type of the servicesData list in SmallFieldDataV2Result, so its
 * equals, hashCode and toString run whenever that class compares, hashes or prints its list. The
 * equality rules are strict text matches, with null treated as a value of its own.
 */
package com.cytavel.android.bos.scenicspot.business.datacenter.model.bean;

import com.tencent.matrix.trace.core.AppMethodBeat;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ServicesBean {

    /**
     * Every field is a String, whatever its name suggests, so no numeric parsing or range check
     * happens in this class.
     */
    private String inAreaNum;

    private String inServicePercent;

    private String lowEightyEvPercent;

    private String lowSeventyEvPercent;

    private String serviceGuid;

    private String serviceName;

    /**
     * Both objects must pass each other's canEqual, which keeps equality symmetric if a subclass
     * narrows it.
     */
    public boolean canEqual(Object other) {
        return other instanceof ServicesBean;
    }

    /**
     * Checks identity first, then type, then each field in turn, stopping at the first difference.
     * A field that is null on both sides counts as equal. The text comparison is case-sensitive
     * and ignores no whitespace.
     */
    public boolean equals(Object o) {
        AppMethodBeat.i(2226);
        if (o == this) {
            AppMethodBeat.o(2226);
            return true;
        }
        if (!(o instanceof ServicesBean)) {
            AppMethodBeat.o(2226);
            return false;
        }
        ServicesBean other = (ServicesBean) o;
        if (!other.canEqual(this)) {
            AppMethodBeat.o(2226);
            return false;
        }
        // Field values come from the getters rather than the fields directly, so an overriding
        // getter in a subclass decides what is compared.
        Object this$inAreaNum = getInAreaNum();
        Object other$inAreaNum = other.getInAreaNum();
        if (this$inAreaNum == null ? other$inAreaNum != null : !this$inAreaNum.equals(other$inAreaNum)) {
            AppMethodBeat.o(2226);
            return false;
        }
        Object this$inServicePercent = getInServicePercent();
        Object other$inServicePercent = other.getInServicePercent();
        if (this$inServicePercent == null ? other$inServicePercent != null : !this$inServicePercent.equals(other$inServicePercent)) {
            AppMethodBeat.o(2226);
            return false;
        }
        Object this$lowEightyEvPercent = getLowEightyEvPercent();
        Object other$lowEightyEvPercent = other.getLowEightyEvPercent();
        if (this$lowEightyEvPercent == null ? other$lowEightyEvPercent != null : !this$lowEightyEvPercent.equals(other$lowEightyEvPercent)) {
            AppMethodBeat.o(2226);
            return false;
        }
        Object this$lowSeventyEvPercent = getLowSeventyEvPercent();
        Object other$lowSeventyEvPercent = other.getLowSeventyEvPercent();
        if (this$lowSeventyEvPercent == null ? other$lowSeventyEvPercent != null : !this$lowSeventyEvPercent.equals(other$lowSeventyEvPercent)) {
            AppMethodBeat.o(2226);
            return false;
        }
        Object this$serviceGuid = getServiceGuid();
        Object other$serviceGuid = other.getServiceGuid();
        if (this$serviceGuid == null ? other$serviceGuid != null : !this$serviceGuid.equals(other$serviceGuid)) {
            AppMethodBeat.o(2226);
            return false;
        }
        Object this$serviceName = getServiceName();
        Object other$serviceName = other.getServiceName();
        if (this$serviceName == null ? other$serviceName != null : !this$serviceName.equals(other$serviceName)) {
            AppMethodBeat.o(2226);
            return false;
        }
        AppMethodBeat.o(2226);
        return true;
    }

    public String getInAreaNum() {
        return this.inAreaNum;
    }

    public String getInServicePercent() {
        return this.inServicePercent;
    }

    public String getLowEightyEvPercent() {
        return this.lowEightyEvPercent;
    }

    public String getLowSeventyEvPercent() {
        return this.lowSeventyEvPercent;
    }

    public String getServiceGuid() {
        return this.serviceGuid;
    }

    public String getServiceName() {
        return this.serviceName;
    }

    /**
     * The result depends on field order as well as values. For example, with only serviceName set
     * to "1" (String hash 49) and the rest null, the steps give 0 contributions until the last:
     * 59^5 * 59 + 49 = 42180533690, which wraps to -769139270 as an int. Setting inAreaNum to "1"
     * instead gives a different hash.
     */
    public int hashCode() {
        AppMethodBeat.i(2227);
        int result = 1;
        Object $inAreaNum = getInAreaNum();
        result = result * 59 + ($inAreaNum == null ? 0 : $inAreaNum.hashCode());
        Object $inServicePercent = getInServicePercent();
        result = result * 59 + ($inServicePercent == null ? 0 : $inServicePercent.hashCode());
        Object $lowEightyEvPercent = getLowEightyEvPercent();
        result = result * 59 + ($lowEightyEvPercent == null ? 0 : $lowEightyEvPercent.hashCode());
        Object $lowSeventyEvPercent = getLowSeventyEvPercent();
        result = result * 59 + ($lowSeventyEvPercent == null ? 0 : $lowSeventyEvPercent.hashCode());
        Object $serviceGuid = getServiceGuid();
        result = result * 59 + ($serviceGuid == null ? 0 : $serviceGuid.hashCode());
        Object $serviceName = getServiceName();
        result = result * 59 + ($serviceName == null ? 0 : $serviceName.hashCode());
        AppMethodBeat.o(2227);
        return result;
    }

    /**
     * Setters store the argument as given; null is accepted and then compares equal only to
     * another null in that field.
     */
    public void setInAreaNum(String inAreaNum) {
        this.inAreaNum = inAreaNum;
    }

    public void setInServicePercent(String inServicePercent) {
        this.inServicePercent = inServicePercent;
    }

    public void setLowEightyEvPercent(String lowEightyEvPercent) {
        this.lowEightyEvPercent = lowEightyEvPercent;
    }

    public void setLowSeventyEvPercent(String lowSeventyEvPercent) {
        this.lowSeventyEvPercent = lowSeventyEvPercent;
    }

    public void setServiceGuid(String serviceGuid) {
        this.serviceGuid = serviceGuid;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    /**
     * Lists fields in the same order as hashCode; nulls appear as the text null rather than
     * causing an exception.
     */
    public String toString() {
        AppMethodBeat.i(2228);
        String str = "ServicesBean(inAreaNum=" + getInAreaNum() + ", inServicePercent=" + getInServicePercent() + ", lowEightyEvPercent=" + getLowEightyEvPercent() + ", lowSeventyEvPercent=" + getLowSeventyEvPercent() + ", serviceGuid=" + getServiceGuid() + ", serviceName=" + getServiceName() + ")";
        AppMethodBeat.o(2228);
        return str;
    }
}

/*
 * Wraps a count string and a list of ServicesBean entries, read from JSON by Jackson 1.x with
 * unknown keys skipped, on top of FieldDataBaseBean. Its equals, hashCode and toString use only
 * the two fields declared here and pass work down to the list, so each ServicesBean's own methods
 * run inside them.
 */
package com.cytavel.android.bos.scenicspot.business.datacenter.model.bean;

import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class SmallFieldDataV2Result extends FieldDataBaseBean {

    private String inServiceNum;

    /**
     * The setter stores the caller's list itself, not a copy, so later changes to that list show
     * up here and in equals and hashCode. A null list and an empty list are not equal.
     */
    private List<ServicesBean> servicesData;

    public boolean canEqual(Object other) {
        return other instanceof SmallFieldDataV2Result;
    }

    /**
     * super.equals is not called, so only inServiceNum and servicesData decide the result. List
     * equality goes element by element in order, so the same beans in another order make two
     * results unequal.
     */
    public boolean equals(Object o) {
        AppMethodBeat.i(2230);
        if (o == this) {
            AppMethodBeat.o(2230);
            return true;
        }
        if (!(o instanceof SmallFieldDataV2Result)) {
            AppMethodBeat.o(2230);
            return false;
        }
        SmallFieldDataV2Result other = (SmallFieldDataV2Result) o;
        if (!other.canEqual(this)) {
            AppMethodBeat.o(2230);
            return false;
        }
        Object this$inServiceNum = getInServiceNum();
        Object other$inServiceNum = other.getInServiceNum();
        if (this$inServiceNum == null ? other$inServiceNum != null : !this$inServiceNum.equals(other$inServiceNum)) {
            AppMethodBeat.o(2230);
            return false;
        }
        Object this$servicesData = getServicesData();
        Object other$servicesData = other.getServicesData();
        if (this$servicesData == null ? other$servicesData != null : !this$servicesData.equals(other$servicesData)) {
            AppMethodBeat.o(2230);
            return false;
        }
        AppMethodBeat.o(2230);
        return true;
    }

    public String getInServiceNum() {
        return this.inServiceNum;
    }

    public List<ServicesBean> getServicesData() {
        return this.servicesData;
    }

    /**
     * With both fields null the result is 1*59+0 = 59, then 59*59+0 = 3481. With a null count and
     * an empty list, which hashes to 1 under the List contract, it is 3482.
     */
    public int hashCode() {
        AppMethodBeat.i(2231);
        int result = 1;
        Object $inServiceNum = getInServiceNum();
        result = result * 59 + ($inServiceNum == null ? 0 : $inServiceNum.hashCode());
        Object $servicesData = getServicesData();
        result = result * 59 + ($servicesData == null ? 0 : $servicesData.hashCode());
        AppMethodBeat.o(2231);
        return result;
    }

    public void setInServiceNum(String inServiceNum) {
        this.inServiceNum = inServiceNum;
    }

    public void setServicesData(List<ServicesBean> servicesData) {
        this.servicesData = servicesData;
    }

    public String toString() {
        AppMethodBeat.i(2229);
        String str = "SmallFieldDataV2Result(inServiceNum=" + getInServiceNum() + ", servicesData=" + getServicesData() + ")";
        AppMethodBeat.o(2229);
        return str;
    }
}

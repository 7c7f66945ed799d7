/*
 * Extends the base field statistics with a visibility flag, a list of per-area LargeScopesBean
 * entries and an OutLargeScopeService object, all filled by Jackson through the setters. Its
 * equals, hashCode and toString cover only these three fields. The inherited counts and name
 * therefore play no part when results are compared, hashed or printed. Overriding canEqual keeps
 * it from ever equaling a plain FieldDataBaseBean in either direction.
 */
package com.cytavel.android.bos.scenicspot.business.datacenter.model.bean;

import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class LargeFieldDataV2Result extends FieldDataBaseBean {
    /**
     * This is a primitive boolean, so it is false when the JSON omits it and can never be null.
     */
    private boolean canSeeFlag;
    /**
     * The list is compared and hashed element by element, in order, through LargeScopesBean.equals
     * and hashCode. The same areas in a different order make two results unequal, and a null list
     * differs from an empty one.
     */
    private List<LargeScopesBean> smallScopesData;
    private OutLargeScopeService outSmallScopeService;

    public LargeFieldDataV2Result() {
    }

    public boolean canEqual(Object other) {
        return other instanceof LargeFieldDataV2Result;
    }

    public boolean equals(Object o) {
        AppMethodBeat.i(2218);
        if (o == this) {
            AppMethodBeat.o(2218);
            return true;
        } else if (!(o instanceof LargeFieldDataV2Result)) {
            AppMethodBeat.o(2218);
            return false;
        } else {
            LargeFieldDataV2Result other = (LargeFieldDataV2Result)o;
            if (!other.canEqual(this)) {
                AppMethodBeat.o(2218);
                return false;
            } else if (this.isCanSeeFlag() != other.isCanSeeFlag()) {
                AppMethodBeat.o(2218);
                return false;
            } else {
                Object thisValue = this.getSmallScopesData();
                Object otherValue = other.getSmallScopesData();
                if (thisValue == null) {
                    if (otherValue != null) {
                        AppMethodBeat.o(2218);
                        return false;
                    }
                } else if (!thisValue.equals(otherValue)) {
                    AppMethodBeat.o(2218);
                    return false;
                }

                thisValue = this.getOutSmallScopeService();
                otherValue = other.getOutSmallScopeService();
                if (thisValue == null) {
                    if (otherValue != null) {
                        AppMethodBeat.o(2218);
                        return false;
                    }
                } else if (!thisValue.equals(otherValue)) {
                    AppMethodBeat.o(2218);
                    return false;
                }

                AppMethodBeat.o(2218);
                return true;
            }
        }
    }

    public OutLargeScopeService getOutSmallScopeService() {
        return this.outSmallScopeService;
    }

    public List<LargeScopesBean> getSmallScopesData() {
        return this.smallScopesData;
    }

    public int hashCode() {
        AppMethodBeat.i(2219);
        // The boolean maps to a fixed value before the 59 steps: 79 for true, 97 for false.
        // Example: flag false with both object fields null gives (97 + 59) * 59 * 59 = 543036, and
        // flag true gives 480378.
        int result = (this.isCanSeeFlag() ? 79 : 97) + 59;
        Object value = this.getSmallScopesData();
        result = result * 59 + (value == null ? 0 : value.hashCode());
        value = this.getOutSmallScopeService();
        AppMethodBeat.o(2219);
        return result * 59 + (value == null ? 0 : value.hashCode());
    }

    public boolean isCanSeeFlag() {
        return this.canSeeFlag;
    }

    public void setCanSeeFlag(boolean canSeeFlag) {
        this.canSeeFlag = canSeeFlag;
    }

    public void setOutSmallScopeService(OutLargeScopeService outSmallScopeService) {
        this.outSmallScopeService = outSmallScopeService;
    }

    public void setSmallScopesData(List<LargeScopesBean> smallScopesData) {
        this.smallScopesData = smallScopesData;
    }

    /**
     * Prints the nested list and service through their own toString; the inherited base fields do
     * not appear.
     */
    public String toString() {
        AppMethodBeat.i(2217);
        String text = "LargeFieldDataV2Result(canSeeFlag=" + this.isCanSeeFlag() + ", smallScopesData=" + this.getSmallScopesData() + ", outSmallScopeService=" + this.getOutSmallScopeService() + ")";
        AppMethodBeat.o(2217);
        return text;
    }
}

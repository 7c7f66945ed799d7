/*
 * Carries an int patrol count and a list of PowerBikePatrolSimples read from JSON, with unknown
 * keys ignored. equals, hashCode and toString cover both fields, count first, and close the
 * AppMethodBeat trace on every return.
 */
package com.cytavel.android.bos.moped.business.bikecheck.model.bean;

import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class MyInspectionBean {
    private int patrolCount;
    /**
     * The list is stored and returned by reference. It may be null, which equals, hashCode and
     * toString all accept.
     */
    private List<PowerBikePatrolSimples> powerBikePatrolSimples;

    public int getPatrolCount() {
        return patrolCount;
    }

    public List<PowerBikePatrolSimples> getPowerBikePatrolSimples() {
        return powerBikePatrolSimples;
    }

    public void setPatrolCount(int patrolCount) {
        this.patrolCount = patrolCount;
    }

    public void setPowerBikePatrolSimples(List<PowerBikePatrolSimples> powerBikePatrolSimples) {
        this.powerBikePatrolSimples = powerBikePatrolSimples;
    }

    public boolean equals(Object o) {
        AppMethodBeat.i(41709);
        if (o == this) {
            AppMethodBeat.o(41709);
            return true;
        }
        if (!(o instanceof MyInspectionBean)) {
            AppMethodBeat.o(41709);
            return false;
        }
        MyInspectionBean other = (MyInspectionBean) o;
        // Checking the other object's canEqual keeps equality symmetric if a subclass narrows it.
        if (!other.canEqual(this)) {
            AppMethodBeat.o(41709);
            return false;
        }
        if (getPatrolCount() != other.getPatrolCount()) {
            AppMethodBeat.o(41709);
            return false;
        }
        Object this$powerBikePatrolSimples = getPowerBikePatrolSimples();
        Object other$powerBikePatrolSimples = other.getPowerBikePatrolSimples();
        // Delegates to the list's equals, which compares elements in order through
        // PowerBikePatrolSimples.equals, so the same items in a different order are not equal.
        if (this$powerBikePatrolSimples != null ? !this$powerBikePatrolSimples.equals(other$powerBikePatrolSimples) : other$powerBikePatrolSimples != null) {
            AppMethodBeat.o(41709);
            return false;
        }
        AppMethodBeat.o(41709);
        return true;
    }

    public boolean canEqual(Object other) {
        return other instanceof MyInspectionBean;
    }

    public int hashCode() {
        AppMethodBeat.i(41710);
        int result = 1;
        // Same as 1 * 59 + patrolCount. For example, patrolCount 3 gives 62, and a null list then
        // gives 62 * 59 + 0 = 3658.
        result = 59 * 1 + getPatrolCount();
        Object $powerBikePatrolSimples = getPowerBikePatrolSimples();
        result = result * 59 + ($powerBikePatrolSimples == null ? 0 : $powerBikePatrolSimples.hashCode());
        AppMethodBeat.o(41710);
        return result;
    }

    public String toString() {
        AppMethodBeat.i(41711);
        String str = "MyInspectionBean(patrolCount=" + getPatrolCount() + ", powerBikePatrolSimples=" + getPowerBikePatrolSimples() + ")";
        AppMethodBeat.o(41711);
        return str;
    }
}

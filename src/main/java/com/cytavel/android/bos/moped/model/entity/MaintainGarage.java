/*
 * Holds a garage entry's in time and mark status, read from JSON with unknown properties skipped.
 * The constructor sets the starting state. equals and hashCode both use the two fields, so two
 * freshly built objects are equal and hash alike.
 */
package com.cytavel.android.bos.moped.model.entity;

import com.tencent.matrix.trace.core.AppMethodBeat;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class MaintainGarage {

    /**
     * Boxed Long, so null means no time has been set.
     */
    private Long inTime;
    /**
     * 标记状态
     */
    private Integer markStatus;

    /**
     * Starts with no in time and a mark status of 0, so a JSON body without markStatus leaves it
     * at 0 rather than null, while setMarkStatus(null) can still clear it.
     */
    public MaintainGarage() {
        AppMethodBeat.i(52239);
        inTime = null;
        markStatus = 0;
        AppMethodBeat.o(52239);
    }

    public boolean canEqual(Object o) {
        return o instanceof MaintainGarage;
    }

    @Override
    public boolean equals(Object o) {
        AppMethodBeat.i(52240);
        if (o == this) {
            AppMethodBeat.o(52240);
            return true;
        }
        if (!(o instanceof MaintainGarage)) {
            AppMethodBeat.o(52240);
            return false;
        }
        MaintainGarage other = (MaintainGarage) o;
        if (!other.canEqual(this)) {
            AppMethodBeat.o(52240);
            return false;
        }
        Long inTime = getInTime();
        Long otherInTime = other.getInTime();
        // Long.equals compares values, so two boxed times with the same value are equal even as
        // different objects; a null matches only null.
        if (inTime == null ? otherInTime != null : !inTime.equals(otherInTime)) {
            AppMethodBeat.o(52240);
            return false;
        }
        Integer markStatus = getMarkStatus();
        Integer otherMarkStatus = other.getMarkStatus();
        if (markStatus == null ? otherMarkStatus != null : !markStatus.equals(otherMarkStatus)) {
            AppMethodBeat.o(52240);
            return false;
        }
        AppMethodBeat.o(52240);
        return true;
    }

    public Long getInTime() {
        return inTime;
    }

    public Integer getMarkStatus() {
        return markStatus;
    }

    @Override
    public int hashCode() {
        AppMethodBeat.i(52241);
        Long inTime = getInTime();
        // In the default state, inTime null and markStatus 0 both add 0, giving 59 * 59 = 3481.
        int result = (inTime == null ? 0 : inTime.hashCode()) + 59;
        Integer markStatus = getMarkStatus();
        result = result * 59 + (markStatus != null ? markStatus.hashCode() : 0);
        AppMethodBeat.o(52241);
        return result;
    }

    public void setInTime(Long inTime) {
        this.inTime = inTime;
    }

    public void setMarkStatus(Integer markStatus) {
        this.markStatus = markStatus;
    }

    @Override
    public String toString() {
        AppMethodBeat.i(52242);
        String text = "MaintainGarage(inTime=" + getInTime() + ", markStatus=" + getMarkStatus() + ")";
        AppMethodBeat.o(52242);
        return text;
    }
}

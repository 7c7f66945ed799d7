/*
 * Pairs a start and an end LocusTrailBean and gives the pair value equality: two beans match when
 * both endpoints match under LocusTrailBean.equals. The no-argument constructor and setters let a
 * pair be built empty and filled in later. Either endpoint stays null until it is set, and equals,
 * hashCode and toString all tolerate that.
 */
package com.cytavel.android.bos.moped.model.entity.motiontrail;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class DottedLineBean {
    /**
     * Order matters. Start is compared with start and end with end, so a bean from A to B is not
     * equal to one from B to A unless A equals B.
     */
    private LocusTrailBean startPoint;
    private LocusTrailBean endPoint;

    public DottedLineBean() {
    }

    public boolean canEqual(Object other) {
        return other instanceof DottedLineBean;
    }

    @Override
    public boolean equals(Object o) {
        AppMethodBeat.i(52370);
        if (o == this) {
            AppMethodBeat.o(52370);
            return true;
        }

        if (!(o instanceof DottedLineBean)) {
            AppMethodBeat.o(52370);
            return false;
        }

        final DottedLineBean other = (DottedLineBean) o;
        if (!other.canEqual((Object) this)){
            AppMethodBeat.o(52370);
            return false;
        }

        final Object thisStartPoint = this.getStartPoint();
        final Object otherStartPoint = other.getStartPoint();
        // A null endpoint matches only null. Otherwise LocusTrailBean.equals compares latitude,
        // longitude, time and type.
        if (thisStartPoint == null ? otherStartPoint != null : !thisStartPoint.equals(otherStartPoint)){
            AppMethodBeat.o(52370);
            return false;
        }

        final Object thisEndPoint = this.getEndPoint();
        final Object otherEndPoint = other.getEndPoint();
        if (thisEndPoint == null ? otherEndPoint != null : !thisEndPoint.equals(otherEndPoint)){
            AppMethodBeat.o(52370);
            return false;
        }

        AppMethodBeat.o(52370);
        return true;
    }

    public LocusTrailBean getEndPoint() {
        return this.endPoint;
    }

    public LocusTrailBean getStartPoint() {
        return this.startPoint;
    }

    @Override
    public int hashCode() {
        AppMethodBeat.i(52371);
        int PRIME = 59;
        int result = 1;
        final Object startPoint = this.getStartPoint();
        // With both endpoints null, the result is (1 * 59 + 0) * 59 + 0 = 3481. Any set endpoint
        // adds its own LocusTrailBean hash.
        result = result * PRIME + (startPoint == null ? 0 : startPoint.hashCode());
        final Object endPoint = this.getEndPoint();
        result = result * PRIME + (endPoint == null ? 0 : endPoint.hashCode());
        AppMethodBeat.o(52371);
        return result;
    }

    public void setEndPoint(LocusTrailBean endPoint) {
        this.endPoint = endPoint;
    }

    public void setStartPoint(LocusTrailBean startPoint) {
        this.startPoint = startPoint;
    }

    @Override
    public String toString() {
        AppMethodBeat.i(52372);
        // Each endpoint's own toString is embedded, or null when it is unset.
        String string = "DottedLineBean(startPoint=" + this.getStartPoint() + ", endPoint=" + this.getEndPoint() + ")";
        AppMethodBeat.o(52372);
        return string;
    }
}

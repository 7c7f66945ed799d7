/*
 * A value type with three numbers, dateTime, planNum and departNum, all of which take part in
 * equals, hashCode and toString. It has no constructor or JSON annotation, so instances are built
 * empty and filled through the setters. Each overridden method wraps its body in AppMethodBeat.i
 * and o calls with one id per method.
 */
package com.cytavel.android.bos.bicycle.model.entity;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class BikePutPlanBean {

    private long dateTime;

    private int planNum;

    private int departNum;

    /**
     * A subclass can override this to refuse equality with base instances, and equals checks it on
     * the other object.
     */
    public boolean canEqual(final Object other) {
        return other instanceof BikePutPlanBean;
    }

    @Override
    public boolean equals(final Object o) {
        AppMethodBeat.i(88755);
        if (o == this) {
            AppMethodBeat.o(88755);
            return true;
        }
        if (!(o instanceof BikePutPlanBean)) {
            AppMethodBeat.o(88755);
            return false;
        }
        final BikePutPlanBean other = (BikePutPlanBean) o;
        if (!other.canEqual((Object) this)) {
            AppMethodBeat.o(88755);
            return false;
        }
        // The three fields are compared in declaration order, and the first mismatch returns false
        // after AppMethodBeat.o.
        if (this.getDateTime() != other.getDateTime()) {
            AppMethodBeat.o(88755);
            return false;
        }
        if (this.getPlanNum() != other.getPlanNum()) {
            AppMethodBeat.o(88755);
            return false;
        }
        if (this.getDepartNum() != other.getDepartNum()) {
            AppMethodBeat.o(88755);
            return false;
        }
        AppMethodBeat.o(88755);
        return true;
    }

    public long getDateTime() {
        return dateTime;
    }

    public int getDepartNum() {
        return departNum;
    }

    public int getPlanNum() {
        return planNum;
    }

    /**
     * The long dateTime is folded to an int by XOR-ing its high and low halves before the usual
     * multiply-by-59 chain. With dateTime 0, planNum 2 and departNum 1, the result is
     * ((1*59+0)*59+2)*59+1 = 205498. Integer overflow simply wraps, which stays consistent with
     * equals.
     */
    @Override
    public int hashCode() {
        AppMethodBeat.i(88756);
        final int PRIME = 59;
        int result = 1;
        final long $dateTime = this.getDateTime();
        result = result * PRIME + (int) ($dateTime ^ ($dateTime >>> 32));
        result = result * PRIME + getPlanNum();
        result = result * PRIME + getDepartNum();
        AppMethodBeat.o(88756);
        return result;
    }

    public void setDateTime(long dateTime) {
        this.dateTime = dateTime;
    }

    public void setDepartNum(int departNum) {
        this.departNum = departNum;
    }

    public void setPlanNum(int planNum) {
        this.planNum = planNum;
    }

    @Override
    public String toString() {
        AppMethodBeat.i(88757);
        String string = "BikePutPlanBean(dateTime=" + getDateTime() + ", planNum=" + getPlanNum() + ", departNum="
                + getDepartNum() + ")";
        AppMethodBeat.o(88757);
        return string;
    }
}

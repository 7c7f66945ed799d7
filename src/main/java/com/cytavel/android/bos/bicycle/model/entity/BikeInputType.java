/*
 * A two-field value type that pairs a bike number String with an int fromType, and whose equals,
 * hashCode and toString all read both fields. Each of those three methods brackets its body with
 * AppMethodBeat.i and AppMethodBeat.o calls that share one id per method, and every return path
 * calls o first.
 */
package com.cytavel.android.bos.bicycle.model.entity;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class BikeInputType   {

    /**
     * 自行车编号
     */
    private String bikeNo;

    /**
     * 来源
     */
    private int fromType;

    /**
     * The only constructor sets both fields. A no-argument instance cannot be created.
     */
    public BikeInputType(String bikeNo, int fromType) {
        this.bikeNo = bikeNo;
        this.fromType = fromType;
    }

    /**
     * Because equals asks the other object's canEqual, a subclass that narrows canEqual can refuse
     * equality with plain instances and keep equals symmetric.
     */
    public boolean canEqual(final Object other) {
        return other instanceof BikeInputType;
    }

    /**
     * Each early return calls AppMethodBeat.o with the entry id, so a new return path added
     * without it would leave the trace entry unmatched. bikeNo is compared null-safely: two null
     * numbers are equal.
     */
    @Override
    public boolean equals(final Object o) {
        AppMethodBeat.i(88749);
        if (o == this) {
            AppMethodBeat.o(88749);
            return true;
        }
        if (!(o instanceof BikeInputType)) {
            AppMethodBeat.o(88749);
            return false;
        }
        final BikeInputType other = (BikeInputType) o;
        if (!other.canEqual((Object) this)) {
            AppMethodBeat.o(88749);
            return false;
        }
        final String this$bikeNo = this.getBikeNo();
        final String other$bikeNo = other.getBikeNo();
        if (this$bikeNo == null ? other$bikeNo != null : !this$bikeNo.equals(other$bikeNo)) {
            AppMethodBeat.o(88749);
            return false;
        }
        if (this.getFromType() != other.getFromType()) {
            AppMethodBeat.o(88749);
            return false;
        }
        AppMethodBeat.o(88749);
        return true;
    }

    public String getBikeNo() {
        return this.bikeNo;
    }

    public int getFromType() {
        return fromType;
    }

    /**
     * Uses the same two fields as equals. With bikeNo null and fromType 3, the result is
     * (1*59+0)*59+3 = 3484. Changing either field through a setter changes the hash, so mutating
     * an instance inside a HashSet or HashMap key makes it unfindable.
     */
    @Override
    public int hashCode() {
        AppMethodBeat.i(88750);
        final int PRIME = 59;
        int result = 1;
        final String $bikeNo = this.getBikeNo();
        result = result * PRIME + ($bikeNo == null ? 0 : $bikeNo.hashCode());
        result = result * PRIME + getFromType();
        AppMethodBeat.o(88750);
        return result;
    }

    public void setBikeNo(final String bikeNo) {
        this.bikeNo = bikeNo;
    }

    public void setFromType(int fromType) {
        this.fromType = fromType;
    }

    @Override
    public String toString() {
        AppMethodBeat.i(88751);
        String string = "BikeInputType(bikeNo=" + this.getBikeNo() + ", fromType=" + getFromType() + ")";
        AppMethodBeat.o(88751);
        return string;
    }
}

/*
 * Holds a mark type and an optional vehicle count as a filter value, with equality, hashing and
 * text output over both; Jackson ignores unknown JSON properties when it reads this type.
 */
package com.cytavel.android.bos.moped.model.uimodel;

import com.tencent.matrix.trace.core.AppMethodBeat;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ElectricBikeMarkSiteDealMapFilter {

    /**
     * Starts at -1 and keeps that value unless something sets it; callers cannot tell a -1 set on
     * purpose from the default.
     */
    private int markType = -1;

    /**
     * Boxed so it can be null; null equals only another null and is different from 0.
     */
    private Integer vehicleNum;

    public boolean canEqual(Object other) {
        return other instanceof ElectricBikeMarkSiteDealMapFilter;
    }

    public boolean equals(Object o) {
        AppMethodBeat.i(52426);
        if (o == this) {
            AppMethodBeat.o(52426);
            return true;
        }
        if (!(o instanceof ElectricBikeMarkSiteDealMapFilter)) {
            AppMethodBeat.o(52426);
            return false;
        }
        ElectricBikeMarkSiteDealMapFilter other = (ElectricBikeMarkSiteDealMapFilter) o;
        if (!other.canEqual(this)) {
            AppMethodBeat.o(52426);
            return false;
        }
        if (this.getMarkType() != other.getMarkType()) {
            AppMethodBeat.o(52426);
            return false;
        }
        Object thisVehicleNum = this.getVehicleNum();
        Object otherVehicleNum = other.getVehicleNum();
        // Integer.equals compares values, so two separately boxed counts of the same number match.
        if (thisVehicleNum == null ? otherVehicleNum != null
                : !thisVehicleNum.equals(otherVehicleNum)) {
            AppMethodBeat.o(52426);
            return false;
        }
        AppMethodBeat.o(52426);
        return true;
    }

    public int getMarkType() {
        return this.markType;
    }

    public Integer getVehicleNum() {
        return this.vehicleNum;
    }

    public int hashCode() {
        AppMethodBeat.i(52427);
        // With the defaults, markType -1 and a null vehicleNum, this gives (-1 + 59) * 59 + 0 =
        // 3422.
        int result = this.getMarkType() + 59;
        Object vehicleNum = this.getVehicleNum();
        result = result * 59 + (vehicleNum == null ? 0 : vehicleNum.hashCode());
        AppMethodBeat.o(52427);
        return result;
    }

    public void setMarkType(int markType) {
        this.markType = markType;
    }

    public void setVehicleNum(Integer vehicleNum) {
        this.vehicleNum = vehicleNum;
    }

    public String toString() {
        AppMethodBeat.i(52428);
        // A missing count prints as null.
        String string = "ElectricBikeMarkSiteDealMapFilter(markType=" + this.getMarkType() + ", vehicleNum=" + this.getVehicleNum() + ")";
        AppMethodBeat.o(52428);
        return string;
    }

}

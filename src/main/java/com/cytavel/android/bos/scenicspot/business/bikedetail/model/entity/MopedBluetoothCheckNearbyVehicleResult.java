/*
 * Carries a bike number and a size, both kept as strings, with value-style equals, hashCode and
 * toString over those two fields. Two results are equal when both strings match or are both null.
 */
package com.cytavel.android.bos.scenicspot.business.bikedetail.model.entity;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class MopedBluetoothCheckNearbyVehicleResult {
    private String bikeNo;
    private String size;

    /**
     * equals calls this on the other object, so a subclass can opt out of equality with this type.
     */
    public boolean canEqual(Object other) {
        return other instanceof MopedBluetoothCheckNearbyVehicleResult;
    }

    public boolean equals(Object o) {
        AppMethodBeat.i(1471);
        if (o == this) {
            AppMethodBeat.o(1471);
            return true;
        } else if (o instanceof MopedBluetoothCheckNearbyVehicleResult) {
            MopedBluetoothCheckNearbyVehicleResult other = (MopedBluetoothCheckNearbyVehicleResult) o;
            if (!other.canEqual(this)) {
                AppMethodBeat.o(1471);
                return false;
            }
            // bikeNo is checked before size, and the first difference returns false. A null field
            // equals only another null.
            String this$bikeNo = getBikeNo();
            String other$bikeNo = other.getBikeNo();
            if (this$bikeNo == null) {
                if (other$bikeNo != null) {
                    AppMethodBeat.o(1471);
                    return false;
                }
            } else if (!this$bikeNo.equals(other$bikeNo)) {
                AppMethodBeat.o(1471);
                return false;
            }
            String this$size = getSize();
            String other$size = other.getSize();
            if (this$size == null) {
                if (other$size != null) {
                    AppMethodBeat.o(1471);
                    return false;
                }
            } else if (!this$size.equals(other$size)) {
                AppMethodBeat.o(1471);
                return false;
            }
            AppMethodBeat.o(1471);
            return true;
        } else {
            AppMethodBeat.o(1471);
            return false;
        }
    }

    public String getBikeNo() {
        return this.bikeNo;
    }

    public String getSize() {
        return this.size;
    }

    public int hashCode() {
        AppMethodBeat.i(1472);
        // Hashes bikeNo and then size, with multiplier 59 and 0 for null. Both null gives
        // (1·59)·59 = 3481. A size of "1" with a null bikeNo gives 3481 + 49 = 3530, because
        // "1".hashCode() is 49.
        int result = 1;
        String $bikeNo = getBikeNo();
        result = (result * 59) + ($bikeNo == null ? 0 : $bikeNo.hashCode());
        String $size = getSize();
        int i = $size == null ? 0 : $size.hashCode();
        AppMethodBeat.o(1472);
        return (result * 59) + i;
    }

    public void setBikeNo(String bikeNo) {
        this.bikeNo = bikeNo;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public String toString() {
        AppMethodBeat.i(1473);
        String str = "MopedBluetoothCheckNearbyVehicleResult(bikeNo=" + getBikeNo() + ", size=" + getSize() + ")";
        AppMethodBeat.o(1473);
        return str;
    }
}

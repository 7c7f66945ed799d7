/*
 * Holds a parking entry read from JSON: an address, a parking name and parkingGuid, with unknown
 * JSON keys ignored. All three fields are plain strings. equals compares them in order, address,
 * parkingName, parkingGuid, and hashCode combines them in that same order, so two entries are
 * equal only when all three match. Each of these methods closes its AppMethodBeat trace on every
 * return.
 */
package com.cytavel.android.bos.moped.business.bikecheck.model.bean;

import com.tencent.matrix.trace.core.AppMethodBeat;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ParkListResult {
    private String address;
    private String parkingName;
    /**
     * Takes no part in equality beyond the other fields; two entries with the same parkingGuid but
     * different names are not equal.
     */
    private String parkingGuid;

    public String getAddress() {
        return address;
    }

    public String getParkingName() {
        return parkingName;
    }

    public String getParkingGuid() {
        return parkingGuid;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setParkingName(String parkingName) {
        this.parkingName = parkingName;
    }

    public void setParkingGuid(String parkingGuid) {
        this.parkingGuid = parkingGuid;
    }

    public boolean equals(Object o) {
        AppMethodBeat.i(41712);
        if (o == this) {
            AppMethodBeat.o(41712);
            return true;
        }
        if (!(o instanceof ParkListResult)) {
            AppMethodBeat.o(41712);
            return false;
        }
        ParkListResult other = (ParkListResult) o;
        // Asking the other object's canEqual keeps equality symmetric when a subclass narrows it.
        if (!other.canEqual(this)) {
            AppMethodBeat.o(41712);
            return false;
        }
        Object this$address = getAddress();
        Object other$address = other.getAddress();
        // Null-safe: two null addresses match, while null against a non-null value does not.
        if (this$address != null ? !this$address.equals(other$address) : other$address != null) {
            AppMethodBeat.o(41712);
            return false;
        }
        Object this$parkingName = getParkingName();
        Object other$parkingName = other.getParkingName();
        if (this$parkingName != null ? !this$parkingName.equals(other$parkingName) : other$parkingName != null) {
            AppMethodBeat.o(41712);
            return false;
        }
        Object this$parkingGuid = getParkingGuid();
        Object other$parkingGuid = other.getParkingGuid();
        if (this$parkingGuid != null ? !this$parkingGuid.equals(other$parkingGuid) : other$parkingGuid != null) {
            AppMethodBeat.o(41712);
            return false;
        }
        AppMethodBeat.o(41712);
        return true;
    }

    public boolean canEqual(Object other) {
        return other instanceof ParkListResult;
    }

    public int hashCode() {
        AppMethodBeat.i(41713);
        // Each step multiplies by 59 and adds the field's hash, or 0 for null. With all three
        // fields null, the result is 59, then 3481, then 205379.
        int result = 1;
        Object $address = getAddress();
        result = result * 59 + ($address == null ? 0 : $address.hashCode());
        Object $parkingName = getParkingName();
        result = result * 59 + ($parkingName == null ? 0 : $parkingName.hashCode());
        Object $parkingGuid = getParkingGuid();
        result = result * 59 + ($parkingGuid == null ? 0 : $parkingGuid.hashCode());
        AppMethodBeat.o(41713);
        return result;
    }

    public String toString() {
        AppMethodBeat.i(41714);
        // Null fields appear as "null" in the text.
        String str = "ParkListResult(address=" + getAddress() + ", parkingName=" + getParkingName() + ", parkingGuid=" + getParkingGuid() + ")";
        AppMethodBeat.o(41714);
        return str;
    }
}

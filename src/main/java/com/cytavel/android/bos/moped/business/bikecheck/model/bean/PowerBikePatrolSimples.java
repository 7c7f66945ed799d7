/*
 * Holds one patrol summary entry read from JSON: a parking name, a user name and an int patrol
 * count, with unknown keys ignored. Instances appear as the list elements of MyInspectionBean,
 * whose equals and hashCode depend on the ones here. equals compares the two strings null-safely
 * and then the count. hashCode combines the same three fields in the same order, and every method
 * closes its AppMethodBeat trace on each return.
 */
package com.cytavel.android.bos.moped.business.bikecheck.model.bean;

import com.tencent.matrix.trace.core.AppMethodBeat;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class PowerBikePatrolSimples {
    private String parkingName;
    private String userName;
    /**
     * Primitive, so it is 0 when the JSON omits it, and it is compared with != rather than equals.
     */
    private int patrolTimes;

    public String getParkingName() {
        return parkingName;
    }

    public String getUserName() {
        return userName;
    }

    public int getPatrolTimes() {
        return patrolTimes;
    }

    public void setParkingName(String parkingName) {
        this.parkingName = parkingName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setPatrolTimes(int patrolTimes) {
        this.patrolTimes = patrolTimes;
    }

    public boolean equals(Object o) {
        AppMethodBeat.i(41718);
        if (o == this) {
            AppMethodBeat.o(41718);
            return true;
        }
        if (!(o instanceof PowerBikePatrolSimples)) {
            AppMethodBeat.o(41718);
            return false;
        }
        PowerBikePatrolSimples other = (PowerBikePatrolSimples) o;
        // Asking the other object's canEqual keeps equality symmetric under subclassing.
        if (!other.canEqual(this)) {
            AppMethodBeat.o(41718);
            return false;
        }
        Object this$parkingName = getParkingName();
        Object other$parkingName = other.getParkingName();
        // Two null names match; null against a non-null name does not.
        if (this$parkingName != null ? !this$parkingName.equals(other$parkingName) : other$parkingName != null) {
            AppMethodBeat.o(41718);
            return false;
        }
        Object this$userName = getUserName();
        Object other$userName = other.getUserName();
        if (this$userName != null ? !this$userName.equals(other$userName) : other$userName != null) {
            AppMethodBeat.o(41718);
            return false;
        }
        // Checked last, after both strings have matched.
        if (getPatrolTimes() != other.getPatrolTimes()) {
            AppMethodBeat.o(41718);
            return false;
        }
        AppMethodBeat.o(41718);
        return true;
    }

    public boolean canEqual(Object other) {
        return other instanceof PowerBikePatrolSimples;
    }

    public int hashCode() {
        AppMethodBeat.i(41719);
        // Multiply by 59 and add each hash, or 0 for null. With both names null and patrolTimes 2:
        // 59, then 3481, then 3481 * 59 + 2 = 205381.
        int result = 1;
        Object $parkingName = getParkingName();
        result = result * 59 + ($parkingName == null ? 0 : $parkingName.hashCode());
        Object $userName = getUserName();
        result = result * 59 + ($userName == null ? 0 : $userName.hashCode());
        result = result * 59 + getPatrolTimes();
        AppMethodBeat.o(41719);
        return result;
    }

    public String toString() {
        AppMethodBeat.i(41720);
        // Null names print as "null".
        String str = "PowerBikePatrolSimples(parkingName=" + getParkingName() + ", userName=" + getUserName() + ", patrolTimes=" + getPatrolTimes() + ")";
        AppMethodBeat.o(41720);
        return str;
    }
}

/*
 * Holds a last-report time and a latitude/longitude pair, with value-based equals, hashCode and
 * toString over all three fields.
 */
package com.cytavel.android.bos.evehicle.model.api.response.findbike;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class FindBikeRefreshLocationResult {
    /**
     * Kept as the raw string; equals compares it by text, not as a parsed time.
     */
    private String lastReportTime;
    private double lat;
    private double lng;

    /**
     * Returns true for this class or any subclass, so equals stays symmetric when a subclass
     * overrides canEqual to reject this type.
     */
    public boolean canEqual(Object obj) {
        return obj instanceof FindBikeRefreshLocationResult;
    }

    /**
     * Checks identity, then type, then canEqual on the other object, then lastReportTime (two
     * nulls count as equal), then lat and lng; Double.compare treats NaN as equal to NaN and 0.0
     * as different from -0.0.
     */
    @Override
    public boolean equals(Object obj) {
        AppMethodBeat.i(123066);
        if (obj == this) {
            AppMethodBeat.o(123066);
            return true;
        } else if (!(obj instanceof FindBikeRefreshLocationResult)) {
            AppMethodBeat.o(123066);
            return false;
        } else {
            FindBikeRefreshLocationResult findBikeRefreshLocationResult = (FindBikeRefreshLocationResult) obj;
            if (!findBikeRefreshLocationResult.canEqual(this)) {
                AppMethodBeat.o(123066);
                return false;
            }
            String lastReportTime = getLastReportTime();
            String lastReportTime2 = findBikeRefreshLocationResult.getLastReportTime();
            if (lastReportTime == null) {
                if (lastReportTime2 != null) {
                    AppMethodBeat.o(123066);
                    return false;
                }
            } else if (!lastReportTime.equals(lastReportTime2)) {
                AppMethodBeat.o(123066);
                return false;
            }
            if (Double.compare(getLat(), findBikeRefreshLocationResult.getLat()) != 0) {
                AppMethodBeat.o(123066);
                return false;
            } else if (Double.compare(getLng(), findBikeRefreshLocationResult.getLng()) != 0) {
                AppMethodBeat.o(123066);
                return false;
            } else {
                AppMethodBeat.o(123066);
                return true;
            }
        }
    }

    public String getLastReportTime() {
        return this.lastReportTime;
    }

    public double getLat() {
        return this.lat;
    }

    public double getLng() {
        return this.lng;
    }

    /**
     * Starts at 59 plus the string hash (43 when null), then folds lat and lng in with factor 59,
     * using high XOR low 32 bits of each double; with a null time and both coordinates 0.0 the
     * result is (102*59+0)*59+0 = 355062, and larger values wrap in int arithmetic.
     */
    @Override
    public int hashCode() {
        AppMethodBeat.i(123067);
        String lastReportTime = getLastReportTime();
        int hashCode = (lastReportTime == null ? 43 : lastReportTime.hashCode()) + 59;
        long doubleToLongBits = Double.doubleToLongBits(getLat());
        long doubleToLongBits2 = Double.doubleToLongBits(getLng());
        int i = ((hashCode * 59) + ((int) (doubleToLongBits ^ (doubleToLongBits >>> 32)))) * 59;
        AppMethodBeat.o(123067);
        return i + ((int) ((doubleToLongBits2 >>> 32) ^ doubleToLongBits2));
    }

    public void setLastReportTime(String str) {
        this.lastReportTime = str;
    }

    public void setLat(double d) {
        this.lat = d;
    }

    public void setLng(double d) {
        this.lng = d;
    }

    /**
     * Concatenates all three fields, so a null time prints as "null".
     */
    @Override
    public String toString() {
        AppMethodBeat.i(123068);
        String str = "FindBikeRefreshLocationResult(lastReportTime=" + getLastReportTime() + ", lat=" + getLat() + ", lng=" + getLng() + ")";
        AppMethodBeat.o(123068);
        return str;
    }
}

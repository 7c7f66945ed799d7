/*
 * Pairs a guid string with a list of latitude/longitude points. Unlike the other results here, it
 * has no ignoreUnknown annotation. equals and hashCode both use guid and then points, and toString
 * prints them in that order. AppMethodBeat.i and AppMethodBeat.o bracket each of those methods
 * with a shared id.
 */
package com.cytavel.android.bos.moped.model.api.response.apiresult;

import com.cytavel.android.bos.moped.model.entity.PosLatLng;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class ParkBeltPoint {
    private String guid;
    private List<PosLatLng> points;

    public boolean canEqual(Object obj) {
        return obj instanceof ParkBeltPoint;
    }

    /**
     * Same-instance and wrong-type cases exit first. After that, canEqual on the other object must
     * accept this one before the fields are read.
     */
    public boolean equals(Object obj) {
        AppMethodBeat.i(52157);
        if (obj == this) {
            AppMethodBeat.o(52157);
            return true;
        } else if (obj instanceof ParkBeltPoint) {
            ParkBeltPoint parkBeltPoint = (ParkBeltPoint) obj;
            if (parkBeltPoint.canEqual(this)) {
                // The guid is compared null-safely before the points. A mismatch returns false
                // without reading the point list.
                String guid = getGuid();
                String guid2 = parkBeltPoint.getGuid();
                if (guid == null) {
                    if (guid2 != null) {
                        AppMethodBeat.o(52157);
                        return false;
                    }
                } else if (!guid.equals(guid2)) {
                    AppMethodBeat.o(52157);
                    return false;
                }
                // The point lists are equal only if they have the same length and pairwise-equal
                // PosLatLng entries in the same order.
                List<PosLatLng> points = getPoints();
                List<PosLatLng> points2 = parkBeltPoint.getPoints();
                if (points == null) {
                    if (points2 != null) {
                        AppMethodBeat.o(52157);
                        return false;
                    }
                } else if (!points.equals(points2)) {
                    AppMethodBeat.o(52157);
                    return false;
                }
                AppMethodBeat.o(52157);
                return true;
            }
            AppMethodBeat.o(52157);
            return false;
        } else {
            AppMethodBeat.o(52157);
            return false;
        }
    }

    public String getGuid() {
        return this.guid;
    }

    public List<PosLatLng> getPoints() {
        return this.points;
    }

    public int hashCode() {
        AppMethodBeat.i(52158);
        String guid = getGuid();
        // Worked case: with guid null and points an empty list (whose hashCode is 1 by the List
        // contract), the result is (0 + 59) * 59 + 1 = 3482.
        int i2 = 1 * 59;
        int guidHash = guid == null ? 0 : guid.hashCode();
        guidHash += i2;
        List<PosLatLng> points = getPoints();
        i2 = (points == null ? 0 : points.hashCode()) + (guidHash * 59);
        AppMethodBeat.o(52158);
        return i2;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public void setPoints(List<PosLatLng> points) {
        this.points = points;
    }

    public String toString() {
        AppMethodBeat.i(52159);
        String str = "ParkBeltPoint(guid=" + getGuid() + ", points=" + getPoints() + ")";
        AppMethodBeat.o(52159);
        return str;
    }
}

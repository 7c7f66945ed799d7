/*
 * Converts a distance in meters into degrees of longitude at a given latitude: meters divided by
 * 6378137 times the cosine of the latitude gives radians, which are then turned into degrees.
 */
package com.cytavel.android.bos.bicycle.business.common.utils;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class GeoDegreeUtils {
    public static double metersToDegreesAtEquator(double d) {
        AppMethodBeat.i(84254);
        double metersToDegreesAtLatitude = metersToDegreesAtLatitude(0.0d, d);
        AppMethodBeat.o(84254);
        return metersToDegreesAtLatitude;
    }

    /**
     * The first argument is the latitude in degrees and the second is the distance in meters.
     */
    public static double metersToDegreesAtLatitude(double d, double d2) {
        AppMethodBeat.i(84253);
        // For example, 1000 m at latitude 0 gives about 0.00898 degrees, and at latitude 60 the
        // cosine of 0.5 doubles that to about 0.01797.
        double degrees = Math.toDegrees(d2 / (Math.cos(Math.toRadians(d)) * 6378137.0d));
        AppMethodBeat.o(84253);
        return degrees;
    }
}

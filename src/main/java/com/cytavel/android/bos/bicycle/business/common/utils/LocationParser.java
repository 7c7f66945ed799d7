package com.cytavel.android.bos.bicycle.business.common.utils;

import java.util.Locale;

/**
 * The Bluetooth pile's GPS characteristic: longitude and latitude in degrees, longitude first,
 * separated by a comma ("120.123456,30.123456").
 */
public class LocationParser {

    public static String formatLatLng(double lng, double lat) {
        return String.format(Locale.US, "%.6f,%.6f", lng, lat);
    }

    /** Longitude and latitude read from the pile's text; 0 for each that is missing or unreadable. */
    public static double[] parse(String text) {
        double[] coordinates = new double[2];
        if (text == null) {
            return coordinates;
        }
        String[] parts = text.trim().split(",");
        for (int i = 0; i < 2 && i < parts.length; i++) {
            try {
                coordinates[i] = Double.parseDouble(parts[i].trim());
            } catch (NumberFormatException e) {
                coordinates[i] = 0;
            }
        }
        return coordinates;
    }
}

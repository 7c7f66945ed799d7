package com.cytavel.android.bos.scenicspot.business.newmonitor.bikefilters.config;

/**
 * Where a bike stands against the parking areas, for the service-tag filter (areaRange): the first ("all") is not listed, then inside and outside.
 */
public enum ParkAreaRangeSelect {
    ALL("全部", 0),
    IN_PARK_AREA("停车区内", 1),
    OUT_PARK_AREA("停车区外", 2);

    private final String title;
    private final int value;

    ParkAreaRangeSelect(String title, int value) {
        this.title = title;
        this.value = value;
    }

    public String getTitle() {
        return title;
    }

    public int getValue() {
        return value;
    }
}

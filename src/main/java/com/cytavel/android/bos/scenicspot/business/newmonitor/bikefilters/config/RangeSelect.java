package com.cytavel.android.bos.scenicspot.business.newmonitor.bikefilters.config;

/**
 * Where a bike stands against the scenic spot's fence, for the station-type filter (fieldRange): the first is "all", then inside and outside.
 */
public enum RangeSelect {
    ALL("全部", 0),
    IN_RANGE("围栏内", 1),
    OUT_RANGE("围栏外", 2);

    private final String title;
    private final int value;

    RangeSelect(String title, int value) {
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

package com.cytavel.android.bos.moped.business.bikedetail.config;

/**
 * Why a searched bike was not found, the choices of the not-found dialog: the caption shown and
 * the code sent.
 */
public enum BikeNotFindReason {
    POSITION_INACCURATE("定位不准", 1),
    BIKE_HIDDEN("车辆被藏匿", 2),
    BIKE_OCCUPIED("车辆被私占", 3),
    OTHER("其他", 4);

    private final String location;
    private final int code;

    BikeNotFindReason(String location, int code) {
        this.location = location;
        this.code = code;
    }

    public String getLocation() {
        return location;
    }

    public int getCode() {
        return code;
    }
}

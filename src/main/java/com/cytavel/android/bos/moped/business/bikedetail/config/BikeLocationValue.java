package com.cytavel.android.bos.moped.business.bikedetail.config;

/**
 * Where a searched bike was found, the choices of the find-bike confirm dialog (found and lock,
 * found and repair): the caption shown and the code sent.
 */
public enum BikeLocationValue {
    ROADSIDE("路边", 1),
    RESIDENTIAL_AREA("小区内", 2),
    PARKING_POINT("停车点", 3),
    OTHER("其他", 4);

    private final String location;
    private final int code;

    BikeLocationValue(String location, int code) {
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

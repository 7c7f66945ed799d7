package com.cytavel.android.bos.bicycle.config;

/**
 * The kinds of scenic parking point, by the parkingType the point is submitted with (its position
 * in the picker, counted from 1), with the name the picker shows.
 */
public enum ScenicParkingType {
    NORMAL(1, "普通停车点"),
    TEMPORARY(2, "临时停车点");

    private final int type;
    private final String name;

    ScenicParkingType(int type, String name) {
        this.type = type;
        this.name = name;
    }

    public int getType() {
        return type;
    }

    public String getName() {
        return name;
    }
}

package com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.config;

/**
 * The material model filter of the parts inventory and search: ALL for no filter, then the vehicle
 * generations, each with the caption the model picker shows.
 */
public enum MaterialsVersion {
    ALL(0, "全部型号"),
    FIRST(1, "一代车型"),
    SECOND(2, "二代车型"),
    THIRD(3, "三代车型");

    public final int version;
    public final String info;

    MaterialsVersion(int version, String info) {
        this.version = version;
        this.info = info;
    }

    /**
     * The version to send for a model caption; empty (no filter) for ALL or an unknown caption.
     */
    public static String getVersionByInfo(String info) {
        for (MaterialsVersion item : values()) {
            if (item != ALL && item.info.equals(info)) {
                return String.valueOf(item.version);
            }
        }
        return "";
    }
}

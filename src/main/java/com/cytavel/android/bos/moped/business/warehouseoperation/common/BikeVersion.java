package com.cytavel.android.bos.moped.business.warehouseoperation.common;

/** The vehicle generation a scrap application names (UNKNOW when none is picked), with its label. */
public enum BikeVersion {
    UNKNOW(0, ""),
    FIRST(1, "一代车"),
    SECOND(2, "二代车"),
    THIRD(3, "三代车");

    public final int id;
    public final String info;

    BikeVersion(int id, String info) {
        this.id = id;
        this.info = info;
    }

    /** The label of the entry with this id, or an empty string. */
    public static String getInfoById(int id) {
        for (BikeVersion item : values()) {
            if (item.id == id) {
                return item.info;
            }
        }
        return "";
    }

    /** The id of the entry with this label, or UNKNOW's. */
    public static int getIdByInfo(String info) {
        for (BikeVersion item : values()) {
            if (item.info.equals(info)) {
                return item.id;
            }
        }
        return UNKNOW.id;
    }
}

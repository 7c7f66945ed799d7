package com.cytavel.android.bos.moped.business.warehouseoperation.common;

/** A scrap application's reason (UNKNOW when none is picked), with its label. */
public enum ScarpReason {
    UNKNOW(0, ""),
    DAMAGE(1, "车辆损坏"),
    TRANSFORMATION(2, "车辆改造"),
    OTHER(3, "其他");

    public final int id;
    public final String info;

    ScarpReason(int id, String info) {
        this.id = id;
        this.info = info;
    }

    /** The label of the entry with this id, or an empty string. */
    public static String getInfoById(int id) {
        for (ScarpReason item : values()) {
            if (item.id == id) {
                return item.info;
            }
        }
        return "";
    }

    /** The id of the entry with this label, or UNKNOW's. */
    public static int getIdByInfo(String info) {
        for (ScarpReason item : values()) {
            if (item.info.equals(info)) {
                return item.id;
            }
        }
        return UNKNOW.id;
    }
}

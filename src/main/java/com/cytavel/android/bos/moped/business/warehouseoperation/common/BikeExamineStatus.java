package com.cytavel.android.bos.moped.business.warehouseoperation.common;

/** A scrap review's status on the review list, with its label. */
public enum BikeExamineStatus {
    WAITING(1, "待审核"),
    PASS(2, "已通过"),
    REFUSE(3, "已驳回");

    public final int id;
    public final String info;

    BikeExamineStatus(int id, String info) {
        this.id = id;
        this.info = info;
    }

    /** The label of the entry with this id, or an empty string. */
    public static String getInfoById(int id) {
        for (BikeExamineStatus item : values()) {
            if (item.id == id) {
                return item.info;
            }
        }
        return "";
    }
}

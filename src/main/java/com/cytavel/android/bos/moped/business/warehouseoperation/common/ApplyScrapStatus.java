package com.cytavel.android.bos.moped.business.warehouseoperation.common;

/** A scrap application's approval step (applied, then each level's pass or refuse) with its label. */
public enum ApplyScrapStatus {
    APPLY(1, "已申请"),
    CITY_PASS(2, "城市审核通过"),
    CITY_REFUSE(3, "城市审核驳回"),
    REGION_PASS(4, "大区审核通过"),
    REGION_REFUSE(5, "大区审核驳回"),
    HEAD_PASS(6, "总部审核通过"),
    HEAD_REFUSE(7, "总部审核驳回");

    public final int id;
    public final String info;

    ApplyScrapStatus(int id, String info) {
        this.id = id;
        this.info = info;
    }

    /** The label of the entry with this id, or an empty string. */
    public static String getInfoById(int id) {
        for (ApplyScrapStatus item : values()) {
            if (item.id == id) {
                return item.info;
            }
        }
        return "";
    }
}

package com.cytavel.android.bos.moped.business.stroehouse.config;

/** The material model filter of the inventory search: ALL (0) for no filter, then the vehicle generations. */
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
}

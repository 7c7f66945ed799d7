package com.cytavel.android.bos.moped.business.stroehouse.config;

/** The material kind filter of the inventory search: ALL (0) for no filter, new or used materials. */
public enum MaterialsDepreciation {
    ALL(0, "全部类型"),
    NEW(1, "新件"),
    USED(2, "旧件");

    public final int version;
    public final String info;

    MaterialsDepreciation(int version, String info) {
        this.version = version;
        this.info = info;
    }
}

package com.cytavel.android.bos.bicycle.business.warehouse.config;

/** The type of an in/out storage record (outStorageType), with its text. */
public enum WarehousingTypeConfig {
    ARRIVAL_WAREHOUSING(1, "到货入库"),
    SCRAP_WAREHOUSING(2, "报废入库"),
    WAREHOUSE_SEND_FROM_FACTORY(3, "工厂发货"),
    WAREHOUSE_ALLOCATION(4, "仓库调拨"),
    WAREHOUSE_NG_RETURN(5, "坏件返还");

    private final int code;
    private final String text;

    WarehousingTypeConfig(int code, String text) {
        this.code = code;
        this.text = text;
    }

    public int getCode() {
        return code;
    }

    public String getText() {
        return text;
    }
}

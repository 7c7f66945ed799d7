package com.cytavel.android.bos.bicycle.business.warehouse.config;

/**
 * The entries of a warehouse's menu, each with the name its row shows; the stock-taking entry
 * gets a name suffix (a hint) when the server asks for one.
 */
public enum WareHouseMenuConfig {
    WAREHOUSE_WITHDRAW_IN_COME("出入库记录"),
    WAREHOUSE_WITHDRAW_AND_SAVE("配件提领"),
    WAREHOUSE_RECEIVE_AND_RETURN("领用归还"),
    WAREHOUSE_INVENTORY("库存盘点"),
    WAREHOUSE_BROKEN_BIKE("坏车检查"),
    WAREHOUSE_MATERIAL_APPLY("物料申请");

    private final String name;
    private String nameSuffix;

    WareHouseMenuConfig(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /** A second line under the name; no entry has one. */
    public String getDetail() {
        return null;
    }

    /** Whether the row draws a split line above it; no entry does. */
    public boolean isShowTop() {
        return false;
    }

    public String getNameSuffix() {
        return nameSuffix;
    }

    public void setNameSuffix(String nameSuffix) {
        this.nameSuffix = nameSuffix;
    }
}

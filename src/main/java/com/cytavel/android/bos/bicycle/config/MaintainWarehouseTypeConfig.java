package com.cytavel.android.bos.bicycle.config;

/**
 * The warehouse maintenance kinds (the warehouse_maintain_type extra; 0 is an on-site repair).
 */
public enum MaintainWarehouseTypeConfig {
    EXCHANGE(1),
    TECHNOLOGY(2);

    public final int fixType;

    MaintainWarehouseTypeConfig(int fixType) {
        this.fixType = fixType;
    }

    public int getFixType() {
        return fixType;
    }
}

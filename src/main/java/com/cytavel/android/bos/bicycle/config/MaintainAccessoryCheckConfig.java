package com.cytavel.android.bos.bicycle.config;

/**
 * The check kind an accessory's use is recorded under: on site, or one of the two warehouse
 * maintenance kinds (0 is none).
 */
public enum MaintainAccessoryCheckConfig {
    LIVE(1),
    WAREHOUSE_EXCHANGE(2),
    WAREHOUSE_TECHNOLOGY(3);

    public final int fixType;

    MaintainAccessoryCheckConfig(int fixType) {
        this.fixType = fixType;
    }

    public int getFixType() {
        return fixType;
    }
}

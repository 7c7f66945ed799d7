package com.cytavel.android.bos.bicycle.config.auth;

/**
 * A maintenance user's office (userOffice, maintUserPosition) with its caption. The tree gives no
 * codes: numbered from 1 in the order of rank (README, values chosen).
 */
public enum UserOfficeConfig {
    MAINTAINER(1, "运维人员"),
    GRID_LEADER(2, "网格长"),
    CITY_MANAGER(3, "城市经理"),
    AREA_MANAGER(4, "区域经理");

    private final int code;
    private final String name;

    UserOfficeConfig(int code, String name) {
        this.code = code;
        this.name = name;
    }

    /** The caption of the office with this code, or "" for a code no office has. */
    public static String getUserOfficeByCode(int code) {
        for (UserOfficeConfig office : values()) {
            if (office.code == code) {
                return office.name;
            }
        }
        return "";
    }
}

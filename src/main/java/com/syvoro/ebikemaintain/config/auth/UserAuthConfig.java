package com.syvoro.ebikemaintain.config.auth;

/**
 * The business lines a user can switch the home screen to. The code is the one the city rights
 * and the city picker's tabs use (1 bicycle, 2 moped, 3 rent, 4 battery swap, 5 scenic spot).
 */
public enum UserAuthConfig {
    BIKE(1, "单车"),
    ELECTRIC_BIKE(2, "助力车"),
    RENT_EBIKE(3, "电单车租赁"),
    CHANGE_BATTERY(4, "换电"),
    SCENICSPOT(5, "景区");

    private final int code;
    private final String menuText;

    UserAuthConfig(int code, String menuText) {
        this.code = code;
        this.menuText = menuText;
    }

    public int getCode() {
        return code;
    }

    public String getMenuText() {
        return menuText;
    }
}

package com.syvoro.ebikemaintain.config.auth;

/**
 * The scenic-spot roles the home menu checks, by the role code a user's maintUserRole list holds.
 * The 4 in their names is shared by all three, so it can't be each one's code: a block of their own,
 * numbered by the business line's code (UserAuthConfig.SCENICSPOT, 5), in the order the menu names them.
 */
public enum ScenicAuth {
    MaintUserRole4_PUTIN_POWERBIKE(5001),
    MaintUserRole4_EV_SCAN_BATTERY(5002),
    MaintUserRole4_EV_OPEN_CLOSE(5003);

    public final int code;

    ScenicAuth(int code) {
        this.code = code;
    }
}

package com.syvoro.ebikemaintain.config.auth;

/**
 * The joint module's area-manager role, which lets a user into the area management screen, by the
 * role code a user's maintUserRole list holds: a block of its own, after the scenic roles' block.
 */
public enum JointAreaManagerAuth {
    AREA_MANAGE_ENTER_AUTH(6001);

    public final int code;

    JointAreaManagerAuth(int code) {
        this.code = code;
    }
}

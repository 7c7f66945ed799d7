package com.syvoro.ebikemaintain.config.auth;

/**
 * The bicycle roles the shell checks, by the role code a user's maintUserRole list holds: the same
 * roles as the bicycle module's BikeAuth, with its codes.
 */
public enum BikeAuth {
    MaintUserRoleDepository_Maintain(com.cytavel.android.bos.bicycle.config.auth.BikeAuth.MaintUserRoleDepository_Maintain.code),
    MaintUserRoleRebootBike(com.cytavel.android.bos.bicycle.config.auth.BikeAuth.MaintUserRoleRebootBike.code),
    MaintUserRoleInspectionRecords(com.cytavel.android.bos.bicycle.config.auth.BikeAuth.MaintUserRoleInspectionRecords.code);

    public final int code;

    BikeAuth(int code) {
        this.code = code;
    }
}

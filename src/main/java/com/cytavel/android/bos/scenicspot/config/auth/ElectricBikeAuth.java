package com.cytavel.android.bos.scenicspot.config.auth;

/**
 * The scenic-spot e-bike roles, by the role code a user's maintUserRole list holds. No name
 * carries its code: they are numbered on from the highest moped e-bike role (46), in the order
 * the monitor lists them.
 */
public enum ElectricBikeAuth {
    MaintUserRoleSingleOperation_Electric(47),
    MaintUserRoleSweepCodeToSeeElectricity(48),
    MaintUserRoleOpenLock_Electric_Scan(49),
    MaintUserRoleCloseLock_Electric_Scan(50),
    MaintUserRoleElectricOpenLockNoAssist(51),
    MaintUserRoleElectricBikeForceCloseLock(52),
    MaintUserRoleStartFindBike(53),
    MaintUserRoleElectricCollection(54);

    public final int code;

    ElectricBikeAuth(int code) {
        this.code = code;
    }
}

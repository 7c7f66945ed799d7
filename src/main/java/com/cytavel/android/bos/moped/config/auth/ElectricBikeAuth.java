package com.cytavel.android.bos.moped.config.auth;

/**
 * The moped roles, by the role code a user's maintUserRole list holds. Only the roles whose name
 * carries their code are here; the module's other roles have no code in the program.
 */
public enum ElectricBikeAuth {
    MaintUserRole32BikeMonitorElectric(32),
    MaintUserRole34OpenElectricBikeBatteryLock(34),
    MaintUserRole36OpenLock_Electric(36),
    MaintUserRole37CloseLock_Electric(37),
    MaintUserRole38QualityControl_Electric(38),
    MaintUserRole39BikeCreateTask_Electric(39),
    MaintUserRole40TaskGoingMe_Electric(40),
    MaintUserRole41TaskGoingAll_Electric(41),
    MaintUserRole42BikePutResult_Electric(42),
    MaintUserRole43BikeCloseTask_Electric(43),
    MaintUserRole46BikePut_Electric(46);

    public final int code;

    ElectricBikeAuth(int code) {
        this.code = code;
    }

    /** Every moped role's code: a user who holds any of them works on mopeds. */
    public static Integer[] getAuthCodes() {
        ElectricBikeAuth[] values = values();
        Integer[] codes = new Integer[values.length];
        for (int i = 0; i < values.length; i++) {
            codes[i] = values[i].code;
        }
        return codes;
    }
}

package com.syvoro.ebikemaintain.config.auth;

/**
 * The battery-swap roles the home menu checks, by the role code a user's maintUserRole list holds.
 * Their names carry no number and no module class holds them: a block of their own, numbered by the
 * business line's code (UserAuthConfig.CHANGE_BATTERY, 4) as the warehouse roles' 3001-3006, in the
 * order the home menu names them (a role and its "Old" form are two roles).
 */
public enum ChangeBatteryAuth {
    MaintUserRoleNetDot(4001),
    MaintUserRoleNetDotOld(4002),
    MaintUserRoleChangeBattery(4003),
    MaintUserRoleChangeBatteryOld(4004),
    MaintUserRoleService(4005),
    MaintUserRoleServiceOld(4006),
    SWITCH_POWER_BATTERY_MAP(4007),
    SWITCH_POWER_BATTERY_STORAGE(4008),
    SWITCH_POWER_BATTERY_PERIPHERY_MAINTAIN(4009),
    SWITCH_POWER_BATTERY_MAINTAIN(4010),
    SWITCH_POWER_BATTERY_DRIVER(4011),
    SWITCH_POWER_BATTERY_KPROJECT_OPERATE(4012),
    SWITCH_POWER_BATTERY_DEPLOY_PLAN(4013),
    SWITCH_POWER_MALFUNCTION_WORK_ORDER(4014),
    SWITCH_POWER_BATTERY_OPEN_BATTERY_LOCK(4015),
    SWITCH_FAULT_TESTING_EXCHANGE(4016),
    SWITCH_BATTERY_OPERATION(4017),
    ELECTRIC_MY_SALARY_CODE(4018),
    SWITCH_ALGORITHM_PARAMETER_MANAGEMENT(4019),
    SWITCH_POWER_BATTERY_INVENTORY_PLAN(4020),
    SWITCH_STORE_CENTER(4021);

    public final int code;

    ChangeBatteryAuth(int code) {
        this.code = code;
    }
}

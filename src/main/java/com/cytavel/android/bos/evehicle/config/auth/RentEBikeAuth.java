package com.cytavel.android.bos.evehicle.config.auth;

/**
 * The e-vehicle rental roles, by the role code a user's maintUserRole list holds. The dispatch
 * order role is 3028, the code the module's dispatch menu item gives; the others are numbered on
 * from it in the order written here.
 */
public enum RentEBikeAuth {
    RENT_ELECTRIC_DISPATCH_ORDER(3028),
    RENT_ELECTRIC_OPEN_CLOSE_LOCK(3029),
    RENT_ELECTRIC_CHANGE_EQUIPMENT(3030),
    RENT_ELECTRIC_TAKE_SHELF(3031),
    RENT_ELECTRIC_SALE_CLUES(3032),
    RENT_ELECTRIC_RECEIVE_ORDER(3033),
    RENT_ELECTRIC_VEHICLEMAINTENANCE(3034),
    RENT_ELECTRIC_DELIVERY_TMALL_ORDER(3035),
    RENT_ELECTRIC_DISTRIBUTION(3036),
    RENT_ELECTRIC_REFUND_ORDER(3037),
    RENT_ELECTRIC_EXCHANGE_ORDER(3038),
    RENT_ELECTRIC_BATTER_ORDER(3039),
    RENT_ELECTRIC_RECOVER_ORDER(3040),
    RENT_ELECTRIC_PARK_RETURN_ORDER(3041),
    RENT_ELECTRIC_RESCUE_ORDER(3042),
    RENT_ELECTRIC_MAPFINDVEHICLE(3043),
    RENT_CREATE_LAUNCH_SPOT(3044),
    RENT_BIKE_LAUNCH(3045),
    RENT_ELECTRIC_LAUNCHLIST(3046),
    RENT_ELECTRIC_ORDER_MANAGEMENT(3047),
    RENT_ELECTRIC_ORDER_RETURN_BIKE(3048),
    RENT_ELECTRIC_INOUTSTORE(3049),
    RENT_ELECTRIC_PARTNER_REVENUE_MANAGE(3050),
    RENT_ELECTRIC_CONTRACT_SIGNED(3051),
    RENT_ELECTRIC_PURCHASE_ORDER(3052),
    RENT_ELECTRIC_WAREHOUSE(3053),
    RENT_ELECTRIC_CHANGE_BATTERY(3054),
    RENT_ELECTRIC_CHANGE_WIRELESS(3055),
    RENT_ELECTRIC_CHANGE_FRAME(3056),
    RENT_ELECTRIC_CHANGE_PLATE_NUMBER(3057),
    RENT_BIND_CHARGER(3058),
    RENT_ELECTRIC_OPEN_LOCK(3059),
    RENT_ELECTRIC_OPEN_LOCK_BY_NO(3060),
    RENT_ELECTRIC_OPEN_LOCK_BY_BLUETOOTH(3061),
    RENT_ELECTRIC_CLOSE_LOCK(3062),
    RENT_ELECTRIC_OPEN_CUSHION_LOCK(3063),
    RENT_ELECTRIC_OPEN_CUSHION_LOCK_BY_NO(3064),
    RENT_ELECTRIC_LOGISTICSPICK(3065);

    public final int code;

    RentEBikeAuth(int code) {
        this.code = code;
    }

    /** Every rental role's code: a user who holds any of them works in the e-vehicle module. */
    public static Integer[] getAuthCodes() {
        RentEBikeAuth[] values = values();
        Integer[] codes = new Integer[values.length];
        for (int i = 0; i < values.length; i++) {
            codes[i] = values[i].code;
        }
        return codes;
    }
}

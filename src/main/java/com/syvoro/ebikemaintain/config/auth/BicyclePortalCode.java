package com.syvoro.ebikemaintain.config.auth;

/**
 * The bicycle home menu's portal codes: the server's user.login.getShowMenu answers the list of
 * codes the user may see (bare numbers), and each bicycle menu item names the code it needs. The
 * program gives no numbers, so they run from 1 in the order the home menu names them.
 */
public enum BicyclePortalCode {
    BIKE_MONITOR(1),
    TASK_CENTER(2),
    BIKE_MARK(3),
    BIKE_SCHEDULE(4),
    BIKE_LOCATE(5),
    BIKE_TRANSPORTE(6),
    SITE_MANAGE(7),
    BIKE_RELEASE(8),
    SCENIC_BIKE_RELEASE(9),
    SCENIC_BIKE_MONITOR(10),
    SCENIC_PARK_POINT(11),
    READONLY_BIKE_MONITOR(12),
    REPOSITORY_MAINTAIN(13),
    BATCH_OPERATION(14),
    BIKE_REPOSITORY_MANAGE(15),
    BIKE_OPERATION(16),
    SCAN_UNLOCKING(17),
    TOOLKIT(18),
    CHECK_ORDER(19),
    MANUAL_LABEL(20),
    CHECK_BIKE_MAINTAINING(21),
    SIM_IMAGE_OCR(22),
    WORK_ORDER_CENTER(23),
    SALARY_STATISTICS(24),
    MY_ATTENTION(25),
    LOCUS_RECORD(26),
    GRID_AREA_OPERATION(27),
    NEW_DATA_CENTER(28);

    public final int code;

    BicyclePortalCode(int code) {
        this.code = code;
    }
}

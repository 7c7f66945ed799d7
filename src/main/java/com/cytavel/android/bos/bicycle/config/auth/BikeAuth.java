package com.cytavel.android.bos.bicycle.config.auth;

/**
 * The bicycle roles, by the role code that a user's maintUserRole list holds. A role whose name
 * carries its number (MaintUserRole11ScanOpenLock) has that code; the tree holds no code for the
 * others, which take codes from 1001 up in name order.
 */
public enum BikeAuth {
    MaintUserRole1CentralLocking(1),
    MaintUserRole5BikeQualityControl(5),
    MaintUserRole6ScanCodeOverRide(6),
    MaintUserRole8SingleOperation(8),
    MaintUserRole10MyAttention(10),
    MaintUserRole11ScanOpenLock(11),
    MaintUserRole14BikeCreateTask(14),
    MaintUserRole15TaskGoingMe(15),
    MaintUserRole16TaskGoingAll(16),
    MaintUserRole17BikePutResult(17),
    MaintUserRole18BikeScheduling(18),
    MaintUserRole20BikeCloseTask(20),
    MaintUserRole21BikeCreateTask_Scenic(21),
    MaintUserRole22TaskGoingMe_Scenic(22),
    MaintUserRole23TaskGoingAll_Scenic(23),
    MaintUserRole24BikePutResult_Scenic(24),
    MaintUserRole25BikeCloseTask_Scenic(25),
    MaintUserRole26BikeMarkRecycling(26),
    MaintUserRole33WorkOrderCheck(33),
    MaintBikeClean(1001),
    MaintBikeLockUnbound(1002),
    MaintBikeManagerCounter(1003),
    MaintBikeMarkerMaintain(1004),
    MaintBikeQualityCheck(1005),
    MaintBikeRepertoryPut(1006),
    MaintBikeToolsAddFrameInfo(1007),
    MaintChangeLockScenic(1008),
    MaintChangeLock_Scenic(1009),
    MaintCreateGATask(1010),
    MaintFixedAreaManage(1011),
    MaintGatherAndSchedule(1012),
    MaintMaintainceAndCommissioning(1013),
    MaintOperationChangeCity(1014),
    MaintOperationChangeLock(1015),
    MaintOperationPutinSchool(1016),
    MaintPolishingAndSprayPaint(1017),
    MaintPowerIdleShortTime(1018),
    MaintPowerModelSwitch(1019),
    MaintSpotFeedbackAudit(1020),
    MaintTaskCenterManagerNew(1021),
    MaintTaskHotSpotDispatch(1022),
    MaintUserChangeReserveQR(1023),
    MaintUserFixOutCommon(1024),
    MaintUserFixOutRedToBlue(1025),
    MaintUserRoleBikePutPlan(1026),
    MaintUserRoleBikeScrapApply(1027),
    MaintUserRoleBikeScrapApprove(1028),
    MaintUserRoleBlueParking(1029),
    MaintUserRoleCheckSchedule(1030),
    MaintUserRoleDepository_ChangeQrCode(1031),
    MaintUserRoleDepository_Maintain(1032),
    MaintUserRoleDispensesTask(1033),
    MaintUserRolePersonalLocus(1034),
    MaintUserRolePutIn_Unload_Bike(1035),
    MaintUserRolePutIn_Unload_Bike_Scenic(1036),
    MaintUserRoleRebootBike(1037),
    MaintUserRoleReplaceLockFive(1038),
    MaintUserRoleSiteManage(1039),
    MaintUsersUbordinateSalaryStatistics(1040),
    MaintWarehouseReceive(1041),
    MaintWarehouseReceiveReturn(1042);

    public final int code;

    BikeAuth(int code) {
        this.code = code;
    }

    /** Every bicycle role's code: a user with any of them works in the bicycle module. */
    public static Integer[] getAuthCodes() {
        BikeAuth[] values = values();
        Integer[] codes = new Integer[values.length];
        for (int i = 0; i < values.length; i++) {
            codes[i] = values[i].code;
        }
        return codes;
    }
}

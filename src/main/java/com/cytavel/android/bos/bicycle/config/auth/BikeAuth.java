package com.cytavel.android.bos.bicycle.config.auth;

/**
 * The bicycle roles, by the role code that a user's maintUserRole list holds. A role whose name
 * carries its number (MaintUserRole11ScanOpenLock) has that code; the roles whose names carry no
 * number are numbered on from the highest of those (33), in the order of their names.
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
    MaintBikeClean(34),
    MaintBikeLockUnbound(35),
    MaintBikeManagerCounter(36),
    MaintBikeMarkerMaintain(37),
    MaintBikeQualityCheck(38),
    MaintBikeRepertoryPut(39),
    MaintBikeToolsAddFrameInfo(40),
    MaintChangeLockScenic(41),
    MaintChangeLock_Scenic(42),
    MaintCreateGATask(43),
    MaintFixedAreaManage(44),
    MaintGatherAndSchedule(45),
    MaintMaintainceAndCommissioning(46),
    MaintOperationChangeCity(47),
    MaintOperationChangeLock(48),
    MaintOperationPutinSchool(49),
    MaintPolishingAndSprayPaint(50),
    MaintPowerIdleShortTime(51),
    MaintPowerModelSwitch(52),
    MaintSpotFeedbackAudit(53),
    MaintTaskCenterManagerNew(54),
    MaintTaskHotSpotDispatch(55),
    MaintUserChangeReserveQR(56),
    MaintUserFixOutCommon(57),
    MaintUserFixOutRedToBlue(58),
    MaintUserRoleBikePutPlan(59),
    MaintUserRoleBikeScrapApply(60),
    MaintUserRoleBikeScrapApprove(61),
    MaintUserRoleBlueParking(62),
    MaintUserRoleCheckSchedule(63),
    MaintUserRoleDepository_ChangeQrCode(64),
    MaintUserRoleDepository_Maintain(65),
    MaintUserRoleDispensesTask(66),
    MaintUserRoleInspectionRecords(67),
    MaintUserRolePersonalLocus(68),
    MaintUserRolePutIn_Unload_Bike(69),
    MaintUserRolePutIn_Unload_Bike_Scenic(70),
    MaintUserRoleRebootBike(71),
    MaintUserRoleReplaceLockFive(72),
    MaintUserRoleSiteManage(73),
    MaintUsersUbordinateSalaryStatistics(74),
    MaintWarehouseReceive(75),
    MaintWarehouseReceiveReturn(76);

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

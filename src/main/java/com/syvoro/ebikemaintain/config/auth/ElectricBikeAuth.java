package com.syvoro.ebikemaintain.config.auth;

/**
 * The moped roles the home menu checks, by the role code a user's maintUserRole list holds: the same
 * roles as the moped module's ElectricBikeAuth, with its codes.
 */
public enum ElectricBikeAuth {
    MaintUserRole32BikeMonitorElectric(com.cytavel.android.bos.moped.config.auth.ElectricBikeAuth.MaintUserRole32BikeMonitorElectric.code),
    MaintUserRole34OpenElectricBikeBatteryLock(com.cytavel.android.bos.moped.config.auth.ElectricBikeAuth.MaintUserRole34OpenElectricBikeBatteryLock.code),
    MaintUserRole36OpenLock_Electric(com.cytavel.android.bos.moped.config.auth.ElectricBikeAuth.MaintUserRole36OpenLock_Electric.code),
    MaintUserRole37CloseLock_Electric(com.cytavel.android.bos.moped.config.auth.ElectricBikeAuth.MaintUserRole37CloseLock_Electric.code),
    MaintUserRole38QualityControl_Electric(com.cytavel.android.bos.moped.config.auth.ElectricBikeAuth.MaintUserRole38QualityControl_Electric.code),
    MaintUserRole39BikeCreateTask_Electric(com.cytavel.android.bos.moped.config.auth.ElectricBikeAuth.MaintUserRole39BikeCreateTask_Electric.code),
    MaintUserRole40TaskGoingMe_Electric(com.cytavel.android.bos.moped.config.auth.ElectricBikeAuth.MaintUserRole40TaskGoingMe_Electric.code),
    MaintUserRole41TaskGoingAll_Electric(com.cytavel.android.bos.moped.config.auth.ElectricBikeAuth.MaintUserRole41TaskGoingAll_Electric.code),
    MaintUserRole42BikePutResult_Electric(com.cytavel.android.bos.moped.config.auth.ElectricBikeAuth.MaintUserRole42BikePutResult_Electric.code),
    MaintUserRole43BikeCloseTask_Electric(com.cytavel.android.bos.moped.config.auth.ElectricBikeAuth.MaintUserRole43BikeCloseTask_Electric.code),
    MaintUserRole46BikePut_Electric(com.cytavel.android.bos.moped.config.auth.ElectricBikeAuth.MaintUserRole46BikePut_Electric.code),
    MaintUserRoleElectriceBikeTaskCenter(com.cytavel.android.bos.moped.config.auth.ElectricBikeAuth.MaintUserRoleElectriceBikeTaskCenter.code),
    MaintUserRoleElectricBikeMark(com.cytavel.android.bos.moped.config.auth.ElectricBikeAuth.MaintUserRoleElectricBikeMark.code),
    MaintUserRoleElectricRoutingInspection(com.cytavel.android.bos.moped.config.auth.ElectricBikeAuth.MaintUserRoleElectricRoutingInspection.code),
    MaintUserRoleElectricScheduling(com.cytavel.android.bos.moped.config.auth.ElectricBikeAuth.MaintUserRoleElectricScheduling.code),
    MaintUserRoleElectricBikeRecycling(com.cytavel.android.bos.moped.config.auth.ElectricBikeAuth.MaintUserRoleElectricBikeRecycling.code),
    MainUserRoleElectriceBikePullEle(com.cytavel.android.bos.moped.config.auth.ElectricBikeAuth.MainUserRoleElectriceBikePullEle.code),
    PoleBikeMapFinder(com.cytavel.android.bos.moped.config.auth.ElectricBikeAuth.PoleBikeMapFinder.code),
    MaintUserRoleBikeGovern(com.cytavel.android.bos.moped.config.auth.ElectricBikeAuth.MaintUserRoleBikeGovern.code),
    MaintUserRoleOpenLock_Electric_Scan(com.cytavel.android.bos.moped.config.auth.ElectricBikeAuth.MaintUserRoleOpenLock_Electric_Scan.code),
    MaintUserRoleCloseLock_Electric_Scan(com.cytavel.android.bos.moped.config.auth.ElectricBikeAuth.MaintUserRoleCloseLock_Electric_Scan.code),
    MaintUserRoleElectricOpenLockNoAssist(com.cytavel.android.bos.moped.config.auth.ElectricBikeAuth.MaintUserRoleElectricOpenLockNoAssist.code),
    MaintUserRoleSingleOperation_Electric(com.cytavel.android.bos.moped.config.auth.ElectricBikeAuth.MaintUserRoleSingleOperation_Electric.code),
    MaintUserRoleElectricBikeForceCloseLock(com.cytavel.android.bos.moped.config.auth.ElectricBikeAuth.MaintUserRoleElectricBikeForceCloseLock.code),
    MaintUserRolePullElectriceBoss(com.cytavel.android.bos.moped.config.auth.ElectricBikeAuth.MaintUserRolePullElectriceBoss.code),
    PoleBikeRoleOpenCloseLock(com.cytavel.android.bos.moped.config.auth.ElectricBikeAuth.PoleBikeRoleOpenCloseLock.code),
    PoleBikeRoleChangeBattery(com.cytavel.android.bos.moped.config.auth.ElectricBikeAuth.PoleBikeRoleChangeBattery.code),
    MainUserRoleBatteryUpDownShelf(com.cytavel.android.bos.moped.config.auth.ElectricBikeAuth.MainUserRoleBatteryUpDownShelf.code),
    MaintUserRoleElectricMatePileBikeWriteTag(com.cytavel.android.bos.moped.config.auth.ElectricBikeAuth.MaintUserRoleElectricMatePileBikeWriteTag.code),
    MaintUserRoleElectricMateBlueToothNetwork(com.cytavel.android.bos.moped.config.auth.ElectricBikeAuth.MaintUserRoleElectricMateBlueToothNetwork.code),
    MaintUserRoleBatchOperation_Electric(com.cytavel.android.bos.moped.config.auth.ElectricBikeAuth.MaintUserRoleBatchOperation_Electric.code),
    MaintUserRoleElectricBikeScrapApply(com.cytavel.android.bos.moped.config.auth.ElectricBikeAuth.MaintUserRoleElectricBikeScrapApply.code),
    MaintUserRoleElectricBikeCityExamine(com.cytavel.android.bos.moped.config.auth.ElectricBikeAuth.MaintUserRoleElectricBikeCityExamine.code),
    MaintUserRoleElectricBikeRegionExamine(com.cytavel.android.bos.moped.config.auth.ElectricBikeAuth.MaintUserRoleElectricBikeRegionExamine.code),
    MaintUserRoleElectricBikeHeadExamine(com.cytavel.android.bos.moped.config.auth.ElectricBikeAuth.MaintUserRoleElectricBikeHeadExamine.code),
    MaintUserRoleWarehouseRepairElectric(com.cytavel.android.bos.moped.config.auth.ElectricBikeAuth.MaintUserRoleWarehouseRepairElectric.code),
    MaintUserRoleFindCodeElectric(com.cytavel.android.bos.moped.config.auth.ElectricBikeAuth.MaintUserRoleFindCodeElectric.code),
    MaintUserRoleElectricStoreHouse(com.cytavel.android.bos.moped.config.auth.ElectricBikeAuth.MaintUserRoleElectricStoreHouse.code),
    MaintUserRoleElectricPartsCityCheck(com.cytavel.android.bos.moped.config.auth.ElectricBikeAuth.MaintUserRoleElectricPartsCityCheck.code),
    MaintUserRoleElectricPartsRegionCheck(com.cytavel.android.bos.moped.config.auth.ElectricBikeAuth.MaintUserRoleElectricPartsRegionCheck.code),
    MaintUserRoleElectricPartsHeadCheck(com.cytavel.android.bos.moped.config.auth.ElectricBikeAuth.MaintUserRoleElectricPartsHeadCheck.code),
    MaintUserRoleElectricWorkOrder(com.cytavel.android.bos.moped.config.auth.ElectricBikeAuth.MaintUserRoleElectricWorkOrder.code),
    MaintUserRoleElectricIncome(com.cytavel.android.bos.moped.config.auth.ElectricBikeAuth.MaintUserRoleElectricIncome.code),
    MaintUserRoleElectricCollection(com.cytavel.android.bos.moped.config.auth.ElectricBikeAuth.MaintUserRoleElectricCollection.code),
    MaintUserRoleElectricBikePersonnelTrajectory(com.cytavel.android.bos.moped.config.auth.ElectricBikeAuth.MaintUserRoleElectricBikePersonnelTrajectory.code),
    MaintUserRoleAreaData_Electric(com.cytavel.android.bos.moped.config.auth.ElectricBikeAuth.MaintUserRoleAreaData_Electric.code),
    MaintUserRoleElectricParkPointCreate(com.cytavel.android.bos.moped.config.auth.ElectricBikeAuth.MaintUserRoleElectricParkPointCreate.code),
    MaintUserRoleElectricManagerHouse(com.cytavel.android.bos.moped.config.auth.ElectricBikeAuth.MaintUserRoleElectricManagerHouse.code),
    MaintUserRoleElectriceBikeWorkManager(com.cytavel.android.bos.moped.config.auth.ElectricBikeAuth.MaintUserRoleElectriceBikeWorkManager.code),
    MaintUserRoleUserOrder(com.cytavel.android.bos.moped.config.auth.ElectricBikeAuth.MaintUserRoleUserOrder.code),
    SETTLE_CENTER(com.cytavel.android.bos.moped.config.auth.ElectricBikeAuth.SETTLE_CENTER.code),
    MainUserRoleScanBatteryTool(com.cytavel.android.bos.moped.config.auth.ElectricBikeAuth.MainUserRoleScanBatteryTool.code),
    MaintUserRolePullBatteryExchangeBoss(com.cytavel.android.bos.moped.config.auth.ElectricBikeAuth.MaintUserRolePullBatteryExchangeBoss.code),
    MaintUserRoleElectriceBikeBatteryManager(com.cytavel.android.bos.moped.config.auth.ElectricBikeAuth.MaintUserRoleElectriceBikeBatteryManager.code),
    POWER_BATTERY_SMALLAREA_MANAGE(com.cytavel.android.bos.moped.config.auth.ElectricBikeAuth.POWER_BATTERY_SMALLAREA_MANAGE.code);

    public final int code;

    ElectricBikeAuth(int code) {
        this.code = code;
    }
}

/*
 * Declares the change-battery module's operations, which callers reach through
 * ChangeBatteryBusinessLocator. There are two groups: void operations that each take a Context,
 * and boolean checks that each take a raw Class. Two of the void operations also take an int type,
 * and one takes a long id. Most open methods have a matching is check under the same screen name;
 * isWebActivity has no open counterpart, and openStoreCenter, openAlgorithmParameterManagement,
 * openMalfucntionWorkOrder and openGridManage have no check. The interface holds no state and
 * requires no order of calls.
 */
package com.cytavel.bos.changebattery.service;

import android.content.Context;

public interface ChangeBatteryBusinessService {
    void openScanBatteryBarCodeToolActivity(Context context);

    /**
     * The interface sets no range for type, so its valid values and the result of an unexpected
     * one depend entirely on the implementation the router returns.
     */
    void openSwitchOperationInitPageActivity(Context context, int type);

    void openNetDotHomeActivity(Context context);

    void openCBCabinetMapActivity(Context context);

    void openNewElectricBikeMonitorActivity(Context context);

    void openInputCodeActivity(Context context, int type);

    void openBatteryManagerActivity(Context context);

    void openStoreCenter(Context context);

    void openAlgorithmParameterManagement(Context context);

    void openPoleBikeMapFinderActivity(Context context);

    void openPoleOpenCloseScanActivity(Context context);

    void openWorkManageListActivity(Context context);

    void openBatteryDemandListActivity(Context context);

    void openWorkMateInComeActivity(Context context);

    void openChangeBatteryScanQRCodeActivity(Context context);

    void openPoleChangeBatteryScanActivity(Context context);

    void openInventoryPlanActivity(Context context);

    void openMalfucntionWorkOrder(Context context);

    /**
     * id is a plain long with no sentinel declared here, so the meaning of zero or a negative
     * value is left to the implementation.
     */
    void openEbikeNewWorkOrderActivity(Context context, long id);

    void openEBikeBatteryExChangeActivity(Context context);

    void openPullEleTaskActivity(Context context);

    void openCustomerServiceActivity(Context context);

    void openGridManage(Context context);

    /**
     * Takes a raw Class so a caller can test a class without holding an instance; what a null
     * argument yields is not fixed by this interface.
     */
    boolean isWebActivity(Class cls);

    boolean isSwitchOperationInitPageActivity(Class cls);

    boolean isChangeBatteryScanQRCodeActivity(Class cls);

    boolean isCBCabinetMapActivity(Class cls);

    boolean isInputCodeActivity(Class cls);

    boolean isBatteryDemandListActivity(Class cls);

    boolean isInventoryPlanActivity(Class cls);

    boolean isBatteryManagerActivity(Class cls);

    boolean isEbikeNewWorkOrderActivity(Class cls);

    boolean isPoleBikeMapFinderActivity(Class cls);

    boolean isCustomerServiceActivity(Class cls);

    boolean isEBikeBatteryExChangeActivity(Class cls);

    boolean isNewElectricBikeMonitorActivity(Class cls);

    boolean isPullEleTaskActivity(Class cls);

    boolean isNetDotHomeActivity(Class cls);

    boolean isPoleChangeBatteryScanActivity(Class cls);

    boolean isWorkManageListActivity(Class cls);

    boolean isPoleOpenCloseScanActivity(Class cls);

    boolean isScanBatteryBarCodeToolActivity(Class cls);

    boolean isWorkMateInComeActivity(Class cls);
}

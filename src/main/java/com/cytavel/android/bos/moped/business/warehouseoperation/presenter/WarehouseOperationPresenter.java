/*
 * Backs the warehouse operation menu. onCreate reads the logged-in user and shows each menu entry
 * whose role check passes. The other public methods each open one screen, and three of them also
 * log a click. Each private can… helper asks UserRoleChecker.hasMaintRole about ElectricBikeAuth
 * codes, and the two low-power checks also need an NFC adapter on the device. The navigation
 * methods do not depend on the checks having run.
 */
package com.cytavel.android.bos.moped.business.warehouseoperation.presenter;

import android.content.Context;
import android.nfc.NfcAdapter;

import com.cytavel.android.bos.component.datamanagement.model.UserInfo;
import com.cytavel.android.bos.moped.application.MopedApp;
import com.cytavel.android.bos.moped.business.batterylock.view.activity.OpenBatteryLockActivity;
import com.cytavel.android.bos.moped.business.findmopedbybluetooth.view.activity.RetrieveQrCodeActivity;
import com.cytavel.android.bos.moped.business.polebike.business.fixpole.view.PoleBikeScanFixMotherPoleActivity;
import com.cytavel.android.bos.moped.business.scanqrcode.view.activity.ScanQRCodeActivity;
import com.cytavel.android.bos.moped.business.warehouseoperation.presenter.inter.WarehouseOperationContract;
import com.cytavel.android.bos.moped.business.warehouseoperation.view.activity.ElectricBikeScrapExamineListActivity;
import com.cytavel.android.bos.moped.business.warehouseoperation.view.activity.ElectricBikeScrapListActivity;
import com.cytavel.android.bos.moped.config.auth.ElectricBikeAuth;
import com.cytavel.android.bos.moped.helpers.UserRoleChecker;
import com.cytavel.android.bos.moped.presentation.base.BaseLoginPresenter;
import com.cytavel.android.bos.moped.tracking.UbtUtil;
import com.cytavel.android.bos.moped.keys.BosTrackingPoints;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class WarehouseOperationPresenter extends BaseLoginPresenter implements WarehouseOperationContract {
    private WarehouseOperationContract.WarehouseOperationView view;

    public WarehouseOperationPresenter(Context context, WarehouseOperationContract.WarehouseOperationView view) {
        super(context, view);
        this.view = view;
    }

    /**
     * Each helper like this one makes a single hasMaintRole call and returns its answer unchanged;
     * no check depends on another.
     */
    private boolean canApplyScrap(UserInfo userInfo) {
        AppMethodBeat.i(49939);
        boolean isAvailable = UserRoleChecker.hasMaintRole(userInfo, ElectricBikeAuth.MaintUserRoleElectricBikeScrapApply.code);
        AppMethodBeat.o(49939);
        return isAvailable;
    }

    private boolean canHealthCheck(UserInfo userInfo) {
        AppMethodBeat.i(49940);
        boolean args = UserRoleChecker.hasMaintRole(userInfo, ElectricBikeAuth.MaintUserRoleElectricHealthCheck.code);
        AppMethodBeat.o(49940);
        return args;
    }

    private boolean canExamine(UserInfo userInfo) {
        AppMethodBeat.i(49941);
        // The city, region and head examine codes go into one call; hasMaintRole decides how they
        // combine.
        boolean isAvailable = UserRoleChecker.hasMaintRole(userInfo,
                ElectricBikeAuth.MaintUserRoleElectricBikeCityExamine.code,
                ElectricBikeAuth.MaintUserRoleElectricBikeRegionExamine.code,
                ElectricBikeAuth.MaintUserRoleElectricBikeHeadExamine.code);
        AppMethodBeat.o(49941);
        return isAvailable;
    }

    private boolean canBatchOperate(UserInfo userInfo) {
        AppMethodBeat.i(49942);
        boolean isAvailable = UserRoleChecker.hasMaintRole(userInfo, ElectricBikeAuth.MaintUserRoleBatchOperation_Electric.code);
        AppMethodBeat.o(49942);
        return isAvailable;
    }

    private boolean canRepairWarehouse(UserInfo userInfo) {
        AppMethodBeat.i(49943);
        boolean isAvailable = UserRoleChecker.hasMaintRole(userInfo, ElectricBikeAuth.MaintUserRoleWarehouseRepairElectric.code);
        AppMethodBeat.o(49943);
        return isAvailable;
    }

    private boolean canFindCode(UserInfo userInfo) {
        AppMethodBeat.i(49944);
        boolean isAvailable = UserRoleChecker.hasMaintRole(userInfo, ElectricBikeAuth.MaintUserRoleFindCodeElectric.code);
        AppMethodBeat.o(49944);
        return isAvailable;
    }

    private boolean canCancelLowPower(UserInfo userInfo) {
        AppMethodBeat.i(49945);
        // NfcAdapter.getDefaultAdapter returns null on a device without NFC, so this entry stays
        // hidden there even for a user with the role.
        boolean isAvailable = UserRoleChecker.hasMaintRole(userInfo, ElectricBikeAuth.MaintUserRoleElectricCancelLowPowerMode.code) && NfcAdapter.getDefaultAdapter(context) != null;
        AppMethodBeat.o(49945);
        return isAvailable;
    }

    private boolean canSetLowPower(UserInfo userInfo) {
        AppMethodBeat.i(49946);
        // Same NFC requirement as canCancelLowPower, so on a device without NFC neither low-power
        // entry is shown.
        boolean isAvailable = UserRoleChecker.hasMaintRole(userInfo, ElectricBikeAuth.MaintUserRoleElectricLowPowerMode.code) && NfcAdapter.getDefaultAdapter(context) != null;
        AppMethodBeat.o(49946);
        return isAvailable;
    }

    private boolean canFixMasterPile(UserInfo userInfo) {
        AppMethodBeat.i(49947);
        boolean isAvailable = UserRoleChecker.hasMaintRole(userInfo, ElectricBikeAuth.MaintUserRoleElectricMasterPileFix.code);
        AppMethodBeat.o(49947);
        return isAvailable;
    }

    @Override
    public void loadOperationMenu() {
        AppMethodBeat.i(49929);
        // The scanner launches in this class differ in their numeric code: 20 here, 21, 40 and 37.
        // All but the 37 launch pass scanBikeQrCodeType with 3.
        ScanQRCodeActivity.openActivity(context, 20,
                new String[] {"scanBikeQrCodeType", String.valueOf(3)});
        AppMethodBeat.o(49929);
    }

    @Override
    public void showBikeNotFound() {
        AppMethodBeat.i(49930);
        // This launch passes bikeForm with 1 instead of the scanBikeQrCodeType pair.
        ScanQRCodeActivity.openActivity(context, 37,
                new String[] {"bikeForm", String.valueOf(1)});
        AppMethodBeat.o(49930);
    }

    @Override
    public void finishScan() {
        AppMethodBeat.i(49931);
        ScanQRCodeActivity.openActivity(context, 21,
                new String[] {"scanBikeQrCodeType", String.valueOf(3)});
        AppMethodBeat.o(49931);
    }

    @Override
    public void startScan() {
        AppMethodBeat.i(49932);
        ScanQRCodeActivity.openActivity(context, 40,
                new String[] {"scanBikeQrCodeType", String.valueOf(3)});
        AppMethodBeat.o(49932);
    }

    @Override
    public void showDepotList() {
        AppMethodBeat.i(49933);
        // OpenBatteryLockActivity opens with 0 here and with 1 from openCamera; that argument is
        // the only difference.
        OpenBatteryLockActivity.launch(context, 0);
        AppMethodBeat.o(49933);
    }

    @Override
    public void openCamera() {
        AppMethodBeat.i(49934);
        OpenBatteryLockActivity.launch(context, 1);
        AppMethodBeat.o(49934);
    }

    @Override
    public void showNetworkError() {
        AppMethodBeat.i(49935);
        // Opens PoleBikeScanFixMotherPoleActivity with no extra arguments and logs no click.
        PoleBikeScanFixMotherPoleActivity.launch(context);
        AppMethodBeat.o(49935);
    }

    @Override
    public void openFindCode() {
        AppMethodBeat.i(49936);
        RetrieveQrCodeActivity.launch(context);
        // The click is logged after the launch is requested, each with its own tracking point;
        // openUnsetLowBattery and openWarehouseRepair follow the same order.
        UbtUtil.trackClickButton(context, BosTrackingPoints.listModeEntry);
        AppMethodBeat.o(49936);
    }

    @Override
    public void openUnsetLowBattery() {
        AppMethodBeat.i(49937);
        ElectricBikeScrapListActivity.openActivity(context);
        UbtUtil.trackClickButton(context, BosTrackingPoints.clickScrapList);
        AppMethodBeat.o(49937);
    }

    @Override
    public void openWarehouseRepair() {
        AppMethodBeat.i(49938);
        ElectricBikeScrapExamineListActivity.openActivity(context);
        UbtUtil.trackClickButton(context, BosTrackingPoints.clickScrapExamineList);
        AppMethodBeat.o(49938);
    }

    @Override
    public void onCreate() {
        AppMethodBeat.i(49928);
        super.onCreate();
        // The user is read from the user store each time onCreate runs, and that one object feeds
        // all nine checks.
        UserInfo user = MopedApp.component().getUserDBAccessor().getUserInfo();
        // Nine separate ifs with no else, so any mix of entries may appear. This method only shows
        // entries; it never hides one whose check fails.
        if (canApplyScrap(user)) {
            view.showScrapApply();
        }
        if (canHealthCheck(user)) {
            view.showHealthCheck();
        }
        if (canExamine(user)) {
            view.showExamine();
        }
        if (canBatchOperate(user)) {
            view.showBatchOpt();
        }
        if (canRepairWarehouse(user)) {
            view.showWarehouseRepair();
        }
        if (canFindCode(user)) {
            view.showFindCode();
        }
        if (canSetLowPower(user)) {
            view.showSetLowBattery();
        }
        if (canCancelLowPower(user)) {
            view.showUnsetLowBattery();
        }
        if (canFixMasterPile(user)) {
            view.showFixMasterPile();
        }
        AppMethodBeat.o(49928);
    }
}

/*
 * Drives the on-site bike placement scan, where the screen is opened for one bike and only a scan
 * of that bike's number or alias goes on. A matching code triggers a Bluetooth-enable lookup. When
 * it returns "0" or "1", the BLE operator first gets updateBleStatus with
 * BleStatusConfig.EXIT_TRANLATE_MODEL; otherwise the placement request is sent at once. When
 * OperateLocalBikeCommand reports done, onMaintainDone asks the BLE operator for OPEN_LOCK. A step
 * -127 success, onStart2 or onRetry2 then posts a success event and closes the screen, while
 * failures show the permission dialog and some are recorded under analytics labels.
 */
package com.cytavel.android.bos.bicycle.presentation.presenter.impl.scancode;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.cytavel.android.bos.bicycle.business.common.config.BleStatusConfig;
import com.cytavel.android.bos.bicycle.business.common.presenter.impl.BleOperatorPresenterImpl;
import com.cytavel.android.bos.bicycle.business.common.presenter.impl.ElockOperatorCallback;
import com.cytavel.android.bos.bicycle.command.base.PresenterCallback;
import com.cytavel.android.bos.bicycle.command.bikefault.MaintainMessageView;
import com.cytavel.android.bos.bicycle.command.maintenance.OperateLocalBikeCommand;
import com.cytavel.android.bos.bicycle.helper.SharedPrefsHelper;
import com.cytavel.android.bos.bicycle.model.api.request.lock.GetBosBikeBlueEnableRequest;
import com.cytavel.android.bos.bicycle.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.bicycle.model.api.response.lock.BleStatusResponse;
import com.cytavel.android.bos.bicycle.model.events.MaintainEvents;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.AlertView;
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.lockmode.LockModeContract;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.takebike.TakeBikeFailDetailActivity;
import com.cytavel.android.bos.bicycle.ubt.config.UbtPageConfig;
import com.cytavel.android.bos.component.platform.stats.event.UbtReporter;
import com.cytavel.android.bos.component.platform.stats.event.code.ButtonClickEvent;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.bicyclemaintain.R;
import com.cytavel.mapbundle.LocationManagerImpl;
import com.tencent.matrix.trace.core.AppMethodBeat;

import org.greenrobot.eventbus.EventBus;

public class SitePutBikeScanPresenterImpl extends BaseScanForBikeNoSchoolPresenterImpl
        implements ElockOperatorCallback, MaintainMessageView.MaintainMessageCallback {
    /**
     * bikeNo and aliasNo come from the launching intent; only these two values pass the check in
     * onCodeParsed, and the bikeNo field is what the placement request and success event carry.
     */
    private String bikeNo;
    private String aliasNo;
    /**
     * Created in handleIntent, so handleIntent must run before any scan reaches requestBleEnable
     * or onMaintainDone.
     */
    private BleOperatorPresenterImpl bleOperator;

    public SitePutBikeScanPresenterImpl(Context context, LockModeContract.LockModeView view) {
        super(context, view);
    }

    private void requestBleEnable(String bikeNo) {
        AppMethodBeat.i(91168);
        // The loading shown here is hidden by onMaintainDone, onFailed or onNotLoggedIn.
        view.showLoading();
        new GetBosBikeBlueEnableRequest()
                .setBikeNo(bikeNo)
                .buildCmd(context, new PresenterCallback(this) {
                    @Override
                    public void onSuccess(BaseApiResponse data) {
                        AppMethodBeat.i(91159);
                        BleStatusResponse responseData = (BleStatusResponse) data;
                        handleBleStatus(responseData);
                        AppMethodBeat.o(91159);
                    }

                    public void handleBleStatus(BleStatusResponse responseData) {
                        AppMethodBeat.i(91158);
                        // Both "0" and "1" take the exit-mode update first; any other value, null
                        // included, goes straight to requestPutBike.
                        if (TextUtils.equals("0", responseData.getData().getBikeEnableBlue())
                                || TextUtils.equals("1", responseData.getData().getBikeEnableBlue())) {
                            bleOperator.updateBleStatus(bikeNo, 1, "",
                                    true, false, BleStatusConfig.EXIT_TRANLATE_MODEL);
                        } else {
                            requestPutBike();
                        }
                        AppMethodBeat.o(91158);
                    }
                })
                .execute();
        AppMethodBeat.o(91168);
    }

    private void trackAdditionType(String additionType) {
        AppMethodBeat.i(91174);
        ButtonClickEvent event = UbtPageConfig.appOnSiteDeliveryBluetoothAbnormal;
        // Each abnormal BLE path passes its own label, which is added as additionType on the
        // appOnSiteDeliveryBluetoothAbnormal event before it is recorded.
        event.addParams("additionType", additionType);
        UbtReporter.recordClickEvent(context, event);
        AppMethodBeat.o(91174);
    }

    private void requestPutBike() {
        AppMethodBeat.i(91162);
        view.showLoading();
        // The city code is read from the last_city_guid preference, empty if never saved, and the
        // coordinates are read from LocationManagerImpl at the moment of the call.
        String cityCode = SharedPrefsHelper.getAppPrefs(context).getString("last_city_guid", "");
        new OperateLocalBikeCommand(context, this, bikeNo, cityCode,
                LocationManagerImpl.getInstance().getLatLng().latitude,
                LocationManagerImpl.getInstance().getLatLng().longitude).execute();
        AppMethodBeat.o(91162);
    }

    private void notifySitePutSuccess() {
        AppMethodBeat.i(91166);
        MaintainEvents.OnChangeQrCodeOrSitePutSuccessEvent event =
                new MaintainEvents.OnChangeQrCodeOrSitePutSuccessEvent(bikeNo);
        // The bikeNo field is posted to EventBus subscribers before the screen closes; step -127
        // success, onStart2 and onRetry2 all end here.
        EventBus.getDefault().post(event);

        view.finish();
        AppMethodBeat.o(91166);
    }

    @Override
    public void onProgress(int result) {
        AppMethodBeat.i(91172);
        // Shows the permission dialog and records the business_bicycle_ble_search_time_out label,
        // whatever the result value is.
        view.showPermissionDialog();
        trackAdditionType(getStringById(R.string.business_bicycle_ble_search_time_out));
        AppMethodBeat.o(91172);
    }

    @Override
    public void onProgressUpdate(int step, int result) {
        AppMethodBeat.i(91169);
        // Step -123 with result 0 sends the placement request, and step -127 with result 0
        // completes it; any nonzero result shows an error with the permission dialog, and other
        // step values are ignored.
        if (step == -123) {
            if (result == 0) {
                requestPutBike();
            } else {
                view.showError(ResourceUtils.getString9(R.string.business_bicycle_msg_operator_error_msg));
                view.showPermissionDialog();
            }
        } else if (step == -127) {
            if (result == 0) {
                notifySitePutSuccess();
            } else {
                view.showError(ResourceUtils.getString9(R.string.business_bicycle_msg_open_lock_error));
                view.showPermissionDialog();
            }
        }
        AppMethodBeat.o(91169);
    }

    @Override
    public void handleIntent(Intent intent) {
        AppMethodBeat.i(91160);
        // Base setup runs first, then the bike identity is read and the BLE operator is built with
        // this presenter as its callback.
        super.handleIntent(intent);
        bikeNo = intent.getStringExtra("bikeNo");
        aliasNo = intent.getStringExtra("aliasNo");
        bleOperator = new BleOperatorPresenterImpl(context, view, this);
        UbtReporter.recordClickEvent(context, UbtPageConfig.appOnSiteDeliveryScan);
        AppMethodBeat.o(91160);
    }

    @Override
    public void onMaintainMessage(String message) {
        AppMethodBeat.i(91167);
        view.showAlert("", getStringById(R.string.title_put_bike_fail), message,
                getStringById(R.string.btn_goto_put_fail_detail),
                getStringById(R.string.btn_scan_next_bike),
                new AlertView.ConfirmListener() {
                    @Override
                    public void onConfirm() {
                        AppMethodBeat.i(91156);
                        // Opens the failure detail for scannedCode; the neutral button instead
                        // resets the scanner for the next bike.
                        TakeBikeFailDetailActivity.start(context, scannedCode, 0);
                        AppMethodBeat.o(91156);
                    }
                }, null, new AlertView.NeutralAction() {
                    @Override
                    public void onNeutral() {
                        AppMethodBeat.i(91157);
                        resetScanState();
                        AppMethodBeat.o(91157);
                    }
                });
        AppMethodBeat.o(91167);
    }

    @Override
    protected void onCodeParsed(String code) {
        AppMethodBeat.i(91161);
        // The warning shows the scanned code even when it is then rejected.
        view.setWarning(code);
        view.setSubtitle("");
        if (!TextUtils.isEmpty(code)) {
            // Either the bike number or its alias is accepted; any other non-empty code shows
            // msg_bike_only_put_current and resets, and an empty code only resets.
            if (TextUtils.equals(code, bikeNo) || TextUtils.equals(code, aliasNo)) {
                requestBleEnable(code);
            } else {
                view.showMessage(getStringById(R.string.msg_bike_only_put_current));
                resetScanState();
            }
        } else {
            resetScanState();
        }
        AppMethodBeat.o(91161);
    }

    @Override
    public void onError(int error) {
        AppMethodBeat.i(91173);
        // Error 30 is recorded with the command-send label and 11 with the connect-timeout label;
        // every error, recorded or not, shows the permission dialog.
        if (error == 30) {
            trackAdditionType(getStringById(R.string.business_bicycle_ble_command_send_error));
        } else if (error == 11) {
            trackAdditionType(getStringById(R.string.business_bicycle_ble_connect_time_out));
        }

        view.showPermissionDialog();
        AppMethodBeat.o(91173);
    }

    @Override
    public void onStart2() {
        AppMethodBeat.i(91171);
        // A start event is treated as a finished placement.
        notifySitePutSuccess();
        AppMethodBeat.o(91171);
    }

    @Override
    public void onFinish2() {
        //to do nothing
    }

    @Override
    public void onMaintainDone() {
        AppMethodBeat.i(91165);
        view.hideLoading();
        // Once placement is reported done, the BLE operator is asked for OPEN_LOCK for the bikeNo
        // field, and its step -127 result in onProgressUpdate finishes the flow.
        bleOperator.updateBleStatus(bikeNo, 1, "", BleStatusConfig.OPEN_LOCK);
        AppMethodBeat.o(91165);
    }

    @Override
    public void onNotLoggedIn() {
        AppMethodBeat.i(91164);
        // Hides the loading shown by requestBleEnable or requestPutBike before the base class
        // handles the case; onFailed does the same.
        view.hideLoading();
        super.onNotLoggedIn();
        AppMethodBeat.o(91164);
    }

    @Override
    public void onFailed(int code, String msg) {
        AppMethodBeat.i(91163);
        view.hideLoading();
        super.onFailed(code, msg);
        AppMethodBeat.o(91163);
    }

    @Override
    public void onRetry2() {
        AppMethodBeat.i(91170);
        // A retry event also counts as success.
        notifySitePutSuccess();
        AppMethodBeat.o(91170);
    }
}

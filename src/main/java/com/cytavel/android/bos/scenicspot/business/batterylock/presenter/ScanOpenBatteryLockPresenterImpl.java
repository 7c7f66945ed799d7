/*
 * Drives scan-to-open of a bike's battery lock. A scanned or typed code first passes a location
 * check, then a bike-state pre-check that refuses bikes with an order, then a battery-info query;
 * only after that is the code copied to confirmedBikeNo and the result panel shown. onScanStart
 * sets the opening flag and either searches for the lock over BLE or sends a server open command.
 * A found lock is connected, its status 1 triggers a server request whose string is written to the
 * lock, and status 2 ends the open. A BLE search error or a failed string request falls back to
 * the server command.
 */
package com.cytavel.android.bos.scenicspot.business.batterylock.presenter;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Handler;
import android.text.TextUtils;

import com.amap.api.maps.model.LatLng;
import com.talrelia.cknetworking.logger.Logger;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.android.bos.scenicspot.auth.LocationPermissionHelper;
import com.cytavel.android.bos.scenicspot.base.BaseApiResponse;
import com.cytavel.android.bos.scenicspot.base.commond.ApiCallbackAdapter;
import com.cytavel.android.bos.scenicspot.base.views.AlertView;
import com.cytavel.android.bos.scenicspot.business.batterylock.activity.ScenicChangeElectricHistoryActivity;
import com.cytavel.android.bos.scenicspot.business.batterylock.command.GetEvBikesElectricAndTagCommand;
import com.cytavel.android.bos.scenicspot.business.batterylock.command.contract.GetEvBikesElectricAndTagContract;
import com.cytavel.android.bos.scenicspot.business.batterylock.model.GetEvBikesElectricAndTagResult;
import com.cytavel.android.bos.scenicspot.business.bikelock.api.CheckBikeStateHelper;
import com.cytavel.android.bos.scenicspot.business.bikelock.command.GetOpenLockStringCommand;
import com.cytavel.android.bos.scenicspot.business.bikelock.command.OpenBatteryLockCommand;
import com.cytavel.android.bos.scenicspot.business.bikelock.command.inter.BikeNoQueryCommand;
import com.cytavel.android.bos.scenicspot.business.bikelock.command.inter.CompleteCommand;
import com.cytavel.android.bos.scenicspot.business.bikelock.model.entity.CheckBikeStateResult;
import com.cytavel.android.bos.scenicspot.business.bikelock.model.response.CheckBikeStateResponse;
import com.cytavel.android.bos.scenicspot.business.scan.inputcode.ScenicInputCodeActivity;
import com.cytavel.android.bos.scenicspot.business.scan.scancode.presenter.BaseScanPresenter;
import com.cytavel.android.bos.scenicspot.business.scan.scancode.presenter.ScanView;
import com.cytavel.android.component.common.util.ScreenUtils;
import com.cytavel.res.AppResources;
import com.cytavel.mapbundle.LocationManager;
import com.syvoro.blelibrary.BleLockSearcher;
import com.syvoro.blelibrary.BleOperator;
import com.syvoro.blelibrary.BluetoothSupport;
import com.syvoro.blelibrary.ScanCallback;
import com.syvoro.blelibrary.StatusCallback;
import com.syvoro.blelibrary.packet.CrcBlock;

public class ScanOpenBatteryLockPresenterImpl extends BaseScanPresenter implements StatusCallback, ScanCallback {

    /**
     * Cached from the adapter by checkBluetoothState and only updated when BLE is supported.
     * onScanStart uses it to choose between the BLE search and the server command.
     */
    private boolean bluetoothEnabled = false;

    private BleLockSearcher bleClient;
    private BleOperator bleConnector;

    /**
     * Set by startOpening and cleared by resetOpenState. While set, onScanStart ignores taps and
     * the battery-info result does not reveal the result panel.
     */
    private volatile boolean opening = false;
    /**
     * Bound to the looper of the thread that builds the presenter; used only for the delayed close
     * in releaseBle.
     */
    private Handler handler = new Handler();

    /**
     * bikeNo is the latest scanned code. confirmedBikeNo is copied from it only once battery info
     * loads, and it is the number every open command uses, so a new scan does not retarget an open
     * until its checks pass.
     */
    private String bikeNo;
    private String confirmedBikeNo;

    /**
     * 车辆预检接口返回结果
     */
    private CheckBikeStateResult bikeState;

    private final ScanView.ScanViewUi view;

    public ScanOpenBatteryLockPresenterImpl(Context context, ScanView.ScanViewUi view) {
        super(context, view);
        this.view = view;
        setUseCodeType(true);
        // Code type 11 is also what onScanStop passes on to the manual input screen.
        setCodeType(11);
    }

    /**
     * One connector is reused until releaseBle hands it to the delayed close, and the callback is
     * attached after connect() is called.
     */
    private void connectDevice(BluetoothDevice device) {
        if (bleConnector == null) {
            bleConnector = new BleOperator();
        }
        bleConnector.connect(context, device);
        bleConnector.setCallback(this);
    }

    @Override
    protected void onCodeResolved(String content) {
        decodeCode(content);
    }

    /**
     * Resets the title, subtitle, hint, tip and result panel before anything else. An empty code
     * restarts scanning. With location off, an alert whose dismissal clears scanResult stops the
     * flow. Otherwise the code is stored and the pre-check starts.
     */
    private void decodeCode(String content) {
        view.setCodeText(content);
        view.showTitle(formatString(AppResources.string.business_scenic_bike_detail_title, content));
        view.setSubtitle("");
        view.setHint("");
        view.setResultVisible(false);
        view.setTipText(getString(AppResources.string.business_scenic_please_scan_vehicle));

        if (!TextUtils.isEmpty(content)) {
            if (!LocationPermissionHelper.isLocationEnabled()) {
                LocationPermissionHelper.showInvalidLocationAlert(context, new AlertView.DismissListener() {
                    @Override
                    public void onDismiss() {
                        scanResult = null;
                        view.setResultVisible(false);
                        view.setScanning(false);
                    }
                });
                return;
            }
            bikeNo = content;
            checkBikeState();
        } else {
            view.setResultVisible(false);
            view.restartScanning();
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        view.setResultVisible(false);
        // Builds a two-state icon drawable that uses one color and corner size when enabled and
        // another when disabled.
        GradientDrawable startButtonDrawable = ResourceUtils.createCornerGradientDrawable(ResourceUtils.getColor(AppResources.color.color_B), 0, 0, 0,
                context.getResources().getDimensionPixelSize(AppResources.dimen.padding_15));
        GradientDrawable closeButtonDrawable = ResourceUtils.createCornerGradientDrawable(ResourceUtils.getColor(AppResources.color.color_Gg), 0, 0, 0,
                context.getResources().getDimensionPixelSize(AppResources.dimen.radius_30));
        StateListDrawable styleDrawable = new StateListDrawable();
        styleDrawable.addState(new int[]{android.R.attr.state_enabled}, startButtonDrawable);
        styleDrawable.addState(new int[]{-android.R.attr.state_enabled}, closeButtonDrawable);
        // Rechecks Bluetooth and registers the state receiver each time a new intent arrives;
        // onDestroy unregisters the receiver.
        checkBluetoothState();
        registerBluetoothReceiver();

        view.setIcon(styleDrawable);
        view.setScanLineVisible(true);
        view.setTipText(getString(AppResources.string.business_scenic_please_scan_vehicle));
        view.setLightVisible(false);
        view.setTorchVisible(true);
        view.setTextColor(ResourceUtils.getColor(AppResources.color.color_green));
        view.setTextSize(ResourceUtils.getDimensionPixelSize(AppResources.dimen.text_size_H3));
        view.setHintResId(ResourceUtils.getColor(AppResources.color.color_W));
        view.setCornerSize(ResourceUtils.getDimensionPixelSize(AppResources.dimen.text_size_H4));
        view.setDescription(getString(AppResources.string.business_scenic_change_electric_history));
    }


    @Override
    public void onDeviceFound(String macAddr, BluetoothDevice device) {
        if (!LocationPermissionHelper.isLocationEnabled()) {
            LocationPermissionHelper.showInvalidLocationAlert(context, new AlertView.DismissListener() {
                @Override
                public void onDismiss() {
                    view.hideLoading();
                    resetOpenState();
                }
            });
        } else {
            connectDevice(device);
        }
    }

    private void checkBluetoothState() {
        // Defaults to the Bluetooth-mode note. Only when BLE is supported and the adapter is on
        // does it switch the note and restart the searcher, stopping any previous one first.
        int res = AppResources.string.business_scenic_net_unlock_mode_blue_tooth_mode;
        if (BluetoothSupport.isBleSupported(context)) {
            bluetoothEnabled = BluetoothAdapter.getDefaultAdapter().isEnabled();
            if (bluetoothEnabled) {
                res = AppResources.string.business_scenic_blue_tooth_unlock_recording_sweep_battery_history;
                if (bleClient != null) {
                    bleClient.stop();
                }
                bleClient = new BleLockSearcher();
                bleClient.startScan();
            }
        }

        view.setNote(getString(res));
    }

    @Override
    public void onBeforeScan() {
        ScenicChangeElectricHistoryActivity.start(context);
    }

    @Override
    public void onScanStart() {
        // The guards run in this order: a repeated click, an open already in progress, then
        // location permission. startOpening runs before the path is chosen, so both paths start
        // with the panel hidden.
        if (ScreenUtils.isRepeatedClick()) {
            return;
        }
        if (opening) {
            return;
        }
        if (!LocationPermissionHelper.checkLocationOrShowAlert(context, null)) {
            return;
        }

        startOpening();
        if (bluetoothEnabled) {
            searchBle();
        } else {
            sendBleOpenCommand();
        }
    }

    @Override
    public void onScanStop() {
        // Request code 1001 is matched in onActivityResult, where the returned "bikeNo" extra goes
        // through decodeCode just like a scanned code.
        ScenicInputCodeActivity.openActivityForResult((Activity) context, 3, 1001, "dealBikeType",
                String.valueOf(codeType == 11 ? 11 : 0));
    }

    @Override
    public void onScanPause() {

    }

    @Override
    public void setStatus(int i) {
        Logger.e("ScanOpenBatteryLockPresenterImpl", "search ble error:" + i);
        view.hideLoading();
        sendBleOpenCommand();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case 1001:
                if (data != null) {
                    decodeCode(data.getStringExtra("bikeNo"));
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onStatusMessage(int i, String msg) {
        switch (i) {
            case 1:
                sendNetOpenCommand();
                break;
            case 2:
                view.hideLoading();
                view.showMessage(getString(AppResources.string.business_scenic_open_lock_command_send_success_ble));
                view.setResultVisible(false);
                onOpenSuccess();
                releaseBle();
                break;
            default:
                break;
        }
    }

    private void searchBle() {
        // Requires bleClient to exist; it is created by checkBluetoothState whenever
        // bluetoothEnabled becomes true.
        view.showLoading();
        bleClient.search(confirmedBikeNo, this);
    }

    /**
     * Detaches the callback first so late status messages are not handled, and clears the field so
     * the next connectDevice builds a new operator. The close itself is delayed 2000 ms.
     */
    private void releaseBle() {
        if (bleConnector != null) {
            bleConnector.setCallback(null);
            final BleOperator connector = bleConnector;
            bleConnector = null;
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    connector.close();
                }
            }, 2000L);
        }
    }

    private void registerBluetoothReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        context.registerReceiver(bluetoothReceiver, intentFilter);
    }

    private BroadcastReceiver bluetoothReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent == null || intent.getAction() == null) {
                return;
            }
            switch (intent.getAction()) {
                case BluetoothAdapter.ACTION_STATE_CHANGED:
                    int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, 0);
                    // Only the final ON and OFF states re-run checkBluetoothState; transitional
                    // states are ignored.
                    switch (state) {
                        case BluetoothAdapter.STATE_ON:
                        case BluetoothAdapter.STATE_OFF:
                            checkBluetoothState();
                            break;
                        default:
                            break;
                    }
                    break;
            }
        }
    };

    /**
     * Uses the last position known to LocationManager and sends the request for confirmedBikeNo;
     * the returned string arrives in netCallback.
     */
    private void sendNetOpenCommand() {
        if (!LocationPermissionHelper.isLocationEnabled()) {
            LocationPermissionHelper.showInvalidLocationAlert(context, new AlertView.DismissListener() {
                @Override
                public void onDismiss() {
                    view.hideLoading();
                    resetOpenState();
                }
            });
            return;
        }
        LatLng latLng = LocationManager.getInstance().getLatLng();
        new GetOpenLockStringCommand(context, confirmedBikeNo, latLng.latitude, latLng.longitude,
                netCallback).execute();
    }

    /**
     * Sends OpenBatteryLockCommand to the server with confirmedBikeNo and the current position;
     * the outcome arrives in bleCallback. It is used both as the direct path and as the fallback
     * after BLE fails.
     */
    private void sendBleOpenCommand() {
        if (!LocationPermissionHelper.isLocationEnabled()) {
            LocationPermissionHelper.showInvalidLocationAlert(context, new AlertView.DismissListener() {
                @Override
                public void onDismiss() {
                    view.hideLoading();
                    resetOpenState();
                }
            });
            return;
        }
        view.showLoading();
        LatLng latLng = LocationManager.getInstance().getLatLng();
        new OpenBatteryLockCommand(context, confirmedBikeNo, latLng.latitude, latLng.longitude,
                bleCallback).execute();
    }

    /**
     * Clears scanResult, so resetOpenState reshows the panel only if a new result has been stored
     * in the meantime.
     */
    private void startOpening() {
        opening = true;
        scanResult = null;
        view.setResultVisible(false);
    }

    /**
     * The single exit point of an open attempt, whether it succeeded, failed or was cancelled by
     * the location alert: it hides loading, clears opening and resumes scanning.
     */
    private void resetOpenState() {
        view.hideLoading();

        opening = false;
        view.restartScanning();
        if (!TextUtils.isEmpty(scanResult)) {
            view.setResultVisible(true);
        }
    }


    private void onOpenSuccess() {
        resetOpenState();
    }


    private BikeNoQueryCommand.BikeNoCallback netCallback = new BikeNoQueryCommand.BikeNoCallback() {
        @Override
        public void onNotLoggedIn() {
            ScanOpenBatteryLockPresenterImpl.super.onNotLoggedIn();
        }

        @Override
        public void onBikeNo(String s) {
            // Writes the server-provided string, wrapped in a CrcBlock, to the connector stored by
            // connectDevice.
            bleConnector.write(new CrcBlock(s));
        }

        @Override
        public void onFailed(int errorCode, String message) {
            // On failure the BLE connection is released and the open is retried through the server
            // command.
            ScanOpenBatteryLockPresenterImpl.super.onFailed(errorCode, message);
            releaseBle();
            sendBleOpenCommand();
        }
    };

    private CompleteCommand.CompleteCallback bleCallback = new CompleteCommand.CompleteCallback() {
        @Override
        public void onNotLoggedIn() {
            ScanOpenBatteryLockPresenterImpl.super.onNotLoggedIn();
        }

        @Override
        public void onDone() {
            view.hideLoading();
            view.showMessage(getString(AppResources.string.business_scenic_open_lock_command_send_success));
            onOpenSuccess();
        }

        @Override
        public void onFailed(int errorCode, String message) {
            // A failure also ends the attempt, so the user can tap to try again.
            ScanOpenBatteryLockPresenterImpl.super.onFailed(errorCode, message);
            resetOpenState();
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (bleClient != null) {
            bleClient.stop();
        }
        if (bleConnector != null) {
            bleConnector.close();
        }
        context.unregisterReceiver(bluetoothReceiver);
    }

    private void checkBikeState() {
        // handleSuccess casts the response to CheckBikeStateResponse. A bike with an order gets an
        // alert refusing the operation, and confirming it restarts scanning; any other bike goes
        // on to the battery query.
        CheckBikeStateHelper.checkBikeState(context, this.view, bikeNo, new ApiCallbackAdapter(this) {

            public void onCheckBikeState(CheckBikeStateResponse data) {
                view.hideLoading();
                bikeState = data.getData();
                if (bikeState.isOrder()) {
                    view.showAlert("", "", "非闲置车辆，无法进行开关锁操作!", "确认", "", new AlertView.ConfirmListener() {
                        @Override
                        public void onConfirm() {
                            view.restartScanning();
                        }
                    }, null);
                } else {
                    queryBatteryInfo();
                }
            }

            @Override
            public void handleSuccess(BaseApiResponse data) {
                onCheckBikeState((CheckBikeStateResponse) data);
            }
        });
    }

    private void queryBatteryInfo() {
        // An empty bikeNo skips the query entirely, leaving confirmedBikeNo at its previous value.
        if (!TextUtils.isEmpty(bikeNo)) {
            view.showLoading();
            new GetEvBikesElectricAndTagCommand(context, bikeNo, batteryCallback).execute();
        }
    }

    private GetEvBikesElectricAndTagContract.GetEvBikesElectricAndTagCallback batteryCallback = new GetEvBikesElectricAndTagContract.GetEvBikesElectricAndTagCallback() {
        @Override
        public void onNotLoggedIn() {
            ScanOpenBatteryLockPresenterImpl.super.onNotLoggedIn();
        }

        @Override
        public void onElectricInfo(GetEvBikesElectricAndTagResult result) {
            view.hideLoading();
            confirmedBikeNo=bikeNo;
            view.setScanning(false);
            if (!TextUtils.isEmpty(result.getElectricityMsg())) {
                view.setSubtitle(result.getElectricityMsg());
            } else {
                view.setSubtitle("");
            }
            if(!opening){
                view.setResultVisible(true);
            }
            view.setScanLineVisible(true);
            view.setTipText(getString(AppResources.string.business_scenic_open_battery_lock));
        }

        @Override
        public void onFailed(int errorCode, String message) {
            ScanOpenBatteryLockPresenterImpl.super.onFailed(errorCode,message);
        }
    };


}

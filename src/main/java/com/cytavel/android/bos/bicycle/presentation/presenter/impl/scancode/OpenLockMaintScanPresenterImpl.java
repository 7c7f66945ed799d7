/*
 * Runs the maintenance scan-to-unlock screen: a bike number from a scanned code or the manual
 * input screen reaches onCodeParsed, the server is asked for the bike's lock model, and the unlock
 * then goes either as a server command or over Bluetooth. The Bluetooth path runs requestBleKey,
 * then a BleLockSearcher search, then onDeviceFound connecting a BleOperator, then
 * onStatusMessage, which fetches a short command from the server, writes it to the lock and
 * uploads the lock's reply. Fields such as inBthStatus, isBthMode, commandType, inputType and
 * lastBikeNo carry state between these asynchronous callbacks, so each step reads what an earlier
 * one set. In close-lock mode the bike number goes straight to the ELockOperatorPresenterImpl
 * instead. A Bluetooth state receiver, registered in lockBike and unregistered in onStop, resumes
 * a waiting unlock once the adapter turns on.
 */
package com.cytavel.android.bos.bicycle.presentation.presenter.impl.scancode;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import com.amap.api.maps.model.LatLng;
import com.cytavel.android.bos.bicycle.business.common.ble.BleOperator;
import com.cytavel.android.bos.bicycle.business.common.config.BleStatusConfig;
import com.cytavel.android.bos.bicycle.business.common.presenter.ble.BleCommandPresenter;
import com.cytavel.android.bos.bicycle.business.common.presenter.impl.ELockOperatorPresenterImpl;
import com.cytavel.android.bos.bicycle.business.common.presenter.impl.OperatorResultListener;
import com.cytavel.android.bos.bicycle.command.base.PresenterCallback;
import com.cytavel.android.bos.bicycle.command.callback.submit.NoteView;
import com.cytavel.android.bos.bicycle.command.lock.OpenLockMaintCommand;
import com.cytavel.android.bos.bicycle.helper.BikeAliasCache;
import com.cytavel.android.bos.bicycle.helper.DeviceKey;
import com.cytavel.android.bos.bicycle.model.api.request.lock.CheckOpenLockByBthRequest;
import com.cytavel.android.bos.bicycle.model.api.request.lock.GetShortOperationCommandRequest;
import com.cytavel.android.bos.bicycle.model.api.request.lock.OpenLockModelCmdRequest;
import com.cytavel.android.bos.bicycle.model.api.request.lock.UploadShortOperationResultRequest;
import com.cytavel.android.bos.bicycle.model.api.response.BooleanApiResponse;
import com.cytavel.android.bos.bicycle.model.api.response.lock.OpenLockModelCmdResponse;
import com.cytavel.android.bos.bicycle.model.api.response.lock.ShortCommandStrResponse;
import com.cytavel.android.bos.bicycle.model.api.response.lock.UploadShortResultStrResponse;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.AlertView;
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.lockmode.LockModeContract;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.InputCodeActivity;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.changeqr.ChangeQRByBthActivity;
import com.cytavel.android.bos.bicycle.presentation.ui.view.HandelLockMode;
import com.cytavel.android.bos.bicycle.ubt.BosUbtEvents;
import com.cytavel.android.bos.bicycle.ubt.config.UbtPageConfig;
import com.cytavel.android.bos.component.platform.stats.event.UbtReporter;
import com.cytavel.android.bos.component.platform.stats.event.code.ButtonClickEvent;
import com.cytavel.android.bos.publicbundle.util.DecimalUtils;
import com.cytavel.android.component.common.log.Logger;
import com.cytavel.android.component.common.util.HexUtils;
import com.cytavel.bicyclemaintain.R;
import com.cytavel.mapbundle.LocationManagerImpl;
import com.syvoro.blelibrary.BleLockSearcher;
import com.syvoro.blelibrary.BluetoothSupport;
import com.syvoro.blelibrary.ScanCallback;
import com.syvoro.blelibrary.StatusCallback;
import com.syvoro.blelibrary.packet.CrcBlock;
import com.syvoro.blelibrary.uuid.BleUuids;

import java.util.UUID;

import kotlin.Unit;

public class OpenLockMaintScanPresenterImpl extends BaseScanQRCodePresenterImpl implements OperatorResultListener, NoteView.NoteCallback, StatusCallback {
    /**
     * Sends close-lock commands; it is built with this presenter as its result listener, which is
     * why onOpenResult and onCloseResult are implemented here.
     */
    private final BleCommandPresenter elockOperator;
    /**
     * Filled once by loadLastLocation and sent with the short-command request; both stay 0 when no
     * fix was available at construction.
     */
    private double longitude;
    private double latitude;
    /**
     * Parsed from the "bikeType" intent extra; passed to the input screen, and a value of 0 makes
     * selectLockMode record two extra click events.
     */
    private int bikeType;
    /**
     * 是否切换成了蓝牙开锁模式
     */
    private boolean inBthStatus;
    /**
     * 是否请求切换到蓝牙开锁模式
     */
    private boolean openLockRequested;
    /**
     * 0 for the first server unlock attempt from the model or check requests, 1 for the follow-up
     * from startOpenLock; onNoteSaved uses it to tell a Bluetooth command apart from a final
     * success.
     */
    private int commandType;
    /**
     * Set in onCodeParsed: 1 for a scanned code, 2 when the number came back from the input
     * screen; sent with lock and short-command requests.
     */
    private int inputType;
    /**
     * 是否正在等待打开蓝牙
     */
    private boolean waitingBthEnable;
    /**
     * Set by openLockByBth before the adapter check, so the receiver, startOpenLock and the result
     * upload can all reuse it.
     */
    private String lastBikeNo;
    /**
     * Holds a bike number while checkBluetoothEnabled runs; if the adapter is off it survives, and
     * the receiver submits it on STATE_ON and clears it.
     */
    private String pendingBikeNo;
    /**
     * Created lazily in initBleScanner and released in onDestroy.
     */
    private BleLockSearcher bleScanner;
    /**
     * Last reply uploaded; uploadShortOperationResult skips an identical repeat, so the same lock
     * reply reported twice causes one upload.
     */
    private String lastResultString;
    private HandelLockMode handelLockMode;
    /**
     * Created lazily in registerLifecycle just before the first connect, so it can still be null
     * in disconnectBle.
     */
    private BleOperator bleConnector;
    private String shortCommandStr;
    private String unlockReason;

    /**
     * True only for the duration of the onCodeParsed call made from handleResult, which makes
     * inputType 2.
     */
    private boolean scannedFromResult = false;
    /**
     * Chosen from the server's lock model; selects long or plain packets, the service UUID and
     * notify settings, and whether the lock's reply is uploaded.
     */
    private boolean isBthMode = false;
    /**
     * Supplies the operation and enableBle values for the short-command request; it is not
     * reassigned in this class.
     */
    private BleStatusConfig bleStatusConfig = BleStatusConfig.OPEN_LOCK;
    /**
     * Reacts only to STATE_ON and checks in priority order: a number left pending by onCodeParsed,
     * then a bike whose alert in openLockByBth was confirmed, then a mode switch asked for by
     * onRetry, which only turns on the Bluetooth mode UI.
     */
    private BroadcastReceiver bluetoothStateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent data) {
            if (data == null) {
                return;
            }
            // Defaulting to STATE_OFF makes an intent without the extra do nothing.
            int btState = data.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_OFF);
            if (btState == BluetoothAdapter.STATE_ON) {
                if (!TextUtils.isEmpty(pendingBikeNo)) {
                    requestOpenLockModel(pendingBikeNo);
                    pendingBikeNo = "";
                } else if (waitingBthEnable) {
                    requestOpenLockModel(lastBikeNo);
                    waitingBthEnable = false;
                } else if (openLockRequested) {
                    inBthStatus = true;
                    view.setFooterVisible(true);
                    view.setModeName("");
                    view.setWarning("");
                }
            }
        }
    };
    private ScanCallback bleSearchCallback = new ScanCallback() {
        @Override
        public void setStatus(int i) {
            view.hideLoading();
            view.showMessage(getStringById(R.string.business_bicycle_msg_scan_time_out_error));
            view.showPermissionDialog();
            disconnectBle();
            Logger.logInfo("on search time out");
            trackAdditionType(getStringById(R.string.business_bicycle_ble_search_time_out));
        }

        @Override
        public void onDeviceFound(String s, BluetoothDevice bluetoothDevice) {
            Logger.logInfo("--------- onBikeFound --------");
            // Scanning stops before connecting, and registerLifecycle must run first so the
            // connector exists and matches the current isBthMode; the connect attempt is given
            // 10000 ms.
            stopBleScanner();
            registerLifecycle();
            bleConnector.connect(context, bluetoothDevice, 10000L);
            bleConnector.setCallback(OpenLockMaintScanPresenterImpl.this);
        }
    };

    public OpenLockMaintScanPresenterImpl(Context context, LockModeContract.LockModeView view) {
        super(context, view);
        // Location is read only here, so later position changes are not sent with requests.
        loadLastLocation();
        elockOperator = new ELockOperatorPresenterImpl(context, view, this);

        UbtReporter.recordClickEvent(context, BosUbtEvents.bikeScanUnlockClick);
    }

    /**
     * 加载当前定位
     */
    private void loadLastLocation() {
        LatLng latLng = LocationManagerImpl.getInstance().getLatLng();
        // A zero in either coordinate counts as no fix and keeps the previous values.
        if (latLng.latitude == 0 || latLng.longitude == 0) {
            return;
        }
        latitude = latLng.latitude;
        longitude = latLng.longitude;
    }

    /**
     * 检查蓝牙是否开启
     */
    private boolean checkBluetoothEnabled() {
        // Returns true and switches the UI into Bluetooth mode when the adapter is on; otherwise
        // shows an alert whose confirm tries to enable the adapter and returns false, leaving the
        // rest to the state receiver.
        boolean result = true;
        BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (bluetoothAdapter == null || !bluetoothAdapter.isEnabled()) {
            view.showAlert("", getStringById(R.string.prompt),
                    getStringById(R.string.bth_is_unable), getStringById(R.string.go_to_setting),
                    getStringById(R.string.cancel), new AlertView.ConfirmListener() {
                        @Override
                        public void onConfirm() {
                            if (bluetoothAdapter != null) {
                                bluetoothAdapter.enable();
                            }
                        }
                    }, null);
            result = false;
        } else {
            inBthStatus = true;
            view.setFooterVisible(true);
            view.setModeName("");
            view.setWarning("");
        }
        return result;
    }

    /**
     * 切换开关锁模式
     */
    private Unit handleLockModeChange(HandelLockMode mode) {
        // Stores the mode so onCodeParsed routes later codes by it; choosing close-lock also
        // leaves Bluetooth mode through toggleMode.
        handelLockMode = mode;
        if (mode == HandelLockMode.CLOSE_LOCK) {
            toggleMode();
        }
        return null;
    }

    /**
     * 发送开关锁命令
     */
    private void sendLockCommand(String bikeNo, int inputType, int commandType) {
        view.showLoading();
        this.commandType = commandType;
        // Only the first attempt (0) stops the scan that onCodeParsed started; this presenter is
        // passed to the command as its callback.
        if (commandType == 0) {
            stopBleScanner();
        }
        new OpenLockMaintCommand(context, bikeNo, inputType, commandType, unlockReason, this).execute();
    }

    /**
     * 请求指令
     */
    private void requestShortOperationCommand(String bikeNo, BleStatusConfig config) {
        // A non-empty short command is stored and written to the lock over the open connection; an
        // empty one or a failed request ends the attempt and closes the connection.
        view.showLoading();
        new GetShortOperationCommandRequest()
                .setBikeNo(bikeNo)
                .setFrom("1")
                .setOperation(config.operation)
                .setEnableBlue(config.enableBle)
                .setLat(latitude).setLng(longitude)
                .setInputType(inputType)
                .setDeviceId(DeviceKey.getDeviceKey(context))
                .buildCmd(context, new PresenterCallback<ShortCommandStrResponse>(this) {
                    @Override
                    public void onSuccess(ShortCommandStrResponse response) {
                        if (!TextUtils.isEmpty(response.getData().getShortCommandStr())) {
                            shortCommandStr = response.getData().getShortCommandStr();
                            sendBleCommand(shortCommandStr);
                        } else {
                            view.hideLoading();
                            view.showMessage(getStringById(R.string.msg_open_lock_fail_short));
                            disconnectBle();
                        }
                    }

                    @Override
                    public void onFailed(int code, String msg) {
                        super.onFailed(code, msg);
                        disconnectBle();
                    }
                }).execute();
    }

    /**
     * 上传指令结果
     */
    private void uploadShortOperationResult(String bikeNo, String result) {
        // Comparing with the last uploaded string stops a repeated reply from being uploaded
        // twice.
        if (TextUtils.equals(result, lastResultString)) {
            return;
        }
        view.showLoading();
        lastResultString = result;
        new UploadShortOperationResultRequest()
                .setBikeNo(bikeNo)
                .setResultString(result)
                .buildCmd(context, new PresenterCallback<UploadShortResultStrResponse>(this) {
                    @Override
                    public void onSuccess(UploadShortResultStrResponse response) {
                        view.hideLoading();
                        int operation = response.getData().getOperation();
                        int paresResult = response.getData().getParesResult();
                        // Only operation -127 changes the mode label: paresResult 0 shows success
                        // in green, any other value shows the error in red; other operations just
                        // hide loading.
                        if (operation == -127) {
                            if (paresResult == 0) {
                                view.setModeName(getStringById(R.string.open_lock_success));
                                view.setCountdown(getColor2(R.color.color_green));
                            } else {
                                view.setModeName(getStringById(R.string.business_bicycle_msg_open_lock_error));
                                view.setCountdown(getColor2(R.color.bicycle_standard_red));
                            }
                        }
                    }
                }).execute();
    }

    /**
     * 蓝牙搜索车辆，找到后在回调中连接
     */
    private void startBleSearch(String bikeNo, String aliasName, String bikeNumber) {
        // The alias takes precedence as the search key; the bike number is used only when the
        // alias is empty.
        String keyPrefix = TextUtils.isEmpty(aliasName) ? bikeNo : aliasName;
        bleScanner.searchWithTimeout(keyPrefix, 10000L, bleSearchCallback);
    }

    /**
     * 开锁流程
     */
    private void startOpenLock() {
        // Reached on status code 1: Bluetooth mode asks the server for a short command for
        // lastBikeNo, otherwise a server unlock is sent with commandType 1.
        if (isBthMode) {
            requestShortOperationCommand(lastBikeNo, bleStatusConfig);
        } else {
            sendLockCommand(lastBikeNo, inputType, 1);
        }
    }

    /**
     * 请求开锁模型
     */
    private void requestOpenLockModel(final String bikeNo) {
        // In Bluetooth status every model goes through Bluetooth, with isBthMode true only for
        // model 2. Otherwise model 1 sends a server unlock, 2 goes Bluetooth with isBthMode, 3
        // goes Bluetooth without it, and any other value does nothing further. A failed request
        // falls back to checkOpenLockByBth.
        view.showLoading();
        new OpenLockModelCmdRequest()
                .setBikeNo(bikeNo).setCommandType(1)
                .buildCmd(context, new PresenterCallback<OpenLockModelCmdResponse>(this) {
                    @Override
                    public void onSuccess(OpenLockModelCmdResponse result) {
                        // Missing data ends the flow here and hides the status area.
                        if (result == null || result.getData() == null) {
                            view.hideLoading();
                            view.setStatusVisible(false);
                            return;
                        }
                        int modelType = result.getData().getModelType();
                        if (inBthStatus) {
                            isBthMode = modelType == 2;
                            openLockByBth(bikeNo);
                        } else {
                            switch (modelType) {
                                case 1:
                                    isBthMode = false;
                                    sendLockCommand(bikeNo, inputType, 0);
                                    break;
                                case 2:
                                    isBthMode = true;
                                    openLockByBth(bikeNo);
                                    break;
                                case 3:
                                    isBthMode = false;
                                    openLockByBth(bikeNo);
                                    break;
                                default:
                                    break;
                            }
                        }
                    }

                    @Override
                    public void onFailed(int code, String msg) {
                        isBthMode = false;
                        checkOpenLockByBth(bikeNo);
                    }
                })
                .execute();
    }

    /**
     * 检查蓝牙开锁
     */
    private void checkOpenLockByBth(final String bikeNo) {
        // A true response unlocks over Bluetooth; false, a failure or release all fall back to a
        // first-attempt server unlock.
        view.showLoading();
        new CheckOpenLockByBthRequest().setBikeNo(bikeNo)
                .buildCmd(context, new PresenterCallback<BooleanApiResponse>(this) {
                    @Override
                    public void onSuccess(BooleanApiResponse result) {
                        boolean breakdown = result.getData();
                        if (breakdown) {
                            openLockByBth(bikeNo);
                        } else {
                            sendLockCommand(bikeNo, inputType, 0);
                        }
                    }

                    @Override
                    public void onFailed(int code, String msg) {
                        sendLockCommand(bikeNo, inputType, 0);
                    }

                    @Override
                    public void release() {
                        sendLockCommand(bikeNo, inputType, 0);
                    }
                }).execute();
    }

    /**
     * 发送蓝牙命令
     */
    private void sendBleCommand(String shortCommandStr) {
        // Bluetooth mode sends the command as a long packet with the second CrcBlock argument
        // false; otherwise a plain packet is used.
        if (isBthMode) {
            bleConnector.sendLongPacket(new CrcBlock(shortCommandStr, false));
        } else {
            bleConnector.sendPacket(new CrcBlock(shortCommandStr));
        }
        Logger.logInfo("--------- send command --------");
    }

    /**
     * 获取车辆别名后开始蓝牙搜索
     */
    private void requestBleKey(String bikeNo) {
        view.showLoading();
        // The scanner is started before the alias lookup, so scanning is already running when the
        // search begins in the callback.
        initBleScanner();
        BikeAliasCache.getInstance().fetchAliasAndBikeNo(bikeNo, (aliasName, bikeNumber) -> {
            startBleSearch(bikeNo, aliasName, bikeNumber);
        });
    }

    /**
     * 上传蓝牙返回的开锁结果
     */
    private void sendEncryptedOpenCommand(String command) {
        // The lock's hex reply from status code 3 is converted to text and uploaded only in
        // Bluetooth mode; in every case the connection is then closed and the permission dialog
        // shown.
        if (isBthMode) {
            Logger.logInfo("----------------- open lock: " + command + "-----------------");
            String result = HexUtils.bytesToAscii(HexUtils.hexToBytes(command));
            Logger.logInfo("----------------- open lock: " + result + "-----------------");
            uploadShortOperationResult(lastBikeNo, result);
        }
        disconnectBle();
        view.showPermissionDialog();
    }

    private void trackAdditionType(String type) {
        // The parameter is added to a shared event constant before it is recorded.
        ButtonClickEvent event = UbtPageConfig.appScanUnlockBluetoothAbnormal;
        event.addParams("additionType", type);
        UbtReporter.recordClickEvent(context, event);
    }

    /**
     * 非蓝牙模式下提示开锁成功并断开蓝牙
     */
    private void finishBthOpen() {
        // Reached on status code 2: outside Bluetooth mode this confirmation counts as success and
        // the connection is closed; in Bluetooth mode success is shown later from the upload
        // result.
        if (!isBthMode) {
            showOpenLockSuccess();
            disconnectBle();
        }
    }

    private void showOpenLockSuccess() {
        view.hideLoading();
        view.showMessage(getStringById(R.string.msg_open_lock_success));
        view.setModeName(getStringById(R.string.open_lock_success));
        view.setCountdown(getColor2(R.color.color_green));
        view.setStatusVisible(false);
    }

    private void showCloseLockSuccess() {
        view.hideLoading();
        view.showMessage(getStringById(R.string.msg_close_lock_success));

        view.setModeName(getStringById(R.string.msg_close_lock_success));
        view.setCountdown(getColor2(R.color.color_green));
        view.setStatusVisible(false);
    }

    /**
     * 断开蓝牙
     */
    private void disconnectBle() {
        Logger.logInfo("--------- disConnectBle:  --------");
        if (bleConnector != null) {
            bleConnector.close();
        }
    }

    /**
     * 初始化并开始蓝牙扫描
     */
    private void initBleScanner() {
        // The scanner is reused, but startScan runs on every call; onCodeParsed and requestBleKey
        // both call this.
        if (bleScanner == null) {
            bleScanner = new BleLockSearcher();
        }
        bleScanner.startScan();
    }

    /**
     * 停止搜索
     */
    private void stopBleScanner() {
        if (bleScanner != null) {
            bleScanner.stopScan(false);
        }
    }

    /**
     * 按当前模式配置蓝牙连接
     */
    private void registerLifecycle() {
        // Bluetooth mode uses BLE_SERVICE_UUID with notifications and the alternate protocol
        // turned on; the other mode uses the library's default service UUID with both turned off.
        if (bleConnector == null) {
            bleConnector = new BleOperator();
        }
        if (isBthMode) {
            bleConnector.setServiceUuid(BLE_SERVICE_UUID);
            bleConnector.setNotifyEnabled(true);
            bleConnector.setAltProtocol(true);
        } else {
            bleConnector.setNotifyEnabled(false);
            bleConnector.setAltProtocol(false);
            bleConnector.setServiceUuid(BleUuids.SERVICE_UUID);
        }
    }

    /**
     * 检查蓝牙是否支持
     */
    private void checkBleSupport() {
        // Called from onRetry; unsupported devices only get a message and stay out of Bluetooth
        // mode.
        if (BluetoothSupport.isBleSupported(context)) {
            checkBluetoothEnabled();
        } else {
            view.showMessage(getStringById(R.string.device_not_support_ble));
        }
    }

    @Override
    public void setStatus(int i) {
        view.hideLoading();
        // Connector errors: 11 and 30 get their own message and tracking, any other code is shown
        // as bike not found; all paths end with the permission dialog and a disconnect.
        switch (i) {
            case 11:
                trackAdditionType(getStringById(R.string.business_bicycle_ble_connect_time_out));
                view.showMessage(getStringById(R.string.business_bicycle_msg_connect_time_out_error));
                break;

            case 30:
                trackAdditionType(getStringById(R.string.business_bicycle_ble_command_send_error));
                view.showMessage(getStringById(R.string.business_bicycle_msg_write_data_error));
                break;

            default:
                view.showMessage(getStringById(R.string.msg_not_found_bike_by_bth_error));
                break;
        }
        Logger.logInfo("on operator error: " + i);
        view.showPermissionDialog();
        disconnectBle();
    }

    @Override
    public void handleResult(int requestCode, int resultCode, Intent data) {
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        // 1001 is the request code used in selectLockMode; the flag around onCodeParsed makes
        // inputType 2 and is reset right after, and the base handling still runs for every OK
        // result.
        if (requestCode == 1001 && data != null) {
            String bikeNo = data.getStringExtra("bikeNo");
            inBthStatus = data.getBooleanExtra("inBthStatus", false);
            view.setFooterVisible(inBthStatus);
            scannedFromResult = true;
            onCodeParsed(bikeNo);
            scannedFromResult = false;
        }
        super.handleResult(requestCode, resultCode, data);
    }

    @Override
    public void onStatusMessage(int code, String msg) {
        view.hideLoading();
        // Loading is hidden for every code; 1 continues the unlock, 2 finishes the non-Bluetooth
        // case, 3 carries the lock reply, and other codes are ignored.
        switch (code) {
            case 1:
                startOpenLock();
                break;
            case 2:
                finishBthOpen();
                break;
            case 3:
                sendEncryptedOpenCommand(msg);
                break;
            default:
                break;
        }
    }

    @Override
    public void handleIntent(Intent intent) {
        // Resets the view, starts a model request at once when a "bthBikeNo" extra is present,
        // keeps the previous unlockReason unless the extra exists, and wires the lock-mode switch
        // to handleLockModeChange.
        view.setCodeVisible(true);
        view.setNoteVisible(true);
        view.setStatusText(getStringById(R.string.msg_use_bth_open_lock));
        view.setConfirmEnabled(true);
        view.setLockImage((Drawable) null);
        view.setWarning("");

        bikeType = DecimalUtils.parseIntValue(intent.getStringExtra("bikeType"));

        String bikeNo = intent.getStringExtra("bthBikeNo");
        if (!TextUtils.isEmpty(bikeNo)) {
            view.setWarning(bikeNo);
            requestOpenLockModel(bikeNo);
        }

        if (intent.hasExtra("unlockReason")) {
            unlockReason = intent.getStringExtra("unlockReason");
        }

        view.setSwitchVisible(true);
        view.getLockModeView().setHandelLockCallBack(mode -> handleLockModeChange(mode));
    }

    /**
     * Service UUID that registerLifecycle applies in Bluetooth mode.
     */
    public static final UUID BLE_SERVICE_UUID = UUID.fromString("0000fee9-0000-1000-8000-00805f9b34fb");

    @Override
    public void onNoteSaved(String code) {
        // With commandType 1 the saved code is a command written to the lock, and an empty one is
        // ignored; any other commandType is treated as a finished unlock.
        if (commandType == 1) {
            if (!TextUtils.isEmpty(code)) {
                shortCommandStr = code;
                sendBleCommand(shortCommandStr);
            }
        } else {
            view.hideLoading();
            view.showMessage(getStringById(R.string.msg_open_lock_success));

            view.setModeName(getStringById(R.string.open_lock_success));
            view.setCountdown(getColor2(R.color.color_green));
            view.setStatusVisible(false);
        }
    }

    @Override
    public void onOpenResult(boolean success) {
        if (success) {
            showOpenLockSuccess();
        } else {
            view.showPermissionDialog();
        }
    }

    @Override
    protected void onCodeParsed(String bikeNo) {
        // Example: a scanned code gives inputType 1, the same number returned through handleResult
        // gives 2. In close-lock mode the number goes to elockOperator; in Bluetooth status it is
        // parked in pendingBikeNo first, so if the adapter is off the receiver can resume it.
        if (TextUtils.isEmpty(bikeNo)) {
            return;
        }
        view.setSubtitle(getString(R.string.label_bike_no, bikeNo));
        view.setHintRes(getColor2(R.color.color_white_bg));
        view.setModeName("");
        view.setWarning("");

        inputType = 1;
        if (scannedFromResult) {
            inputType = 2;
        }

        initBleScanner();

        //关锁按钮
        if (handelLockMode == HandelLockMode.CLOSE_LOCK) {
            elockOperator.sendCommand(bikeNo);
        } else {
            if (inBthStatus) {
                pendingBikeNo = bikeNo;
                if (checkBluetoothEnabled()) {
                    pendingBikeNo = "";
                    requestOpenLockModel(bikeNo);
                }
            } else {
                requestOpenLockModel(bikeNo);
            }
        }
    }

    @Override
    public void selectLockMode() {
        // The request code 1001 brings the entered number back through handleResult; bikeType and
        // inBthStatus are passed as strings.
        InputCodeActivity.startWithParams((Activity) context, 3, 1001, "dealBikeType", String.valueOf(bikeType), "inBthStatus", String.valueOf(inBthStatus));
        if (bikeType == 0) {
            UbtReporter.recordClickEvent(context, BosUbtEvents.bikeScanUnlockTypeinClick);
            UbtReporter.recordClickEvent(context, UbtPageConfig.unlockScanInputNumber);
        }
    }

    @Override
    public void onRetry() {
        // Only acts outside Bluetooth status: openLockRequested lets the receiver switch modes
        // once the adapter turns on, and the switch is forced to open-lock.
        if (!inBthStatus) {
            openLockRequested = true;
            checkBleSupport();
            view.getLockModeView().setHandelLockMode(HandelLockMode.OPEN_LOCK);
        }
        UbtReporter.recordClickEvent(context, UbtPageConfig.unlockScanMultiFail);
    }

    /**
     * 蓝牙开锁
     */
    public void openLockByBth(String bikeNo) {
        // Unsupported devices stop here; with the adapter off, confirming the alert sets
        // waitingBthEnable so the receiver re-requests the model for lastBikeNo; otherwise the
        // alias lookup and search start.
        if (!BluetoothSupport.isBleSupported(context)) {
            view.showMessage(getStringById(R.string.msg_open_lock_fail_short));
            return;
        }
        lastBikeNo = bikeNo;
        final BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (bluetoothAdapter == null || !bluetoothAdapter.isEnabled()) {
            view.hideLoading();
            String msg;
            if (isBthMode) {
                msg = getStringById(R.string.business_bicycle_msg_open_last_bike_by_bth_five);
            } else {
                msg = getStringById(R.string.msg_open_last_bike_by_bth);
            }
            view.showAlert("",
                    getStringById(R.string.prompt), msg,
                    getStringById(R.string.go_to_setting),
                    getStringById(R.string.cancel), new AlertView.ConfirmListener() {
                        @Override
                        public void onConfirm() {
                            waitingBthEnable = true;
                            if (bluetoothAdapter != null) {
                                bluetoothAdapter.enable();
                            }
                        }
                    }, null);
            return;
        }
        requestBleKey(lastBikeNo);
    }

    @Override
    public void onCloseResult(boolean success) {
        if (success) {
            showCloseLockSuccess();
        } else {
            view.showPermissionDialog();
        }
    }

    @Override
    public void setLockEnabled(boolean isOpen) {
        if (isOpen) {
            UbtReporter.recordClickEvent(context, UbtPageConfig.unlockScanOpenFlash);
        } else {
            UbtReporter.recordClickEvent(context, UbtPageConfig.unlockScanCloseFlash);
        }
    }

    @Override
    public void lockBike() {
        IntentFilter intent = new IntentFilter();
        intent.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        context.registerReceiver(bluetoothStateReceiver, intent);
    }

    @Override
    public void showHelp() {
        ChangeQRByBthActivity.start(context, 3);
        UbtReporter.recordClickEvent(context, UbtPageConfig.unlockScanNoCodeUnlock);
    }

    @Override
    public void toggleMode() {
        inBthStatus = false;
        openLockRequested = false;
        view.setFooterVisible(false);
    }

    @Override
    protected void onDestroy() {
        // Stops and drops the scanner, closes the connection and clears references so no late
        // callback reaches this presenter.
        super.onDestroy();
        if (bleScanner != null) {
            bleScanner.stop();
            bleScanner = null;
        }
        disconnectBle();
        bleConnector = null;
        bleSearchCallback = null;
        bluetoothStateReceiver = null;
    }

    @Override
    public void onStop() {
        super.onStop();
        // Android throws when unregistering a receiver that is not registered, for example when
        // lockBike was never called, so the exception is swallowed.
        try {
            context.unregisterReceiver(bluetoothStateReceiver);
        } catch (Exception ignored) {
        }
    }

    /**
     * 断开蓝牙
     */
    @Override
    public void onNoteCleared() {
        // Clearing the note ends any open connection.
        disconnectBle();
    }

}

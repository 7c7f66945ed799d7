/*
 * Drives the maintenance unlock flow for a bike number that arrives by QR scan or typed input.
 * onCodeParsed asks the server whether the bike supports the newer Bluetooth protocol, and the
 * answer sets bleMode. The flow then goes one of three ways: a server-side unlock command; a BLE
 * unlock whose short command comes back from OpenLockMaintCommand through onNoteSaved; or a BLE
 * unlock whose short command comes from the short-operation API. BLE work runs as a search
 * (onDeviceFound), then a connect, then onStatusMessage, which sends the short command and handles
 * the lock's reply; in bleMode the reply is uploaded and the parsed result shown. State passes
 * between these asynchronous callbacks in fields such as bikeNo, inputType, openStep, bleMode,
 * bleStatus and shortCommandStr, and lockBike must register bluetoothReceiver before the
 * Bluetooth-enable prompt can resume the flow.
 */
package com.cytavel.android.bos.bicycle.presentation.presenter.impl.scancode;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.text.TextUtils;

import com.amap.api.maps.model.LatLng;
import com.cytavel.android.bos.bicycle.business.common.ble.BleOperator;
import com.cytavel.android.bos.bicycle.business.common.config.BleStatusConfig;
import com.cytavel.android.bos.bicycle.command.base.PresenterCallback;
import com.cytavel.android.bos.bicycle.command.lock.OpenLockMaintCommand;
import com.cytavel.android.bos.bicycle.command.callback.submit.NoteView;
import com.cytavel.android.bos.bicycle.helper.DeviceKey;
import com.cytavel.android.bos.bicycle.helper.SharedPrefsHelper;
import com.cytavel.android.bos.bicycle.model.api.request.lock.CheckOpenLockByBthRequest;
import com.cytavel.android.bos.bicycle.model.api.request.lock.GetBosBikeBlueEnableRequest;
import com.cytavel.android.bos.bicycle.model.api.request.lock.GetShortOperationCommandRequest;
import com.cytavel.android.bos.bicycle.model.api.request.lock.UploadShortOperationResultRequest;
import com.cytavel.android.bos.bicycle.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.bicycle.model.api.response.BooleanApiResponse;
import com.cytavel.android.bos.bicycle.model.api.response.apiresult.BleStatusResult;
import com.cytavel.android.bos.bicycle.model.api.response.lock.BleStatusResponse;
import com.cytavel.android.bos.bicycle.model.api.response.lock.ShortCommandStrResponse;
import com.cytavel.android.bos.bicycle.model.api.response.lock.UploadShortResultStrResponse;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.AlertView;
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.lockmode.LockModeContract;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.InputCodeActivity;
import com.cytavel.android.bos.bicycle.ubt.BosUbtEvents;
import com.cytavel.android.bos.bicycle.ubt.config.UbtPageConfig;
import com.cytavel.android.bos.component.platform.stats.event.UbtReporter;
import com.cytavel.android.bos.publicbundle.util.DecimalUtils;
import com.cytavel.android.component.common.log.Logger;
import com.cytavel.bicyclemaintain.R;
import com.cytavel.mapbundle.LocationManagerImpl;
import com.syvoro.blelibrary.BleLockSearcher;
import com.syvoro.blelibrary.BluetoothSupport;
import com.syvoro.blelibrary.ScanCallback;
import com.syvoro.blelibrary.StatusCallback;
import com.syvoro.blelibrary.codec.HexUtils;
import com.syvoro.blelibrary.packet.CrcBlock;
import com.syvoro.blelibrary.uuid.BleUuids;

import java.util.UUID;

/**
 * The presenter passes itself as the callback to OpenLockMaintCommand, the lock searcher and the
 * BLE connector, so command results, search results and connection status messages all come back
 * into the methods of this class.
 */
public class OpenLockMaintScanNewPresenterImpl extends BaseScanQRCodePresenterImpl implements NoteView.NoteCallback, StatusCallback, ScanCallback {

    private String bikeNo;//单车号
    private int openStep;//开锁步骤 0.运营开锁 1.蓝牙验证开锁
    private double latitude;//纬度
    private double longitude;//经度
    private int inputType; //1. app 扫码  2. app 输入
    private String lastCityGuid;//上次的城市标示
    private String shortCommandStr;//短指令
    /**
     * Created lazily for the first found device and reused for later connections; it is set to
     * null only in onDestroy.
     */
    private BleOperator bleConnector;
    /**
     * Service UUID given to the connector in bleMode; outside bleMode the library's
     * BleUuids.SERVICE_UUID is used instead.
     */
    public static final UUID bleServiceUuid = UUID.fromString("0000fee9-0000-1000-8000-00805f9b34fb");
    /**
     * Created by prepareBleScanner; stopBleScan calls it directly, so a search must have been
     * prepared first.
     */
    private BleLockSearcher bleScanner;
    private String pendingBikeNo;
    private String unlockReason;
    private boolean fromInput = false;
    /**
     * Raised when the user confirms the Bluetooth-off prompt; bluetoothReceiver clears it and
     * resumes the unlock for bikeNo.
     */
    private boolean waitingBluetoothEnable;
    private Handler handler = new Handler();
    private int bikeType;
    /**
     * True after the bike BLE status query succeeds with a supported value, or after onConfirm2 or
     * onRetry. It selects the packet format, the connector settings, where the short command comes
     * from and whether the lock reply is uploaded.
     */
    private boolean bleMode = false;
    /**
     * Supplies operation and enableBle for the short-operation request: OPEN_LOCK for a normal
     * unlock, switched between ENABLE_BLE_LOCK and UN_ENABLE_BLE_LOCK by onConfirm2.
     */
    private BleStatusConfig bleStatus = BleStatusConfig.OPEN_LOCK;

    /**
     * Location is sampled once here, so every later request sends the coordinates from
     * construction time, or 0.0 if no fix was available then.
     */
    public OpenLockMaintScanNewPresenterImpl(Context context, LockModeContract.LockModeView view) {
        super(context, view);
        lastCityGuid = SharedPrefsHelper.getAppPrefs(context).getString("last_city_guid", "");
        loadCurrentLocation();
        UbtReporter.recordClickEvent(context, BosUbtEvents.bikeScanUnlockClick);
    }

    /**
     * 开锁运营指令
     *
     * @param inputType 1. app 扫码  2. app 输入
     * @param step      0.运营开锁 1.蓝牙验证开锁
     */
    private void sendOpenLockCommand(String bikeNo, int inputType, int step) {
        view.showLoading();
        // openStep is read back in onNoteSaved: at 1 the command result is a short command to send
        // over BLE, at 0 it marks a finished server-side unlock.
        openStep = step;
        // A server-side unlock needs no Bluetooth, so the search that onCodeParsed started is
        // stopped first.
        if (step == 0) {
            stopBleScan();
        }
        // unlockReason comes from the launching intent in handleIntent and stays null when that
        // extra was absent.
        OpenLockMaintCommand command = new OpenLockMaintCommand(context, bikeNo, inputType, step, unlockReason, this);
        command.execute();
    }

    /**
     * 短指令获取
     */
    private void requestShortOperation(String bikeNo, BleStatusConfig bleConfig) {
        view.showLoading();
        // A non-empty returned short command is stored and a BLE search starts for the same bike;
        // an empty one ends the flow with a failure message and no search.
        GetShortOperationCommandRequest request = new GetShortOperationCommandRequest();
        request.setBikeNo(bikeNo)
                .setFrom("1")
                .setOperation(bleConfig.operation)
                .setEnableBlue(bleConfig.enableBle)
                .setLat(latitude)//纬度
                .setLng(longitude)//经度
                .setInputType(inputType)//1. app 扫码  2. app 输入
                .setDeviceId(DeviceKey.getDeviceKey(context))
                .buildCmd(context, new PresenterCallback(this) {
                    @Override
                    public void onSuccess(BaseApiResponse response) {
                        ShortCommandStrResponse commandStrResponse = ((ShortCommandStrResponse) response);
                        onShortCommand(commandStrResponse);
                    }

                    public void onShortCommand(ShortCommandStrResponse response) {
                        if (!TextUtils.isEmpty(response.getData().getShortCommandStr())) {
                            shortCommandStr = response.getData().getShortCommandStr();
                            startBleScan(bikeNo);
                        } else {
                            view.hideLoading();
                            view.showMessage(getStringById(R.string.msg_open_lock_fail_short));
                        }
                    }

                    @Override
                    public void onFailed(int errorCode, String errorMsg) {
                        super.onFailed(errorCode, errorMsg);
                    }
                }).execute();
    }

    /**
     * 短指令结果上传
     */
    private void uploadShortOperationResult(String bikeNo, String hexString) {
        view.showLoading();
        // hexString is the decoded lock reply from handleBleResponse; the response carries back
        // the operation and its parse result.
        UploadShortOperationResultRequest request = new UploadShortOperationResultRequest();
        request.setBikeNo(bikeNo)
                .setResultString(hexString)
                .buildCmd(context, new PresenterCallback(this) {
                    @Override
                    public void onSuccess(BaseApiResponse response) {
                        onUploadResult((UploadShortResultStrResponse) response);
                    }

                    public void onUploadResult(UploadShortResultStrResponse response) {
                        view.hideLoading();
                        int operation = response.getData().getOperation();    //短指令返回
                        int paresResult = response.getData().getParesResult();    //短指令解析结果 0成功
                        // Only operation -127 updates the status display: paresResult 0 shows
                        // success in green and any other value shows failure in red; any other
                        // operation just hides the loading indicator.
                        if (operation == -127) {
                            if (paresResult == 0) {
                                view.setModeName(getStringById(R.string.open_lock_success));
                                view.setCountdown(getColor2(R.color.color_green));
                            } else {
                                view.setModeName(getStringById(R.string.open_lock_fail));
                                view.setCountdown(getColor2(R.color.bicycle_standard_red));
                            }
                        }
                    }
                }).execute();
    }

    /**
     * 加载当前所在位置的经纬度
     */
    private void loadCurrentLocation() {
        LatLng location = LocationManagerImpl.getInstance().getLatLng();
        // A zero latitude or longitude counts as no fix, so the fields keep their earlier values,
        // 0.0 on the first load.
        if (location.latitude != 0 && location.longitude != 0) {
            latitude = location.latitude;
            longitude = location.longitude;
        }
    }

    /**
     * 查询车辆蓝牙支持情况
     */
    private void checkBleEnable(String bikeNo) {
        // If the request succeeds and bikeEnableBlue is "0" or "1", the flow takes the BLE path
        // with OPEN_LOCK. Any other value, or a failed request, sets bleMode false and falls back
        // to the old-lock check.
        view.showLoading();
        new GetBosBikeBlueEnableRequest().setBikeNo(bikeNo)
                .buildCmd(context, new PresenterCallback(this) {
                    @Override
                    public void onSuccess(BaseApiResponse response) {
                        BleStatusResponse bleResponse = (BleStatusResponse) response;
                        onBleStatus(bleResponse);
                    }

                    @Override
                    public void onFailed(int errorCode, String errorMsg) {
                        bleMode = false;
                        view.showMessage("当前为旧锁开锁模式");
                        checkOpenLockByBth(bikeNo);
                    }

                    public void onBleStatus(BleStatusResponse response) {
                        BleStatusResult bleStatusResult = response.getData();
                        bleMode = true;
                        if (TextUtils.equals("0", bleStatusResult.getBikeEnableBlue())
                                || TextUtils.equals("1", bleStatusResult.getBikeEnableBlue())) {
                            bleStatus = BleStatusConfig.OPEN_LOCK;
                            // Passes the field bikeNo, which onCodeParsed set to this same code
                            // just before starting the query.
                            openLockByBluetooth(OpenLockMaintScanNewPresenterImpl.this.bikeNo);
                        } else {
                            bleMode = false;
                            view.showMessage("当前为旧锁开锁模式");
                            checkOpenLockByBth(bikeNo);
                        }
                    }
                }).execute();
    }

    /**
     * 车辆是否能通过蓝牙开锁
     */
    private void checkOpenLockByBth(String bikeNo) {
        // The old-protocol BLE unlock runs only when the server answers true. A false answer, a
        // failure or release each fall back to a server-side unlock at step 0.
        new CheckOpenLockByBthRequest().setBikeNo(bikeNo)
                .buildCmd(context, new PresenterCallback(this) {
                    @Override
                    public void onSuccess(BaseApiResponse response) {
                        onBooleanResult((BooleanApiResponse) response);
                    }

                    public void onBooleanResult(BooleanApiResponse response) {
                        if (response.getData()) {
                            openLockByBluetooth(bikeNo);
                        } else {
                            sendOpenLockCommand(bikeNo, inputType, 0);
                        }
                    }

                    @Override
                    public void onFailed(int errorCode, String errorMsg) {
                        sendOpenLockCommand(bikeNo, inputType, 0);
                    }

                    @Override
                    public void release() {
                        sendOpenLockCommand(bikeNo, inputType, 0);
                    }
                }).execute();
    }

    private void sendBleCommand(String cmd) {
        // In bleMode the command goes out through sendLongPacket with CrcBlock(cmd, false);
        // otherwise it goes through sendPacket with the one-argument CrcBlock.
        if (bleMode) {
            bleConnector.sendLongPacket(new CrcBlock(cmd, false));
        } else {
            bleConnector.sendPacket(new CrcBlock(cmd));
        }
        Logger.logInfo("--------- send command --------");
    }

    private void startBleScan(String bikeNo) {
        view.showLoading();
        // pendingBikeNo is only written; the search below uses the bikeNo argument directly.
        pendingBikeNo = bikeNo;
        prepareBleScanner();
        // Searches up to 10000 ms for the lock that matches the bike number, and a match arrives
        // in onDeviceFound.
        bleScanner.searchWithTimeout(bikeNo, 10000L, this);
    }

    private void handleBleResponse(String resultString) {
        // Only a new-protocol reply is converted from hex text to bytes, then to a string, and
        // uploaded for the field bikeNo. In both modes the connection is then closed and the
        // permission dialog shown, whatever the reply said.
        if (bleMode) {
            Logger.logInfo("----------------- open lock: " + resultString + "-----------------");
            String hexString = HexUtils.bytesToString(HexUtils.hexToBytes(resultString));
            Logger.logInfo("----------------- open lock: " + hexString + "-----------------");
            uploadShortOperationResult(bikeNo, hexString);
        }
        disconnectBle();
        view.showPermissionDialog();
    }

    private void prepareBleScanner() {
        // One searcher is kept for the presenter's lifetime. startScan runs on every call,
        // including the call from onCodeParsed before the BLE decision is known.
        if (bleScanner == null) {
            bleScanner = new BleLockSearcher();
        }
        bleScanner.startScan();
    }

    private void stopBleScan() {
        bleScanner.stop();
    }

    @Override
    public void setStatus(int status) {
        // Any status value reaching this callback is handled as a failure: the user is told the
        // bike was not found over Bluetooth and the connection is closed.
        view.hideLoading();
        view.showMessage(getStringById(R.string.msg_not_found_bike_by_bth_error));
        view.showPermissionDialog();
        disconnectBle();
        Logger.logDebug("--------- onError: " + status + " --------");
    }

    @Override
    public void handleResult(int resultId, int resultCode, Intent data) {
        // A cancelled result returns here, so super.handleResult does not run for it.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        switch (resultId) {
            // 1001 is the request code that selectLockMode gives to InputCodeActivity.
            case 1001:
                if (data != null) {
                    String bikeNo = data.getStringExtra("bikeNo");
                    // fromInput is raised only while onCodeParsed runs, so that call records
                    // inputType 2 (typed) instead of 1 (scanned).
                    fromInput = true;
                    onCodeParsed(bikeNo);
                    fromInput = false;
                }
                break;
            default:
                break;
        }
        super.handleResult(resultId, resultCode, data);
    }

    @Override
    public void onStatusMessage(int status, String message) {
        // Loading is hidden for every status; a value other than 1, 2 or 3 does nothing more.
        view.hideLoading();
        // 1: 发送短指令  2: 蓝牙模式切换结果  3: 开锁结果
        switch (status) {
            case 1:
                sendShortCommand();
                break;
            case 2:
                onBleModeSwitched();
                break;
            case 3:
                handleBleResponse(message);
                break;
        }
    }

    private void sendShortCommand() {
        // shortCommandStr holds whichever command was stored last, from the short-operation API in
        // bleMode or from onNoteSaved otherwise.
        sendBleCommand(shortCommandStr);
    }

    @Override
    public void handleIntent(Intent intent) {
        view.setCodeVisible(true);
        view.setWarning("");
        // bikeType is passed on to InputCodeActivity and decides whether selectLockMode records
        // the extra events.
        bikeType = DecimalUtils.parseIntValue(intent.getStringExtra("bikeType"));
        if (intent.hasExtra("unlockReason")) {
            unlockReason = intent.getStringExtra("unlockReason");
        }
    }

    @Override
    public void onNoteSaved(String note) {
        if (openStep == 1) {//短指令的生成
            // An empty note at step 1 leaves the flow waiting with no search and no message.
            if (!TextUtils.isEmpty(note)) {
                shortCommandStr = note;
                startBleScan(bikeNo);
            }
        } else {//开锁
            // At step 0 the server unlock has completed, so the success state is shown and the
            // status area hidden.
            view.hideLoading();
            view.showMessage(getStringById(R.string.msg_open_lock_success));
            view.setModeName(getStringById(R.string.open_lock_success));
            view.setCountdown(getColor2(R.color.color_green));
            view.setStatusVisible(false);
        }
    }

    @Override
    public void onDeviceFound(String altSerialNumber, BluetoothDevice bleDevice) {
        if (bleConnector == null) {
            bleConnector = new BleOperator();
        }
        // The service UUID, notification flag and protocol flag are set again on each connection,
        // so a change of bleMode between bikes takes effect on the reused connector.
        if (bleMode) {
            bleConnector.setServiceUuid(bleServiceUuid);
            bleConnector.setNotifyEnabled(true);
            bleConnector.setAltProtocol(true);
        } else {
            bleConnector.setNotifyEnabled(false);
            bleConnector.setAltProtocol(false);
            bleConnector.setServiceUuid(BleUuids.SERVICE_UUID);
        }
        // The search is stopped before connecting, with a 10000 ms connect timeout, and this
        // presenter is set to receive the connector's status messages.
        stopBleScan();
        bleConnector.connect(context, bleDevice, 10000L);
        bleConnector.setCallback(this);
    }

    /**
     * Registered in lockBike and unregistered in onStop. It acts only on STATE_ON while
     * waitingBluetoothEnable is set, and clears the flag so that one enable resumes the unlock
     * once.
     */
    private BroadcastReceiver bluetoothReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null) {
                int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, 0);
                if (state == BluetoothAdapter.STATE_ON) {
                    if (waitingBluetoothEnable) {
                        waitingBluetoothEnable = false;
                        openLockByBluetooth(bikeNo);
                        return;
                    }
                }
            }
        }
    };

    @Override
    protected void onCodeParsed(String code) {
        // A null or empty code is ignored and the view stays unchanged.
        if (TextUtils.isEmpty(code)) {
            return;
        }

        view.setSubtitle(getString2(R.string.label_bike_no, code));
        view.setHintRes(getColor2(R.color.color_white_bg));
        view.setModeName("");
        view.setWarning("");

        // For example, a scanned code gives 1, while a code typed in InputCodeActivity gives 2
        // because handleResult raises fromInput around this call.
        inputType = 1; // 1. app 扫码  2. app 输入
        if (fromInput) {
            inputType = 2;
        }
        bikeNo = code;
        // The searcher is started before the status query so it is ready if the BLE path is
        // chosen; a server-side unlock stops it again.
        prepareBleScanner();
        checkBleEnable(code);
    }

    @Override
    public void selectLockMode() {
        // Opens manual entry with request code 1001, and the typed bike number comes back through
        // handleResult.
        InputCodeActivity.startWithParams((Activity) context, 3, 1001, "dealBikeType", String.valueOf(bikeType));
        if (bikeType == 0) {
            UbtReporter.recordClickEvent(context, BosUbtEvents.bikeScanUnlockTypeinClick);
            UbtReporter.recordClickEvent(context, UbtPageConfig.unlockScanInputNumber);
        }
    }

    @Override
    public void setLockEnabled(boolean enabled) {
        // Only records an analytics event, chosen by the enabled flag.
        UbtReporter.recordClickEvent(context, enabled ? UbtPageConfig.unlockScanOpenFlash : UbtPageConfig.unlockScanCloseFlash);
    }

    public void openLockByBluetooth(final String bikeNo) {
        // Without BLE hardware support the flow stops here with a failure message and bikeNo is
        // not updated.
        if (!BluetoothSupport.isBleSupported(context)) {
            view.showMessage(getStringById(R.string.msg_open_lock_fail_short));
            return;
        }
        this.bikeNo = bikeNo;
        final BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        // With the adapter on, bleMode chooses between the short-operation API with the current
        // bleStatus and the server command at step 1, whose result comes back in onNoteSaved as
        // the short command.
        if (bluetoothAdapter != null && bluetoothAdapter.isEnabled()) {
            if (bleMode) {
                requestShortOperation(this.bikeNo, bleStatus);
            } else {
                sendOpenLockCommand(OpenLockMaintScanNewPresenterImpl.this.bikeNo, inputType, 1);
            }
        } else {
            // Bluetooth is off: confirming the prompt asks the adapter to turn on and
            // bluetoothReceiver resumes the unlock once STATE_ON arrives.
            view.hideLoading();
            view.showAlert("", getStringById(R.string.prompt),
                    getStringById(R.string.msg_open_last_bike_by_bth),
                    getStringById(R.string.go_to_setting),
                    getStringById(R.string.cancel),
                    new AlertView.ConfirmListener() {
                        @Override
                        public void onConfirm() {
                            // The flag is raised before enable() so that bluetoothReceiver, if
                            // registered, can pick up the STATE_ON broadcast that follows.
                            waitingBluetoothEnable = true;
                            if (bluetoothAdapter != null) {
                                bluetoothAdapter.enable();
                            }
                        }
                    }, null);
        }
    }

    @Override
    public void onConfirm2() {
        super.onConfirm2();
        bleMode = true;
        // Switches the mode operation: OPEN_LOCK or UN_ENABLE_BLE_LOCK becomes ENABLE_BLE_LOCK,
        // and ENABLE_BLE_LOCK becomes UN_ENABLE_BLE_LOCK, so repeated confirms alternate between
        // the two.
        bleStatus = bleStatus != BleStatusConfig.ENABLE_BLE_LOCK ? BleStatusConfig.ENABLE_BLE_LOCK : BleStatusConfig.UN_ENABLE_BLE_LOCK;
        openLockByBluetooth(bikeNo);
    }

    @Override
    public void lockBike() {
        // Listens for adapter state changes so that the Bluetooth-off prompt can resume the unlock
        // after the adapter turns on.
        IntentFilter filter = new IntentFilter();
        filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        context.registerReceiver(bluetoothReceiver, filter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the searcher and closes any connection; both objects are created again lazily
        // if they are needed.
        if (bleScanner != null) {
            bleScanner.stop();
            bleScanner = null;
        }
        disconnectBle();
        bleConnector = null;
    }

    @Override
    public void onStop() {
        super.onStop();
        try {
            // Unregistering a receiver that was never registered throws IllegalArgumentException,
            // which this catch absorbs when lockBike was not called.
            context.unregisterReceiver(bluetoothReceiver);
        } catch (Exception e) {

        }
    }

    @Override
    public void onRetry() {
        // Restarts a plain BLE unlock of the current bike using the new protocol and OPEN_LOCK,
        // whatever the earlier status query decided.
        bleMode = true;
        bleStatus = BleStatusConfig.OPEN_LOCK;
        openLockByBluetooth(bikeNo);
    }

    @Override
    public void onNoteCleared() {
        // Clearing the note ends the BLE session by closing the connection.
        disconnectBle();
    }

    private void onBleModeSwitched() {
        // In bleMode only the two switch operations update the view, and OPEN_LOCK changes nothing
        // here; each title names the opposite action for the next toggle. Outside bleMode, status
        // 2 counts as a completed unlock.
        if (bleMode) {
            switch (bleStatus) {
                case ENABLE_BLE_LOCK://开启蓝牙开锁模式
                    view.showMessage("当前为蓝牙模式");
                    view.setLockModeTitle("关闭蓝牙模式");
                    view.showPermissionDialog();
                    disconnectBle();
                    break;
                case UN_ENABLE_BLE_LOCK://关闭蓝牙开锁模式
                    view.showMessage("关闭蓝牙模式");
                    view.setLockModeTitle("开启蓝牙模式");
                    view.showPermissionDialog();
                    disconnectBle();
                    break;
            }
        } else {
            view.hideLoading();
            view.showMessage(getStringById(R.string.msg_open_lock_success));
            view.setModeName(getStringById(R.string.open_lock_success));
            view.setCountdown(getColor2(R.color.color_green));
            view.setStatusVisible(false);
            disconnectBle();
        }
    }

    private void disconnectBle() {
        Logger.logInfo("--------- disConnectBle:  --------");
        // Only closes the connection; the connector object is kept for reuse until onDestroy.
        if (bleConnector != null) {
            bleConnector.close();
        }
    }
}

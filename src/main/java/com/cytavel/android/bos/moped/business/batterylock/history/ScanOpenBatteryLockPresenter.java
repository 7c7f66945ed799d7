/*
 * Runs a scan screen that opens an e-bike's battery lock, over Bluetooth Low Energy where it can
 * and otherwise through a network command. A scanned or typed bike number goes through
 * handleBikeNo and a remote state check, which may show ForceCloseLockDialog. It then goes through
 * an electricity-and-tag load that sets lastBikeNo and enables the action button. showBikeNotFound
 * pauses scanning and either searches for the lock with BleLockSearcher, connects with BleOperator
 * and writes a command string returned by the server, or sends OpenBatteryLockCommand; each BLE
 * failure path falls back to the network command. The destroyed flag silences late asynchronous
 * callbacks, and resumeScan reopens scanning after each attempt.
 */
package com.cytavel.android.bos.moped.business.batterylock.history;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.nfc.NfcAdapter;
import android.os.Handler;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;

import com.amap.api.maps.model.LatLng;
import com.talrelia.cknetworking.logger.Logger;
import com.cytavel.android.bos.moped.application.MopedApp;
import com.cytavel.android.bos.moped.business.batteryexchange.model.request.UbtUploadRequest;
import com.cytavel.android.bos.moped.business.batterylock.view.activity.ChangeElectricHistoryActivity;
import com.cytavel.android.bos.moped.business.batterylock.view.activity.OpenBatteryLockActivity;
import com.cytavel.android.bos.moped.business.forcecloselock.helper.ForceCloseLockHelper;
import com.cytavel.android.bos.moped.business.forcecloselock.model.bean.CheckBikeStateResult;
import com.cytavel.android.bos.moped.business.forcecloselock.model.response.CheckBikeStateResponse;
import com.cytavel.android.bos.moped.business.forcecloselock.view.dialog.ForceCloseLockDialog;
import com.cytavel.android.bos.moped.business.inputcode.view.activity.InputCodeActivity;
import com.cytavel.android.bos.moped.business.scanqrcode.presenter.base.BikeNoScanPresenter;
import com.cytavel.android.bos.moped.business.scanqrcode.presenter.contract.scan.ScanQRCodeView;
import com.cytavel.android.bos.moped.command.base.PresenterCommandCallback;
import com.cytavel.android.bos.moped.command.evbike.EvBikeElectricCommand;
import com.cytavel.android.bos.moped.command.bikelock.open.OpenBatteryLockCommand;
import com.cytavel.android.bos.moped.command.bikelock.open.OpenBatteryLockStringCommand;
import com.cytavel.android.bos.moped.command.inter.business.electric.EvBikesCommand;
import com.cytavel.android.bos.moped.command.inter.business.lock.LockErrorCommand;
import com.cytavel.android.bos.moped.command.inter.business.lock.LockRefreshCommand;
import com.cytavel.android.bos.moped.config.auth.ElectricBikeAuth;
import com.cytavel.android.bos.moped.helpers.LocationHelper;
import com.cytavel.android.bos.moped.helpers.PreferenceUtil;
import com.cytavel.android.bos.moped.helpers.UserRoleChecker;
import com.cytavel.android.bos.moped.model.api.response.EmptyApiResponse;
import com.cytavel.android.bos.moped.model.api.response.apiresult.GetEvBikesElectricAndTagResult;
import com.cytavel.android.bos.moped.model.uimodel.BikeMarkType;
import com.cytavel.android.bos.moped.tracking.BosTrackingEvents;
import com.cytavel.android.bos.moped.tracking.UbtUtil;
import com.cytavel.android.bos.moped.keys.BosTrackingPoints;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.android.component.common.util.ScreenUtils;
import com.cytavel.mapbundle.LocationManager;
import com.cytavel.mopedmaintain.R;
import com.syvoro.blelibrary.BleLockSearcher;
import com.syvoro.blelibrary.BleOperator;
import com.syvoro.blelibrary.BluetoothSupport;
import com.syvoro.blelibrary.ScanCallback;
import com.syvoro.blelibrary.StatusCallback;
import com.syvoro.blelibrary.packet.CrcBlock;

/**
 * Acts as its own force-close dialog callback, BLE status callback and BLE search callback, so
 * dialog buttons, lock status codes and found devices all arrive at methods of this class.
 */
public class ScanOpenBatteryLockPresenter extends BikeNoScanPresenter implements ForceCloseLockDialog.Callback, StatusCallback, ScanCallback {
    private ScanQRCodeView.ScanQRCodeViewUpdater view;
    /**
     * Result of the latest remote state check; onClickRightBtn does nothing unless it is non-null
     * and reports an order.
     */
    private CheckBikeStateResult checkBikeState;
    /**
     * Assigned only by setCityGuid; handleBikeNo uploads the accepted bike number only when this
     * equals the string "true".
     */
    private String forceCloseFlag;
    private boolean destroyed = false;
    /**
     * Set as soon as handleBikeNo accepts a code, and used by the state check, the tag load and
     * force close.
     */
    private String bikeNo;
    /**
     * Created lazily by connectBleDevice and then reused for every later bike; only its callback
     * is detached between attempts.
     */
    private BleOperator bleClient;
    /**
     * Replaced by a fresh searcher each time refreshBluetoothHint finds Bluetooth on, with the
     * previous one stopped first.
     */
    private BleLockSearcher bleConnector;
    /**
     * Becomes true only in the branch that also assigns bleConnector, so connectBleLock never runs
     * while bleConnector is still null.
     */
    private boolean bluetoothEnabled = false;
    /**
     * True between pauseScan and resumeScan; while set, showBikeNotFound ignores calls and the tag
     * load does not enable the action button.
     */
    private volatile boolean scanPaused = false;
    /**
     * Tied to the looper of the thread that builds the presenter; it carries only the delayed BLE
     * close posted by stopBleConnection.
     */
    private Handler handler = new Handler();
    /**
     * Read once from the "last_city_guid" preference, empty when absent, and sent with each
     * bike-number upload.
     */
    private String cityGuid;
    /**
     * Copied from bikeNo only after the electricity-and-tag load succeeds, so the BLE search and
     * both open commands target the last bike whose details were shown.
     */
    private String lastBikeNo;

    /**
     * Receives the outcome of OpenBatteryLockStringCommand; any failure or cancel drops the BLE
     * link and retries the same bike through the network command.
     */
    private LockErrorCommand.LockErrorCallback bleLockCallback = new LockErrorCommand.LockErrorCallback() {
        @Override
        public void onLockError(String cmd) {
            // The string returned by the server is framed in a CrcBlock and written to the
            // connected lock, with a 5000 ms timeout for the write.
            bleClient.writeWithTimeout(new CrcBlock(cmd), 5000L);
        }

        @Override
        public void notLoginOrTokenInvalidError() {
            ScanOpenBatteryLockPresenter.super.notLoginOrTokenInvalidError();
        }

        @Override
        public void onFailed(int errorCode, String errorStr) {
            // The BLE callback is detached before the network retry starts, so late status
            // messages from the lock cannot trigger a second open.
            stopBleConnection();
            ScanOpenBatteryLockPresenter.super.onFailed(errorCode, errorStr);
            sendNetOpenCommand();
        }

        @Override
        public void onCanceled() {
            ScanOpenBatteryLockPresenter.super.onCanceled();
            stopBleConnection();
            sendNetOpenCommand();
        }
    };

    /**
     * Receives the outcome of the network open command; success, failure and cancel all end in
     * resumeScan, and only success shows the sent message.
     */
    private LockRefreshCommand.LockRefreshCallback netLockCallback = new LockRefreshCommand.LockRefreshCallback() {
        @Override
        public void onRefreshed() {
            view.hideLoading();
            view.showMessage(getString(R.string.open_lock_command_send_success));
            resumeScanAfterSend();
        }

        @Override
        public void notLoginOrTokenInvalidError() {
            ScanOpenBatteryLockPresenter.super.notLoginOrTokenInvalidError();
        }

        @Override
        public void onFailed(int errorCode, String errorStr) {
            ScanOpenBatteryLockPresenter.super.onFailed(errorCode, errorStr);
            resumeScan();
        }

        @Override
        public void onCanceled() {
            ScanOpenBatteryLockPresenter.super.onCanceled();
            resumeScan();
        }
    };

    /**
     * Registered in handleNewIntent and unregistered in onDestroy; it rebuilds the Bluetooth hint
     * and the searcher whenever the adapter finishes switching.
     */
    private BroadcastReceiver bluetoothStateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent == null) {
                return;
            }
            String action = intent.getAction();
            if (action == null) {
                return;
            }

            switch (action) {
                case BluetoothAdapter.ACTION_STATE_CHANGED:
                    // A missing extra defaults to 0, which matches neither check, so transitional
                    // states such as turning on or off are ignored.
                    int btState = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, 0);
                    if (btState == BluetoothAdapter.STATE_OFF || btState == BluetoothAdapter.STATE_ON) {
                        refreshBluetoothHint();
                    }
                    break;
            }
        }
    };
    /**
     * Handles the electricity-and-tag load that follows a clean state check; only a successful
     * load makes the open action available.
     */
    private EvBikesCommand.EvBikesListener bikeTagCallback = new EvBikesCommand.EvBikesListener() {
        @Override
        public void onEvBikesLoaded(GetEvBikesElectricAndTagResult getEvBikesElectricAndTagResult) {
            view.hideLoading();
            // From here on, showBikeNotFound acts on this bike number.
            lastBikeNo = bikeNo;
            view.restartScan(false);
            view.onHintMsgChanged(!TextUtils.isEmpty(getEvBikesElectricAndTagResult.getElectricityMsg()) ? getEvBikesElectricAndTagResult.getElectricityMsg() : "");
            if (CollectionUtils.isEmpty(getEvBikesElectricAndTagResult.getBikeTagMsg())) {
                view.onHintMsg2Changed("");
            } else {
                // For tags named A, B and C the hint becomes the label title followed by "A、B、C";
                // the separator is skipped after the last index, size minus one.
                StringBuilder sb = new StringBuilder(getString(R.string.label_title));
                int i = 0;
                for (BikeMarkType markType : getEvBikesElectricAndTagResult.getBikeTagMsg()) {
                    sb.append(markType.getName());
                    if (i != getEvBikesElectricAndTagResult.getBikeTagMsg().size() - 1) {
                        sb.append("、");
                    }
                    i++;
                }
                view.onHintMsg2Changed(sb.toString());
            }
            // When an open attempt is still running, the button stays disabled and resumeScan
            // decides later whether to enable it.
            if (!scanPaused) {
                view.onActionEnableChanged(true);
            }
            view.onActionVisibleChanged(true);
            view.onActionTextChanged(getString(R.string.open_battery_lock));
        }

        @Override
        public void onCanceled() {
            // A cancelled load restarts scanning; a failed load only reports the error through the
            // base class.
            ScanOpenBatteryLockPresenter.super.onCanceled();
            view.restartScan();
        }

        @Override
        public void notLoginOrTokenInvalidError() {
            ScanOpenBatteryLockPresenter.super.notLoginOrTokenInvalidError();
        }

        @Override
        public void onFailed(int code, String errorStr) {
            ScanOpenBatteryLockPresenter.super.onFailed(code, errorStr);
        }
    };

    /**
     * The argument is stored in forceCloseFlag; cityGuid itself comes only from preferences in the
     * constructor.
     */
    public void setCityGuid(String cityGuid) {
        forceCloseFlag = cityGuid;
    }

    public ScanOpenBatteryLockPresenter(Context context, ScanQRCodeView.ScanQRCodeViewUpdater viewUpdater) {
        super(context, viewUpdater);
        view = viewUpdater;
        setCheckQrCodeType(true);
        // Type 3 is also what makes finishScan pass "1" as dealBikeType to the manual-input
        // screen.
        setScanBikeQrCodeType(3);
        destroyed = false;
        cityGuid = PreferenceUtil.getMaintainPrefs(context).getString("last_city_guid", "");
    }

    /**
     * Each found device replaces the previous connection on the same BleOperator rather than
     * creating a new client.
     */
    private void connectBleDevice(BluetoothDevice device) {
        if (bleClient == null) {
            bleClient = new BleOperator();
        }
        // A close still pending from the last bike runs now, before the client connects again.
        handler.removeCallbacksAndMessages(null);
        bleClient.close();
        bleClient.connect(context, device);
        // stopBleConnection clears the callback, so it has to be attached again for each new
        // connection to deliver status messages.
        bleClient.setCallback(this);
    }

    /**
     * Resets the title, hints and action button for the new code before any check, so details of
     * the previous bike never remain visible.
     */
    private void handleBikeNo(String readCode) {
        view.onBikeNoChanged(readCode);
        view.onTitleChanged(getString(R.string.bike_detail_title, readCode));
        view.onHintMsgChanged("");
        view.onHintMsg2Changed("");
        view.onActionEnableChanged(false);
        view.onActionTextChanged(getString(R.string.please_scan_vehicle));

        boolean canOpenLock = !TextUtils.isEmpty(readCode);
        if (canOpenLock) {
            if (!LocationHelper.isLocationAvailable()) {
                // Without a location fix the code is dropped: resetScanState clears bikeNoScan and
                // restarts scanning when the dialog returns.
                LocationHelper.showInvalidLocationDialog(context, () -> resetScanState());
                return;
            }
            bikeNo = readCode;
            checkBikeStateRemote();

            // The upload runs alongside the state check and does not wait for it or affect it.
            if ("true".equals(forceCloseFlag)) {
                uploadBikeNo(readCode);
            }
        } else {
            view.onActionEnableChanged(false);
            view.restartScan();
        }
    }

    private void uploadBikeNo(String code) {
        UbtUploadRequest ubtUploadRequest = new UbtUploadRequest();
        ubtUploadRequest.setBikeNo(code);
        ubtUploadRequest.setCityGuid(cityGuid);
        // Success needs no handling; errors go through the PresenterCommandCallback base bound to
        // this presenter.
        ubtUploadRequest.buildCmd(context, new PresenterCommandCallback<EmptyApiResponse>(this) {
            @Override
            public void onApiSuccess(EmptyApiResponse response) {

            }
        }).execute();
    }

    /**
     * Prepares the screen: a disabled action button, Bluetooth and NFC hints, the Bluetooth state
     * receiver, button and hint styling, and a page-click tracking event.
     */
    @Override
    public void handleNewIntent(Intent intent) {
        super.handleNewIntent(intent);
        view.onActionEnableChanged(false);
        // The enabled state uses color_B and padding_15, the disabled state color_Gg and
        // radius_30, combined below into one StateListDrawable for the button background.
        GradientDrawable gdSel = ResourceUtils.createCornerGradientDrawable(ResourceUtils.getColor(R.color.color_B), 0, 0, 0, context.getResources().getDimensionPixelSize(R.dimen.padding_15));
        GradientDrawable gdUnSel = ResourceUtils.createCornerGradientDrawable(ResourceUtils.getColor(R.color.color_Gg), 0, 0, 0, context.getResources().getDimensionPixelSize(R.dimen.radius_30));

        StateListDrawable sld = new StateListDrawable();
        sld.addState(new int[]{android.R.attr.state_enabled}, gdSel);
        sld.addState(new int[]{-android.R.attr.state_enabled}, gdUnSel);

        // When Bluetooth is on, this also starts the first BleLockSearcher scan.
        refreshBluetoothHint();
        refreshNfcHint();
        registerBluetoothReceiver();

        view.onActionBackgroundChanged(sld);
        view.onActionVisibleChanged(true);
        view.onActionTextChanged(getString(R.string.please_scan_vehicle));
        view.onAction2VisibleChanged(false);
        view.onInputCodeBtnVisibleChanged(true);
        view.onHintMsgTextColorChanged(ResourceUtils.getColor(R.color.color_green));
        view.onHintMsgTextSizeChanged(ResourceUtils.getDimensionPixelSize(R.dimen.text_size_H3));
        view.onHintMsg2TextColorChanged(ResourceUtils.getColor(R.color.color_W));
        view.onHintMsg2TextSizeChanged(ResourceUtils.getDimensionPixelSize(R.dimen.text_size_H4));
        view.onRightActionChanged(getString(R.string.change_electric_history));
        UbtUtil.trackClickButton(context, BosTrackingPoints.platformKey29);
    }

    /**
     * Opens ChangeElectricHistoryActivity and records platformKey31 instead of reporting a denied
     * permission.
     */
    @Override
    public void showPermissionDenied() {
        ChangeElectricHistoryActivity.launch(context);
        UbtUtil.trackClickButton(context, BosTrackingPoints.platformKey31);
    }

    private void registerBluetoothReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        context.registerReceiver(bluetoothStateReceiver, filter);
    }

    /**
     * NfcAdapter.getDefaultAdapter returns null on devices without NFC, and then the NFC unlock
     * hint is blanked.
     */
    private void refreshNfcHint() {
        NfcAdapter nfcAdapter = NfcAdapter.getDefaultAdapter(context);
        if (nfcAdapter == null) {
            view.onMiddleTextRefresh("");
        } else {
            view.onMiddleTextRefresh(getString(R.string.nfc_battery_unlock));
        }
    }


    /**
     * Decides which open path later attempts take by setting bluetoothEnabled, and shows a banner
     * naming the mode in use.
     */
    private void refreshBluetoothHint() {
        if (BluetoothSupport.isBleSupported(context)) {
            // Only checked when BLE is supported; otherwise bluetoothEnabled keeps its earlier
            // value, false from the start.
            bluetoothEnabled = BluetoothAdapter.getDefaultAdapter().isEnabled();
            if (bluetoothEnabled) {
                if (bleConnector != null) {
                    bleConnector.stop();
                }
                bleConnector = new BleLockSearcher();
                bleConnector.startScan();
                view.onTopFloatingMessageChanged(getString(R.string.blue_tooth_unlock_is_a_simple_assistant_unlock_tool_without_recording_sweep_battery_history));
            } else {
                view.onTopFloatingMessageChanged(getString(R.string.net_unlock_mode_is_using_open_blue_tooth_module_to_exchange_blue_tooth_mode));
            }
        } else {
            view.onTopFloatingMessageChanged(getString(R.string.net_unlock_mode_is_using_open_blue_tooth_module_to_exchange_blue_tooth_mode));
        }
    }

    /**
     * Loading shown by the helper is hidden on success; a bike on an order goes to the force-close
     * dialog instead of the tag load.
     */
    private void checkBikeStateRemote() {
        ForceCloseLockHelper.checkBikeState(context, view, bikeNo, new PresenterCommandCallback<CheckBikeStateResponse>(this) {
            @Override
            public void onApiSuccess(CheckBikeStateResponse response) {
                view.hideLoading();
                checkBikeState = response.getData();
                if (checkBikeState.isOrder()) {
                    ForceCloseLockDialog dialog = new ForceCloseLockDialog();
                    dialog.setParams(checkBikeState, true, ScanOpenBatteryLockPresenter.this);
                    dialog.show(((FragmentActivity) context).getSupportFragmentManager(), "ForceCloseLockDialog");
                } else {
                    fetchBikeElectricAndTag();
                }
            }
        });
    }

    /**
     * An empty bikeNo skips the load, which leaves the action button disabled.
     */
    private void fetchBikeElectricAndTag() {
        if (!TextUtils.isEmpty(bikeNo)) {
            view.showLoading();
            EvBikeElectricCommand evBikeElectricCommand = new EvBikeElectricCommand(context, bikeNo, bikeTagCallback);
            evBikeElectricCommand.execute();
        }
    }

    /**
     * Results arrive in onDeviceFound on success or setStatus on error; the loading indicator
     * stays until one of them ends the attempt.
     */
    private void connectBleLock() {
        view.showLoading();
        bleConnector.search(lastBikeNo, this);
    }

    /**
     * The callback is removed at once, but the close runs 2000 ms later on the main handler, or
     * at once when connectBleDevice connects again first. bleClient stays set and is reused.
     */
    private void stopBleConnection() {
        if (null != bleClient) {
            bleClient.setCallback(null);
            handler.postDelayed(() -> closeBleConnection(), 2000L);
        }
    }

    /**
     * Runs once the lock reports status 1; the returned command string is written by
     * bleLockCallback.onLockError.
     */
    private void sendBleOpenCommand() {
        if (!LocationHelper.isLocationAvailable()) {
            LocationHelper.showInvalidLocationDialog(context, () -> resumeScanAfterBleFailure());
        } else {
            LatLng latLng = LocationManager.getInstance().getLatLng();
            new OpenBatteryLockStringCommand(context, lastBikeNo, latLng.latitude, latLng.longitude, bleLockCallback).execute();
        }
    }

    /**
     * BLE failures can arrive after the screen is gone, so the fallback is dropped once destroyed
     * is set.
     */
    private void sendNetOpenCommand() {
        if (destroyed) {
            return;
        }

        if (!LocationHelper.isLocationAvailable()) {
            LocationHelper.showInvalidLocationDialog(context, () -> resumeScanAfterNetFailure());
        } else {
            view.showLoading();
            LatLng latLng = LocationManager.getInstance().getLatLng();
            new OpenBatteryLockCommand(context, lastBikeNo, latLng.latitude, latLng.longitude, netLockCallback).execute();
        }
    }

    /**
     * Clearing bikeNoScan means resumeScan enables the button only if a new code arrives while the
     * attempt is running.
     */
    private void pauseScan() {
        scanPaused = true;
        bikeNoScan = null;
        view.onActionEnableChanged(false);
    }

    /**
     * Shared end of every open attempt; the action button comes back only when bikeNoScan was set
     * again since pauseScan.
     */
    private void resumeScan() {
        view.hideLoading();
        scanPaused = false;
        view.restartScan();
        if (!TextUtils.isEmpty(bikeNoScan)) {
            view.onActionEnableChanged(true);
        }
    }

    private void resumeScanAfterSend() {
        resumeScan();
    }

    private void resumeScanAfterBleFailure() {
        view.hideLoading();
        resumeScan();
    }

    private void resumeScanAfterNetFailure() {
        view.hideLoading();
        resumeScan();
    }

    private void resumeScanAfterBleCheck() {
        view.hideLoading();
        resumeScan();
    }

    /**
     * Runs from the handler 2000 ms after stopBleConnection, or earlier through connectBleDevice.
     */
    private void closeBleConnection() {
        if (null != bleClient) {
            bleClient.close();
        }
    }

    private void resetScanState() {
        bikeNoScan = null;
        view.onActionEnableChanged(false);
        view.restartScan(false);
    }

    private void restartScanQuietly() {
        view.restartScan(false);
    }

    /**
     * Ignored after onDestroy; without a location fix the attempt ends through
     * resumeScanAfterBleCheck instead of connecting.
     */
    @Override
    public void onDeviceFound(String macAddress, BluetoothDevice device) {
        if (destroyed) {
            return;
        }

        if (!LocationHelper.isLocationAvailable()) {
            LocationHelper.showInvalidLocationDialog(context, () -> resumeScanAfterBleCheck());
        } else {
            connectBleDevice(device);
        }
    }

    /**
     * Guards in order: a repeated tap, an attempt already running, then missing location, each of
     * which returns before scanning is paused.
     */
    @Override
    public void showBikeNotFound() {
        if (ScreenUtils.isRepeatedClick()) {
            return;
        }
        if (scanPaused) {
            return;
        }
        if (!LocationHelper.checkLocationOrAlert(context, null)) {
            return;
        }
        pauseScan();
        // Bluetooth on means BLE first, with the network as fallback; Bluetooth off goes straight
        // to the network command.
        if (bluetoothEnabled) {
            connectBleLock();
        } else {
            sendNetOpenCommand();
        }
    }

    @Override
    protected void onScanSuccessAction(String code) {
        handleBikeNo(code);
    }

    /**
     * Opens manual entry with request code 1001, whose result handleActivityResult sends to
     * handleBikeNo.
     */
    @Override
    public void finishScan() {
        InputCodeActivity.openActivity((Activity) context, 3,
                1001, new String[]{"dealBikeType", String.valueOf(getScanBikeQrCodeType() == 3 ? 1 : 0)});
        UbtUtil.trackPageView(context, BosTrackingEvents.ebikeScanChargeTypeInClick);
    }

    @Override
    public void startScan() {
        OpenBatteryLockActivity.launch(context, 2);
        UbtUtil.trackClickButton(context, BosTrackingPoints.platformKey30);
    }

    /**
     * Dismissing the force-close dialog continues like the left button, with the normal tag load.
     */
    @Override
    public void onCancel() {
        onClickLeftBtn();
    }

    @Override
    public void onClickLeftBtn() {
        fetchBikeElectricAndTag();
    }

    /**
     * Force close needs an order already taken, plus either the force-close role or a rideStatus
     * of -1; a taken order without these only restarts scanning.
     */
    @Override
    public void onClickRightBtn(int type, int warnType) {

        boolean hasRole = UserRoleChecker.hasMaintRole(MopedApp.component().getUserDBAccessor().getUserRoles(), ElectricBikeAuth.MaintUserRoleElectricBikeForceCloseLock.code);

        if (checkBikeState != null && checkBikeState.isOrder()) {
            if (checkBikeState.isOrderGet()) {
                if (hasRole || checkBikeState.getRideStatus() == -1) {
                    // The lambda restarts scanning without extra feedback, while both result
                    // callbacks restart it normally.
                    ForceCloseLockHelper.forceCloseLock(bikeNo, type, warnType, context, view, () -> restartScanQuietly(), this, new ForceCloseLockHelper.ForceCloseCallback() {
                        @Override
                        public void onSuccess() {
                            view.restartScan();
                        }

                        @Override
                        public void onCancel() {
                            view.restartScan();
                        }
                    });
                } else {
                    view.restartScan();
                }
            } else {
                // An order not yet taken does not block opening, so the normal tag load continues.
                onClickLeftBtn();
            }
        }


    }

    /**
     * The SOS button is a force close with type 2 and warnType 0.
     */
    @Override
    public void onClickSosBtn() {
        onClickRightBtn(2, 0);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Set after the base teardown so that any BLE or network callback arriving later returns
        // early.
        destroyed = true;
        if (null != bleConnector) {
            bleConnector.stop();
        }
        if (null != bleClient) {
            bleClient.close();
        }
        context.unregisterReceiver(bluetoothStateReceiver);
    }

    /**
     * Reports a failed BLE search; the status is only logged, and the attempt falls back to the
     * network command.
     */
    @Override
    public void setStatus(int status) {
        if (destroyed) {
            return;
        }

        Logger.e("ScanOpenBatteryLockPresenterImpl", "search ble error:" + status);
        view.hideLoading();
        stopBleConnection();
        sendNetOpenCommand();
    }

    @Override
    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case 1001:
                if (data != null) {
                    // This local shadows the field; handleBikeNo sets the field only when the
                    // value is non-empty.
                    String bikeNo = data.getStringExtra("bikeNo");
                    handleBikeNo(bikeNo);
                }
                break;
        }
    }

    /**
     * Status 1 means the lock connection is ready for the command; status 2 means it was sent.
     * Other statuses only reach the tracking call.
     */
    @Override
    public void onStatusMessage(int status, String message) {
        if (destroyed) {
            return;
        }

        switch (status) {
            case 1:
                sendBleOpenCommand();
                break;
            case 2:
                view.hideLoading();
                view.showMessage(getString(R.string.open_lock_command_send_success_ble));
                view.onActionEnableChanged(false);
                resumeScanAfterSend();
                // The link is closed 2000 ms later, and connectBleDevice closes it at once if a
                // new device is found first.
                stopBleConnection();
                break;
        }

        // Tracked for every status message that arrives before destroy, including those the switch
        // ignores.
        UbtUtil.trackPageView(context, BosTrackingEvents.ebikeScanChargeBatteryLockClick);
    }
}

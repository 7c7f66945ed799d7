/*
 * Runs the scan-and-unlock flow for a bike's battery lock. A scanned or typed bike number is
 * checked with the server. If the bike has an open order, a force-close dialog is shown. Otherwise
 * its battery and tag details are loaded and the unlock button is enabled. Pressing it tries a
 * Bluetooth unlock when the adapter was on at the last refresh, and falls back to a server unlock
 * on any Bluetooth error, cancel or failure. The number moves from bikeNo to scannedBikeNo to
 * confirmedBikeNo, and openingLock blocks a second unlock until finishOpenLockAction resets the
 * screen.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batterylock.presenter.impl;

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
import com.cytavel.android.bos.business.changebattery.implement.R;
import com.cytavel.android.bos.business.changebattery.implement.audio.H5UrlBuilder;
import com.cytavel.android.bos.business.changebattery.implement.audio.LocationChecker;
import com.cytavel.android.bos.business.changebattery.implement.api.ChangeBatteryApi;
import com.cytavel.android.bos.business.changebattery.implement.business.ServiceProvider;
import com.cytavel.android.bos.business.changebattery.implement.business.batteryexchange.model.request.UbtUploadRequest;
import com.cytavel.android.bos.business.changebattery.implement.business.batterylock.closelock.CloseLockHelper;
import com.cytavel.android.bos.business.changebattery.implement.business.batterylock.model.api.entity.CheckBikeStateResult;
import com.cytavel.android.bos.business.changebattery.implement.business.batterylock.model.api.entity.CheckEVehicleNumberResult;
import com.cytavel.android.bos.business.changebattery.implement.business.batterylock.model.api.entity.GetEvBikesElectricAndTagResult;
import com.cytavel.android.bos.business.changebattery.implement.business.batterylock.model.api.request.CheckEVehicleNumberRequest;
import com.cytavel.android.bos.business.changebattery.implement.business.batterylock.model.api.response.CheckBikeStateResponse;
import com.cytavel.android.bos.business.changebattery.implement.business.batterylock.presenter.inter.ActionCallback.ActionListener;
import com.cytavel.android.bos.business.changebattery.implement.business.batterylock.presenter.inter.EvBikesCallback.EvBikesListener;
import com.cytavel.android.bos.business.changebattery.implement.business.batterylock.presenter.inter.LockActionContract.LockActionView;
import com.cytavel.android.bos.business.changebattery.implement.business.batterylock.presenter.inter.StringCallback.StringListener;
import com.cytavel.android.bos.business.changebattery.implement.business.batterylock.view.activity.ChangeElectricHistoryActivity;
import com.cytavel.android.bos.business.changebattery.implement.business.batterylock.view.activity.OpenBatteryLockActivity;
import com.cytavel.android.bos.business.changebattery.implement.business.batterylock.view.dialog.ForceCloseLockDialog;
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.model.request.IdleMopedBikeCheckRequest;
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.model.response.IdleMopedBikeCheckResponse;
import com.cytavel.android.bos.business.changebattery.implement.business.dotmanagement.model.api.response.EmptyApiResponse;
import com.cytavel.android.bos.business.changebattery.implement.business.dotmanagement.util.RoleAuthChecker;
import com.cytavel.android.bos.business.changebattery.implement.business.inputcode.view.activity.InputCodeActivity;
import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.model.api.entity.BikeMarkType;
import com.cytavel.android.bos.business.changebattery.implement.business.scanqrcode.model.request.CheckBikeRequest;
import com.cytavel.android.bos.business.changebattery.implement.business.scanqrcode.model.response.CheckBikeResponse;
import com.cytavel.android.bos.business.changebattery.implement.business.web.view.HybridWebActivity;
import com.cytavel.android.bos.business.changebattery.implement.ubt.ClickButtonEvents;
import com.cytavel.android.bos.changebattery.business.basic.ublap.event.MobUbtUtil;
import com.cytavel.android.bos.component.datamanagement.user.db.impl.DbUserSessionStore;
import com.cytavel.android.bos.component.platform.command.base.PresenterCallback;
import com.cytavel.android.bos.publicbundle.preference.PreferencesHelper;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.bos.publicbundle.util.DateTimeUtils;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.android.component.common.util.ScreenUtils;
import com.cytavel.hiubt.event.ClickButtonEvent;
import com.cytavel.mapbundle.LocationManager;
import com.cytavel.networking.http.core.HiResponse;
import com.syvoro.blelibrary.BleLockSearcher;
import com.syvoro.blelibrary.BleOperator;
import com.syvoro.blelibrary.BluetoothSupport;
import com.syvoro.blelibrary.ScanCallback;
import com.syvoro.blelibrary.StatusCallback;
import com.syvoro.blelibrary.packet.CrcBlock;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.jetbrains.annotations.NotNull;

public class ScanOpenBatteryLockPresenterImpl
        extends BaseBatteryLockPresenter
        implements ForceCloseLockDialog.Callback, StatusCallback, ScanCallback {

    private final String TAG = "ScanOpenBatteryLockPresenterImpl";

    /**
     * Result of the latest checkBikeState call, read later by onClickRightBtn; it stays null until
     * the first successful check.
     */
    private CheckBikeStateResult bikeState;
    /**
     * Set to 1 when openFlag is "true" and 0 otherwise, each time an unlock request is built;
     * showBikeLockedHint passes on whatever value the last unlock left, or 0 if none ran.
     */
    private int openLockMode;

    /**
     * Updated only when the device supports BLE, so on devices without BLE it stays false and
     * every unlock goes through the server.
     */
    private boolean bluetoothEnabled;
    private String lastCityGuid;
    private int taskType;
    private String siteGuid;
    /**
     * Copied from scannedBikeNo only after that bike's details load, so a newer scan does not
     * change the unlock target until its details arrive; both the Bluetooth search and the server
     * commands use it.
     */
    private String confirmedBikeNo;
    /**
     * Set in onBikeNoScanned once the map location is ready; checkBikeState and queryBikeInfo use
     * it.
     */
    private String scannedBikeNo;
    /**
     * Replaced with a new searcher each time Bluetooth is found to be on, and stopped in
     * onDestroy.
     */
    private BleLockSearcher bleScanner;
    private BleOperator bleConnection;
    /**
     * Compared against the exact string "true", which controls the upload in onBikeNoScanned and
     * the open-lock mode.
     */
    private String openFlag;

    /**
     * The handler is bound to the looper of the thread that builds the presenter, which is where
     * the delayed close runs.
     */
    private Handler mainHandler = new Handler();
    /**
     * Receives the payload string from the server for a Bluetooth unlock. On cancel or failure it
     * drops the Bluetooth attempt and tries the server unlock.
     */
    private StringListener unlockCallback = new StringListener() {
        @Override
        public void onStringResult(String str) {
            // The payload is wrapped in a CrcBlock and written to the connected lock; the lock's
            // answer comes back through onStatusMessage.
            bleConnection.write(new CrcBlock(str));
        }

        @Override
        public void onCanceled() {
            ScanOpenBatteryLockPresenterImpl.super.onCanceled();
            // Detaching the callback before closing stops messages from this connection reaching
            // onStatusMessage while the server unlock runs.
            bleConnection.setCallback((StatusCallback) null);
            disconnectBle();
            unlockByServer();
        }

        @Override
        public void onFailed(int i, String s) {
            ScanOpenBatteryLockPresenterImpl.super.onFailed(i, s);
            bleConnection.setCallback((StatusCallback) null);
            disconnectBle();
            unlockByServer();
        }

        @Override
        public void notLoginOrTokenInvalidError() {
            ScanOpenBatteryLockPresenterImpl.super.notLoginOrTokenInvalidError();
        }
    };

    /**
     * Handles the server unlock. Success shows a confirmation; cancel and failure let the base
     * class report the error first. Every path ends by resetting the screen.
     */
    private ActionListener openLockCallback = new ActionListener() {
        @Override
        public void onActionDone() {
            view.hideLoading();
            view.showMessage(getString(R.string.change_battery_open_lock_command_send_success));
            finishOpenLockActionQuietly();
        }

        @Override
        public void onCanceled() {
            ScanOpenBatteryLockPresenterImpl.super.onCanceled();
            finishOpenLockAction();
        }

        @Override
        public void onFailed(int i, String s) {
            ScanOpenBatteryLockPresenterImpl.super.onFailed(i, s);
            finishOpenLockAction();
        }

        @Override
        public void notLoginOrTokenInvalidError() {
            ScanOpenBatteryLockPresenterImpl.super.notLoginOrTokenInvalidError();
        }
    };

    /**
     * The city GUID is read once here for uploadBikeNo; checkIdleMopedBike and refreshBikeNo read
     * the preference again each time.
     */
    public ScanOpenBatteryLockPresenterImpl(Context context, LockActionView view) {
        super(context, view);
        lastCityGuid = PreferencesHelper.getPreferences(context).getString("last_city_guid", "");
    }

    /**
     * Used as the dialog callback when a lock is found but the location is not ready, so the
     * half-started unlock is reset.
     */
    private void finishLoadingAndReset() {
        view.hideLoading();
        finishOpenLockAction();
    }

    /**
     * Used when a scanned number cannot be used because the location is not ready: it clears
     * bikeNo, disables the action and resumes scanning.
     */
    private void clearBikeNoAndRestartScan() {
        bikeNo = null;
        view.onActionEnableChanged(false);
        view.restartScan(false);
    }

    private void restartScanOnly() {
        view.restartScan(false);
    }

    /**
     * Reports a Bluetooth error code; any such code gives up on Bluetooth and sends the unlock
     * through the server instead.
     */
    @Override
    public void setStatus(int i) {
        Logger.e(TAG, "search ble error:" + i);
        view.hideLoading();
        unlockByServer();
    }

    /**
     * Reuses one BleOperator until a successful unlock hands it to disconnectBleDelayed, which
     * clears the field so the next call creates a new one.
     */
    private void connectBle(BluetoothDevice device) {
        // One BleOperator is reused until an unlock succeeds and hands it to the delayed close. The
        // status callback is attached after connect is called.
        if (bleConnection == null) {
            bleConnection = new BleOperator();
        }
        bleConnection.connect(context, device);
        bleConnection.setCallback(this);
    }

    // Refreshes the unlock mode hint whenever Bluetooth is switched off or on.
    private BroadcastReceiver bluetoothStateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null && intent.getAction() != null) {
                String action = intent.getAction();
                if (BluetoothAdapter.ACTION_STATE_CHANGED.equals(action)) {
                    int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, 0);
                    if (state == BluetoothAdapter.STATE_OFF || state == BluetoothAdapter.STATE_ON) {
                        refreshBluetoothHint();
                    }
                }
            }
        }
    };

    /**
     * Request code 1001 matches the manual input screen opened by closeScan. A typed bike number
     * goes through the same showBikeNo check as a scanned one.
     */
    @Override
    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case 1001:
                if (data != null) {
                    bikeNo = data.getStringExtra("bikeNo");
                    showBikeNo(bikeNo);
                }
                break;
        }
    }

    /**
     * Status 1 starts unlockByNetwork, which gets the unlock payload from the server and writes it
     * to the lock. Status 2 counts as a successful Bluetooth unlock. Any other status is ignored.
     */
    @Override
    public void onStatusMessage(int status, String msg) {
        switch (status) {
            case 1:
                unlockByNetwork();
                break;
            case 2:
                view.hideLoading();
                view.showMessage(getString(R.string.change_battery_open_lock_command_send_success_ble));
                view.onActionEnableChanged(false);
                finishOpenLockActionQuietly();
                // Runs after the reset so the connection is detached and closed two seconds later
                // instead of right away.
                disconnectBleDelayed();
                break;
        }
    }

    /**
     * Sets up the screen for a new scan. The action button starts disabled with a
     * yellow-when-enabled, grey-when-disabled background, and the Bluetooth and NFC hints are
     * shown.
     */
    @Override
    public void handleIntent(Intent intent) {
        super.handleIntent(intent);
        view.onActionEnableChanged(false);
        GradientDrawable bgYellow = ResourceUtils.createCornerGradientDrawable(ResourceUtils.getColor(R.color.color_B),
                0,
                0,
                0, context.getResources().getDimensionPixelSize(R.dimen.padding_15));
        GradientDrawable bgGrey = ResourceUtils.createCornerGradientDrawable(ResourceUtils.getColor(R.color.color_Gg),
                0,
                0,
                0, context.getResources().getDimensionPixelSize(R.dimen.padding_30));

        // A negative attribute id in a state set matches when that state is absent, so the grey
        // drawable is used while the button is disabled.
        StateListDrawable bgSelector = new StateListDrawable();
        int[] enableState = new int[]{android.R.attr.state_enabled};
        int[] disableState = new int[]{-android.R.attr.state_enabled};
        bgSelector.addState(enableState, bgYellow);
        bgSelector.addState(disableState, bgGrey);

        refreshBluetoothHint();
        refreshNfcHint();
        // Paired with the unregisterReceiver call in onDestroy.
        registerBluetoothReceiver();
        view.onActionBackgroundChanged(bgSelector);
        view.onActionVisibleChanged(true);
        view.onActionTextChanged(getString(R.string.change_battery_please_scan_current_bike));
        view.onAction2VisibleChanged(false);
        view.onInputCodeBtnVisibleChanged(true);
        view.onHintMsgTextColorChanged(ResourceUtils.getColor(R.color.color_green));
        view.onHintMsgTextSizeChanged(ResourceUtils.getDimensionPixelSize(R.dimen.text_size_H3));
        view.onHintMsg2TextColorChanged(ResourceUtils.getColor(R.color.color_W));
        view.onHintMsg2TextSizeChanged(ResourceUtils.getDimensionPixelSize(R.dimen.text_size_20));
        view.onRightActionChanged(getString(R.string.change_battery_change_electric_history));
    }

    /**
     * The unlock request needs the current map location, so a found lock is not connected until
     * the location is ready.
     */
    @Override
    public void onDeviceFound(String name, BluetoothDevice device) {
        if (!LocationChecker.isMapReady()) {
            LocationChecker.showInvalidLocationDialog(context, this::finishLoadingAndReset);
            return;
        }
        connectBle(device);
    }

    /**
     * Set by onOpenLockActionStart and cleared only in finishOpenLockAction. It stops
     * dismissLoading from starting a second unlock and stops bikeInfoCallback from enabling the
     * button mid-unlock. It is volatile because it can be read from other threads.
     */
    private volatile boolean openingLock;

    /**
     * Entry point for the unlock button. It ignores repeated clicks, an unlock already in progress
     * and a location that is not ready. It then logs the click with bikeNo as "flagType" and picks
     * Bluetooth or server unlock.
     */
    @Override
    public void dismissLoading() {
        if (ScreenUtils.isRepeatedClick()) {
            return;
        }
        if (openingLock) {
            return;
        }
        if (!LocationChecker.ensureLocationReady(context, null))
            return;
        ClickButtonEvent event = ClickButtonEvents.INSTANCE.getOpenBatteryLockClick();
        event.putBusinessInfo("flagType", bikeNo);
        event.putBusinessInfo("flagValue", "");
        MobUbtUtil.sendEvent(event);
        onOpenLockActionStart();
        // Reflects the adapter state at the last refreshBluetoothHint, not at the moment of the
        // click.
        if (bluetoothEnabled) {
            startBleUnlock();
        } else {
            unlockByServer();
        }
    }

    public void setTaskType(int taskType) {
        this.taskType = taskType;
    }

    /**
     * The bike number is sent to the server first, but onBikeNoScanned runs whether the check
     * succeeds or fails.
     */
    @Override
    protected void showBikeNo(String bikeNo) {
        CheckBikeRequest cmd = new CheckBikeRequest();
        cmd.setBikeNo(bikeNo);
        cmd.buildCmd(
                context,
                false,
                new PresenterCallback<CheckBikeResponse>(this) {
                    @Override
                    public void onApiSuccess(CheckBikeResponse response) {
                        onBikeNoScanned(bikeNo);
                    }

                    @Override
                    public boolean onApiFailed(CheckBikeResponse response) {
                        onBikeNoScanned(bikeNo);
                        return false;
                    }
                }
        ).execute();
    }

    /**
     * Saves a timestamp (formatted with a pattern from resources) under "scan_lap_event_id" and
     * runs the idle-bike check. It then resets the hints and disables the action until bike
     * details load. A non-empty number goes on to the order check; an empty one restarts scanning.
     */
    private void onBikeNoScanned(String bikeNo) {
        Logger.d(TAG, "performBikeNo, bikeNo:" + bikeNo);
        String currentDateTime = DateTimeUtils.formatTime(System.currentTimeMillis(), getString(R.string.change_battery_scan_switch_time));
        PreferencesHelper.getEditor(context).putString("scan_lap_event_id", currentDateTime).apply();
        checkIdleMopedBike(bikeNo);
        view.onBikeNoChanged(bikeNo);
        view.onTitleChanged(getString(R.string.change_battery_bike_detail_title, bikeNo));
        view.onHintMsgChanged("");
        view.onHintMsg2Changed("");
        view.onActionEnableChanged(false);
        view.onActionTextChanged(getString(R.string.change_battery_please_scan_vehicle));
        view.onLoseIconShowChange(!TextUtils.isEmpty(bikeNo));
        view.setMopedBikeCode(bikeNo);
        if (!TextUtils.isEmpty(bikeNo)) {
            if (!LocationChecker.isMapReady()) {
                LocationChecker.showInvalidLocationDialog(context, this::clearBikeNoAndRestartScan);
                return;
            }
            scannedBikeNo = bikeNo;
            checkBikeState();
            // The upload only happens when openFlag is exactly "true"; null or any other value
            // skips it.
            if (openFlag != null && "true".equals(openFlag)) {
                uploadBikeNo(bikeNo);
            }
        } else {
            view.onActionEnableChanged(false);
            view.restartScan();
        }
    }

    /**
     * Reports the scanned bike and city to the server; a successful response is ignored.
     */
    private void uploadBikeNo(String bikeNo) {
        UbtUploadRequest request = new UbtUploadRequest();
        request.setBikeNo(bikeNo);
        request.setCityGuid(lastCityGuid);
        request.buildCmd(context, new PresenterCallback<EmptyApiResponse>(this) {
            @Override
            public void onApiSuccess(EmptyApiResponse response) {
            }
        }).execute();
    }

    /**
     * Sends the bike, site, task type and current position to the server. Any idle tip in the
     * reply is shown as a message.
     */
    private void checkIdleMopedBike(@NotNull String bikeNo) {
        LatLng latLng = LocationManager.getInstance().getLatLng();
        IdleMopedBikeCheckRequest request = new IdleMopedBikeCheckRequest();
        // 1 when the screen was opened from the intelligence switch, otherwise -1.
        request.setSource(view.isFromIntelligenceSwitch() ? 1 : -1);
        request.setBikeNo(bikeNo);
        request.setCityid(PreferencesHelper.getPreferences(context).getString("last_city_guid", ""));
        request.setSiteGuid(siteGuid);
        request.setTaskType(taskType);
        request.setLat(latLng.latitude);
        request.setLng(latLng.longitude);
        request.buildCmd(context, false, new PresenterCallback<IdleMopedBikeCheckResponse>(this) {
            @Override
            public void onApiSuccess(IdleMopedBikeCheckResponse response) {
                if (response != null
                        && response.getData() != null
                        && !TextUtils.isEmpty(response.getData().getIdleTip())) {
                    view.showMessage(response.getData().getIdleTip());
                }
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                super.onFailed(errorCode, errorMsg);
            }
        }).execute();
    }

    private void registerBluetoothReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        context.registerReceiver(bluetoothStateReceiver, intentFilter);
    }

    /**
     * The NFC unlock hint is blank on devices with no NFC adapter.
     */
    private void refreshNfcHint() {
        NfcAdapter adapter = NfcAdapter.getDefaultAdapter(context);
        view.onMiddleTextRefresh(adapter == null ? "" : getString(R.string.change_battery_nfc_battery_unlock));
    }

    /**
     * Shows the network-mode hint by default. When BLE is supported and the adapter is on, it
     * shows the Bluetooth hint instead and starts a new lock search that startBleUnlock later
     * uses.
     */
    private void refreshBluetoothHint() {
        int mode_switch_hint = R.string.change_battery_net_unlock_mode_is_using_open_blue_tooth_module_to_exchange_blue_tooth_mode;
        boolean isSupportBle = BluetoothSupport.isBleSupported(context);
        if (isSupportBle) {
            bluetoothEnabled = BluetoothAdapter.getDefaultAdapter().isEnabled();
            if (bluetoothEnabled) {
                mode_switch_hint = R.string.change_battery_blue_tooth_unlock_is_a_simple_assistant_unlock_tool_without_recording_sweep_battery_history;
                // The old searcher is stopped before it is replaced, so repeated STATE_ON events
                // leave only one search running.
                if (bleScanner != null) {
                    bleScanner.stop();
                }
                bleScanner = new BleLockSearcher();
                bleScanner.startScan();
            }
        }
        view.onTopFloatingMessageChanged(getString(mode_switch_hint));
    }

    /**
     * If the bike has an open order, this presenter serves as the force-close dialog's callback
     * (onCancel, onClickLeftBtn, onClickRightBtn). With no order it goes straight to loading bike
     * details.
     */
    private void checkBikeState() {
        CloseLockHelper.checkBikeState(context, view, scannedBikeNo, new PresenterCallback<CheckBikeStateResponse>(this) {
            @Override
            public void onApiSuccess(CheckBikeStateResponse response) {
                view.hideLoading();
                bikeState = response.getData();
                if (bikeState.getOrder()) {
                    ForceCloseLockDialog forceCloseLockDialog = new ForceCloseLockDialog();
                    forceCloseLockDialog.setParams(bikeState, true, ScanOpenBatteryLockPresenterImpl.this);
                    forceCloseLockDialog.show(((FragmentActivity) context).getSupportFragmentManager(), "ForceCloseLockDialog");
                } else {
                    queryBikeInfo();
                }
            }
        });
    }

    /**
     * Searches for the confirmed bike's lock with this presenter as the scan callback, so a match
     * arrives in onDeviceFound and leads to connectBle.
     */
    private void startBleUnlock() {
        view.showLoading();
        bleScanner.search(confirmedBikeNo, this);
    }

    /**
     * The field is cleared at once, so a later connectBle builds a new operator. The old one is
     * closed 2000 ms later on mainHandler, after its callback has been detached.
     */
    private void disconnectBleDelayed() {
        if (bleConnection != null) {
            bleConnection.setCallback((StatusCallback) null);
            final BleOperator connection = bleConnection;
            bleConnection = null;
            mainHandler.postDelayed(connection::close, 2000);
        }
    }

    /**
     * Builds the unlock request for a Bluetooth unlock. The string it returns goes to
     * unlockCallback, which writes it to the lock.
     */
    private void unlockByNetwork() {
        if (!LocationChecker.isMapReady()) {
            LocationChecker.showInvalidLocationDialog(context, this::finishAfterUnlockByNetwork);
            return;
        }

        LatLng latLng = LocationManager.getInstance().getLatLng();
        // For example, openFlag "true" gives mode 1; null or "false" gives 0.
        openLockMode = "true".equals(openFlag) ? 1 : 0;
        new OpenBatteryLockStringCommand(
                context,
                confirmedBikeNo,
                latLng.latitude,
                latLng.longitude,
                openLockMode,
                siteGuid,
                taskType,
                unlockCallback
        ).execute();
    }

    /**
     * Asks the server to open the lock directly; the result goes to openLockCallback.
     */
    private void unlockByServer() {
        if (!LocationChecker.isMapReady()) {
            LocationChecker.showInvalidLocationDialog(context, this::finishAfterUnlockByServer);
            return;
        }

        view.showLoading();
        LatLng latLng = LocationManager.getInstance().getLatLng();
        openLockMode = "true".equals(openFlag) ? 1 : 0;
        new OpenBatteryLockCommand(
                context,
                confirmedBikeNo,
                latLng.latitude,
                latLng.longitude,
                openLockCallback,
                openLockMode,
                siteGuid,
                taskType
        ).execute();
    }

    private void finishAfterUnlockByServer() {
        view.hideLoading();
        finishOpenLockAction();
    }

    private void finishAfterUnlockByNetwork() {
        view.hideLoading();
        finishOpenLockAction();
    }

    /**
     * Marks an unlock as running and disables the button so it cannot be pressed again until
     * finishOpenLockAction.
     */
    private void onOpenLockActionStart() {
        Logger.d(TAG, "onOpenLockActionStart");
        openingLock = true;
        view.onActionEnableChanged(false);
    }

    /**
     * Ends every unlock attempt: it clears openingLock and resumes scanning. If a bike was
     * selected it also disables the action, hides the lost-bike icon and clears bikeNo.
     * scannedBikeNo and confirmedBikeNo keep their values.
     */
    private void finishOpenLockAction() {
        Logger.d(TAG, "onOpenLockActionFinish");
        view.hideLoading();
        openingLock = false;
        view.restartScan();
        if (!TextUtils.isEmpty(bikeNo)) {
            view.onActionEnableChanged(false);
            view.onLoseIconShowChange(false);
            bikeNo = null;
        }
    }

    private void finishOpenLockActionQuietly() {
        finishOpenLockAction();
    }

    /**
     * Opens manual bike-number entry with request code 1001; the result is handled in
     * handleActivityResult.
     */
    @Override
    public void closeScan() {
        InputCodeActivity.openActivity((Activity) context, 1, 1001, new String[]{"dealBikeType", String.valueOf(1)});
    }

    public void setSiteGuid(String siteGuid) {
        this.siteGuid = siteGuid;
    }

    @Override
    public void showNfcHint() {
        ChangeElectricHistoryActivity.launch(context);
    }

    /**
     * Opens the lock screen in mode 2 and passes the current openLockMode, site and task type.
     */
    @Override
    public void showBikeLockedHint() {
        OpenBatteryLockActivity.launch(
                context,
                2,
                openLockMode,
                siteGuid,
                taskType);
    }

    /**
     * Starts the lost-vehicle report for the current bikeNo, using the city GUID freshly read from
     * preferences.
     */
    @Override
    public void refreshBikeNo() {
        checkEVehicleNumber(bikeNo, PreferencesHelper.getPreferences(context).getString("last_city_guid", ""));
    }

    @NotNull
    @Override
    public String getMopedBikeNo() {
        return bikeNo;
    }

    /**
     * The request runs on the io scheduler and its result is handled on the main thread, where the
     * view may be updated.
     */
    private void checkEVehicleNumber(String vehicleNo, String cityGuid) {
        CheckEVehicleNumberRequest request = new CheckEVehicleNumberRequest();
        request.setVehicleNo(vehicleNo);
        request.setCityGuid(cityGuid);
        ServiceProvider.INSTANCE.createService(ChangeBatteryApi.class)
                .checkEVehicleNumber(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> handleCheckVehicleResponse(response), error -> handleCheckVehicleError(error));
    }

    /**
     * On success it opens the lost-report web page built from the bike number and the returned
     * code, depot and city. Otherwise the server message is shown as an error.
     */
    private void handleCheckVehicleResponse(HiResponse response) throws Exception {
        if (response.isSuccess()) {
            CheckEVehicleNumberResult result = (CheckEVehicleNumberResult) response.getData();
            HybridWebActivity.openActivity(context, H5UrlBuilder.INSTANCE.getLoseReportUrl(
                    context,
                    bikeNo,
                    result.getGenCode(),
                    result.getDepotGuid(),
                    result.getDepotName(),
                    result.getCityName()
                    ),
                    true, true);
        } else {
            view.showError(response.getMsg());
        }
    }

    private void handleCheckVehicleError(Throwable e) throws Exception {
        view.showError(e.getMessage());
    }

    /**
     * Dismissing the force-close dialog works like its left button: the bike details are loaded
     * and unlocking continues.
     */
    @Override
    public void onCancel() {
        onClickLeftBtn();
    }

    @Override
    public void onClickLeftBtn() {
        queryBikeInfo();
    }

    /**
     * Acts only when the last bike check found an open order. If getOrderGet is true, a user with
     * role 206, or a bike whose ride status is -1, may force-close the lock; anyone else just goes
     * back to scanning. If getOrderGet is false, it continues like the left button.
     */
    @Override
    public void onClickRightBtn(int b, int rent) {
        final boolean engineer = RoleAuthChecker.hasAnyRole(
                DbUserSessionStore.getInstance().getUserInfo(),
                206);

        if (bikeState != null && bikeState.getOrder()) {
            if (bikeState.getOrderGet()) {
                if (engineer || bikeState.getRideStatus() == -1) {
                    CloseLockHelper.closeLock(
                            scannedBikeNo,
                            b,
                            rent,
                            context,
                            view,
                            this::restartScanOnly,
                            this,
                            new CloseLockHelper.CloseLockCallback() {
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
                onClickLeftBtn();
            }
        }
    }

    @Override
    public void onClickSosBtn() {
        // The SOS button is the right-button path with b = 2 and rent = 0.
        onClickRightBtn(2, 0);
    }

    /**
     * Does nothing when no bike has been scanned, so no loading indicator is left showing.
     */
    private void queryBikeInfo() {
        if (!TextUtils.isEmpty(scannedBikeNo)) {
            view.showLoading();
            new EvBikeElectricCommand(
                    context,
                    scannedBikeNo,
                    bikeInfoCallback).execute();
        }
    }

    /**
     * Confirms the scanned bike as the unlock target and shows its battery message and tags. It
     * enables the button unless an unlock is running, and gives it the open-lock text only for
     * users with role 7042 or 35; other users get null text.
     */
    private EvBikesListener bikeInfoCallback = new EvBikesListener() {
        @Override
        public void onEvBikesResult(GetEvBikesElectricAndTagResult electricAndTagResult) {
            view.hideLoading();
            confirmedBikeNo = scannedBikeNo;
            view.restartScan(false);
            view.onHintMsgChanged(!TextUtils.isEmpty(electricAndTagResult.getElectricityMsg()) ? electricAndTagResult.getElectricityMsg() : "");
            if (!CollectionUtils.isEmpty(electricAndTagResult.getBikeTagMsg())) {
                StringBuilder label = new StringBuilder();
                label.append(getString(R.string.change_battery_label_title));
                int i = 0;
                // Tag names follow the label title and are joined with "、". For example, tags A, B
                // and C give title + "A、B、C".
                for (BikeMarkType bike : electricAndTagResult.getBikeTagMsg()) {
                    label.append(bike.getName());
                    // No separator is added after the last tag, which has index size - 1.
                    if (i != electricAndTagResult.getBikeTagMsg().size() - 1) {
                        label.append("\u3001");
                    }
                    ++i;
                }
                view.onHintMsg2Changed(label.toString());
            } else {
                view.onHintMsg2Changed("");
            }
            if (!openingLock) {
                view.onActionEnableChanged(true);
            }
            view.onActionVisibleChanged(true);

            final boolean engineer = RoleAuthChecker.hasAnyRole(
                    DbUserSessionStore.getInstance().getUserInfo(),
                    7042,
                    35);

            view.onActionTextChanged(engineer ? getString(R.string.change_battery_open_battery_lock) : null);
        }

        @Override
        public void onCanceled() {
            ScanOpenBatteryLockPresenterImpl.super.onCanceled();
            view.restartScan();
        }

        @Override
        public void onFailed(int errorCode, String errorMsg) {
            ScanOpenBatteryLockPresenterImpl.super.onFailed(errorCode, errorMsg);
        }

        @Override
        public void notLoginOrTokenInvalidError() {
            ScanOpenBatteryLockPresenterImpl.super.notLoginOrTokenInvalidError();
        }
    };


    /**
     * Stops the lock search, closes any current connection and unregisters the Bluetooth receiver.
     * A connection already handed to disconnectBleDelayed is closed by its posted task instead.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (bleScanner != null) {
            bleScanner.stop();
        }
        if (bleConnection != null) {
            bleConnection.close();
        }
        context.unregisterReceiver(bluetoothStateReceiver);
    }

    /**
     * Closes the connection but keeps the field, so the next connectBle reuses the same operator.
     */
    private void disconnectBle() {
        if (bleConnection != null) {
            bleConnection.close();
        }
    }

    public void setOpenFlag(String openFlag) {
        this.openFlag = openFlag;
    }

}

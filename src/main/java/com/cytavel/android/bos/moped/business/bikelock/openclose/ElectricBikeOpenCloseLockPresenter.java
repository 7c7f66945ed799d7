/*
 * Runs the scan-to-open and scan-to-close flow for electric bikes. After a bike code is scanned,
 * it checks for a running order, then opens or closes the lock either over Bluetooth LE or, when
 * the adapter is off or a BLE step fails, through server requests alone. The BLE path runs in this
 * order: search, connect (status 1), a server request that returns a command payload, a timed
 * write of that payload to the lock, and finally status 2, which reports the result to the server
 * and drops the connection. lockMode and assistState come from the launching intent, the user's
 * roles and later view callbacks. Together they decide whether each step opens or closes, and
 * whether the no-assist flag is sent. Each path ends by hiding loading and restarting the scan
 * through the view.
 */
package com.cytavel.android.bos.moped.business.bikelock.openclose;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Handler;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;

import com.amap.api.maps.model.LatLng;
import com.cytavel.android.bos.component.datamanagement.model.UserInfo;
import com.cytavel.android.bos.moped.application.MopedApp;
import com.cytavel.android.bos.moped.business.bikedetail.model.entity.BikeInfo;
import com.cytavel.android.bos.moped.business.bikedetail.model.response.BikeInfoResponse;
import com.cytavel.android.bos.moped.business.bikedetail.newbigmap.event.LockStateChangedEvent;
import com.cytavel.android.bos.moped.business.bikedetail.newbigmap.model.request.LastRideInfoRequest;
import com.cytavel.android.bos.moped.business.bikelock.lockrecord.BikeLockCommands;
import com.cytavel.android.bos.moped.business.bikelock.model.entity.OpenCloseBury;
import com.cytavel.android.bos.moped.business.bikelock.model.request.BleCloseLockCallBackRequest;
import com.cytavel.android.bos.moped.business.bikelock.model.request.BleOpenLockCallBackRequest;
import com.cytavel.android.bos.moped.business.bikelock.model.request.CloseElectronicBikeLockBleRequest;
import com.cytavel.android.bos.moped.business.bikelock.model.request.OpenElectricBikeLockBleRequest;
import com.cytavel.android.bos.moped.business.bikelock.model.request.OpenElectricBikeLockRequest;
import com.cytavel.android.bos.moped.business.forcecloselock.helper.ForceCloseLockHelper;
import com.cytavel.android.bos.moped.business.forcecloselock.model.bean.CheckBikeStateResult;
import com.cytavel.android.bos.moped.business.forcecloselock.model.response.CheckBikeStateResponse;
import com.cytavel.android.bos.moped.business.forcecloselock.view.dialog.ForceCloseLockDialog;
import com.cytavel.android.bos.moped.business.scancodeaddposition.helper.UserPositionUploader;
import com.cytavel.android.bos.moped.business.scancodeaddposition.model.response.AddUserPositionResponse;
import com.cytavel.android.bos.moped.business.scanqrcode.presenter.base.BikeNoScanPresenter;
import com.cytavel.android.bos.moped.business.scanqrcode.presenter.contract.scan.ScanQRCodeView;
import com.cytavel.android.bos.moped.command.base.PresenterCommandCallback;
import com.cytavel.android.bos.moped.command.bikelock.open.CloseElectronicBikeLockCommand;
import com.cytavel.android.bos.moped.command.inter.business.lock.LockConfirmCommand;
import com.cytavel.android.bos.moped.config.auth.ElectricBikeAuth;
import com.cytavel.android.bos.moped.helpers.LocationHelper;
import com.cytavel.android.bos.moped.helpers.PreferenceUtil;
import com.cytavel.android.bos.moped.helpers.UserRoleChecker;
import com.cytavel.android.bos.moped.model.api.response.EmptyApiResponse;
import com.cytavel.android.bos.moped.model.api.response.StringResponse;
import com.cytavel.android.bos.moped.presentation.dialog.AlertView;
import com.cytavel.android.bos.moped.tracking.UbtUtil;
import com.cytavel.android.bos.moped.keys.BosTrackingPoints;
import com.cytavel.android.bos.publicbundle.util.DecimalUtils;
import com.cytavel.android.bos.publicbundle.util.JacksonUtils;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.android.component.common.task.Task;
import com.cytavel.android.component.common.log.Logger;
import com.cytavel.mapbundle.LocationManagerImpl;
import com.cytavel.mopedmaintain.R;
import com.syvoro.blelibrary.BleLockSearcher;
import com.syvoro.blelibrary.BleOperator;
import com.syvoro.blelibrary.BluetoothSupport;
import com.syvoro.blelibrary.ScanCallback;
import com.syvoro.blelibrary.StatusCallback;
import com.syvoro.blelibrary.codec.TimeoutTimer;
import com.syvoro.blelibrary.packet.CrcBlock;

import org.greenrobot.eventbus.EventBus;

/**
 * Serves as the force-close dialog callback, the BLE status callback and the BLE scan callback, so
 * the results of all three land on the fields of this one instance.
 */
public class ElectricBikeOpenCloseLockPresenter
        extends BikeNoScanPresenter
        implements ForceCloseLockDialog.Callback, StatusCallback, ScanCallback {

    private ScanQRCodeView.ScanQRCodeViewUpdater view;

    /**
     * Number of the bike whose scan is being handled. It is set in onScanSuccessAction and read by
     * every later lock, report and force-close request.
     */
    private String bikeNo;
    /**
     * Parsed from the "dealLockBizType" extra. Value 2 forces close mode, 3 derives the modes from
     * the user's roles, and any other value forces open mode, with the action buttons set to
     * match.
     */
    private int dealLockBizType;
    /**
     * When non-empty, only a scan of exactly this number is accepted; any other code is rejected
     * with a message and the scan restarts.
     */
    private String currentBikeNo;
    /**
     * Read once in the constructor from the "last_city_guid" preference (empty if absent) and sent
     * with every lock request.
     */
    private String cityGuid;

    // 1 = open, 2 = close, 3 = open without assist, 0 = none
    private int lockMode = 0;

    /**
     * Created lazily by startBleScan only on the branch that also sets bleEnabled to true, so it
     * is non-null whenever bleEnabled is true.
     */
    private BleLockSearcher bleScanner;
    /**
     * Connection for the current attempt. It is reused across attempts and set to null by
     * disconnectBleDelayed after a success, so the next connectBle builds a fresh one.
     */
    private BleOperator bleConnection;

    /**
     * Refreshed on each startBleScan call; routeLockAction reads it to choose the BLE path or the
     * server-only path.
     */
    private boolean bleEnabled = false;
    private TimeoutTimer timeoutTimer;

    /**
     * Bound to the looper of the thread that builds the presenter; it is used only to delay
     * closing a finished connection.
     */
    private Handler handler = new Handler();
    private Task lastRideInfoCommand;
    /**
     * Task id taken from the intent and passed unchanged, together with newFindBike, with every
     * open and close request.
     */
    private String taskGuid;
    private boolean newFindBike;
    /**
     * Kept from the last state check so that onClickRightBtn, which the dialog calls later, can
     * decide what the chosen button does.
     */
    private CheckBikeStateResult checkBikeStateResult;
    /**
     * 0 when the user lacks the no-assist open role, and 1 once setScanEnabled(true) has switched
     * to lockMode 3. Requests send the no-assist flag only for lockMode 3 with assistState 1.
     * Values 2 and 3 are set by handleNewIntent, showBikeNotFound and showDepotList;
     * setScanEnabled treats every value other than 0 and 1 the same way.
     */
    private int assistState = 0;

    public ElectricBikeOpenCloseLockPresenter(Context context, ScanQRCodeView.ScanQRCodeViewUpdater view) {
        super(context, view);
        this.view = view;
        setCheckQrCodeType(true);
        setScanBikeQrCodeType(3);

        // The receiver registered here is unregistered in onDestroy, so each registration must be
        // paired with one destroy call.
        IntentFilter filter = new IntentFilter();
        filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        context.registerReceiver(bluetoothStateReceiver, filter);

        cityGuid = PreferenceUtil.getMaintainPrefs(context).getString("last_city_guid", "");
    }

    /**
     * Completion handler for the server close command, used for both the normal and the forced
     * close. Success posts LockStateChangedEvent so listeners refresh the lock state.
     * onConfirmedWith turns a server message into the force-close prompt. Cancel and failure run
     * the base handling, then start a fresh scan.
     */
    private LockConfirmCommand.LockConfirmCallback lockCommandCallback = new LockConfirmCommand.LockConfirmCallback() {
        @Override
        public void onConfirmed() {
            view.hideLoading();
            view.showMessage(getString(R.string.close_lock_command_send_success));
            EventBus.getDefault().post(new LockStateChangedEvent());
            resetScanAfterSuccess();
        }

        @Override
        public void onConfirmedWith(String msg) {
            // Passes bleMode false, so confirming the alert re-sends the close through the server
            // command rather than over BLE.
            showCloseLockAlert(false, msg);
        }

        @Override
        public void notLoginOrTokenInvalidError() {
            ElectricBikeOpenCloseLockPresenter.super.notLoginOrTokenInvalidError();
        }

        @Override
        public void onCanceled() {
            ElectricBikeOpenCloseLockPresenter.super.onCanceled();
            resetScan();
        }

        @Override
        public void onFailed(int errCode, String errMsg) {
            ElectricBikeOpenCloseLockPresenter.super.onFailed(errCode, errMsg);
            resetScan();
        }
    };

    /**
     * Receives the open command that the server built. Its data string is wrapped in a CrcBlock
     * and written to the connected lock. The lock's outcome then arrives through onStatusMessage
     * or setStatus, not through this response.
     */
    private PresenterCommandCallback<StringResponse> bleOpenCallback =
            new PresenterCommandCallback<StringResponse>(this) {

                @Override
                public void onApiSuccess(StringResponse response) {
                    // This request is sent only from status 1 of the current connection, so
                    // bleConnection is the operator that just reported that status.
                    bleConnection.writeWithTimeout(new CrcBlock(response.getData()), 5000L);
                }

                // A cancelled or failed request runs the base handling, then falls back to the
                // server-only path through retryLockFlow.
                public void onCanceled() {
                    super.onCanceled();
                    retryLockFlow();
                }

                public void onFailed(int errorCode, String errorInfo) {
                    super.onFailed(errorCode, errorInfo);
                    retryLockFlow();
                }
            };

    /**
     * Close counterpart of bleOpenCallback: it writes the server's close payload to the lock with
     * the same 5000 ms timeout.
     */
    private PresenterCommandCallback<StringResponse> bleCloseCallback =
            new PresenterCommandCallback<StringResponse>(this) {
                @Override
                public void onApiSuccess(StringResponse response) {
                    bleConnection.writeWithTimeout(new CrcBlock(response.getData()), 5000L);
                }

                public void onCanceled() {
                    super.onCanceled();
                    retryLockFlow();
                }

                public void onFailed(int errorCode, String errorInfo) {
                    super.onFailed(errorCode, errorInfo);
                    // Error code 406 switches to the force-close prompt in BLE mode; confirming
                    // that prompt re-sends the BLE close with tempParking true. Any other failure
                    // falls back to the server path.
                    if (errorCode == 406) {
                        showCloseLockAlert(true, errorInfo);
                    } else {
                        retryLockFlow();
                    }
                }
            };

    /**
     * Both STATE_OFF and STATE_ON lead to startBleScan. When off, it finds the adapter disabled
     * and shows the Bluetooth warning; when on, it starts the scanner and clears the warning with
     * a null message. Transitional states are ignored.
     */
    private BroadcastReceiver bluetoothStateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent == null || intent.getAction() == null) {
                return;
            }
            String action = intent.getAction();
            switch (action) {
                case BluetoothAdapter.ACTION_STATE_CHANGED:
                    int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, 0);
                    switch (state) {
                        case BluetoothAdapter.STATE_OFF:
                        case BluetoothAdapter.STATE_ON:
                            startBleScan();
                            break;
                    }
                default:
                    break;
            }
        }
    };

    /**
     * One BleOperator is reused across connections until a successful lock hands it to the
     * delayed close. Its callbacks come back to this presenter.
     */
    private void connectBle(BluetoothDevice device) {
        if (bleConnection == null) {
            bleConnection = new BleOperator();
        }
        bleConnection.connect(context, device);
        bleConnection.setCallback(this);
    }


    /**
     * Used for tracking only. It fetches the bike's last ride info and logs a click event
     * describing the scan. It runs alongside the lock request, and its result never changes the
     * lock flow.
     */
    private void requestLastRideInfo(final String bikeNo, final boolean open, final double lat, final double lng) {
        LastRideInfoRequest request = new LastRideInfoRequest();
        request.setBikeNo(bikeNo);
        request.setFindBike(true);
        lastRideInfoCommand = request.buildCmd(context, new PresenterCommandCallback<BikeInfoResponse>(this) {
            @Override
            public void onApiSuccess(BikeInfoResponse response) {
                BikeInfo bikeInfo = response.getData();
                // Example: findBike true gives "0" and false gives "1"; the second constructor
                // argument below is "0" for open and "1" for close.
                String isNotToDepot = bikeInfo.isFindBike() ? "0" : "1";
                String eventName;

                OpenCloseBury data;
                if (open) {
                    // Longitude is passed before latitude to OpenCloseBury.Lant, the reverse of
                    // this method's parameter order.
                    data = new OpenCloseBury(isNotToDepot, "0", new OpenCloseBury.Lant(String.valueOf(lng), String.valueOf(lat)));
                    eventName = "BOS_C_E_扫码开锁";
                } else {
                    data = new OpenCloseBury(isNotToDepot, "1", new OpenCloseBury.Lant(String.valueOf(lng), String.valueOf(lat)));
                    eventName = "BOS_C_E_扫码关锁";
                }

                String ubtData = JacksonUtils.toJson(data);
                UbtUtil.trackClickButton(context, BosTrackingPoints.unlockScanSwitch(eventName, ubtData));
            }
        });
        // The built task is stored in lastRideInfoCommand, and each call replaces the previous
        // one.
        lastRideInfoCommand.execute();
    }

    /**
     * Prompts before a forced close. An empty msg falls back to the default text. Confirm re-sends
     * the close at the current location, and cancel restarts scanning.
     */
    private void showCloseLockAlert(final boolean bleMode, String msg) {
        view.hideLoading();
        view.showAlert(
                "",
                "",
                TextUtils.isEmpty(msg) ? getString(R.string.msg_force_close_electronic_bike) : msg,
                getString(R.string.confirm),
                getString(R.string.cancel),
                new AlertView.ConfirmListener() {
                    @Override
                    public void onConfirm() {
                        view.showLoading();
                        LatLng latLng = LocationManagerImpl.getInstance().getLatLng();
                        // bleMode true sends the BLE close request with tempParking true; its
                        // reply goes through bleCloseCallback and so reaches the lock. Otherwise
                        // the server close command is sent with its fifth argument true, where the
                        // normal close in openOrCloseBikeLock passes false.
                        if (bleMode) {
                            new CloseElectronicBikeLockBleRequest()
                                    .setBikeNo(bikeNo)
                                    .setCityGuid(cityGuid)
                                    .setLat(latLng.latitude)
                                    .setLng(latLng.longitude)
                                    .setOpenLockMode(1)
                                    .setTempParking(true)
                                    .buildCmd(context, bleCloseCallback)
                                    .execute();
                        } else {
                            String address = LocationManagerImpl.getInstance().getFormatAddress2();
                            new CloseElectronicBikeLockCommand(context, bikeNo, latLng.latitude, latLng.longitude, true, cityGuid, 1, address, newFindBike, taskGuid, lockCommandCallback).execute();
                        }
                    }
                },
                new AlertView.CancelListener() {
                    @Override
                    public void onCancel() {
                        view.restartScan();
                    }
                });
    }

    /**
     * Records the action for the bike; this class passes 1 for open and 2 for close. The result is
     * ignored, so a failed record never stops the lock flow.
     */
    private void reportLockState(int state) {
        BikeLockCommands.sendLockRecord(context, bikeNo, state, new PresenterCommandCallback<EmptyApiResponse>(this) {
            @Override
            public void onApiSuccess(EmptyApiResponse response) {
                //do nothing
            }
        });
    }

    /**
     * message stays null, which clears the floating warning, unless BLE is supported but the
     * adapter is disabled. On a device without BLE support bleEnabled is never assigned, so it
     * stays false and every lock goes through the server.
     */
    private void startBleScan() {
        String message = null;
        if (BluetoothSupport.isBleSupported(context)) {
            bleEnabled = BluetoothAdapter.getDefaultAdapter().isEnabled();
            if (!bleEnabled) {
                message = getString(R.string.msg_ble_lock_is_not_open);
            } else {
                if (bleScanner == null) {
                    bleScanner = new BleLockSearcher();
                }
                bleScanner.startScan();
            }
        }
        view.onTopFloatingMessageChanged(message);
    }

    /**
     * Maps lockMode to the hint text; mode 0 or any other unlisted mode clears the hint with an
     * empty string.
     */
    private void refreshHintMessage() {
        String msg = "";
        switch (lockMode) {
            case 1:
                msg = getString(R.string.assist_open_lock_pattern);
                view.onHintMsgChanged(msg);
                break;
            case 2:
                msg = getString(R.string.scan_code_close_lock);
                view.onHintMsgChanged(msg);
                break;
            case 3:
                msg = getString(R.string.not_have_assist_open_lock_pattern);
                view.onHintMsgChanged(msg);
                break;
            default:
                view.onHintMsgChanged(msg);
                break;
        }

    }

    /**
     * Asks the server whether the bike has an order. With an order, loading is hidden and the
     * force-close dialog opens, with this presenter receiving its buttons. Without one, the lock
     * action proceeds directly. The result is cached for onClickRightBtn.
     */
    private void checkForceCloseState() {
        ForceCloseLockHelper.checkBikeState(context, view, bikeNo, new PresenterCommandCallback<CheckBikeStateResponse>(this) {
            @Override
            public void onApiSuccess(CheckBikeStateResponse response) {
                if (response.getData().isOrder()) {
                    view.hideLoading();
                    checkBikeStateResult = response.getData();
                    ForceCloseLockDialog dialog = new ForceCloseLockDialog();
                    dialog.setParams(response.getData(), false, ElectricBikeOpenCloseLockPresenter.this);
                    // The cast requires the presenter to have been built with a FragmentActivity
                    // as its context.
                    dialog.show(((FragmentActivity) context).getSupportFragmentManager(), "ForceCloseLockDialog");
                } else {
                    routeLockAction();
                }
            }
        });
    }

    /**
     * No separate support check is needed here, because bleEnabled is true only after startBleScan
     * found the adapter on and created bleScanner.
     */
    private void routeLockAction() {
        if (bleEnabled) {
            startBleLock();
        } else {
            openOrCloseBikeLock();
        }
    }

    /**
     * Opens or closes through the server only. It is also where retryLockFlow falls back after a
     * BLE failure, which is why location is checked again here and not just in
     * onScanSuccessAction.
     */
    private void openOrCloseBikeLock() {
        //检查是否打开位置
        if (!LocationHelper.isLocationAvailable()) {
            LocationHelper.showInvalidLocationDialog(context, new AlertView.DismissListener() {
                @Override
                public void onDismiss() {
                    view.restartScan(false);
                }
            });
            view.hideLoading();
            return;
        }

        view.showLoading();
        // Open records state 1, logs tracking, then sends the open request. Example for the
        // no-assist flag: lockMode 3 with assistState 1 gives true; lockMode 1, or lockMode 3 with
        // assistState 3, gives false.
        if (isOpenLockMode()) {
            reportLockState(1);
            LatLng latLng = LocationManagerImpl.getInstance().getLatLng();
            String address = LocationManagerImpl.getInstance().getFormatAddress2();
            requestLastRideInfo(bikeNo, true, latLng.latitude, latLng.longitude);
            new OpenElectricBikeLockRequest()
                    .setBikeNo(bikeNo)
                    .setCityGuid(cityGuid)
                    .setAddress(address)
                    .setLat(String.valueOf(latLng.latitude))
                    .setLng(String.valueOf(latLng.longitude))
                    .setNewFindBike(newFindBike)
                    .setTaskGuid(taskGuid)
                    .setNoAssist(lockMode == 3 && assistState == 1)
                    .setOpenLockMode(1)
                    .buildCmd(context, false, new PresenterCommandCallback<EmptyApiResponse>(this) {
                        @Override
                        public void onApiSuccess(EmptyApiResponse response) {
                            view.hideLoading();
                            view.showMessage(getString(R.string.open_lock_command_send_success));
                            resetScanAfterSuccess();
                        }

                        @Override
                        public void notLoginOrTokenInvalidError() {
                            ElectricBikeOpenCloseLockPresenter.super.notLoginOrTokenInvalidError();
                        }

                        @Override
                        public void onCanceled() {
                            ElectricBikeOpenCloseLockPresenter.super.onCanceled();
                            resetScan();
                        }

                        @Override
                        public void onFailed(int errCode, String errMsg) {
                            ElectricBikeOpenCloseLockPresenter.super.onFailed(errCode, errMsg);
                            resetScan();
                        }
                    }).execute();

        } else {
            // Close mirrors the open path, sending the server close command with its force
            // argument false; lockCommandCallback handles the outcome.
            reportLockState(2);
            LatLng latLng = LocationManagerImpl.getInstance().getLatLng();
            requestLastRideInfo(bikeNo, false, latLng.latitude, latLng.longitude);
            String address = LocationManagerImpl.getInstance().getFormatAddress2();
            new CloseElectronicBikeLockCommand(
                    context,
                    bikeNo,
                    latLng.latitude,
                    latLng.longitude,
                    false,
                    cityGuid,
                    1,
                    address,
                    newFindBike,
                    taskGuid,
                    lockCommandCallback)
                    .execute();
        }
    }

    /**
     * Loading stays visible until the search and connection report back through this presenter's
     * ScanCallback and StatusCallback methods.
     */
    private void startBleLock() {
        view.showLoading();
        bleScanner.search(bikeNo, this);
    }

    /**
     * After a BLE open, tells the server that the lock acted; success posts LockStateChangedEvent.
     * Failures get only the base callback handling and do not affect the finished flow.
     */
    private void reportBleOpenLock() {
        LatLng latLng = LocationManagerImpl.getInstance().getLatLng();
        String address = LocationManagerImpl.getInstance().getFormatAddress2();
        new BleOpenLockCallBackRequest()
                .setBikeNo(bikeNo)
                .setCityGuid(cityGuid)
                .setAddress(address)
                .setLat(String.valueOf(latLng.latitude))
                .setLng(String.valueOf(latLng.longitude))
                .setNewFindBike(newFindBike)
                .setTaskGuid(taskGuid)
                .buildCmd(context, false, new PresenterCommandCallback<EmptyApiResponse>(this) {
                    @Override
                    public void onApiSuccess(EmptyApiResponse response) {
                        EventBus.getDefault().post(new LockStateChangedEvent());
                    }
                }).execute();
    }

    /**
     * Close counterpart of reportBleOpenLock, sent with the same location, task id and newFindBike
     * values.
     */
    private void reportBleCloseLock() {
        LatLng latLng = LocationManagerImpl.getInstance().getLatLng();
        String address = LocationManagerImpl.getInstance().getFormatAddress2();
        new BleCloseLockCallBackRequest()
                .setBikeNo(bikeNo)
                .setCityGuid(cityGuid)
                .setAddress(address)
                .setLat(String.valueOf(latLng.latitude))
                .setLng(String.valueOf(latLng.longitude))
                .setNewFindBike(newFindBike)
                .setTaskGuid(taskGuid)
                .buildCmd(context, false, new PresenterCommandCallback<EmptyApiResponse>(this) {
                    @Override
                    public void onApiSuccess(EmptyApiResponse response) {
                        EventBus.getDefault().post(new LockStateChangedEvent());
                    }
                }).execute();
    }

    /**
     * The callback is detached and the field cleared first, so no further status events reach this
     * presenter and the next connectBle builds a new operator. The old operator is closed 2000 ms
     * later through the handler.
     */
    private void disconnectBleDelayed() {
        bleConnection.setCallback(null);
        final BleOperator connection = bleConnection;
        bleConnection = null;
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                connection.close();
            }
        }, 2000L);
    }

    /**
     * Called on status 1, once the connection is ready. It asks the server for the command
     * payload, and the matching callback writes it to the lock. The open request substitutes 0 for
     * both coordinates when no location is available, while the close request reads latLng
     * directly.
     */
    private void sendBleLockRequest() {
        boolean openCmd = isOpenLockMode();

        Task lockTask;
        view.showLoading();
        if (openCmd) {
            LatLng latLng = LocationManagerImpl.getInstance().getLatLng();
            lockTask = new OpenElectricBikeLockBleRequest()
                    .setBikeNo(bikeNo)
                    .setCityGuid(cityGuid)
                    .setNewFindBike(newFindBike)
                    .setTaskGuid(taskGuid)
                    .setOpenLockMode(1)
                    .setNoAssist(lockMode == 3 && assistState == 1)
                    .setLat(latLng != null ? latLng.latitude : 0)
                    .setLng(latLng != null ? latLng.longitude : 0)
                    .buildCmd(context, bleOpenCallback);
        } else {
            LatLng latLng = LocationManagerImpl.getInstance().getLatLng();
            lockTask = new CloseElectronicBikeLockBleRequest()
                    .setBikeNo(bikeNo)
                    .setCityGuid(cityGuid)
                    .setLat(latLng.latitude)
                    .setLng(latLng.longitude)
                    .setOpenLockMode(1)
                    .setTempParking(false)
                    .setNewFindBike(newFindBike)
                    .setTaskGuid(taskGuid)
                    .buildCmd(context, bleCloseCallback);
        }
        lockTask.execute();
    }

    /**
     * BLE error path. Status 23 ends the attempt with a timeout message matching the mode and a
     * fresh scan. Any other status falls back to the server path and closes the connection.
     */
    @Override
    public void setStatus(int status) {
        Logger.logVerboseWithTag("ElectricBikeOpenCloseLo", "search ble error:" + status);
        view.hideLoading();
        // 23: connection timed out
        if (23 == status) {
            if (isOpenLockMode()) {
                view.showMessage(getString(R.string.msg_waiting_open_lock_timeout));
            } else {
                view.showMessage(getString(R.string.msg_waiting_close_lock_timeout));
            }
            resetScan();
        } else {
            retryLockFlow();
        }
    }

    /**
     * Status 1 starts the server request. Status 2 is handled as the lock having acted: show a
     * message, record the state, report it to the server, log tracking, restart the scan and drop
     * the connection. Any other status is ignored.
     */
    @Override
    public void onStatusMessage(int status, String msg) {
        switch (status) {
            case 1:
                sendBleLockRequest();
                break;
            case 2:
                view.hideLoading();
                LatLng latLng;
                boolean open;
                if (isOpenLockMode()) {
                    view.showMessage(getString(R.string.open_lock_command_send_success_ble));
                    reportLockState(1);
                    reportBleOpenLock();
                    latLng = LocationManagerImpl.getInstance().getLatLng();
                    open = true;
                } else {
                    view.showMessage(getString(R.string.close_lock_command_send_success_ble));
                    reportLockState(2);
                    reportBleCloseLock();
                    latLng = LocationManagerImpl.getInstance().getLatLng();
                    open = false;
                }
                requestLastRideInfo(bikeNo, open, latLng.latitude, latLng.longitude);
                resetScanAfterSuccess();
                // Runs last, after the reports have read bikeNo and location, and after the scan
                // has been reset.
                disconnectBleDelayed();
                break;
            default:
                break;
        }
    }

    @Override
    public void onDeviceFound(String bleName, BluetoothDevice device) {
        connectBle(device);
    }

    /**
     * Repeats the same open or close over the server, then closes the BLE connection but keeps the
     * object, so a later connectBle reuses it.
     */
    private void retryLockFlow() {
        openOrCloseBikeLock();
        if (bleConnection != null) {
            bleConnection.close();
        }
    }

    /**
     * Restarts with the argument true. The failure and cancel paths call this, while success paths
     * go through resetScanAfterSuccess, which does exactly the same.
     */
    private void resetScan() {
        view.hideLoading();
        view.restartScan(true);
    }

    private void resetScanAfterSuccess() {
        resetScan();
    }

    /**
     * Modes 1 and 3 open; every other value is treated as close, although mode 0 is stopped
     * earlier in onScanSuccessAction.
     */
    private boolean isOpenLockMode() {
        return lockMode == 1 || lockMode == 3;
    }

    // callbacks
    @Override
    public void handleNewIntent(Intent intent) {
        view.onHintMsgTextColorChanged(ResourceUtils.getColor4(R.color.color_green));
        // If parsing throws, the exception is logged and the fields after the failing line keep
        // their previous values. A missing "mNewFindBike" yields false through Boolean.valueOf.
        try {
            dealLockBizType = DecimalUtils.parseIntValue(intent.getStringExtra("dealLockBizType"));
            currentBikeNo = intent.getStringExtra("currentBikeNo");
            taskGuid = intent.getStringExtra("mTaskGuid");
            newFindBike = Boolean.valueOf(intent.getStringExtra("mNewFindBike"));
        } catch (Throwable e) {
            Logger.logThrowableWithTag("ElectricBikeOpenCloseLo", "", e);
        }

        boolean hasNoAssistOpenLockRole = false;
        UserInfo info = MopedApp.component().getUserDBAccessor().getUserInfo();
        if (UserRoleChecker.hasMaintRole(info, ElectricBikeAuth.MaintUserRoleElectricOpenLockNoAssist.code)) {
            hasNoAssistOpenLockRole = true;
            SharedPreferences pref = PreferenceUtil.getMaintainPrefs(context);
            //show alert once
            if (pref.getBoolean("first_use_not_have_assist_open_lock", true)) {
                view.showAlert("",
                        "",
                        getString(R.string.not_have_assist_open_lock_alert_msg),
                        getString(R.string.i_got_it),
                        "",
                        null,
                        null);
                PreferenceUtil.getMaintainEditor(context).putBoolean("first_use_not_have_assist_open_lock", false).apply();
            }
        }

        // Every case leaves lockMode set and calls refreshHintMessage, except the no-role branch
        // that holds the no-assist role, which leaves lockMode unchanged.
        switch (dealLockBizType) {
            case 2:
                view.onActionEnableChanged(false);
                view.onAction2EnableChanged(false);
                view.onActionVisibleChanged(false);
                view.onAction2VisibleChanged(false);

                lockMode = 2;
                refreshHintMessage();
                break;
            case 3:
                // Only case 3 shows the bottom checkbox, and only when the user holds the
                // no-assist open role.
                boolean openAllowed = UserRoleChecker.hasMaintRole(info, ElectricBikeAuth.MaintUserRoleOpenLock_Electric_Scan.code);
                boolean closeAllowed = UserRoleChecker.hasMaintRole(info, ElectricBikeAuth.MaintUserRoleCloseLock_Electric_Scan.code);
                view.showBottomCheckBox(hasNoAssistOpenLockRole);
                // Both roles give two buttons with open preselected as lockMode 1.
                if (openAllowed && closeAllowed) {// 开关锁均有
                    view.onActionVisibleChanged(true);
                    view.onAction2VisibleChanged(true);
                    view.onActionEnableChanged(true);
                    view.onAction2EnableChanged(true);

                    view.onActionBackgroundChanged(ResourceUtils.createCornerGradientDrawable(ResourceUtils.getColor4(R.color.color_B), 0, 0, 0, context.getResources().getDimensionPixelSize(R.dimen.padding_15)));
                    view.onActionTextChanged(getString(R.string.scan_code_open_lock));
                    view.onAction2BackgroundChanged(ResourceUtils.createCornerGradientDrawable(ResourceUtils.getColor4(R.color.color_orange), 0, 0, 0, context.getResources().getDimensionPixelSize(R.dimen.padding_15)));
                    view.onActionText2Changed(getString(R.string.scan_code_close_lock));
                    view.onActionCompoundDrawableChanged(ResourceUtils.getDrawable(R.drawable.business_moped_icon_oval_correct), context.getResources().getDimensionPixelSize(R.dimen.padding_12));
                    view.onAction2CompoundDrawableChanged(null, 0);

                    lockMode = 1;
                    refreshHintMessage();

                } else if (openAllowed) { //只有开锁权限
                    view.onActionVisibleChanged(true);
                    view.onAction2VisibleChanged(false);
                    view.onActionEnableChanged(true);
                    view.onAction2EnableChanged(false);

                    view.onActionBackgroundChanged(ResourceUtils.createCornerGradientDrawable(ResourceUtils.getColor4(R.color.color_B), 0, 0, 0, context.getResources().getDimensionPixelSize(R.dimen.padding_15)));
                    view.onActionTextChanged(getString(R.string.scan_code_open_lock));
                    view.onActionCompoundDrawableChanged(ResourceUtils.getDrawable(R.drawable.business_moped_icon_oval_correct), context.getResources().getDimensionPixelSize(R.dimen.padding_12));


                    lockMode = 1;
                    refreshHintMessage();

                } else if (closeAllowed) { // 只有关锁权限
                    view.onActionVisibleChanged(false);
                    view.onAction2VisibleChanged(true);
                    view.onAction2EnableChanged(true);
                    view.onActionEnableChanged(false);

                    view.onAction2BackgroundChanged(ResourceUtils.createCornerGradientDrawable(ResourceUtils.getColor4(R.color.color_B), 0, 0, 0, context.getResources().getDimensionPixelSize(R.dimen.padding_15)));
                    view.onActionText2Changed(getString(R.string.scan_code_close_lock));
                    view.onAction2CompoundDrawableChanged(ResourceUtils.getDrawable(R.drawable.business_moped_icon_oval_correct), context.getResources().getDimensionPixelSize(R.dimen.padding_12));

                    lockMode = 2;
                    refreshHintMessage();
                } else {// 开关锁都无
                    // No open or close role but the no-assist role: the checkbox is checked with
                    // assistState 2, and lockMode is left as it was.
                    if (hasNoAssistOpenLockRole) { // 有非助力开锁权限
                        assistState = 2;
                        view.checkedBottomCheckBox(true);
                    } else {
                        view.onActionEnableChanged(false);
                        view.onAction2EnableChanged(false);
                        view.onActionVisibleChanged(false);
                        view.onAction2VisibleChanged(false);

                        lockMode = 0;
                        refreshHintMessage();
                    }
                }
                break;
            default:
                view.onActionEnableChanged(false);
                view.onAction2EnableChanged(false);
                view.onActionVisibleChanged(false);
                view.onAction2VisibleChanged(false);

                lockMode = 1;
                refreshHintMessage();

                break;
        }
        // After the switch, the no-assist role with any mode other than 3 sets assistState to 3
        // and unchecks the box. Without the role, assistState is 0 and setScanEnabled does nothing
        // more. Example: dealLockBizType 2 with the role gives lockMode 2 and assistState 3.
        if (hasNoAssistOpenLockRole && lockMode != 3) {
            assistState = 3;
            view.checkedBottomCheckBox(false);
        } else if (!hasNoAssistOpenLockRole) {
            assistState = 0;
        }
        // Runs last, so bleEnabled reflects the adapter before any scan result arrives.
        startBleScan();

    }

    @Override
    public void setScanEnabled(boolean enabled) {
        super.setScanEnabled(enabled);

        if (assistState == 0) {
            return;
        }
        if (assistState == 1 && !enabled) {
            view.checkedBottomCheckBox(true);
            return;
        }
        if (assistState != 1 && enabled) {
            view.onActionCompoundDrawableChanged(null, 0);
            view.onAction2CompoundDrawableChanged(null, 0);

            lockMode = 3;
            assistState = 1;
            refreshHintMessage();
        }

    }

    @Override
    public void showBikeNotFound() {
        super.showBikeNotFound();
        view.onActionCompoundDrawableChanged(ResourceUtils.getDrawable(R.drawable.business_moped_icon_oval_correct), context.getResources().getDimensionPixelSize(R.dimen.padding_12));
        view.onAction2CompoundDrawableChanged(null, 0);

        lockMode = 1;
        assistState = 2;
        view.checkedBottomCheckBox(false);
        refreshHintMessage();
    }

    @Override
    public void showDepotList() {
        super.showDepotList();
        view.onAction2CompoundDrawableChanged(ResourceUtils.getDrawable(R.drawable.business_moped_icon_oval_correct), context.getResources().getDimensionPixelSize(R.dimen.padding_12));
        view.onActionCompoundDrawableChanged(null, 0);

        lockMode = 2;
        assistState = 2;
        view.checkedBottomCheckBox(false);
        refreshHintMessage();
    }

    @Override
    public void onCancel() {
        onClickLeftBtn();
    }

    @Override
    public void onClickLeftBtn() {
        view.restartScan();
    }

    @Override
    public void onClickRightBtn(int forceType, int forceReason) {
        UserInfo userInfo = MopedApp.component().getUserDBAccessor().getUserInfo();
        boolean hasForceCloseRole = UserRoleChecker.hasMaintRole(userInfo, ElectricBikeAuth.MaintUserRoleElectricBikeForceCloseLock.code);
        if (checkBikeStateResult != null && checkBikeStateResult.isOrder()) {
            if (checkBikeStateResult.isOrderGet()) {
                if (hasForceCloseRole || checkBikeStateResult.getRideStatus() == -1) {
                    ForceCloseLockHelper.forceCloseLock(bikeNo, forceType, forceReason, context, view, new AlertView.DismissListener() {
                        @Override
                        public void onDismiss() {
                            view.restartScan(false);
                        }
                    }, this, new ForceCloseLockHelper.ForceCloseCallback() {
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
            } else if (hasForceCloseRole) {
                // 非领取订单才需要查询状态
                checkForceCloseState();
            } else {
                view.restartScan();
            }
        }
    }

    @Override
    public void onClickSosBtn() {
        // The SOS button reuses the right-button logic with force type 2 and reason 0.
        onClickRightBtn(2, 0);
    }

    @Override
    protected void onScanSuccessAction(String bikeNo) {
        super.onScanSuccessAction(bikeNo);

        if (lockMode == 0) {
            view.restartScan();
            return;
        }
        //检查是否打开位置
        if (!LocationHelper.isLocationAvailable()) {
            LocationHelper.showInvalidLocationDialog(context, new AlertView.DismissListener() {
                @Override
                public void onDismiss() {
                    view.restartScan(false);
                }
            });
            return;
        }

        if (!TextUtils.isEmpty(currentBikeNo) && !TextUtils.equals(currentBikeNo, bikeNo)) {
            view.showMessage(getString(R.string.please_scan_current_bike));
            view.restartScan(false);
            return;
        }

        this.bikeNo = bikeNo;

        if (!TextUtils.isEmpty(bikeNo)) {
            // The upload uses type 3 and ignores the result; it runs in parallel with the state
            // check below.
            UserPositionUploader.upload(context, bikeNo, 3, new PresenterCommandCallback<AddUserPositionResponse>(this) {
                @Override
                public void onApiSuccess(AddUserPositionResponse response) {

                }
            });
        }

        checkForceCloseState();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (bleScanner != null) {
            bleScanner.setListener(null);
            bleScanner.stop();
        }

        if (bleConnection != null) {
            bleConnection.setCallback(null);
            bleConnection.close();
        }

        if (timeoutTimer != null) {
            timeoutTimer.cancel();
            timeoutTimer = null;
        }

        context.unregisterReceiver(bluetoothStateReceiver);
    }
}

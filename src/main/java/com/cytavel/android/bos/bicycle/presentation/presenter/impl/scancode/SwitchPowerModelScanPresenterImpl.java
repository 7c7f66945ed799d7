/*
 * Drives a bike power-mode switch from a scanned or typed bike number through a server check, a
 * user confirmation, a server switch request and, when the server asks for it, a Bluetooth LE
 * command to the bike. A bike number arrives through onCodeParsed or, after manual entry,
 * handleResult, and is checked by checkPowerModeSwitch; confirming the alert runs
 * doPowerModeSwitch, which either finishes at once or stores a command and goes on to
 * checkBluetoothAndConnect and connectBle. The BLE helper then calls back onConnectSuccess, which
 * sends the command, and onWriteSuccess, whose reply is uploaded by uploadShortResult or
 * parseLongCommandResult depending on needsHexCommand. The fields bikeNo, command, needsHexCommand
 * and lastSentResult carry state between these steps, and handleIntent must run first because it
 * creates the BLE helper that most steps use.
 */
package com.cytavel.android.bos.bicycle.presentation.presenter.impl.scancode;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.cytavel.android.bos.bicycle.business.common.ble.BikeBleCallback;
import com.cytavel.android.bos.bicycle.business.common.ble.BikeBleHelper;
import com.cytavel.android.bos.bicycle.command.base.PresenterCallback;
import com.cytavel.android.bos.bicycle.helper.BikeAliasCache;
import com.cytavel.android.bos.bicycle.model.api.request.lock.CheckBikePowerModeSwitchRequest;
import com.cytavel.android.bos.bicycle.model.api.request.lock.DoBikePowerModeSwitchRequest;
import com.cytavel.android.bos.bicycle.model.api.request.lock.ParseLongCommandResultRequest;
import com.cytavel.android.bos.bicycle.model.api.request.lock.UploadShortOperationResultRequest;
import com.cytavel.android.bos.bicycle.model.api.response.EmptyApiResponse;
import com.cytavel.android.bos.bicycle.model.api.response.apiresult.CheckBikePowerModeSwitchResult;
import com.cytavel.android.bos.bicycle.model.api.response.apiresult.DoBikePowerModeSwitchResult;
import com.cytavel.android.bos.bicycle.model.api.response.lock.CheckBikePowerModeSwitchResponse;
import com.cytavel.android.bos.bicycle.model.api.response.lock.DoBikePowerModeSwitchResponse;
import com.cytavel.android.bos.bicycle.model.api.response.lock.UploadShortResultStrResponse;
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.lockmode.LockModeContract;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.InputCodeActivity;
import com.cytavel.android.bos.bicycle.ubt.BosUbtEvents;
import com.cytavel.android.bos.bicycle.ubt.config.UbtPageConfig;
import com.cytavel.android.bos.component.platform.stats.event.UbtReporter;
import com.cytavel.android.component.common.log.Logger;
import com.cytavel.android.component.common.util.HexUtils;
import com.cytavel.bicyclemaintain.R;
import com.syvoro.blelibrary.BluetoothSupport;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class SwitchPowerModelScanPresenterImpl extends BaseScanQRCodePresenterImpl implements BikeBleCallback {
    /**
     * BLE helper that searches, connects, sends commands and reports back through the
     * BikeBleCallback methods of this class; it is null until handleIntent creates it.
     */
    private BikeBleHelper countdownTimer;
    private int scanSource;

    /**
     * True when doPowerModeSwitch got command type 1; it picks sendShortCommand over sendCommand
     * and the upload path over the parse path for the bike's reply.
     */
    private boolean needsHexCommand = false;
    private String command;
    private String bikeNo;
    /**
     * Last reply string handed to uploadShortResult, used to drop repeats; connectBle clears it so
     * a new connection can upload the same string again.
     */
    private String lastSentResult;
    /**
     * Set only when the user accepts the prompt to turn Bluetooth on, so the state receiver reacts
     * to a STATE_ON change that this screen asked for and not to others.
     */
    private boolean awaitingBluetooth = false;

    /**
     * Bound to the looper of the thread that builds the presenter; it runs the connect step and
     * the delayed command send, and clearing it cancels a send that is still waiting.
     */
    private Handler mainHandler = new Handler(Looper.myLooper());
    private boolean destroyed = false;

    /**
     * Registered in onResume and unregistered in onStop; when Bluetooth reaches STATE_ON after the
     * user's request it restarts from the server check, not from the connect step.
     */
    private BroadcastReceiver bluetoothStateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            AppMethodBeat.i(91195);
            // The extra defaults to 0, which is not STATE_ON, so a broadcast without a state extra
            // never restarts the flow.
            if (awaitingBluetooth && (intent != null) && (intent.getIntExtra("android.bluetooth.adapter.extra.STATE", 0))==BluetoothAdapter.STATE_ON) {
                // Cleared before the check so a second STATE_ON broadcast does not start a second
                // check.
                awaitingBluetooth = false;
                checkPowerModeSwitch(SwitchPowerModelScanPresenterImpl.this.bikeNo);
            }
            AppMethodBeat.o(91195);
        }
    };

    public SwitchPowerModelScanPresenterImpl(Context context, LockModeContract.LockModeView view) {
        super(context, view, 1, true);
        AppMethodBeat.i(91196);
        AppMethodBeat.o(91196);
    }

    /**
     * BluetoothAdapter.getDefaultAdapter can return null on devices without Bluetooth, so a null
     * adapter is skipped.
     */
    private static void enableBluetooth(BluetoothAdapter adapter) {
        AppMethodBeat.i(91220);
        if (adapter != null) {
            adapter.enable();
        }
        AppMethodBeat.o(91220);
    }

    /**
     * Sends the ASCII reply of a hex command to the server; sending the same string twice in a
     * row, for example two identical notifications, uploads it only once.
     */
    private void uploadShortResult(final String bikeNo, String result) {
        AppMethodBeat.i(91202);
        // Skip a result that was already uploaded
        if (TextUtils.equals(result, lastSentResult)) {
            AppMethodBeat.o(91202);
            return;
        }
        view.showLoading();
        // Recorded before the request runs, so a repeat that arrives while the upload is still in
        // flight is also dropped.
        lastSentResult = result;
        new UploadShortOperationResultRequest().setBikeNo(bikeNo).setResultString(result).buildCmd(context, new PresenterCallback<UploadShortResultStrResponse>(this) {
            public void onSuccess(UploadShortResultStrResponse response) {
                AppMethodBeat.i(91189);
                handleUploadResponse(response);
                AppMethodBeat.o(91189);
            }

            public void handleUploadResponse(UploadShortResultStrResponse response) {
                AppMethodBeat.i(91188);
                view.hideLoading();
                int operation = response.getData().getOperation();
                int paresResult = response.getData().getParesResult();
                // Only operation -123 produces a message: a paresResult of -99 or 2 shows the
                // failure text and any other value shows success; other operations just hide the
                // loading view.
                if (operation == -123) {
                    if ((paresResult != -99) && (paresResult != 2)) {
                        showSwitchSuccess();
                    } else {
                        showSwitchFailed();
                    }
                }
                AppMethodBeat.o(91188);
            }
        }).execute();
        AppMethodBeat.o(91202);
    }

    /**
     * Asks the server whether this bike may switch power mode; the running BLE search is stopped
     * first so an earlier attempt cannot connect while the new check runs.
     */
    private void checkPowerModeSwitch(final String bikeNo) {
        AppMethodBeat.i(91200);
        view.showLoading();
        countdownTimer.stopSearch();
        CheckBikePowerModeSwitchRequest request = new CheckBikePowerModeSwitchRequest();
        request.setBikeNo(bikeNo);
        request.buildCmd(context, new PresenterCallback<CheckBikePowerModeSwitchResponse>(this) {
            public void onSuccess(CheckBikePowerModeSwitchResponse response) {
                AppMethodBeat.i(91182);
                handleCheckResponse(response);
                AppMethodBeat.o(91182);
            }

            public void handleCheckResponse(CheckBikePowerModeSwitchResponse response) {
                AppMethodBeat.i(91180);
                view.hideLoading();
                CheckBikePowerModeSwitchResult data = response.getData();
                // The alert names the bike and its mode, using the normal-mode string when getMode
                // is 0 and the low-cost string for any other value; Yes leads to doPowerModeSwitch
                // and No ends the session.
                if (data.isAllowSwitch()) {
                    String modelStr = getStringById(
                            data.getMode() == 0 ? R.string.business_bicycle_tools_ble_model_switch_low_normal_model : R.string.business_bicycle_tools_ble_model_switch_low_cost_model);
                    view.showAlert(
                            null,
                            getFormattedString(R.string.business_bicycle_label_bike_no, new Object[]{bikeNo}),
                            modelStr,
                            getStringById(R.string.business_bicycle_yes),
                            getStringById(R.string.business_bicycle_no),
                            () -> onConfirm(),
                            () -> onCancel());
                } else {
                    finishSession();
                    view.showError(getStringById(R.string.business_bicycle_tools_ble_model_switch_not_support));
                }
                AppMethodBeat.o(91180);
            }

            private void onConfirm() {
                AppMethodBeat.i(91184);
                doPowerModeSwitch();
                AppMethodBeat.o(91184);
            }

            private void onCancel() {
                AppMethodBeat.i(91183);
                finishSession();
                AppMethodBeat.o(91183);
            }

            // On a server failure the base callback handles the error and the session is closed so
            // no BLE work is left running.
            @Override
            public void onFailed(int errorCode, String errorMsg) {
                AppMethodBeat.i(91181);
                super.onFailed(errorCode, errorMsg);
                finishSession();
                AppMethodBeat.o(91181);
            }
        }).execute();
        AppMethodBeat.o(91200);
    }

    /**
     * Sends the raw reply of a long command, lowercased by onWriteSuccess, to the server for
     * parsing; a successful response always shows the success message.
     */
    private void parseLongCommandResult(String bikeNo, String blueStr) {
        AppMethodBeat.i(91203);
        view.showLoading();
        new ParseLongCommandResultRequest().setBikeNo(bikeNo).setBlueStr(blueStr).buildCmd(context, false, new PresenterCallback<EmptyApiResponse>(this) {
            public void onSuccess(EmptyApiResponse response) {
                AppMethodBeat.i(91192);
                handleParseResponse(response);
                AppMethodBeat.o(91192);
            }

            public void handleParseResponse(EmptyApiResponse emptyApiResponse) {
                AppMethodBeat.i(91190);
                view.hideLoading();
                showSwitchSuccess();
                AppMethodBeat.o(91190);
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                AppMethodBeat.i(91191);
                // Error codes 804 and 805 are not reported
                switch (errorCode) {
                    case 804:
                    case 805:
                        break;
                    default:
                        super.onFailed(errorCode, errorMsg);
                        break;
                }
                AppMethodBeat.o(91191);
            }
        }).execute();

        AppMethodBeat.o(91203);
    }

    /**
     * Asks the server to perform the switch for the bikeNo field, which onCodeParsed or
     * handleResult must have set.
     */
    private void doPowerModeSwitch() {
        AppMethodBeat.i(91201);
        view.showLoading();
        DoBikePowerModeSwitchRequest request = new DoBikePowerModeSwitchRequest();
        request.setBikeNo(bikeNo);
        request.buildCmd(context, new PresenterCallback<DoBikePowerModeSwitchResponse>(this) {
            public void onSuccess(DoBikePowerModeSwitchResponse response) {
                AppMethodBeat.i(91187);
                handleDoSwitchResponse(response);
                AppMethodBeat.o(91187);
            }

            public void handleDoSwitchResponse(DoBikePowerModeSwitchResponse response) {
                AppMethodBeat.i(91185);
                DoBikePowerModeSwitchResult data = response.getData();
                // Type 1 means the command must go to the bike over BLE, so the command and its
                // kind are stored for sendPowerModeCommand and onWriteSuccess; the loading view
                // stays up into the Bluetooth step.
                if (data.getType() == 1) {
                    needsHexCommand = data.getCommandType() == 1;
                    command = data.getCommand();
                    checkBluetoothAndConnect(bikeNo);
                } else {
                    // Any other type is taken as done on the server side: success is shown and the
                    // session closes.
                    showSwitchSuccess();
                    finishSession();
                }
                AppMethodBeat.o(91185);
            }

            @Override
            public void onFailed(int i, String error) {
                AppMethodBeat.i(91186);
                super.onFailed(i, error);
                finishSession();
                AppMethodBeat.o(91186);
            }
        }).execute();
        AppMethodBeat.o(91201);
    }

    /**
     * Goes on to connect only when BLE is supported and the adapter is on; otherwise the user is
     * asked to turn Bluetooth on and the receiver resumes the flow.
     */
    private void checkBluetoothAndConnect(final String bikeNo) {
        AppMethodBeat.i(91204);
        // Without BLE support the session ends here with a message.
        if (!BluetoothSupport.isBleSupported(context)) {
            view.hideLoading();
            finishSession();
            view.showMessage(getStringById(R.string.msg_open_lock_fail_short));
            AppMethodBeat.o(91204);
            return;
        }
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if ((adapter != null) && (adapter.isEnabled())) {
            connectBle(bikeNo);
        } else {
            view.hideLoading();
            // The confirm action sets awaitingBluetooth before calling enable so the STATE_ON
            // broadcast that follows is matched; the cancel action is null, so cancelling leaves
            // the flow stopped.
            view.showAlert("", getStringById(R.string.prompt), getStringById(R.string.business_bicycle_msg_open_last_bike_by_bth_five), getStringById(R.string.go_to_setting), getStringById(R.string.cancel), () -> {
                awaitingBluetooth = true;
                enableBluetooth(adapter);
            }, null);
        }
        AppMethodBeat.o(91204);
    }

    /**
     * Starts a fresh connection: resetBleState drops any queued send and disconnects the previous
     * link before searching again.
     */
    private void connectBle(final String bikeNo) {
        AppMethodBeat.i(91205);
        lastSentResult = null;
        resetBleState();
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                AppMethodBeat.i(91193);
                view.showLoading();
                BikeAliasCache.getInstance().fetchAliasAndBikeNo(bikeNo, (aliasNo, ignored) -> {
                    AppMethodBeat.i(91194);
                    // The bike is searched by its alias when the cache returns one, otherwise by
                    // the bike number itself.
                    String deviceName = TextUtils.isEmpty(aliasNo) ? bikeNo : aliasNo;
                    countdownTimer.setNotifyEnabledWithFlag(needsHexCommand, true);
                    // Stopping before starting keeps only one search running if a previous one is
                    // still active.
                    countdownTimer.stopSearch();
                    countdownTimer.startSearch(deviceName);
                    AppMethodBeat.o(91194);
                });
                AppMethodBeat.o(91193);
            }
        });
        AppMethodBeat.o(91205);
    }

    private void showSwitchSuccess() {
        AppMethodBeat.i(91210);
        view.showMessage(getStringById(R.string.business_bicycle_tools_ble_model_switch_command_send_success));
        AppMethodBeat.o(91210);
    }

    private void showSwitchFailed() {
        AppMethodBeat.i(91211);
        view.showError(getStringById(R.string.business_bicycle_tools_ble_model_switch_command_send_failed));
        AppMethodBeat.o(91211);
    }

    /**
     * Ends the current attempt by calling showPermissionDialog on the view and stopping any BLE
     * connection in progress.
     */
    private void finishSession() {
        AppMethodBeat.i(91212);
        view.showPermissionDialog();
        countdownTimer.stopConnecting();
        AppMethodBeat.o(91212);
    }

    private void resetBleState() {
        AppMethodBeat.i(91213);
        view.hideLoading();
        view.showPermissionDialog();
        cancelPendingCallbacks();
        AppMethodBeat.o(91213);
    }

    private void cancelPendingCallbacks() {
        AppMethodBeat.i(91214);
        // Passing null removes every queued Runnable and message, including a delayed
        // sendPowerModeCommand from onConnectSuccess.
        mainHandler.removeCallbacksAndMessages(null);
        countdownTimer.disconnectBle();
        AppMethodBeat.o(91214);
    }

    /**
     * Short (hex) commands and long commands use different helper methods; needsHexCommand and
     * command are both set in doPowerModeSwitch.
     */
    private void sendPowerModeCommand() {
        AppMethodBeat.i(91219);
        if (needsHexCommand) {
            countdownTimer.sendShortCommand(command);
        }else{
            countdownTimer.sendCommand(command);
        }
        AppMethodBeat.o(91219);
    }

    @Override
    public void onConnectSuccess() {
        AppMethodBeat.i(91215);
        // The send waits one second after connecting and is dropped if resetBleState or onDestroy
        // clears the handler first.
        mainHandler.postDelayed(() -> sendPowerModeCommand(), 1000L);
        AppMethodBeat.o(91215);
    }

    @Override
    public void onBleError(int errorCode) {
        AppMethodBeat.i(91217);
        view.showMessage(getStringById(R.string.msg_not_found_bike_by_bth_error));
        resetBleState();
        AppMethodBeat.o(91217);
    }

    @Override
    public void handleResult(int requestCode, int resultCode, Intent data) {
        AppMethodBeat.i(91209);
        // Any result other than RESULT_OK returns early, and super.handleResult is
        // skipped too.
        if (resultCode != Activity.RESULT_OK) {
            AppMethodBeat.o(91209);
            return;
        }
        if ((requestCode == 1001) && (data != null)) {
            bikeNo = data.getStringExtra("bikeNo");
            scanSource = 2;
            checkPowerModeSwitch(bikeNo);
        }
        super.handleResult(requestCode, resultCode, data);
        AppMethodBeat.o(91209);
    }

    @Override
    public void handleIntent(Intent intent) {
        // Sets up the screen texts and creates the BLE helper; this must run before any scan or
        // input path, since those use countdownTimer.
        AppMethodBeat.i(91197);
        super.handleIntent(intent);
        view.setLockText(getStringById(R.string.business_bicycle_tools_ble_model_switch));
        view.setWarning(null);
        view.setCodeVisible(true);
        view.setNote(getStringById(R.string.business_bicycle_tools_ble_model_switch_top_msg));
        countdownTimer = new BikeBleHelper(context, 10000L, 10000L);
        countdownTimer.setBleCallback(this);
        AppMethodBeat.o(91197);
    }

    @Override
    public void onWriteSuccess(String data) {
        AppMethodBeat.i(91216);
        view.hideLoading();
        if (needsHexCommand) {
            // The reply arrives as hex text and is turned into ASCII before upload, for example
            // "4f4b" becomes "OK".
            String hexString = HexUtils.bytesToAscii(HexUtils.hexToBytes(data));
            uploadShortResult(bikeNo, hexString);
        } else {
            parseLongCommandResult(bikeNo, data.toLowerCase());
        }
        AppMethodBeat.o(91216);
    }

    @Override
    public void onNotifyChanged(boolean enabled) {
    }

    @Override
    protected void onCodeParsed(String bikeNo) {
        AppMethodBeat.i(91199);
        scanSource = 1;
        this.bikeNo = bikeNo;
        this.checkPowerModeSwitch(bikeNo);
        AppMethodBeat.o(91199);
    }

    @Override
    public void selectLockMode() {
        AppMethodBeat.i(91198);
        InputCodeActivity.start((Activity) context, 3, 1001);
        UbtReporter.recordClickEvent(context, BosUbtEvents.bikeScanUnlockTypeinClick);
        UbtReporter.recordEvent(context, UbtPageConfig.unlockScanInputNumber);
        AppMethodBeat.o(91198);
    }

    @Override
    public void onSearchError(int errorCode) {
        AppMethodBeat.i(91218);
        resetBleState();
        view.showMessage(getStringById(R.string.business_bicycle_msg_scan_time_out_error));
        AppMethodBeat.o(91218);
    }

    @Override
    public void onDestroy() {
        AppMethodBeat.i(91208);
        super.onDestroy();
        destroyed = true;
        // Queued sends are removed before the helper is released so none runs against a released
        // helper.
        mainHandler.removeCallbacksAndMessages(null);
        countdownTimer.release();
        AppMethodBeat.o(91208);
    }

    @Override
    public void onResume() {
        AppMethodBeat.i(91206);
        super.onResume();
        // The receiver is registered on every resume and unregistered in onStop, so Bluetooth
        // changes are seen only while the screen is in that window.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("android.bluetooth.adapter.action.STATE_CHANGED");
        context.registerReceiver(bluetoothStateReceiver, intentFilter);
        AppMethodBeat.o(91206);
    }

    @Override
    public void onStop() {
        AppMethodBeat.i(91207);
        super.onStop();
        // unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered, so the exception is logged instead of crashing onStop.
        try {
            context.unregisterReceiver(bluetoothStateReceiver);
        } catch (Exception e) {
            Logger.logException(null, e);
        }
        AppMethodBeat.o(91207);
    }
}

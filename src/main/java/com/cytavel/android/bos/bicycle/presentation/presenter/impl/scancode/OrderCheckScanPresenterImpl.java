/*
 * Opens or closes a bike lock from a scanned code in the order-check flow. A switch on the screen
 * sets lockMode. In close mode the code goes to the e-lock operator. In open mode an order-check
 * request runs first, and when it finishes the Bluetooth operator sends an open command. Both
 * operators report through the callbacks below, which show success text or an error and end each
 * path with showPermissionDialog; Bluetooth failures are also recorded as click events with the
 * reason in "additionType". Both operators are created in handleIntent, so it must run before a
 * code is scanned.
 */
package com.cytavel.android.bos.bicycle.presentation.presenter.impl.scancode;

import android.content.Context;
import android.content.Intent;

import com.cytavel.android.bos.bicycle.business.common.config.BleStatusConfig;
import com.cytavel.android.bos.bicycle.business.common.presenter.ble.BleCommandPresenter;
import com.cytavel.android.bos.bicycle.business.common.presenter.impl.BleOperatorPresenterImpl;
import com.cytavel.android.bos.bicycle.business.common.presenter.impl.ELockOperatorPresenterImpl;
import com.cytavel.android.bos.bicycle.business.common.presenter.impl.ElockOperatorCallback;
import com.cytavel.android.bos.bicycle.business.common.presenter.impl.OperatorResultListener;
import com.cytavel.android.bos.bicycle.command.impl.api.ordercheck.ProduceAddCommand;
import com.cytavel.android.bos.bicycle.command.ordercheck.OrderCheckCommand;
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.lockmode.LockModeContract;
import com.cytavel.android.bos.bicycle.presentation.ui.view.HandelLockMode;
import com.cytavel.android.bos.bicycle.ubt.config.UbtPageConfig;
import com.cytavel.android.bos.component.platform.stats.event.UbtReporter;
import com.cytavel.android.bos.component.platform.stats.event.code.ButtonClickEvent;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.bicyclemaintain.R;

import kotlin.Unit;

public class OrderCheckScanPresenterImpl extends BaseScanQRCodePresenterImpl implements ElockOperatorCallback, OperatorResultListener, OrderCheckCommand.OrderCheckCallback {
    private BleCommandPresenter eLockOperator;
    private BleOperatorPresenterImpl bleOperator;
    /**
     * Starts in open mode until the switch changes it.
     */
    private HandelLockMode lockMode = HandelLockMode.OPEN_LOCK;

    public OrderCheckScanPresenterImpl(Context context, LockModeContract.LockModeView view) {
        super(context, view);
    }

    @Override
    public void handleIntent(Intent intent) {
        view.setSubtitle(getStringById(R.string.scan_bike_order_check_info) + "\n ");
        view.setHintRes(context.getResources().getColor(R.color.color_green));
        view.setWarningVisible(true);
        view.setContainerHeight(context.getResources().getDimensionPixelOffset(R.dimen.text_size_H1));
        bleOperator = new BleOperatorPresenterImpl(context, view, this);
        eLockOperator = new ELockOperatorPresenterImpl(context, view, this);

        // 开关切换开锁/关锁模式
        view.setSwitchVisible(true);
        // The callback runs on each toggle and sets the mode used by the next scan.
        view.getLockModeView().setHandelLockCallBack(mode -> setLockMode(mode));

        UbtReporter.recordClickEvent(context, UbtPageConfig.appOrderCheck);
    }

    @Override
    protected void onCodeParsed(String bikeNo) {
        // Reads the scannedCode field, not the bikeNo parameter.
        if (lockMode == HandelLockMode.CLOSE_LOCK) {
            eLockOperator.sendCommand(scannedCode);
        } else {
            view.showLoading();
            new ProduceAddCommand(context, scannedCode, this).execute();
        }
    }

    /**
     * Returns null where Unit is expected, because the Kotlin callback needs a return value but
     * only the side effect matters.
     */
    private Unit setLockMode(HandelLockMode mode) {
        lockMode = mode;
        return null;
    }

    @Override
    public void onCheckFinished() {
        view.hideLoading();
        // Reached only after the order-check request completes, so the Bluetooth open command
        // always comes after it.
        bleOperator.startCommand(scannedCode, 1, "", BleStatusConfig.OPEN_LOCK, true);
    }

    /**
     * onStart2 and onRetry2 both count as a successful open; onFinish2 does nothing.
     */
    @Override
    public void onStart2() {
        showOpenLockSuccess();
    }

    @Override
    public void onFinish2() {

    }

    @Override
    public void onRetry2() {
        showOpenLockSuccess();
    }

    private void showOpenLockSuccess() {
        view.setSubtitle(getStringById(R.string.scan_bike_order_check_info) + "\n" + getStringById(R.string.open_lock_success));
        view.showMessage(ResourceUtils.getString9(R.string.open_lock_success));
        view.showPermissionDialog();
    }

    private void showCloseLockSuccess() {
        view.setSubtitle(getStringById(R.string.scan_bike_order_check_info) + "\n" + getStringById(R.string.close_lock_cmd_success));
        view.showMessage(ResourceUtils.getString9(R.string.close_lock_cmd_success));
        view.showPermissionDialog();
    }

    /**
     * Always treated as a Bluetooth search timeout, whatever the value of arg.
     */
    @Override
    public void onProgress(final int arg) {
        view.showPermissionDialog();
        reportUbtEvent(getStringById(R.string.business_bicycle_ble_search_time_out));
    }

    @Override
    public void onProgressUpdate(int code, int progress) {
        // Only code -127 changes the text: progress 0 shows open success and any other progress
        // shows the open-lock error. Every code then shows the dialog.
        if (code == -127) {
            if (progress == 0) {
                view.setSubtitle(getStringById(R.string.scan_bike_order_check_info) + "\n" + getStringById(R.string.open_lock_success));
                view.showMessage(ResourceUtils.getString9(R.string.open_lock_success));
            } else {
                view.showError(ResourceUtils.getString9(R.string.business_bicycle_msg_open_lock_error));
            }
        }
        view.showPermissionDialog();
    }

    @Override
    public void onError(int error) {
        view.showPermissionDialog();
        // Only errors 30 and 11 are reported, as a command-send failure and a connect timeout; any
        // other error only shows the dialog again.
        if (error == 30) {
            reportUbtEvent(getStringById(R.string.business_bicycle_ble_command_send_error));
        } else if (error == 11) {
            reportUbtEvent(getStringById(R.string.business_bicycle_ble_connect_time_out));
        }
    }

    private void reportUbtEvent(String msg) {
        ButtonClickEvent buttonClickEvent = UbtPageConfig.appOrderCheckBluetoothAbnormal;
        buttonClickEvent.addParams("additionType", msg);
        UbtReporter.recordClickEvent(context, buttonClickEvent);
    }

    /**
     * A failed close or open shows no message, only the dialog again.
     */
    @Override
    public void onCloseResult(boolean b) {
        if (b) {
            showCloseLockSuccess();
        } else {
            view.showPermissionDialog();
        }
    }

    @Override
    public void onOpenResult(boolean b) {
        if (b) {
            showOpenLockSuccess();
        } else {
            view.showPermissionDialog();
        }
    }
}

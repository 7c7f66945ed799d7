/*
 * Presenter for the bike put-in scan. It restricts which code prefixes are accepted according to
 * the batch type in the launching intent, then submits each parsed code with the current location
 * through OperateBikeCommand. Server errors come back through showError: codes 331, 307 and 309
 * get their own dialogs (scan next, forced retry, failure detail), and every other code gets a
 * plain error. handleIntent must run before any scan, because it sets operationGuid and bikeType
 * and creates the BLE and e-lock operator presenters whose callbacks land here. Bluetooth failures
 * from those operators are recorded as analytics events tagged with an additionType parameter.
 */
package com.cytavel.android.bos.bicycle.presentation.presenter.impl.scancode;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.cytavel.android.bos.bicycle.business.common.config.BleStatusConfig;
import com.cytavel.android.bos.bicycle.business.common.presenter.impl.BleOperatorPresenterImpl;
import com.cytavel.android.bos.bicycle.business.common.presenter.impl.ELockOperatorPresenterImpl;
import com.cytavel.android.bos.bicycle.business.common.presenter.impl.ElockOperatorCallback;
import com.cytavel.android.bos.bicycle.business.common.presenter.impl.OperatorResultListener;
import com.cytavel.android.bos.bicycle.business.common.presenter.ble.BleCommandPresenter;
import com.cytavel.android.bos.bicycle.command.impl.api.putin.OperateBikeCommand;
import com.cytavel.android.bos.bicycle.command.putin.OperationErrorCommand;
import com.cytavel.android.bos.bicycle.helper.LocationUtil;
import com.cytavel.android.bos.bicycle.model.entity.putin.OperationTypeItem;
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

public class PutBikeScanPresenterImpl extends BaseScanQRCodePresenterImpl implements ElockOperatorCallback, OperatorResultListener, OperationErrorCommand.OperationErrorCallback {

    /**
     * Operation batch id from the launching intent; it is sent with every put request.
     */
    private String operationGuid;
    /**
     * Stays 0 when the intent has no bikeType extra; it is passed on to the failure detail page.
     */
    private int bikeType = 0;
    private BleCommandPresenter eLockOperator;
    /**
     * Created in handleIntent; onErrorDismissed calls it, so that callback relies on handleIntent
     * having run.
     */
    private BleOperatorPresenterImpl bleOperator;

    public PutBikeScanPresenterImpl(Context context, LockModeContract.LockModeView view) {
        super(context, view);
    }

    private void reportAdditionType(String additionType) {
        AppMethodBeat.i(91066);
        // Tags the Bluetooth-abnormal delivery event with the kind of failure, so reports can be
        // split by cause.
        ButtonClickEvent by = UbtPageConfig.appBikeDeliveryBluetoothAbnormal;
        by.addParams("additionType", additionType);
        UbtReporter.record(context, by);
        AppMethodBeat.o(91066);
    }

    private void requestPutBike(boolean force) {
        AppMethodBeat.i(91060);
        // Reads latitude and longitude from the location manager singleton at call time. force is
        // false on the first attempt and true only from the 307 dialog's confirm button; failures
        // arrive in showError.
        new OperateBikeCommand(context, operationGuid, scannedCode, LocationManagerImpl.getInstance().getLatLng().latitude,
                LocationManagerImpl.getInstance().getLatLng().longitude, force, this).execute();
        AppMethodBeat.o(91060);
    }

    @Override
    public void onProgress(int remainingSeconds) {
        AppMethodBeat.i(91064);
        view.showPermissionDialog();
        // Reports a search timeout as the additionType; remainingSeconds is not read.
        reportAdditionType(getStringById(R.string.business_bicycle_ble_search_time_out));
        AppMethodBeat.o(91064);
    }

    @Override
    public void onProgressUpdate(int index, int total) {
        AppMethodBeat.i(91061);
        // The cast yields the int -127, so only progress events with that index are handled. total
        // then separates success (0) from any other value, which is shown as an open-lock error.
        if (index == (byte) -127) {
            if (total == 0) {
                view.showMessage(ResourceUtils.getString(R.string.open_lock_success));
            } else {
                view.showError(ResourceUtils.getString(R.string.business_bicycle_msg_open_lock_error));
            }
        }
        AppMethodBeat.o(91061);
    }

    @Override
    public void showError(int errorCode, final String errorMsg) {
        AppMethodBeat.i(91059);
        // Loading is hidden before the switch, so every branch, including the default, clears the
        // spinner.
        view.hideLoading();
        switch (errorCode) {
            // 331: the dialog has only a scan-next button, which clears the scan state for the
            // next bike.
            case 331:
                view.showAlert("", getStringById(R.string.title_put_bike_fail), errorMsg, getStringById(R.string.btn_scan_next_bike), null,
                        new AlertView.ConfirmListener() {
                            @Override
                            public void onConfirm() {
                                AppMethodBeat.i(91055);
                                resetScanState();
                                AppMethodBeat.o(91055);
                            }
                        }, null, null);
                break;
            // 307: confirm resubmits the same scannedCode with force set to true, while the
            // neutral button drops it and resets scanning.
            case 307:
                view.showAlert("", getStringById(R.string.title_put_bike_fail), errorMsg, getStringById(R.string.btn_put_force),
                        getStringById(R.string.btn_scan_next_bike), new AlertView.ConfirmListener() {
                            @Override
                            public void onConfirm() {
                                AppMethodBeat.i(91051);
                                view.showLoading();
                                requestPutBike(true);
                                AppMethodBeat.o(91051);
                            }
                        }, null, new AlertView.NeutralAction() {
                            @Override
                            public void onNeutral() {
                                AppMethodBeat.i(91052);
                                resetScanState();
                                AppMethodBeat.o(91052);
                            }
                        });
                break;
            // 309: confirm opens the failure detail for the current code and bikeType; the neutral
            // button resets scanning.
            case 309:
                view.showAlert("", getStringById(R.string.title_put_bike_fail), errorMsg, getStringById(R.string.btn_goto_put_fail_detail),
                        getStringById(R.string.btn_scan_next_bike), new AlertView.ConfirmListener() {
                            @Override
                            public void onConfirm() {
                                AppMethodBeat.i(91053);
                                TakeBikeFailDetailActivity.start(context, scannedCode, bikeType);
                                AppMethodBeat.o(91053);
                            }
                        }, null, new AlertView.NeutralAction() {
                            @Override
                            public void onNeutral() {
                                AppMethodBeat.i(91054);
                                resetScanState();
                                AppMethodBeat.o(91054);
                            }
                        });
                break;
            default:
                view.showError(errorMsg);
                break;
        }
        AppMethodBeat.o(91059);
    }

    @Override
    public void handleIntent(Intent intent) {
        AppMethodBeat.i(91056);
        // A missing extra leaves operationGuid and batchType null. A null batchType matches
        // neither special type, so it falls through to the default prefixes.
        operationGuid = intent.getStringExtra("operationGuid");
        String bizType = intent.getStringExtra("bikeType");
        String batchType = intent.getStringExtra("operationBatchType");
        if (!TextUtils.isEmpty(bizType)) {
            bikeType = Integer.valueOf(bizType);
        }
        // Strict parsing and the allowed prefixes set below decide which codes reach onCodeParsed,
        // and the message set alongside is shown for the rest. For example, a new-school batch
        // accepts only the u prefix.
        setStrictParse(true);
        if (TextUtils.equals(batchType, String.valueOf(OperationTypeItem.OperateByNewSchool.getTypeId()))) {
            setAllowedPrefixes(new String[]{"u"});
            setNotNormalMessage(ResourceUtils.getString(R.string.is_not_school_can_not_operation));
        } else if (TextUtils.equals(batchType, String.valueOf(OperationTypeItem.OperateByNewBikeScenic.getTypeId())) ||
                TextUtils.equals(batchType, String.valueOf(OperationTypeItem.OperateByNewLockScenic.getTypeId()))) {
            setAllowedPrefixes(new String[]{"m"});
            setNotNormalMessage(ResourceUtils.getString(R.string.is_not_scenic_bike_can_not_operation));
        } else {
            setAllowedPrefixes(new String[]{"n", "m"});
            setNotNormalMessage(ResourceUtils.getString(R.string.business_bicycle_is_school_can_not_operation));
        }
        view.setHintRes(context.getResources().getColor(R.color.color_green));
        view.setWarningVisible(true);
        view.setContainerHeight(context.getResources().getDimensionPixelOffset(R.dimen.text_size_H1));
        // Both operators are given this presenter as their callback, which is why it implements
        // their listener interfaces.
        bleOperator = new BleOperatorPresenterImpl(context, view, this);
        eLockOperator = new ELockOperatorPresenterImpl(context, view, this);
        UbtReporter.record(context, UbtPageConfig.appBikeDeliveryScan);
        AppMethodBeat.o(91056);
    }

    @Override
    public void onOpenResult(boolean success) {
        AppMethodBeat.i(91067);
        // Only a successful open continues; a failed open does nothing here.
        if (success) {
            onRetry2();
        }
        AppMethodBeat.o(91067);
    }

    @Override
    public void onCloseResult(boolean success) {

    }

    @Override
    protected void onCodeParsed(String code) {
        AppMethodBeat.i(91057);
        // The code is shown at once, before the location check, so the user sees which bike is
        // being processed.
        view.setWarning(code);
        view.setSubtitle("");
        // Without location service no request is sent, because the put request carries the
        // device's coordinates; dismissing the alert hides the status area.
        if (!LocationUtil.isLocationServiceOn()) {
            LocationUtil.showInvalidLocationAlert(view, new AlertView.NeutralAction() {
                @Override
                public void onNeutral() {
                    AppMethodBeat.i(91050);
                    view.setStatusVisible(false);
                    AppMethodBeat.o(91050);
                }
            });
        } else {
            // Loading stays up until showError or another callback hides it.
            view.showLoading();
            requestPutBike(false);
        }
        AppMethodBeat.o(91057);
    }


    @Override
    public void onStart2() {
        AppMethodBeat.i(91063);
        view.showMessage(ResourceUtils.getString(R.string.open_lock_success));
        view.showPermissionDialog();
        AppMethodBeat.o(91063);
    }

    @Override
    public void onFinish2() {

    }

    @Override
    public void onError(int errorCode) {
        AppMethodBeat.i(91065);
        // Error code 30 is reported as a command-send failure and 11 as a connect timeout. Other
        // codes are not reported, but every code shows the permission dialog.
        if (errorCode == 30) {
            reportAdditionType(getStringById(R.string.business_bicycle_ble_command_send_error));
        } else if (errorCode == 11) {
            reportAdditionType(getStringById(R.string.business_bicycle_ble_connect_time_out));
        }
        view.showPermissionDialog();
        AppMethodBeat.o(91065);
    }

    @Override
    public void onErrorDismissed() {
        AppMethodBeat.i(91058);
        // The warning and subtitle are set after resetScanState, so the reset does not overwrite
        // them.
        resetScanState();
        view.setWarning(scannedCode);
        view.setSubtitle(getStringById(R.string.info_put_bike_success));
        view.hideLoading();
        // Reports the lock-open BLE status for this code through the operator created in
        // handleIntent.
        bleOperator.updateBleStatus(scannedCode, 1, null, BleStatusConfig.OPEN_LOCK);
        AppMethodBeat.o(91058);
    }

    @Override
    public void onRetry2() {
        AppMethodBeat.i(91062);
        view.showMessage(ResourceUtils.getString(R.string.open_lock_success));
        view.showPermissionDialog();
        AppMethodBeat.o(91062);
    }
}

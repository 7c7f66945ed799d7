/*
 * Drives the batch stock-in scan screen (scan type 1), adding a bike state check and force close
 * lock handling for deal bike type 1. In that mode startCheck first asks for the scanned bike's
 * state. A bike in an order opens ForceCloseLockDialog, with this presenter as the callback. Any
 * other bike needs a usable location before the base check runs. The right button and the SOS
 * button use the stored bike state and the user's role to decide between force closing the lock,
 * checking the state again, or restarting the scan. A successful check that carries a message
 * shows a dialog that can open the recycle site detail, and several actions send tracking clicks.
 */
package com.cytavel.android.bos.moped.presentation.batchoperation2;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;

import com.cytavel.android.bos.moped.application.MopedApp;
import com.cytavel.android.bos.moped.business.electricbikemark.marksitedetail.ElectricBikeMarkSiteDetailActivity;
import com.cytavel.android.bos.moped.business.forcecloselock.helper.ForceCloseLockHelper;
import com.cytavel.android.bos.moped.business.forcecloselock.model.bean.CheckBikeStateResult;
import com.cytavel.android.bos.moped.business.forcecloselock.model.response.CheckBikeStateResponse;
import com.cytavel.android.bos.moped.business.forcecloselock.view.dialog.ForceCloseLockDialog;
import com.cytavel.android.bos.moped.business.scanqrcode.model.config.AlertConfirmListener;
import com.cytavel.android.bos.moped.business.scanqrcode.presenter.contract.scan.ScanQRCodeView;
import com.cytavel.android.bos.moped.business.warehouseoperation.model.entity.BatchCheckBikeResult;
import com.cytavel.android.bos.moped.command.base.PresenterCommandCallback;
import com.cytavel.android.bos.moped.config.auth.ElectricBikeAuth;
import com.cytavel.android.bos.moped.helpers.LocationHelper;
import com.cytavel.android.bos.moped.helpers.UserRoleChecker;
import com.cytavel.android.bos.moped.presentation.dialog.AlertView;
import com.cytavel.android.bos.moped.presentation.ui.activity.KeyValueListActivity;
import com.cytavel.android.bos.moped.tracking.UbtUtil;
import com.cytavel.android.bos.moped.keys.BosTrackingPoints;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class StockInPresenter extends BatchScanPresenter implements ForceCloseLockDialog.Callback {

    /**
     * Stored only when the state check reports the bike as in an order. It is never cleared here,
     * so onClickRightBtn acts on the latest bike that was in an order.
     */
    private CheckBikeStateResult bikeStateResult;

    public StockInPresenter(Context context, ScanQRCodeView.ScanQRCodeViewUpdater updater) {
        super(context, updater);
    }

    @Override
    public void showPermissionDenied() {
        AppMethodBeat.i(52784);
        KeyValueListActivity.start(context, 1, "bikeType", String.valueOf(getDealBikeType()));
        UbtUtil.trackClickButton(context, BosTrackingPoints.platformKey98);
        AppMethodBeat.o(52784);
    }

    @Override
    public void handleNewIntent(Intent intent) {
        AppMethodBeat.i(52775);
        super.handleNewIntent(intent);
        // The title depends on the deal bike type: type 1 gets the multi stock-in title, and every
        // other type gets the batch title.
        view.onTitleChanged(getString(getDealBikeType() == 1 ? R.string.multi_stock_in : R.string.title_batch_stock_in));
        view.onRightActionChanged(getString(R.string.title_right_stock_in));
        AppMethodBeat.o(52775);
    }

    /**
     * Checks the state of bikeNoScan, the base class's current scanned number, not a passed-in
     * value. The ForceCloseLockDialog is shown through getSupportFragmentManager, so context must
     * be a FragmentActivity.
     */
    private void getOperationType() {
        AppMethodBeat.i(52777);
        ForceCloseLockHelper.checkBikeState(context, view, bikeNoScan, new PresenterCommandCallback<CheckBikeStateResponse>(this) {
            @Override
            public void onApiSuccess(CheckBikeStateResponse checkBikeStateResponse) {
                AppMethodBeat.i(52769);
                view.hideLoading();
                if (checkBikeStateResponse.getData().isOrder()) {
                    bikeStateResult = checkBikeStateResponse.getData();
                    ForceCloseLockDialog dialog = new ForceCloseLockDialog();
                    dialog.setParams(checkBikeStateResponse.getData(), false, StockInPresenter.this);
                    dialog.show(((FragmentActivity) context).getSupportFragmentManager(), "ForceCloseLockDialog");
                } else {
                    // Without a usable location the check is not started. Dismissing the dialog
                    // restarts the scan, so the user can scan again.
                    if (!LocationHelper.isLocationAvailable()) {
                        LocationHelper.showInvalidLocationDialog(context, new AlertView.DismissListener() {
                            @Override
                            public void onDismiss() {
                                AppMethodBeat.i(52768);
                                restartScan();
                                AppMethodBeat.o(52768);
                            }
                        });
                        AppMethodBeat.o(52769);
                        return;
                    }
                    // Calls the base startCheck directly. Calling this class's override would send
                    // a type 1 bike back into getOperationType and request its state again.
                    StockInPresenter.super.startCheck(bikeNoScan);
                }
                AppMethodBeat.o(52769);
            }
        });
        AppMethodBeat.o(52777);
    }

    @Override
    public void onCancel() {
        AppMethodBeat.i(52781);
        onClickLeftBtn();
        AppMethodBeat.o(52781);
    }

    /**
     * Shows the check message with a recycle button and a cancel button. Confirming opens the site
     * detail in mode 4, built from the result's mark type, recycle guid, service id, point type
     * and creation date.
     */
    public void addResult(BatchCheckBikeResult batchCheckBikeResult) {
        AppMethodBeat.i(52786);
        view.showDialog("", "", batchCheckBikeResult.getMsg(), getString(R.string.go_recycle), getString(R.string.cancel), new AlertConfirmListener() {
            @Override
            public void onConfirmClick() {
                AppMethodBeat.i(52774);
                ElectricBikeMarkSiteDetailActivity.start(context, 4, null, batchCheckBikeResult.getMarkType(),
                        batchCheckBikeResult.getBikeRecycleGuid(), batchCheckBikeResult.getServiceId(), batchCheckBikeResult.getPointType(), null, batchCheckBikeResult.getCreateDateStr());
                AppMethodBeat.o(52774);
            }
        });
        AppMethodBeat.o(52786);
    }

    @Override
    protected void startCheck(String scanBikeNo) {
        AppMethodBeat.i(52782);
        if (getDealBikeType() == 1) {
            getOperationType();
        } else {
            super.startCheck(scanBikeNo);
        }
        AppMethodBeat.o(52782);
    }

    @Override
    public void setTorchEnabled(boolean enable) {
        AppMethodBeat.i(52783);
        super.setTorchEnabled(enable);
        if (enable) {
            UbtUtil.trackClickButton(context, BosTrackingPoints.platformKey91);
        }
        AppMethodBeat.o(52783);
    }

    @Override
    public void finishScan() {
        AppMethodBeat.i(52776);
        super.finishScan();
        // The tracking click is recorded after the base class has finished the scan.
        UbtUtil.trackClickButton(context, BosTrackingPoints.platformKey97);
        AppMethodBeat.o(52776);
    }

    @Override
    protected int getScanType() {
        return 1;
    }

    @Override
    public void onClickLeftBtn() {
        AppMethodBeat.i(52778);
        restartScan();
        AppMethodBeat.o(52778);
    }

    @Override
    public void onClickSosBtn() {
        AppMethodBeat.i(52779);
        onClickRightBtn(2, 0);
        AppMethodBeat.o(52779);
    }

    @Override
    public void onClickRightBtn(int trackingPoint, int operationID) {
        AppMethodBeat.i(52780);
        // The role is read from the stored user info on every click, so a change to it takes
        // effect without reopening the screen.
        boolean hasRole = UserRoleChecker.hasMaintRole(MopedApp.component().getUserDBAccessor().getUserInfo(), ElectricBikeAuth.MaintUserRoleElectricBikeForceCloseLock.code);
        if (bikeStateResult == null || !bikeStateResult.isOrder()) {
            AppMethodBeat.o(52780);
            return;
        }
        if (!bikeStateResult.isOrderGet()) {
            if (hasRole) {
                getOperationType();
            } else {
                view.restartScan();
            }
        } else if (hasRole || bikeStateResult.getRideStatus() == -1) {
            // Dismissing the helper's alert restarts the scan with false. A success or a cancel
            // restarts it with no argument.
            ForceCloseLockHelper.forceCloseLock(bikeNoScan, trackingPoint, operationID, context, view, new AlertView.DismissListener() {
                @Override
                public void onDismiss() {
                    AppMethodBeat.i(52771);
                    view.restartScan(false);
                    AppMethodBeat.o(52771);
                }
            }, this, new ForceCloseLockHelper.ForceCloseCallback() {
                @Override
                public void onSuccess() {
                    AppMethodBeat.i(52772);
                    view.restartScan();
                    AppMethodBeat.o(52772);
                }

                @Override
                public void onCancel() {
                    AppMethodBeat.i(52773);
                    view.restartScan();
                    AppMethodBeat.o(52773);
                }
            });
        } else {
            view.restartScan();
        }
        AppMethodBeat.o(52780);
    }

    @Override
    public void onCheckSuccess(BatchCheckBikeResult checkBikeResult) {
        AppMethodBeat.i(52785);
        if (!TextUtils.isEmpty(checkBikeResult.getMsg())) {
            addResult(checkBikeResult);
            restartScan();
        } else {
            super.onCheckSuccess(checkBikeResult);
        }
        AppMethodBeat.o(52785);
    }
}

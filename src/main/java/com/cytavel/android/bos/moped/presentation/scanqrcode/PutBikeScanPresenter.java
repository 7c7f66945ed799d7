/*
 * Records bikes being put in place for an operation by scanning each one. A scan first checks that
 * location is available; if it is not, a dialog is shown and scanning restarts when it is
 * dismissed. Otherwise the operate command runs unforced with the current coordinates. Results
 * come back through two callbacks: onSubmitResult opens a dialog that offers a forced retry or a
 * failure-detail screen, and onSuccess shows a success hint and restarts scanning. Dismissing
 * either dialog returns to scanning.
 */
package com.cytavel.android.bos.moped.presentation.scanqrcode;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.cytavel.android.bos.moped.business.scanqrcode.presenter.base.BikeNoScanPresenter;
import com.cytavel.android.bos.moped.business.scanqrcode.presenter.contract.scan.ScanQRCodeView;
import com.cytavel.android.bos.moped.business.takebike.view.activity.TakeBikeFailDetailActivity;
import com.cytavel.android.bos.moped.command.operation.OperateElectricBikeCommand;
import com.cytavel.android.bos.moped.command.inter.business.operation.OperationSubmitCommand;
import com.cytavel.android.bos.moped.presentation.dialog.AlertView;
import com.cytavel.android.bos.moped.helpers.LocationHelper;
import com.cytavel.mapbundle.LocationManagerImpl;
import com.cytavel.mopedmaintain.R;

public class PutBikeScanPresenter extends BikeNoScanPresenter implements OperationSubmitCommand.OperationSubmitListener {

    private ScanQRCodeView.ScanQRCodeViewUpdater view;
    /**
     * The operation guid from the intent is passed to every operate command, both unforced and
     * forced.
     */
    private String operationGuid;
    /**
     * The value stays 0 when the intent has no bikeType extra; it is only forwarded to the
     * failure-detail screen.
     */
    private int bikeType = 0;

    public PutBikeScanPresenter(Context context, ScanQRCodeView.ScanQRCodeViewUpdater view) {
        super(context, view);
        this.view = view;
    }

    @Override
    public void onSuccess() {
        restartScan();
        // The number and success hint are set after the restart, so the last placed bike stays
        // visible while the next one is scanned.
        view.onBikeNoChanged(bikeNoScan);
        view.onHintMsgChanged(getString(R.string.info_put_bike_success_electric));
        view.hideLoading();
    }

    @Override
    public void handleNewIntent(Intent intent) {
        operationGuid = intent.getStringExtra("operationGuid");
        String bikeTypeStr = intent.getStringExtra("bikeType");
        if (!TextUtils.isEmpty(bikeTypeStr)) {
            // Integer.valueOf throws NumberFormatException on non-numeric text; an empty or
            // missing value keeps the default 0.
            bikeType = Integer.valueOf(bikeTypeStr);
        }
        view.onHintMsgTextColorChanged(context.getResources().getColor(R.color.color_green));
        view.onHintMsgTextBoldChanged(true);
        view.onHintMsgTextSizeChanged(context.getResources().getDimensionPixelOffset(R.dimen.text_size_H1));
    }

    @Override
    public void onSubmitResult(boolean hasSucceeded, String msg) {
        view.hideLoading();
        // With hasSucceeded true, the dialog offers to resubmit the same bike with the force flag
        // set; otherwise it offers the failure-detail screen.
        if (hasSucceeded) {
            view.showAlert("", getString(R.string.title_put_bike_fail), msg, getString(R.string.btn_put_force),
                    getString(R.string.btn_scan_next_bike), new AlertView.ConfirmListener() {
                        @Override
                        public void onConfirm() {
                            view.showLoading();
                            // Coordinates are read again when the user confirms, not reused from
                            // the first attempt.
                            new OperateElectricBikeCommand(context, operationGuid, bikeNoScan,
                                    LocationManagerImpl.getInstance().getLatLng().latitude,
                                    LocationManagerImpl.getInstance().getLatLng().longitude, true, PutBikeScanPresenter.this).execute();
                        }
                    }, null, new AlertView.DismissListener() {
                        @Override
                        public void onDismiss() {
                            // Dismissing the dialog, by either button, returns to scanning.
                            restartScan();
                        }
                    });
        } else {
            view.showAlert("", getString(R.string.title_put_bike_fail), msg, getString(R.string.btn_goto_put_fail_detail),
                    getString(R.string.btn_scan_next_bike), new AlertView.ConfirmListener() {
                        @Override
                        public void onConfirm() {
                            TakeBikeFailDetailActivity.openActivity(context, bikeNoScan, bikeType);
                        }
                    }, null, new AlertView.DismissListener() {
                        @Override
                        public void onDismiss() {
                            restartScan();
                        }
                    });
        }
    }

    @Override
    protected void onScanSuccessAction(String bikeNo) {
        view.onBikeNoChanged(bikeNo);
        // The previous hint, such as an earlier success message, is cleared for the new scan.
        view.onHintMsgChanged("");

        // The location check runs before loading is shown, so an unavailable fix never starts a
        // submission.
        if (!LocationHelper.isLocationAvailable()) {
            LocationHelper.showInvalidLocationDialog(context, new AlertView.DismissListener() {
                @Override
                public void onDismiss() {
                    view.restartScan(false);
                }
            });
            return;
        }
        view.showLoading();
        // The first attempt is always unforced; a forced retry comes only from the dialog in
        // onSubmitResult.
        new OperateElectricBikeCommand(context, operationGuid, bikeNoScan,
                LocationManagerImpl.getInstance().getLatLng().latitude,
                LocationManagerImpl.getInstance().getLatLng().longitude,
                false,
                this).execute();

    }
}

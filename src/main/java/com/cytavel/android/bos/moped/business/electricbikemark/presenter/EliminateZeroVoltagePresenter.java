/*
 * Drives the scan flow that clears a bike's zero-voltage mark and then opens its battery lock. A
 * scanned or manually entered number goes through submitBikeNo, which stores it in the inherited
 * bikeNoScan field and sends EliminateZeroVoltageCommand. onEliminateResult enables the action
 * only when the server returned a message. showBikeNotFound leads to checkAndEliminate, which
 * sends OpenBatteryLockCommand for that same bikeNoScan, so submitBikeNo must have run first.
 * onRefreshed resets the screen for the next bike, and finishScan with handleActivityResult route
 * manual entry back into submitBikeNo.
 */
package com.cytavel.android.bos.moped.business.electricbikemark.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.amap.api.maps.model.LatLng;
import com.cytavel.android.bos.moped.business.electricbikemark.model.bean.ElectricBikeMarkEliminateZeroVoltageResult;
import com.cytavel.android.bos.moped.business.electricbikemark.markops.EliminateZeroVoltageCommand;
import com.cytavel.android.bos.moped.business.inputcode.view.activity.InputCodeActivity;
import com.cytavel.android.bos.moped.business.scanqrcode.presenter.base.BikeNoScanPresenter;
import com.cytavel.android.bos.moped.business.scanqrcode.presenter.contract.scan.ScanQRCodeView;
import com.cytavel.android.bos.moped.command.bikelock.open.OpenBatteryLockCommand;
import com.cytavel.android.bos.moped.command.inter.business.lock.LockRefreshCommand;
import com.cytavel.android.bos.moped.presentation.dialog.AlertView;
import com.cytavel.android.bos.moped.util.PreconditionUtils;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.mapbundle.LocationManagerImpl;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class EliminateZeroVoltagePresenter extends BikeNoScanPresenter
        implements EliminateZeroVoltageCommand.EliminateZeroVoltageCallback, LockRefreshCommand.LockRefreshCallback {
    private ScanQRCodeView.ScanQRCodeViewUpdater view;

    /**
     * Turns on QR code type checking with scan type 3 in the base class and keeps a typed
     * reference to the view for the updates below.
     */
    public EliminateZeroVoltagePresenter(Context context, ScanQRCodeView.ScanQRCodeViewUpdater view) {
        super(context, view);
        AppMethodBeat.i(43592);
        this.setCheckQrCodeType(true);
        this.setScanBikeQrCodeType(3);
        this.view = view;
        AppMethodBeat.o(43592);
    }

    @Override
    protected void onScanSuccessAction(String s) {
        AppMethodBeat.i(43594);
        submitBikeNo(s);
        AppMethodBeat.o(43594);
    }

    /**
     * Camera scans and manual entry both come through here. The action stays disabled and loading
     * shows until the command reports back to this presenter, which is passed as its callback.
     */
    private void submitBikeNo(String s) {
        AppMethodBeat.i(43595);
        bikeNoScan = s;

        view.onBikeNoChanged(bikeNoScan);
        view.onHintMsgChanged("");
        view.onActionEnableChanged(false);
        view.showLoading();
        new com.cytavel.android.bos.moped.business.electricbikemark.markops.EliminateZeroVoltageCommand(context, bikeNoScan, this).execute();
        AppMethodBeat.o(43595);
    }

    /**
     * Sets the starting screen: the manual entry button is shown, hint text is green, and the
     * action is labelled for opening the battery lock but stays disabled until a bike's mark has
     * been cleared.
     */
    @Override
    public void handleNewIntent(Intent intent) {
        AppMethodBeat.i(43593);
        super.handleNewIntent(intent);
        view.onInputCodeBtnVisibleChanged(true);
        view.onHintMsgTextColorChanged(ResourceUtils.getColor(R.color.color_green));
        view.onActionTextChanged(getString(R.string.open_battery_lock));
        view.onActionEnableChanged(false);
        AppMethodBeat.o(43593);
    }

    @Override
    public void onEliminateResult(ElectricBikeMarkEliminateZeroVoltageResult result) {
        AppMethodBeat.i(43596);
        view.hideLoading();
        // A non-empty message counts as success: it is shown and the action is enabled. A null
        // result or an empty message only restarts scanning and leaves the action as it was.
        if (result != null && !TextUtils.isEmpty(result.getMessage())) {
            view.onHintMsgChanged(result.getMessage());
            view.onActionEnableChanged(true);
        } else {
            view.restartScan(false);
        }
        AppMethodBeat.o(43596);
    }

    @Override
    public void onCanceled() {
        AppMethodBeat.i(43598);
        super.onCanceled();
        view.restartScan(false);
        view.onActionEnableChanged(false);
        AppMethodBeat.o(43598);
    }

    @Override
    public void onFailed(int resultCode, String resultMsg) {
        AppMethodBeat.i(43597);
        // Hands off to the base three-argument handler with false and keeps the action disabled,
        // so the lock cannot be opened for a bike whose request failed.
        super.onFailed(resultCode, resultMsg, false);
        view.onActionEnableChanged(false);
        AppMethodBeat.o(43597);
    }

    @Override
    public void showBikeNotFound() {
        AppMethodBeat.i(43599);
        super.showBikeNotFound();
        checkAndEliminate();
        AppMethodBeat.o(43599);
    }

    private void checkAndEliminate() {
        AppMethodBeat.i(43600);
        // When the preconditions are not met, no lock command is sent, and the dialog's dismiss
        // listener restarts scanning instead.
        if (!PreconditionUtils.isSatisfied()) {
            // Restart scanning once the user dismisses the dialog
            AlertView.DismissListener listener = new AlertView.DismissListener() {
                @Override
                public void onDismiss() {
                    AppMethodBeat.i(43591);
                    view.restartScan(false);
                    AppMethodBeat.o(43591);
                }
            };
            PreconditionUtils.showUnsatisfiedDialog(context, listener);
        } else {
            view.showLoading();
            // The lock command sends the location LocationManagerImpl currently holds.
            LatLng latLng = LocationManagerImpl.getInstance().getLatLng();
            // The presenter itself is passed as the callback, and onRefreshed is its
            // LockRefreshCallback method that resets the screen afterwards.
            new OpenBatteryLockCommand(context, bikeNoScan, latLng.latitude, latLng.longitude, this).execute();
        }
        AppMethodBeat.o(43600);
    }

    @Override
    public void onRefreshed() {
        AppMethodBeat.i(43601);
        view.hideLoading();
        view.restartScan();
        view.onHintMsgChanged(getString(R.string.please_scan_next_car));
        view.onActionEnableChanged(false);
        AppMethodBeat.o(43601);
    }

    @Override
    public void finishScan() {
        AppMethodBeat.i(43602);
        super.finishScan();
        // Opens manual entry with request code 1001 and the extra pair dealBikeType=1. The entered
        // number comes back through handleActivityResult.
        InputCodeActivity.openActivity((Activity) context, 3, 1001,
                new String[]{"dealBikeType", String.valueOf(1)});
        AppMethodBeat.o(43602);
    }

    @Override
    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
        AppMethodBeat.i(43603);
        // Cancelled or failed manual entry is ignored, and the screen stays as it was.
        if (resultCode != Activity.RESULT_OK) {
            AppMethodBeat.o(43603);
            return;
        }
        // 1001: bike number entered manually in InputCodeActivity
        if (requestCode == 1001 && data != null) {
            submitBikeNo(data.getStringExtra("bikeNo"));
        }
        AppMethodBeat.o(43603);
    }
}

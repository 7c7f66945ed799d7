/*
 * Opens an electric bike's lock as soon as a bike code is scanned. The scan handler shows loading
 * and runs the open-lock command in mode 2, passing this presenter as the sync callback. When the
 * lock syncs, onSynced hides loading, reports success and closes the screen.
 */
package com.cytavel.android.bos.moped.presentation.scanqrcode;

import android.content.Context;
import android.content.Intent;

import com.cytavel.android.bos.moped.business.scanqrcode.presenter.base.BikeNoScanPresenter;
import com.cytavel.android.bos.moped.business.scanqrcode.presenter.contract.scan.ScanQRCodeView;
import com.cytavel.android.bos.moped.command.bikelock.open.OpenElectricBikeLockCommandImpl;
import com.cytavel.android.bos.moped.command.inter.business.lock.LockSyncCommand;
import com.cytavel.android.bos.publicbundle.util.DecimalUtils;
import com.cytavel.mopedmaintain.R;

public class OpenLockBikeScanPresenter extends BikeNoScanPresenter implements LockSyncCommand.LockSyncCallback {

    private ScanQRCodeView.ScanQRCodeViewUpdater view;
    private int bikeType;

    public OpenLockBikeScanPresenter(Context context, ScanQRCodeView.ScanQRCodeViewUpdater view) {
        super(context, view);
        this.view = view;
    }

    @Override
    public void onSynced() {
        view.hideLoading();
        view.showMessage(getString(R.string.msg_open_lock_success));
        view.finish();
    }

    @Override
    public void handleNewIntent(Intent intent) {
        // The intent extra arrives as a string and is parsed with DecimalUtils.
        bikeType = DecimalUtils.parseIntValue(intent.getStringExtra("bikeType"));
        view.onHintMsgTextColorChanged(getColor(R.color.color_green));
    }

    @Override
    protected void onScanSuccessAction(String bikeNo) {
        super.onScanSuccessAction(bikeNo);
        view.showLoading();
        // The command receives the inherited bikeNoScan field after the base scan handling, not
        // the bikeNo parameter.
        new OpenElectricBikeLockCommandImpl(context, bikeNoScan, 2, this).execute();
    }
}

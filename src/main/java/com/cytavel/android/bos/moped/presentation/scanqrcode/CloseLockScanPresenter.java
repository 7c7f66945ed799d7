/*
 * Scan-screen presenter for closing a lock. The incoming intent sets a bike type and a business
 * type, and these choose both the action label and which close command is sent for the scanned
 * bike number. A manual-entry screen can replace scanning, and its result re-enters the normal
 * scan-success path. On completion the view shows a success message and closes.
 */
package com.cytavel.android.bos.moped.presentation.scanqrcode;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.cytavel.android.bos.moped.business.inputcode.view.activity.InputCodeActivity;
import com.cytavel.android.bos.moped.business.scanqrcode.presenter.base.BikeNoScanPresenter;
import com.cytavel.android.bos.moped.business.scanqrcode.presenter.contract.scan.ScanQRCodeView;
import com.cytavel.android.bos.moped.command.bikelock.open.CloseElectricBikeCommand;
import com.cytavel.android.bos.moped.command.api.operation.lock.CloseLockCommand;
import com.cytavel.android.bos.moped.command.inter.business.lock.LockCommand;
import com.cytavel.android.bos.moped.command.inter.business.logistics.SiteCommand;
import com.cytavel.android.bos.publicbundle.util.DecimalUtils;
import com.cytavel.mopedmaintain.R;

public class CloseLockScanPresenter extends BikeNoScanPresenter implements SiteCommand.SiteCallback,
    LockCommand.LockCallback {

    /**
     * Both values are parsed from string intent extras in handleNewIntent, and they choose the
     * close command in showBikeNotFound.
     */
    private int bikeType;
    private int dealBizType;

    private ScanQRCodeView.ScanQRCodeViewUpdater view;

    public CloseLockScanPresenter(Context context, ScanQRCodeView.ScanQRCodeViewUpdater view) {
        super(context, view);
        this.view = view;
    }

    @Override
    public void onFinished() {
        view.hideLoading();
        view.showMessage(getString(R.string.msg_close_lock_success));
        view.finish();
    }

    @Override
    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode != Activity.RESULT_OK) {
            view.onBikeNoChanged(null);
            restartScan();
            return;
        }
        // 1001 matches the request code that finishScan uses for the manual-entry screen. A non-OK
        // result from any request clears the bike number and scans again, while an OK result with
        // null data does nothing.
        if (requestCode == 1001) {
            if (data != null) {
                String code = data.getStringExtra("bikeNo");
                if (TextUtils.isEmpty(code)) {
                    restartScan();
                } else {
                    this.onScanSuccessAction(code);
                }
            }
        }
    }

    @Override
    public void handleNewIntent(Intent intent) {
        view.onInputCodeBtnVisibleChanged(true);
        dealBizType = DecimalUtils.parseIntValue(intent.getStringExtra("dealBizType"));
        bikeType = DecimalUtils.parseIntValue(intent.getStringExtra("bikeType"));
        if (bikeType == 0 && dealBizType == 2) {
            view.onActionTextChanged(getString(R.string.btn_scan_close_lock));
        } else {
            view.onActionTextChanged(getString(R.string.close_lock));
        }
    }

    @Override
    public void showBikeNotFound() {
        // Any bike type other than 1 gets the plain close command. Type 1 is closed only when
        // dealBizType is 2; otherwise no command is sent. This presenter is passed to either
        // command as its callback.
        if (bikeType != 1) {
            new CloseLockCommand(context, bikeNoScan, this).execute();
        } else if (dealBizType == 2) {
            new CloseElectricBikeCommand(context, bikeNoScan, this).execute();
        }
    }

    @Override
    public void finishScan() {
        InputCodeActivity.openActivity(((Activity) context), 3, 1001,
            new String[]{"dealBikeType", String.valueOf(bikeType)});
    }
}

/*
 * Sends an open-lock command for each scanned bike and shows the result on the scan screen; the
 * command reports back through onConfirmed or onRejected.
 */
package com.cytavel.android.bos.bicycle.presentation.presenter.impl.scancode;

import android.content.Context;
import android.content.Intent;

import com.cytavel.android.bos.bicycle.command.lock.OpenLockCommand;
import com.cytavel.android.bos.bicycle.command.callback.submit.ConfirmView;
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.lockmode.LockModeContract;
import com.cytavel.android.bos.publicbundle.util.DecimalUtils;
import com.cytavel.bicyclemaintain.R;

public class OpenLockForProduceScanPresenterImpl extends BaseScanQRCodePresenterImpl implements ConfirmView.ConfirmCallback {
    private int bikeTypeCode;

    public OpenLockForProduceScanPresenterImpl(Context context, LockModeContract.LockModeView view) {
        super(context, view);
    }

    @Override
    public void handleIntent(Intent intent) {
        bikeTypeCode = DecimalUtils.parseIntValue(intent.getStringExtra("bikeType"));

        view.setHintRes(getColor2(R.color.color_green));
    }

    @Override
    protected void onCodeParsed(String bikeNo) {
        super.onCodeParsed(bikeNo);
        view.showLoading();
        // The base call runs first, and the command then reads the scannedCode field, not the
        // bikeNo parameter. Loading stays on screen until one of the two callbacks hides it.
        new OpenLockCommand(context, scannedCode, 2, 0, this).execute();
    }

    /**
     * Success and failure update the same views and differ only in colour (green or R3) and the
     * short label.
     */
    @Override
    public void onConfirmed(String tips) {
        view.hideLoading();

        view.setSubtitle(tips);

        view.setCountdown(getColor2(R.color.color_green));
        view.setModeName(getStringById(R.string.msg_open_lock_success_short));
        view.setStatusVisible(false);
    }

    @Override
    public void onRejected(String tips) {
        view.hideLoading();

        view.setSubtitle(tips);

        view.setCountdown(getColor2(R.color.color_R3));
        view.setModeName(getStringById(R.string.msg_open_lock_fail_short));
        view.setStatusVisible(false);
    }
}

/*
 * Handles the close-lock scan mode. handleIntent reads dealBizType and bikeType from the launching
 * Intent to pick the status text, and bikeType is also sent to the manual-input screen. A typed
 * number returned under request code 1001 is passed to onCodeParsed. As the
 * SubmitView.SubmitCallback, the class reruns CloseLockCommand with the stored scannedCode on
 * retry. On completion it hides loading, reports success and finishes the view.
 */
package com.cytavel.android.bos.bicycle.presentation.presenter.impl.scancode;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.cytavel.android.bos.bicycle.command.lock.CloseLockCommand;
import com.cytavel.android.bos.bicycle.command.callback.submit.SubmitView;
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.lockmode.LockModeContract;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.InputCodeActivity;
import com.cytavel.android.bos.publicbundle.util.DecimalUtils;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class CloseLockScanPresenterImpl extends BaseScanQRCodePresenterImpl implements SubmitView.SubmitCallback {
    /**
     * Both values are parsed from Intent string extras in handleIntent; bikeType is reused by
     * selectLockMode.
     */
    private int dealBizType;
    private int bikeType;

    public CloseLockScanPresenterImpl(Context context, LockModeContract.LockModeView lockModeView) {
        super(context, lockModeView);
    }

    @Override
    public void onSubmitCompleted() {
        AppMethodBeat.i(90732);
        lockModeView.hideLoading();
        lockModeView.showMessage(getStringById(R.string.msg_close_lock_success));
        lockModeView.finish();
        AppMethodBeat.o(90732);
    }

    @Override
    public void handleResult(int requestCode, int resultCode, Intent data) {
        AppMethodBeat.i(90733);
        // A cancelled input clears the warning and calls resetScanState before returning.
        if (resultCode != Activity.RESULT_OK) {
            lockModeView.setWarning(null);
            resetScanState();
            AppMethodBeat.o(90733);
            return;
        }

        String bikeNo;
        switch (requestCode) {
            // 手动输入车辆编号返回
            case 1001: {
                if (data != null) {
                    bikeNo = data.getStringExtra("bikeNo");
                    // An empty or missing number calls resetScanState instead of onCodeParsed; a
                    // null Intent does nothing.
                    if (!TextUtils.isEmpty(bikeNo)) {
                        onCodeParsed(bikeNo);
                    } else {
                        resetScanState();
                    }
                }
                break;
            }

            default:
                break;
        }
        AppMethodBeat.o(90733);
    }

    @Override
    public void handleIntent(Intent intent) {
        AppMethodBeat.i(90729);
        lockModeView.setCodeVisible(true);
        dealBizType = DecimalUtils.parseIntValue(intent.getStringExtra("dealBizType"));
        bikeType = DecimalUtils.parseIntValue(intent.getStringExtra("bikeType"));
        // Only the pair bikeType 0 and dealBizType 2 gets the btn_scan_close_lock text; every
        // other combination shows close_lock.
        if (bikeType == 0 && dealBizType == 2) {
            lockModeView.setStatusText(getStringById(R.string.btn_scan_close_lock));
        } else {
            lockModeView.setStatusText(getStringById(R.string.close_lock));
        }
        AppMethodBeat.o(90729);
    }

    @Override
    public void selectLockMode() {
        AppMethodBeat.i(90731);
        InputCodeActivity.startWithParams((Activity) context, 3, 1001,
                "dealBikeType", String.valueOf(bikeType));
        AppMethodBeat.o(90731);
    }

    @Override
    public void onRetry() {
        AppMethodBeat.i(90730);
        int bizType = bikeType;
        // Retries with the scannedCode kept from the last attempt, passing this presenter, which
        // implements SubmitView.SubmitCallback.
        new CloseLockCommand(context, scannedCode, this)
                .execute();
        AppMethodBeat.o(90730);
    }
}

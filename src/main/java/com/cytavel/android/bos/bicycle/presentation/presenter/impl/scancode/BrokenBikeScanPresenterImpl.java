/*
 * Handles the damaged-bike scan mode. A bike number, scanned or typed, opens
 * BrokenBikeCheckActivity and closes this scan screen. handleIntent sets the code type from the
 * launching Intent before any code is parsed. selectLockMode forwards that type to the
 * manual-input screen, whose result comes back to handleResult under request code 1001.
 */
package com.cytavel.android.bos.bicycle.presentation.presenter.impl.scancode;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.cytavel.android.bos.bicycle.business.warehouse.view.activity.BrokenBikeCheckActivity;
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.lockmode.LockModeContract;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.InputCodeActivity;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

/**
 * 扫码模块：更新破损信息的模式
 */
public class BrokenBikeScanPresenterImpl extends BaseScanQRCodePresenterImpl {

    public BrokenBikeScanPresenterImpl(Context context, LockModeContract.LockModeView lockModeView) {
        super(context, lockModeView);
    }

    @Override
    public void handleIntent(Intent intent) {
        AppMethodBeat.i(90699);
        lockModeView.setLockText(getStringById(R.string.warehouse_broken_title));
        lockModeView.setCodeVisible(true);

        // The type defaults to 1 when the scanBikeQrCodeType extra is missing or empty. It also
        // stays 1 when the extra is not an integer, because Integer.valueOf throws and the catch
        // keeps the default. For "3", the type becomes 3.
        int scanType = 1;
        String typeString = intent.getStringExtra("scanBikeQrCodeType");
        if (!TextUtils.isEmpty(typeString)) {
            try {
                scanType = Integer.valueOf(typeString);
            } catch (Throwable ignored) {
                // 解析失败时使用默认扫码类型
            }
        }

        setStrictParse(true);
        setCodeType(scanType);
        AppMethodBeat.o(90699);
    }

    @Override
    protected void onCodeParsed(String bikeNo) {
        AppMethodBeat.i(90700);
        openCheckPage(bikeNo);
        AppMethodBeat.o(90700);
    }

    @Override
    public void selectLockMode() {
        AppMethodBeat.i(90701);
        // The current codeType is passed on, and dealBikeType is derived from it: codeType 3 gives
        // "1", any other value gives "0".
        InputCodeActivity.startWithParams((Activity) context, 3, 1001,
                "scanBikeQrCodeType", String.valueOf(codeType),
                "dealBikeType", String.valueOf(codeType == 3 ? 1 : 0));
        AppMethodBeat.o(90701);
    }

    @Override
    public void handleResult(int requestCode, int resultCode, Intent data) {
        AppMethodBeat.i(90702);
        if (resultCode != Activity.RESULT_OK) {
            // A cancelled or failed input clears the warning and calls resetScanState before
            // returning.
            lockModeView.setWarning(null);
            resetScanState();
            AppMethodBeat.o(90702);
            return;
        }
        switch (requestCode) {
            // 手动输入车辆编号返回
            case 1001: {
                if (data != null) {
                    // The typed number is stored in scannedCode and shown as the warning text
                    // before the check page opens.
                    scannedCode = data.getStringExtra("bikeNo");
                    data.getIntExtra("bikeType", 0);
                    lockModeView.setWarning(scannedCode);
                    openCheckPage(scannedCode);
                }
                break;
            }

            default:
                break;
        }
        AppMethodBeat.o(90702);
    }

    private void openCheckPage(String bikeNo) {
        AppMethodBeat.i(90703);
        BrokenBikeCheckActivity.openActivity(context, bikeNo);
        // The scan view is finished right after the check page is started, so each handled number
        // leaves the scan screen.
        lockModeView.finish();
        AppMethodBeat.o(90703);
    }
}

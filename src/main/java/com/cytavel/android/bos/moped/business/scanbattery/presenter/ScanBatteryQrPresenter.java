/*
 * Picks a battery code out of a scan that may hold several codes, and opens the result screen with
 * that code and the scan image. scanQRCodeFinish prefers the first result that starts with a known
 * prefix. It falls back to the first result, or to an empty string, and then hides the loading
 * view. onIdentifyClick takes a photo instead. When the result screen returns OK under request
 * code 10, this screen also closes with OK; any other result restarts scanning.
 * onScanSuccessAction does nothing here.
 */
package com.cytavel.android.bos.moped.business.scanbattery.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;

import com.cytavel.android.bos.moped.business.scanbattery.presenter.inter.BarCodeToolPresenter;
import com.cytavel.android.bos.moped.business.scanbattery.view.ScanBatteryResultActivity;
import com.cytavel.android.bos.moped.business.scanqrcode.presenter.base.BaseScanPresenter;
import com.cytavel.android.bos.moped.presentation.ui.view.groupscancodeview.ScanCodeResult;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class ScanBatteryQrPresenter extends BaseScanPresenter implements BarCodeToolPresenter {

    private BarCodeToolPresenter.BarCodeToolView view;
    /**
     * Matched with a case-sensitive startsWith, which is why both "0y" and "Oy" are listed. For
     * example, "SUN123" matches but "sun123" matches none.
     */
    private static final String[] batteryPrefixes =
            {
                    "860", "870", "8810",
                    "0y", "Oy", "0s", "Os",
                    "SUN", "b", "DRN", "HB", "L", "Q", "S", "D", "X"
            };

    public ScanBatteryQrPresenter(Context context, BarCodeToolView view) {
        super(context, view, 6, false);
        this.view = view;
    }

    /**
     * Null or empty input returns false. Every return path calls AppMethodBeat.o first so each
     * trace pair stays balanced.
     */
    private boolean isBatteryCode(String code) {
        AppMethodBeat.i(46249);
        if (TextUtils.isEmpty(code)) {
            AppMethodBeat.o(46249);
            return false;
        }

        for (String prefix : batteryPrefixes) {
            if (code.startsWith(prefix)) {
                AppMethodBeat.o(46249);
                return true;
            }
        }
        AppMethodBeat.o(46249);
        return false;
    }

    @Override
    public void scanQRCodeFinish(ScanCodeResult scanCodeResult) {
        AppMethodBeat.i(46248);
        if (scanCodeResult.getResults() != null) {
            boolean equals = false;
            // Only the first matching result is launched, and break prevents more launches. For
            // example, results ["ABC", "860x", "L9"] launch "860x".
            for (String result : scanCodeResult.getResults()) {
                if (isBatteryCode(result)) {
                    ScanBatteryResultActivity.launch((Activity) context, 10, scanCodeResult.getBitmap(), result);
                    equals = true;
                    break;
                }
            }
            // With no match, the first result is passed even though it has no battery prefix; an
            // empty array passes "".
            if (!equals) {
                ScanBatteryResultActivity.launch((Activity) context, 10, scanCodeResult.getBitmap(), scanCodeResult.getResults() == null || scanCodeResult.getResults().length == 0 ? "" : scanCodeResult.getResults()[0]);
            }
            // Scanning restarts only when results were present.
            view.restartScan();
        } else {
            // getResults() is null on this branch, so the ternary always yields "" and only the
            // bitmap carries data.
            ScanBatteryResultActivity.launch((Activity) context, 10, scanCodeResult.getBitmap(), scanCodeResult.getResults() == null || scanCodeResult.getResults().length == 0 ? "" : scanCodeResult.getResults()[0]);
        }
        // Runs after either branch, so the loading view is hidden whether or not any results came
        // back.
        hideLoadingView();
        AppMethodBeat.o(46248);
    }

    @Override
    public void onIdentifyClick() {
        AppMethodBeat.i(46251);
        view.showLoading(true, false);
        view.startPhoto();
        AppMethodBeat.o(46251);
    }

    @Override
    public void onActivityResult(Intent intent, int requestCode, int resultCode) {
        AppMethodBeat.i(46247);
        super.onActivityResult(intent, requestCode, resultCode);
        // Request code 10 matches the launches above. A cancel, or any other request code,
        // including ones the base class handles, restarts scanning.
        if (requestCode == 10 && resultCode == Activity.RESULT_OK) {
            view.setResult(Activity.RESULT_OK);
            view.finish();
        } else {
            view.restartScan();
        }
        AppMethodBeat.o(46247);
    }

    @Override
    public void onCreate() {
        AppMethodBeat.i(46246);
        super.onCreate();
        AppMethodBeat.o(46246);
    }

    @Override
    protected void onScanResultAction(int t, String data, Bitmap bitmap) {
        AppMethodBeat.i(46250);
        super.onScanResultAction(t, data, bitmap);
        AppMethodBeat.o(46250);
    }

    @Override
    protected void onScanSuccessAction(String data) {
    }
}

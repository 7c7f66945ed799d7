/*
 * Adapts the bike-number scanner for scrap applications: a scanned or manually typed bike number
 * opens the apply-scrap screen for that number. finishScan opens the manual input screen with
 * request code 1001. handleActivityResult then feeds the number that screen returns through
 * onScanSuccessAction, the same path a scan takes.
 */
package com.cytavel.android.bos.moped.business.warehouseoperation.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.cytavel.android.bos.moped.business.inputcode.view.activity.InputCodeActivity;
import com.cytavel.android.bos.moped.business.scanqrcode.presenter.base.BikeNoScanPresenter;
import com.cytavel.android.bos.moped.business.scanqrcode.presenter.contract.scan.ScanQRCodeView;
import com.cytavel.android.bos.moped.business.warehouseoperation.view.activity.ElectricBikeApplyScrapActivity;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class ScanApplyScrapPresenter extends BikeNoScanPresenter {
    private String bikeNo = "";
    private Context activityContext;
    private boolean isScanResult = false;
    private ScanQRCodeView.ScanQRCodeViewUpdater scanView;
    private ScanQRCodeView.ScanQRCodeViewUpdater view;

    public ScanApplyScrapPresenter(Context context, ScanQRCodeView.ScanQRCodeViewUpdater scanQRCodeViewUpdater) {
        super(context, scanQRCodeViewUpdater);
        this.activityContext = context;
        this.view = scanQRCodeViewUpdater;
        this.scanView = scanQRCodeViewUpdater;
    }

    @Override
    public void handleActivityResult(int i, int i2, Intent intent) {
        AppMethodBeat.i(49875);
        // Any result other than RESULT_OK (-1) returns early without passing the result to the
        // base presenter.
        if (i2 != -1) {
            AppMethodBeat.o(49875);
            return;
        }
        if (i == 1001 && intent != null) {
            String stringExtra = intent.getStringExtra("bikeNo");
            // isScanResult is true only while onScanSuccessAction handles a manually entered
            // number, and is reset right after.
            this.isScanResult = true;
            onScanSuccessAction(stringExtra);
            this.isScanResult = false;
        }
        super.handleActivityResult(i, i2, intent);
        AppMethodBeat.o(49875);
    }

    @Override
    public void handleNewIntent(Intent intent) {
        AppMethodBeat.i(49872);
        super.handleNewIntent(intent);
        // The manual-input button is made visible again after the base presenter handles the new
        // intent.
        this.scanView.onInputCodeBtnVisibleChanged(true);
        AppMethodBeat.o(49872);
    }

    @Override
    public void finishScan() {
        AppMethodBeat.i(49874);
        // Request code 1001 is the one handleActivityResult matches to read the bikeNo extra;
        // dealBikeType is passed as the string 1.
        InputCodeActivity.openActivity((Activity) this.context, 3, 1001, new String[]{"dealBikeType", String.valueOf(1)});
        AppMethodBeat.o(49874);
    }

    @Override
    protected void onScanSuccessAction(String str) {
        AppMethodBeat.i(49873);
        super.onScanSuccessAction(str);
        this.bikeNo = str;
        ElectricBikeApplyScrapActivity.openActivity(this.activityContext, this.bikeNo);
        AppMethodBeat.o(49873);
    }
}

/*
 * Opens the battery result screen for each successful scan, or the tool screen when identify is
 * clicked, both under request code 11. Scanning restarts whenever any result comes back, whatever
 * its code or outcome. Both launches are skipped when the context is not an Activity.
 */
package com.cytavel.android.bos.moped.business.scanbattery.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.cytavel.android.bos.moped.business.scanbattery.presenter.inter.BatteryToolPresenter;
import com.cytavel.android.bos.moped.business.scanbattery.view.ScanBatteryResultActivity;
import com.cytavel.android.bos.moped.business.scanbattery.view.ScanBatteryToolActivity;
import com.cytavel.android.bos.moped.business.scanqrcode.presenter.base.BaseScanPresenter;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class ScanBatteryToolPresenter extends BaseScanPresenter implements BatteryToolPresenter {

    private BatteryToolPresenter.BatteryToolView view;

    public ScanBatteryToolPresenter(Context context, BatteryToolView view) {
        super(context, view, 6, false);
        this.view = view;
    }

    @Override
    protected void onScanSuccessAction(String data) {
        AppMethodBeat.i(46241);
        if (context instanceof Activity) {
            // Passes a null bitmap, so the result screen gets only the scanned text, unlike the
            // launches in ScanBatteryQrPresenter.
            ScanBatteryResultActivity.launch((Activity) context, 11, null, data);
        }
        AppMethodBeat.o(46241);
    }

    @Override
    public void onIdentifyClick() {
        AppMethodBeat.i(46242);
        if (context instanceof Activity) {
            ScanBatteryToolActivity.launch((Activity) context, 11);
        }
        AppMethodBeat.o(46242);
    }

    @Override
    public void onActivityResult(Intent intent, int requestCode, int resultCode) {
        AppMethodBeat.i(46240);
        // super.onActivityResult is not called, and the result intent and codes are ignored; every
        // return simply resumes scanning.
        view.restartScan();
        AppMethodBeat.o(46240);
    }
}

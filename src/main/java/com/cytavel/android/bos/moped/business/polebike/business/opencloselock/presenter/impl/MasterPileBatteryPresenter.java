/*
 * Sends a master pile battery unlock request for a master pile number that is scanned or typed and
 * then confirmed in a dialog. scanQRCodeFinish filters scanned codes, and typed numbers return
 * from InputCodeActivity through onActivityResult. Both reach onScanSuccessAction, which only
 * opens the dialog. onScanResult performs the request and closes the dialog on success. onCreate
 * also tells the view whether NFC is usable, and onTryClick moves to the child pile scan screen.
 */
package com.cytavel.android.bos.moped.business.polebike.business.opencloselock.presenter.impl;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.nfc.NfcAdapter;
import android.os.Build;
import android.text.TextUtils;
import android.view.Gravity;

import com.cytavel.android.bos.moped.business.inputcode.view.activity.InputCodeActivity;
import com.cytavel.android.bos.moped.business.polebike.business.opencloselock.model.request.UnlockMasterPileBatteryRequest;
import com.cytavel.android.bos.moped.business.polebike.business.opencloselock.view2.LockPresenter;
import com.cytavel.android.bos.moped.business.polebike.business.opencloselock.view.PoleScanChildActivity;
import com.cytavel.android.bos.moped.business.scanqrcode.model.config.helper.RideHelper;
import com.cytavel.android.bos.moped.business.scanqrcode.presenter.base.BaseScanPresenter;
import com.cytavel.android.bos.moped.command.base.PresenterCommandCallback;
import com.cytavel.android.bos.moped.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.moped.model.api.response.EmptyApiResponse;
import com.cytavel.android.bos.moped.presentation.ui.view.groupscancodeview.ScanCodeResult;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class MasterPileBatteryPresenter extends BaseScanPresenter implements LockPresenter {
    private LockPresenter.LockView view;

    public MasterPileBatteryPresenter(Context context, LockPresenter.LockView view) {
        super(context, view, 4, false);
        this.view = view;
    }

    private boolean isNfcSupported() {
        AppMethodBeat.i(45588);
        boolean supported;
        NfcAdapter defaultAdapter = NfcAdapter.getDefaultAdapter(this.context);
        // NFC counts as available only when the device has a default adapter and runs API level 19
        // or newer. If either condition is missing, the result is false.
        if (defaultAdapter == null || Build.VERSION.SDK_INT < 19) {
            supported = false;
        } else {
            supported = true;
        }
        AppMethodBeat.o(45588);
        return supported;
    }

    @Override
    public void onCreate() {
        AppMethodBeat.i(45587);
        super.onCreate();
        this.view.showTip(isNfcSupported());
        AppMethodBeat.o(45587);
    }

    @Override
    public void onInputNoClick() {
        AppMethodBeat.i(45591);
        // The cast needs an Activity context. 1001 is the request code that onActivityResult
        // matches to pick up the typed number.
        InputCodeActivity.openActivity((Activity) context, 5, 1001);
        AppMethodBeat.o(45591);
    }

    @Override
    protected void onScanSuccessAction(String str) {
        AppMethodBeat.i(45590);
        // Nothing is sent here: the number is only shown in the dialog, and the request waits for
        // onScanResult.
        view.showScanInfoDialog(str);
        view.restartScan();
        AppMethodBeat.o(45590);
    }

    @Override
    public void scanQRCodeFinish(ScanCodeResult result) {
        AppMethodBeat.i(45589);
        // A code is accepted only if checkBikeType returns 4 and the code is non-empty. Otherwise
        // the user is asked to scan a master pile code, and scanning restarts.
        if (RideHelper.checkBikeType(result.getResult()) == 4 && !TextUtils.isEmpty(result.getResult())) {
            super.scanQRCodeFinish(result);
        } else {
            view.showMessage(getString(R.string.please_scan_master_pile_qr_code), Gravity.CENTER);
            view.restartScan();
        }
        AppMethodBeat.o(45589);
    }

    @Override
    public void onScanResult(String result) {
        AppMethodBeat.i(45592);
        // The loading indicator is shown before the request starts and is hidden only in the
        // success callback below.
        view.showLoading();
        UnlockMasterPileBatteryRequest masterPileBatteryRequest = new UnlockMasterPileBatteryRequest();
        masterPileBatteryRequest.setMpileNo(result);
        masterPileBatteryRequest.buildCmd(context, false, new PresenterCommandCallback(this) {
            public void onSuccess(EmptyApiResponse st) {
                AppMethodBeat.i(45585);
                // On success the command message is shown and scanning restarts. Both the loading
                // indicator and the dialog are then dismissed.
                view.showMessage(getString(R.string.delivery_open_battery_command), Gravity.CENTER);
                view.restartScan();
                view.hideLoading();
                view.hideDialog();
                AppMethodBeat.o(45585);
            }

            @Override
            public void onApiSuccess(BaseApiResponse baseApiResponse) {
                AppMethodBeat.i(45586);
                onSuccess((EmptyApiResponse) baseApiResponse);
                AppMethodBeat.o(45586);
            }
        }).execute();
        AppMethodBeat.o(45592);
    }

    @Override
    public void onTryClick() {
        AppMethodBeat.i(45593);
        PoleScanChildActivity.openActivity(context);
        AppMethodBeat.o(45593);
    }

    @Override
    public void onActivityResult(Intent intent, int i, int i2) {
        AppMethodBeat.i(45594);
        super.onActivityResult(intent, i, i2);
        // A typed number (OK result, request code 1001, non-null intent) goes to the same dialog
        // as a scanned one. Every other result is ignored, and each branch closes the trace
        // bracket.
        if (i2 != Activity.RESULT_OK) {
            AppMethodBeat.o(45594);
        } else if (i == 1001 && intent != null) {
            onScanSuccessAction(intent.getStringExtra("bikeNo"));
            AppMethodBeat.o(45594);
        } else {
            AppMethodBeat.o(45594);
        }
    }
}

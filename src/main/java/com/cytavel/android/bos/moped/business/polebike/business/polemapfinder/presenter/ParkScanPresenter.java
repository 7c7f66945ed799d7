/*
 * Sets up the shared scan flow for parks and sends every accepted code, scanned or typed, to the
 * pole-park detail screen. The constructor turns on QR-type checking, turns off asynchronous
 * checking and sets scan code type 4. openInputCode opens manual entry with request code 11, and
 * onActivityResult treats that screen's OK result the same way as a scan.
 */
package com.cytavel.android.bos.moped.business.polebike.business.polemapfinder.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.cytavel.android.bos.moped.business.polebike.business.polemapfinder.contract.PoleScanPresenter;
import com.cytavel.android.bos.moped.business.polebike.business.polemapfinder.view.PoleBikeParkDetailActivity;
import com.cytavel.android.bos.moped.business.scanbattery.view.NewInputCodeNoActivity;
import com.cytavel.android.bos.moped.business.scanqrcode.presenter.base.BaseScanPresenter;
import com.cytavel.android.bos.moped.presentation.dialog.ScanView;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class ParkScanPresenter extends BaseScanPresenter implements PoleScanPresenter {
    public ParkScanPresenter(Context context, ScanView view) {
        super(context, view);
        AppMethodBeat.i(45842);
        setCheckQrCodeType(true);
        setAsyncCheck(false, -1);
        setScanBikeQrCodeType(4);
        AppMethodBeat.o(45842);
    }

    @Override
    protected void onScanSuccessAction(String bikeNo) {
        AppMethodBeat.i(45843);
        // The code goes into PoleBikeParkDetailActivity.launch as its only identifier, the same
        // argument ParkDetailPresenter fills with a park guid.
        PoleBikeParkDetailActivity.launch(this.context, bikeNo);
        AppMethodBeat.o(45843);
    }

    @Override
    public void onActivityResult(Intent data, int requestCode, int resultCode) {
        AppMethodBeat.i(45844);
        // The base class handles its own results first; this override only adds request code 11.
        super.onActivityResult(data, requestCode, resultCode);
        // result of the manual code input screen opened with request code 11
        if (requestCode == 11 && resultCode == Activity.RESULT_OK) {
            // The typed code comes back in the bikeNo extra.
            String bikeNo = data.getStringExtra("bikeNo");
            onScanSuccessAction(bikeNo);
        }
        AppMethodBeat.o(45844);
    }

    @Override
    public void openInputCode() {
        AppMethodBeat.i(45845);
        // The Activity cast means this presenter must be created with an Activity context.
        NewInputCodeNoActivity.launch((Activity) this.context, 11, 2);
        AppMethodBeat.o(45845);
    }
}

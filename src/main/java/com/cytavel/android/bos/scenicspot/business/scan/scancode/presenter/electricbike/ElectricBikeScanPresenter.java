/*
 * Reports a scanned electric bike to the server, together with the current location, as part of an
 * operation. onNewIntent stores operationGuid and styles the UI. After the base class resolves a
 * scan to a bike number, onCodeResolved sends OperateElectricBikeCommand unless location is off,
 * and onOperated resets scanning and shows the success text. operationGuid stays null until
 * onNewIntent has run.
 */
package com.cytavel.android.bos.scenicspot.business.scan.scancode.presenter.electricbike;

import android.content.Context;
import android.content.Intent;

import com.cytavel.android.bos.scenicspot.auth.LocationPermissionHelper;
import com.cytavel.android.bos.scenicspot.base.views.AlertView;
import com.cytavel.android.bos.scenicspot.business.scan.scancode.operate.OperateElectricBikeCommand;
import com.cytavel.android.bos.scenicspot.business.scan.scancode.operate.contract.OperateElectricBikeContract;
import com.cytavel.android.bos.scenicspot.business.scan.scancode.presenter.BaseScanPresenter;
import com.cytavel.res.AppResources;
import com.cytavel.mapbundle.LocationManagerImpl;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class ElectricBikeScanPresenter extends BaseScanPresenter implements OperateElectricBikeContract.OperateCallback {
    private String operationGuid;

    public ElectricBikeScanPresenter(Context context, ScanViewUi view) {
        super(context, view);
        AppMethodBeat.i(3135);
        // Every scan goes through the server type check and is parsed as code type 11.
        setUseCodeType(true);
        setCodeType(11);
        AppMethodBeat.o(3135);
    }

    @Override
    public void onNewIntent(Intent intent) {
        AppMethodBeat.i(3136);
        this.operationGuid = intent.getStringExtra("operationGuid");
        this.scanUi.setTextColor(this.context.getResources().getColor(AppResources.color.color_green));
        this.scanUi.setFlashEnabled(true);
        this.scanUi.setTextSize(this.context.getResources().getDimensionPixelOffset(AppResources.dimen.text_size_H1));
        AppMethodBeat.o(3136);
    }

    @Override
    protected void onCodeResolved(String scanCode) {
        AppMethodBeat.i(3137);
        this.scanUi.setCodeText(scanCode);
        this.scanUi.setSubtitle("");
        // With location off no request is sent, and dismissing the alert sets scanning to false.
        if (!LocationPermissionHelper.isLocationEnabled()) {
            LocationPermissionHelper.checkLocationOrShowAlert(this.context, new AlertView.DismissListener() {
                @Override
                public void onDismiss() {
                    AppMethodBeat.i(3134);
                    ElectricBikeScanPresenter.this.scanUi.setScanning(false);
                    AppMethodBeat.o(3134);
                }
            });
        } else {
            this.scanUi.showLoading();
            // This presenter is the callback, so onOperated runs when the API call succeeds.
            new OperateElectricBikeCommand(this.context, this.operationGuid, this.scanResult, LocationManagerImpl.getInstance().getLatLng().latitude, LocationManagerImpl.getInstance().getLatLng().longitude, this).execute();
        }
        AppMethodBeat.o(3137);
    }

    @Override
    public void onOperated() {
        AppMethodBeat.i(3138);
        // Resetting first hides the result and restarts scanning; only then are the number and
        // success subtitle shown and loading hidden.
        resetScanState();
        this.scanUi.setCodeText(this.scanResult);
        this.scanUi.setSubtitle(getString(AppResources.string.business_scenic_info_put_bike_success_electric));
        this.scanUi.hideLoading();
        AppMethodBeat.o(3138);
    }
}

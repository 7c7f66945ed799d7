/*
 * Runs the warehouse-repair scan screen: the "bikeForm" intent extra configures which QR type the
 * scanner accepts. Both a scanned code and a manually entered number go through checkBike, which
 * needs a stored city guid and a valid location before starting BatchCheckBikeCommandImpl. A
 * successful check opens the repair item screen with the bike form and how the number was
 * obtained. Manual entry goes out through InputCodeActivity under request code 1001 and returns
 * via handleActivityResult.
 */
package com.cytavel.android.bos.moped.business.warehouseoperation.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.amap.api.maps.model.LatLng;
import com.cytavel.android.bos.moped.business.inputcode.view.activity.InputCodeActivity;
import com.cytavel.android.bos.moped.business.scanqrcode.presenter.base.BikeNoScanPresenter;
import com.cytavel.android.bos.moped.business.scanqrcode.presenter.contract.scan.ScanQRCodeView;
import com.cytavel.android.bos.moped.business.warehouseoperation.model.command.impl.BatchCheckBikeCommandImpl;
import com.cytavel.android.bos.moped.business.warehouseoperation.model.command.inter.BatchCheckBikeCommand;
import com.cytavel.android.bos.moped.business.warehouseoperation.model.entity.BatchCheckBikeResult;
import com.cytavel.android.bos.moped.business.warehouseoperation.view.activity.WareHouseRepairRecordRepairItemActivity;
import com.cytavel.android.bos.moped.helpers.PreferenceUtil;
import com.cytavel.android.bos.moped.keys.BosTrackingPoints;
import com.cytavel.android.bos.moped.presentation.ui.activity.KeyValueListActivity;
import com.cytavel.android.bos.moped.tracking.UbtUtil;
import com.cytavel.mapbundle.LocationManagerImpl;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class RepairScanPresenter extends BikeNoScanPresenter implements BatchCheckBikeCommand.Callback {
    private ScanQRCodeView.ScanQRCodeViewUpdater view;
    /**
     * Parsed from the "bikeForm" extra and left at 0 until a parse succeeds. It is passed to the
     * check command, the input screen, the key-value list and the repair screen.
     */
    private int bikeForm;
    /**
     * Remembers how the last checked number was obtained (1 scan, 2 manual) so onCheckSuccess can
     * forward it.
     */
    private int scanType;

    public RepairScanPresenter(Context context, ScanQRCodeView.ScanQRCodeViewUpdater view) {
        super(context, view);
        this.view = view;
    }

    /**
     * @param bikeNo
     * @param scanType 1扫码录入 2手动输入
     */
    private void checkBike(String bikeNo, int scanType) {
        AppMethodBeat.i(49993);
        this.scanType = scanType;
        view.showLoading(true, false);
        String city = PreferenceUtil.getMaintainPrefs(context).getString("last_city_guid", "");
        // Without a stored city guid or a valid location, only a message is shown and no check
        // request is made.
        if (TextUtils.isEmpty(city)) {
            view.showMessage(getString(R.string.msg_city_empty_error));
        } else if (LocationManagerImpl.getInstance().hasValidLocation()) {
            LatLng latLng = LocationManagerImpl.getInstance().getLatLng();
            // The same constant 4 is also passed to the repair screen in onCheckSuccess.
            new BatchCheckBikeCommandImpl(context, bikeNo, 4, bikeForm, city, latLng.latitude, latLng.longitude, this).execute();
        } else {
            view.showMessage(getString(R.string.invalid_current_location));
        }
        AppMethodBeat.o(49993);
    }

    @Override
    public void showPermissionDenied() {
        AppMethodBeat.i(49996);
        super.showPermissionDenied();
        // After base handling, opens the key-value list for the current bike form and records the
        // click.
        KeyValueListActivity.start(context, 7, "bikeType", String.valueOf(bikeForm));
        UbtUtil.trackClickButton(context, BosTrackingPoints.platformKey110);
        AppMethodBeat.o(49996);
    }

    @Override
    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
        AppMethodBeat.i(49998);
        // Cancelled or failed results are ignored for every request code.
        if (resultCode != Activity.RESULT_OK) {
            AppMethodBeat.o(49998);
            return;
        }

        switch (requestCode) {
            case 1001:
                if (data != null) {
                    // The manual input screen returns the number in the "bikeNo" extra, and it is
                    // checked as scanType 2.
                    checkBike(data.getStringExtra("bikeNo"), 2);
                }
                break;
        }
        AppMethodBeat.o(49998);
    }

    @Override
    public void handleNewIntent(Intent intent) {
        AppMethodBeat.i(49991);
        super.handleNewIntent(intent);

        view.onInputCodeBtnVisibleChanged(true);

        if (intent != null && intent.hasExtra("bikeForm")) {
            try{
                // A missing or non-numeric extra throws here and is swallowed, but the scan type
                // below is still set from the current value.
                bikeForm = Integer.valueOf(intent.getStringExtra("bikeForm"));
            }catch (Exception e){
                // an unparsable bike form keeps the previous value
            }
            setCheckQrCodeType(true);
            // Bike form 1 selects scan QR type 3; any other form selects 1.
            setScanBikeQrCodeType(bikeForm == 1 ? 3 : 1);
        }
        view.onTitleChanged(getString(R.string.warehouse_repair));
        view.onRightActionChanged(getString(R.string.repair_history));
        AppMethodBeat.o(49991);
    }

    @Override
    public void setTorchEnabled(boolean on) {
        AppMethodBeat.i(49997);
        super.setTorchEnabled(on);
        if (on) {
            UbtUtil.trackClickButton(context, BosTrackingPoints.platformKey93);
        }
        AppMethodBeat.o(49997);
    }

    @Override
    public void finishScan() {
        AppMethodBeat.i(49995);
        // The 1001 request code matches the case in handleActivityResult, and the dealBikeType
        // pair carries the bike form to the input screen.
        InputCodeActivity.openActivity((Activity) context, 3, 1001, new String[]{"dealBikeType", String.valueOf(bikeForm)});
        UbtUtil.trackClickButton(context, BosTrackingPoints.platformKey109);
        AppMethodBeat.o(49995);
    }

    @Override
    public void onCheckSuccess(BatchCheckBikeResult batchCheckBikeResult) {
        AppMethodBeat.i(49994);
        // The bike number comes from the check result rather than from the raw scanned or typed
        // string.
        WareHouseRepairRecordRepairItemActivity.launch(context, batchCheckBikeResult.getBikeNo(), bikeForm, scanType, 4);
        AppMethodBeat.o(49994);
    }

    @Override
    protected void onScanSuccessAction(String bikeNo) {
        AppMethodBeat.i(49992);
        super.onScanSuccessAction(bikeNo);
        // Scanned numbers are checked with scanType 1, after base scan handling.
        checkBike(bikeNo, 1);
        AppMethodBeat.o(49992);
    }
}

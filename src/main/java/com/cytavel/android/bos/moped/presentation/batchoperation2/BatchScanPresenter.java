/*
 * Collects a batch of scanned or typed bike numbers, checks each one with the server and hands the
 * accepted results to the batch action screen. Subclasses choose the scan type through
 * getScanType, which also sets the operation type and whether a depot must be chosen. A bike
 * number from the camera or from the manual input screen goes through handleScannedBikeNo, which
 * rejects duplicates and caps the batch before starting a server check. Each successful check is
 * appended to bikeResults and scanning restarts. Results returned from the action screen can
 * remove bikes from the batch.
 */
package com.cytavel.android.bos.moped.presentation.batchoperation2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.amap.api.maps.model.LatLng;
import com.cytavel.android.bos.moped.business.inputcode.view.activity.InputCodeActivity;
import com.cytavel.android.bos.moped.business.scanqrcode.presenter.base.BikeNoScanPresenter;
import com.cytavel.android.bos.moped.business.scanqrcode.presenter.contract.scan.ScanQRCodeView;
import com.cytavel.android.bos.moped.business.stroehouse.presenter.DepotAuthorityCommand;
import com.cytavel.android.bos.moped.business.stroehouse.contract.DepotListContract;
import com.cytavel.android.bos.moped.business.stroehouse.model.bean.DepotBean;
import com.cytavel.android.bos.moped.business.warehouseoperation.model.command.impl.BatchCheckBikeCommandImpl;
import com.cytavel.android.bos.moped.business.warehouseoperation.model.command.inter.BatchCheckBikeCommand;
import com.cytavel.android.bos.moped.business.warehouseoperation.model.entity.BatchCheckBikeResult;
import com.cytavel.android.bos.moped.helpers.LocationHelper;
import com.cytavel.android.bos.moped.helpers.PreferenceUtil;
import com.cytavel.android.bos.moped.presentation.dialog.AlertView;
import com.cytavel.android.bos.moped.presentation.ui.activity.multioperation.MultiOperationActionActivity;
import com.cytavel.mapbundle.LocationManager;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class BatchScanPresenter extends BikeNoScanPresenter implements DepotListContract.DepotListView, BatchCheckBikeCommand.Callback {
    private String cityGuid;
    /**
     * Depot chosen through showDepot. It stays null until then, which blocks moving on when the
     * operation type is 1.
     */
    private DepotBean depot;
    /**
     * Accepted check results in scan order. Duplicates are checked against their bike numbers, and
     * the whole list is passed to the action screen.
     */
    private ArrayList<BatchCheckBikeResult> bikeResults = new ArrayList<>();
    /**
     * Input type of the bike number being checked, 1 from the camera and 2 from manual input. It
     * is stamped onto the result when the check succeeds.
     */
    private int inputType = 1;
    protected ScanQRCodeView.ScanQRCodeViewUpdater view;

    protected abstract int getScanType();

    public BatchScanPresenter(Context context, ScanQRCodeView.ScanQRCodeViewUpdater view) {
        super(context, view);
        this.view = view;
    }

    private void addResult(BatchCheckBikeResult result) {
        this.bikeResults.add(result);
        // The hint shows the new batch size, and next step becomes available once at least one
        // bike is in the batch.
        this.view.onHintMsg2Changed(getString(R.string.new_info_multi_scan_bike_num, new Object[]{Integer.valueOf(this.bikeResults.size())}));
        this.view.onTvNextStepEnable(true);
    }

    private void removeResults(List<String> bikeNos) {
        Iterator<BatchCheckBikeResult> iterator = this.bikeResults.iterator();
        // Removing through the iterator lets entries be dropped during the loop without a
        // ConcurrentModificationException.
        while (iterator.hasNext()) {
            if (bikeNos.contains(iterator.next().getBikeNo())) {
                iterator.remove();
            }
        }
    }

    private boolean containsBikeNo(String bikeNo) {
        for (BatchCheckBikeResult result : this.bikeResults) {
            if (result.getBikeNo().equals(bikeNo)) {
                return true;
            }
        }
        return false;
    }

    private void startBatchCheck(String bikeNo) {
        // The city comes from the last saved city preference. With no city saved, or without a
        // valid location, a message is shown and no check is sent.
        this.cityGuid = PreferenceUtil.getMaintainPrefs(this.context).getString("last_city_guid", "");
        if (TextUtils.isEmpty(this.cityGuid)) {
            this.view.showMessage(getString(R.string.msg_city_empty_error));
        } else if (LocationManager.getInstance().hasValidLocation()) {
            LatLng latLng = LocationManager.getInstance().getLatLng();
            new BatchCheckBikeCommandImpl(this.context, bikeNo, getScanType(), getDealBikeType(), this.cityGuid, latLng.latitude, latLng.longitude, this).execute();
        } else {
            this.view.showMessage(getString(R.string.invalid_current_location));
        }
    }

    private int getOperationType() {
        // Scan types 1, 2 and 3 map to the same operation type. Any other scan type gives -1,
        // which shows the choose-store-house hint and opens the action screen without a depot.
        switch (getScanType()) {
            case 1:
                return 1;
            case 2:
                return 2;
            case 3:
                return 3;
            default:
                return -1;
        }
    }

    @Override
    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
        // Nothing is handled, not even by the superclass, unless the result is RESULT_OK.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 1001) {
                ArrayList<String> deletedBikeNos = data.getStringArrayListExtra("deleteBikeNos");
                // Next step is disabled first and enabled again only when the action screen
                // returned some deleted bike numbers. The hint count is refreshed after those
                // bikes are removed.
                this.view.onTvNextStepEnable(false);
                if (deletedBikeNos != null && !deletedBikeNos.isEmpty()) {
                    removeResults(deletedBikeNos);
                    this.view.onHintMsg2Changed(getString(R.string.new_info_multi_scan_bike_num, new Object[]{Integer.valueOf(this.bikeResults.size())}));
                    this.view.onTvNextStepEnable(true);
                }
            } else if (requestCode == 1002 && data != null) {
                // A bike number typed on the input screen is handled like a scan but tagged with
                // input type 2.
                handleScannedBikeNo(data.getStringExtra("bikeNo"), 2);
            }
            super.handleActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void handleNewIntent(Intent intent) {
        this.view.onBikeNoChanged(null);
        this.view.onInputCodeBtnVisibleChanged(true);
        this.view.onHintMsgTextColorChanged(this.context.getResources().getColor(R.color.color_W));
        this.view.onHintMsgChanged(2 == getOperationType() ? "" : getString(R.string.please_choose_store_house));
        this.view.onHintMsg2TextColorChanged(getColor(R.color.color_green));
        this.view.onHintMsg2Changed(getString(R.string.new_info_multi_scan_bike_num, new Object[]{Integer.valueOf(0)}));
        this.view.onTvNextStepEnable(false);
        String qrTypeStr = intent.getStringExtra("scanBikeQrCodeType");
        // The QR code type defaults to 1, and any parse failure keeps that default.
        int qrType = 1;
        if (!TextUtils.isEmpty(qrTypeStr)) {
            try {
                qrType = Integer.valueOf(qrTypeStr).intValue();
            } catch (Throwable th) {
            }
        }
        setCheckQrCodeType(true);
        setScanBikeQrCodeType(qrType);
        // This presenter is passed in as the DepotListView that receives the depot results.
        new DepotAuthorityCommand(this.context, this).execute();
    }

    @Override
    public void showDepot(DepotBean depot) {
        this.depot = depot;
    }

    protected void startCheck(String bikeNo) {
        startBatchCheck(bikeNo);
    }

    protected void handleScannedBikeNo(String bikeNo, int inputType) {
        this.bikeNoScan = bikeNo;
        // Without a usable location nothing is checked, and scanning restarts only after the
        // location dialog is dismissed.
        if (LocationHelper.isLocationAvailable()) {
            this.inputType = inputType;
            if (containsBikeNo(bikeNo)) {
                this.view.showMessage(getString(R.string.msg_repeat_bike_no));
            } else if (this.bikeResults.size() < 20) {
                // scanning restarts once the check result arrives
                startCheck(bikeNo);
                return;
            } else {
                // With 20 bikes already in the batch, a new bike number is refused with an alert;
                // at 19 bikes one more check is still allowed.
                this.view.showAlert("", "", getString(R.string.msg_over_max_bike_num), getString(R.string.business_moped_know), "", null, null);
            }
            restartScan();
            return;
        }
        LocationHelper.showInvalidLocationDialog(this.context, new AlertView.DismissListener() {
            @Override
            public void onDismiss() {
                AppMethodBeat.i(52754);
                BatchScanPresenter.this.restartScan();
                AppMethodBeat.o(52754);
            }
        });
    }

    @Override
    public void onDepotListLoaded(List<DepotBean> data) {
        // A null or empty depot list only shows a message and leaves the depot picker untouched.
        if (data == null || data.size() <= 0) {
            this.view.showMessage(getString(R.string.can_not_get_depot));
            return;
        }
        this.view.onHintMsgAddDrawable();
        this.view.refreshBottomSheetDialog(data);
    }

    @Override
    public void finishScan() {
        // The manual input screen answers under request code 1002, which handleActivityResult
        // routes back to handleScannedBikeNo. dealBikeType is 1 for QR code type 3 and 0
        // otherwise, the same rule as getDealBikeType.
        InputCodeActivity.openActivity((Activity) this.context, 3, 1002, new String[]{"dealBikeType", String.valueOf(getScanBikeQrCodeType() == 3 ? 1 : 0)});
    }

    @Override
    public void showNetworkError() {
        this.view.showBottomSheetDialog();
    }

    @Override
    public void hideLoading18() {
        // Only operation type 1 needs a chosen depot. Without one an error is shown and the action
        // screen is not opened. The action screen's result comes back under request code 1001.
        if (1 == getOperationType()) {
            if (this.depot != null) {
                MultiOperationActionActivity.startForResult((Activity) this.context, this.bikeResults, getOperationType(), getDealBikeType(), 1001, this.depot);
            } else {
                this.view.showError(getString(R.string.please_choose_store_house));
            }
        } else {
            MultiOperationActionActivity.startForResult((Activity) this.context, this.bikeResults, getOperationType(), getDealBikeType(), 1001);
        }
    }

    protected int getDealBikeType() {
        return getScanBikeQrCodeType() == 3 ? 1 : 0;
    }

    @Override
    public void onCanceled() {
        super.onCanceled();
        restartScan();
    }

    @Override
    public void onCheckSuccess(BatchCheckBikeResult result) {
        // The result is tagged with the input type of the pending scan before it joins the batch.
        result.setInputType(this.inputType);
        addResult(result);
        restartScan();
    }

    @Override
    protected void onScanSuccessAction(String bikeNoScan) {
        handleScannedBikeNo(bikeNoScan, 1);
    }
}

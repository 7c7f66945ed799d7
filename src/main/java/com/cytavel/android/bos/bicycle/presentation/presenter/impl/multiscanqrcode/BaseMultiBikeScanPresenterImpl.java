/*
 * Builds a list of up to 20 distinct bike numbers, each confirmed by a batch-check request, and
 * then hands the list to a multi-operation screen. Scanned codes come in through onCodeParsed, and
 * typed numbers come back as the 1002 activity result. Both paths go through handleBikeNoInput,
 * which rejects duplicates and a full list before checkBike sends a BatchCheckBikeCommand with the
 * saved city and the current location. On success, onBatchChecked appends the result and refreshes
 * the count subtitle. onFinish opens the action screen with request code 1001, and its result can
 * name bikes to drop from the list. Subclasses supply the batch type and the labels.
 */
package com.cytavel.android.bos.bicycle.presentation.presenter.impl.multiscanqrcode;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.amap.api.maps.model.LatLng;
import com.cytavel.android.bos.bicycle.command.batchop.BatchCheckBikeCommand;
import com.cytavel.android.bos.bicycle.command.callback.batch.BatchCheckView;
import com.cytavel.android.bos.bicycle.helper.LocationUtil;
import com.cytavel.android.bos.bicycle.helper.SharedPrefsHelper;
import com.cytavel.android.bos.bicycle.model.api.response.apiresult.BatchCheckBikeResult;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.AlertView;
import com.cytavel.android.bos.bicycle.presentation.presenter.impl.scancode.BaseScanQRCodePresenterImpl;
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.lockmode.LockModeContract;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.InputCodeActivity;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.multioperation.MultiOperationActionActivity;
import com.cytavel.bicyclemaintain.R;
import com.cytavel.mapbundle.LocationManagerImpl;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class BaseMultiBikeScanPresenterImpl extends BaseScanQRCodePresenterImpl implements BatchCheckView.BatchCheckCallback {
    /**
     * Source of the latest submitted number: 1 for a parsed scan, 2 for a typed entry.
     * onBatchChecked reads the current value, so each result is stamped with the type of the most
     * recent handleBikeNoInput call.
     */
    private int inputType = 1;
    /**
     * Accepted check results in arrival order. Its size drives the subtitle and the 20-bike cap,
     * and the whole list is passed to the action screen in onFinish.
     */
    private ArrayList<BatchCheckBikeResult> scannedBikes = new ArrayList();
    private String cityGuid;

    public BaseMultiBikeScanPresenterImpl(Context context, LockModeContract.LockModeView lockModeView) {
        super(context, lockModeView);
    }

    /**
     * 去除scannedBikes中被删除项
     */
    private void removeBikesByNo(List<String> bikeNos) {
        // Removing through the iterator lets items go in place without a
        // ConcurrentModificationException.
        Iterator<BatchCheckBikeResult> it = scannedBikes.iterator();
        while (it.hasNext()) {
            BatchCheckBikeResult bike = it.next();
            if (bikeNos.contains(bike.getBikeNo())) {
                it.remove();
            }
        }
    }

    private void addBike(BatchCheckBikeResult bike) {
        scannedBikes.add(bike);
        // Runs after the add, so the subtitle count includes the new bike.
        view.setSubtitle(getString(R.string.info_multi_scan_bike_num, scannedBikes.size()));
    }

    private boolean hasBikeNo(String bikeNo) {
        boolean hasBikeNo = false;
        for (BatchCheckBikeResult existBike : scannedBikes) {
            // Exact string match, so numbers differing only in case or whitespace count as
            // distinct.
            if (existBike.getBikeNo().equals(bikeNo)) {
                hasBikeNo = true;
                break;
            }
        }
        return hasBikeNo;
    }

    /**
     * A saved city and a valid location are both required. Without either, a message is shown, the
     * scan state is reset and no check is sent, so no result callback arrives for that number.
     */
    private void checkBike(String bikeNo) {
        // Read again on every check, so a city change saved elsewhere is used for the next number;
        // a missing key yields the empty default and takes the error branch.
        cityGuid = SharedPrefsHelper.getAppPrefs(context).getString("last_city_guid", "");
        if (TextUtils.isEmpty(cityGuid)) {
            view.showMessage(getStringById(R.string.msg_city_empty_error));
            resetScanState();
            return;
        }

        if (LocationManagerImpl.getInstance().hasValidLocation()) {
            LatLng currentLatLng = LocationManagerImpl.getInstance().getLatLng();
            // Passing this as the callback is what routes a successful check into onBatchChecked.
            new BatchCheckBikeCommand(context, bikeNo, getBatchType(), getBatchMode(), cityGuid,
                    currentLatLng.latitude, currentLatLng.longitude, inputType, this).execute();
        } else {
            view.showMessage(getStringById(R.string.invalid_current_location));
            resetScanState();
        }
    }

    /**
     * Maps the subclass batch type to the action screen's operation type: 1, 2 and 3 pass through,
     * 5 becomes 4, and anything else, for example 6, gives -1.
     */
    private int getMultiOperationType() {
        switch (getBatchType()) {
            case 1:
                return 1;
            case 2:
                return 2;
            case 3:
                return 3;
            case 5:
                return 4;

            default:
                return -1;
        }
    }

    @Override
    public void handleResult(int requestCode, int resultCode, Intent data) {
        // Non-OK results return here, so super.handleResult is not reached for them either.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case 1001:
                // 1001 is the request code used in onFinish; the subtitle is refreshed only when
                // at least one number comes back.
                ArrayList<String> deleteBikeNos = data.getStringArrayListExtra("deleteBikeNos");
                if (deleteBikeNos != null && !deleteBikeNos.isEmpty()) {
                    removeBikesByNo(deleteBikeNos);
                    view.setSubtitle(getString(R.string.info_multi_scan_bike_num, scannedBikes.size()));
                }
                break;
            case 1002:
                if (data != null) {
                    String code = data.getStringExtra("bikeNo");
                    // Type 2 marks a manually entered number, as opposed to 1 for a scan.
                    handleBikeNoInput(code, 2);
                }
                break;
            default:
                break;
        }

        super.handleResult(requestCode, resultCode, data);
    }

    @Override
    public void onFinish() {
        MultiOperationActionActivity.start((Activity) context, scannedBikes, getMultiOperationType(), getBatchMode(),
                1001);
    }

    @Override
    public void handleIntent(Intent intent) {
        // Resets the view for a new session; the count shown starts at 0.
        view.setWarning(null);
        view.setCodeVisible(true);
        view.setHintRes(context.getResources().getColor(R.color.color_W));
        view.setSubtitle(getString(R.string.info_multi_scan_bike_num, 0));

        String key = intent.getStringExtra("scanBikeQrCodeType");
        int codeType = 1;
        if (!TextUtils.isEmpty(key)) {
            try {
                // A non-numeric value such as "abc" throws and keeps the default 1. The value "3"
                // makes getBatchMode return 1.
                codeType = Integer.valueOf(key);
            } catch (Throwable e) {
                // keep the default code type
            }
        }
        setStrictParse(true);
        setCodeType(codeType);
    }

    @Override
    public void onBatchChecked(BatchCheckBikeResult result) {
        result.setInputType(inputType);
        addBike(result);
        // Reopens scanning only after the result is stored, so the next code cannot race ahead of
        // this check.
        resetScanState();
    }

    protected abstract int getBatchType();

    protected int getBatchMode() {
        // Example: code type 3 gives mode 1; the default code type 1 gives mode 0.
        return codeType == 3 ? 1 : 0;
    }

    @Override
    public void selectLockMode() {
        // Opens the input screen with request code 1002, whose result is handled in handleResult.
        // The extra carries the same value as getBatchMode.
        InputCodeActivity.startWithParams((Activity) context, 3,
                1002, "dealBikeType", String.valueOf(codeType == 3 ? 1 : 0));
    }

    protected void handleBikeNoInput(String bikeNo, int type) {
        // Stored before any check, so it holds the number even when it is later rejected.
        scannedCode = bikeNo;
        //location service must be on
        if (!LocationUtil.isLocationServiceOn()) {

            LocationUtil.showInvalidLocationAlert(view, new AlertView.NeutralAction() {
                @Override
                public void onNeutral() {
                    resetScanState();
                }
            });
            return;
        }


        // Set only after the location check passes, so a blocked input leaves the previous type in
        // place.
        inputType = type;
        //bike no must be unique
        if (hasBikeNo(bikeNo)) {
            // Duplicates are not sent; control falls through to the reset below.
            view.showMessage(getStringById(R.string.msg_repeat_bike_no));
        } else {
            //no more than max bike num
            if (scannedBikes.size() < 20) {
                // Returns without resetting the scan state. The reset happens when the check
                // result arrives, when loading is dismissed, or when no check can be sent.
                submitBikeNo(bikeNo);
                return;
            } else {
                // Reached once 20 bikes are stored, so the 21st number gets this alert instead of
                // a check.
                view.showAlert("", "", getStringById(R.string.msg_over_max_bike_num),
                        getStringById(R.string.know), "", null, null);
            }
        }
        // Shared reset for the duplicate and over-limit branches.
        resetScanState();
    }

    @Override
    protected void onCodeParsed(String code) {
        handleBikeNoInput(code, 1);
    }

    protected void submitBikeNo(String bikeNo) {
        // Overridable hook; by default it runs the city and location checks and then sends the
        // request.
        checkBike(bikeNo);
    }


    @Override
    public void dismissLoading() {
        super.dismissLoading();
        // A dismissed loading state also reopens scanning, which covers a check that ends without
        // onBatchChecked.
        resetScanState();
    }
}

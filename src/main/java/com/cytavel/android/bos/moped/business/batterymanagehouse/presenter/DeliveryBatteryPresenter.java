/*
 * Runs a scan screen for delivery batteries. onCreate reads the order guid from the launching
 * intent and the last city code from preferences, then sets up the base scanner. Each onResume
 * reloads the count of batteries already scanned for that guid. A code the base scanner accepts is
 * sent to the add-battery request, and its success updates the count and restarts scanning. Type 3
 * results open a confirmation screen with request code 10 instead, picking the first string with a
 * known delivery prefix. stopScan opens an asset-confirm screen with request code 11, and a
 * RESULT_OK reply from it closes this screen with RESULT_OK.
 */
package com.cytavel.android.bos.moped.business.batterymanagehouse.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.cytavel.android.bos.moped.business.batterymanagehouse.assetplatform.confirm.MopedBatteryAssertConfirmActivity;
import com.cytavel.android.bos.moped.business.batterymanagehouse.model.request.AddDeliveryBatteryRequest;
import com.cytavel.android.bos.moped.business.batterymanagehouse.model.request.GetDeliveryBatteryListRequest;
import com.cytavel.android.bos.moped.business.batterymanagehouse.model.response.AddDeliveryBatteryResponse;
import com.cytavel.android.bos.moped.business.batterymanagehouse.model.response.GetDeliveryBatteryListResponse;
import com.cytavel.android.bos.moped.business.batterymanagehouse.contract.BatteryScanPresenter;
import com.cytavel.android.bos.moped.business.batterymanagehouse.view.ScanResultConfirmActivity;
import com.cytavel.android.bos.moped.business.scanqrcode.presenter.base.BaseScanPresenter;
import com.cytavel.android.bos.moped.command.base.PresenterCommandCallback;
import com.cytavel.android.bos.moped.helpers.PreferenceUtil;
import com.cytavel.android.bos.moped.presentation.ui.view.groupscancodeview.ScanCodeResult;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.Calendar;

/**
 * 配送扫电池presenter
 */

public class DeliveryBatteryPresenter extends BaseScanPresenter implements BatteryScanPresenter {
    /**
     * Null until onCreate reads it from "guid_extra". Sent with both the list and add requests and
     * passed to both confirmation screens.
     */
    private String guid;
    private BatteryScanPresenter.BatteryScanView view;
    /**
     * Falls back to "" when no "last_city_code" has been stored.
     */
    private String cityCode;
    private int orderType;
    /**
     * Time in milliseconds of the last accepted stopScan. Starting at 0 lets the first call
     * through.
     */
    private long lastClickTime = 0;
    /**
     * Matched with a case-sensitive startsWith, so "0y" and "Oy" are separate entries. The order
     * does not change the boolean result.
     */
    private final static String[] DELIVERY_PREFIXES = new String[]
            {"860", "870", "8810", "0y", "Oy", "0s", "Os", "SUN", "b", "DRN", "HB", "L", "Q", "S", "D", "X"};

    public DeliveryBatteryPresenter(Context context, BatteryScanPresenter.BatteryScanView view) {
        super(context, view);
        this.view = view;
    }

    /**
     * onScanSuccessAction passes null for vendorBatteryNo. On success the server's scanned amount
     * replaces the shown count and the camera restarts for the next battery.
     */
    private void addBattery(String batteryNo, String vendorBatteryNo) {
        AppMethodBeat.i(40964);

        view.showLoading();
        AddDeliveryBatteryRequest request = new AddDeliveryBatteryRequest();
        request.setBatteryNo(batteryNo);
        request.setVendorBatteryNo(vendorBatteryNo);
        request.setCityCode(cityCode);
        request.setGuid(guid);
        request.buildCmd(context, new PresenterCommandCallback<AddDeliveryBatteryResponse>(this) {
            public void handleAddSuccess(AddDeliveryBatteryResponse response) {
                AppMethodBeat.i(40955);
                view.hideLoading();
                view.setScanCount(response.getData().getScandBatteryAmount());
                view.restartScan();
                AppMethodBeat.o(40955);
            }

            @Override
            public void onApiSuccess(AddDeliveryBatteryResponse response) {
                AppMethodBeat.i(40956);
                handleAddSuccess(response);
                AppMethodBeat.o(40956);
            }
        }).execute();
        AppMethodBeat.o(40964);
    }

    /**
     * Returns false for null or empty input. For example, "HB123" matches "HB", while "hb123"
     * matches no prefix.
     */
    private boolean isDeliveryBatteryCode(String code) {
        AppMethodBeat.i(40962);
        if (TextUtils.isEmpty(code)) {
            AppMethodBeat.o(40962);
            return false;
        }
        for (String prefix : DELIVERY_PREFIXES) {
            if (code.startsWith(prefix)) {
                AppMethodBeat.o(40962);
                return true;
            }
        }
        AppMethodBeat.o(40962);
        return false;
    }

    /**
     * Runs from onResume, so the count is refreshed each time the screen returns, including after
     * either confirmation screen.
     */
    private void loadBatteryList() {
        AppMethodBeat.i(40959);

        view.showLoading();
        GetDeliveryBatteryListRequest request = new GetDeliveryBatteryListRequest();
        request.setGuid(guid);
        request.buildCmd(context, new PresenterCommandCallback<GetDeliveryBatteryListResponse>(this) {
            public void handleListSuccess(GetDeliveryBatteryListResponse response) {
                AppMethodBeat.i(40953);
                view.hideLoading();
                view.setScanCount(response.getData().getScandBatteryAmount());
                AppMethodBeat.o(40953);
            }

            @Override
            public void onApiSuccess(GetDeliveryBatteryListResponse response) {
                AppMethodBeat.i(40954);
                handleListSuccess(response);
                AppMethodBeat.o(40954);
            }
        }).execute();
        AppMethodBeat.o(40959);
    }

    @Override
    public void startScan() {
        AppMethodBeat.i(40965);
        // The loading indicator shown here is hidden in scanQRCodeFinish for type 3 results that
        // carry a results array.
        view.showLoading();
        view.startPhoto();
        AppMethodBeat.o(40965);


    }

    @Override
    public void stopScan() {
        AppMethodBeat.i(40966);
        // Calls within 1000 ms of the last accepted one are ignored. With a last accepted call at
        // 5000, a tap at 5800 gives 800 and does nothing. A tap at 6200 gives 1200, launches the
        // screen and records 6200. Ignored taps do not move lastClickTime.
        long currentClickTime = (Calendar.getInstance()).getTimeInMillis();
        long l = currentClickTime - lastClickTime;
        if (l > 1000) {
            lastClickTime = currentClickTime;
            // The context is cast to Activity, so this presenter needs an Activity context.
            // Request code 11 is the one checked in onActivityResult.
            MopedBatteryAssertConfirmActivity.start((Activity) context, guid, 11);
        }
        AppMethodBeat.o(40966);

    }

    @Override
    public void onActivityResult(Intent intent, int requestCode, int resultCode) {
        AppMethodBeat.i(40961);
        // super runs first so the base scanner handles its own results. This screen only finishes
        // for request code 11 with RESULT_OK.
        super.onActivityResult(intent, requestCode, resultCode);
        if (requestCode == 11 && resultCode == Activity.RESULT_OK) {
            view.setResult(Activity.RESULT_OK);
            view.finish();
        }
        AppMethodBeat.o(40961);
    }

    @Override
    public void onCreate() {
        AppMethodBeat.i(40957);
        super.onCreate();
        guid = view.getIntent().getStringExtra("guid_extra");
        cityCode = PreferenceUtil.getMaintainPrefs(context).getString("last_city_code", "");
        orderType = view.getIntent().getIntExtra("order_type_extra", 1);
        setCheckQrCodeType(true);
        setAsyncCheck(false, -1);
        setScanBikeQrCodeType(6);
        AppMethodBeat.o(40957);
    }

    @Override
    public void onResume() {
        AppMethodBeat.i(40958);
        super.onResume();
        loadBatteryList();
        AppMethodBeat.o(40958);
    }

    @Override
    protected void onScanSuccessAction(String code) {
        AppMethodBeat.i(40963);
        addBattery(code, null);
        AppMethodBeat.o(40963);
    }

    @Override
    public void scanQRCodeFinish(ScanCodeResult result) {

        AppMethodBeat.i(40960);
        // For type 3, a null results array opens confirmation with an empty code. Otherwise the
        // first delivery-prefixed string is used, then the first element, then "" for an empty
        // array.
        if (result.getResultType() == 3) {
            if (result.getResults() == null) {
                // Results are null on this branch, so the ternary always yields "". The early
                // return skips restartScan and hideLoadingView.
                ScanResultConfirmActivity.launchForResult((Activity) context, 10, result.getBitmap(), (result.getResults() == null || result.getResults().length == 0 ? "" :
                        result.getResults()[0]), guid);
                AppMethodBeat.o(40960);
                return;
            }

            boolean invalid = true;
            for (String str : result.getResults()) {
                if (isDeliveryBatteryCode(str)) {
                    ScanResultConfirmActivity.launchForResult((Activity) context, 10, result.getBitmap(), str, guid);
                    invalid = false;
                    break;
                }
            }
            if (invalid) {
                ScanResultConfirmActivity.launchForResult((Activity) context, 10, result.getBitmap(), (result.getResults() == null || result.getResults().length == 0 ? "" :
                        result.getResults()[0]), guid);
            }
            // Scanning restarts and loading hides right after the confirmation screen is launched.
            view.restartScan();
            hideLoadingView();
        } else {
            // Other result types fall through to the base scanner's handling.
            super.scanQRCodeFinish(result);
        }
        AppMethodBeat.o(40960);
    }
}

/*
 * Handles battery scanning for one delivery, identified by the guid extra, adding each scanned
 * code to that delivery and showing how many are scanned. onCreate reads the guid and city code,
 * and onResume fetches the current count. submitScan sends a code through addBattery, whose
 * success updates the count and restarts scanning. When the scan state reports a third retry, a
 * candidate code is picked and handed to the confirmation screen instead. A result with request
 * code 11 and RESULT_OK closes this screen with RESULT_OK.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.cytavel.android.bos.business.changebattery.implement.R;
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.model.request.AddDeliveryBatteryRequest;
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.model.request.GetDeliveryBatteryListRequest;
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.model.response.AddDeliveryBatteryResponse;
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.model.response.GetDeliveryBatteryListResponse;
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.contract.BatteryScanPresenter;
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.contract.BatteryScanPresenter.BatteryScanView;
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.view.ScanResultConfirmActivity;
import com.cytavel.android.bos.business.changebattery.implement.business.scanqrcode.recycle.BaseScanPresenter;
import com.cytavel.android.bos.business.changebattery.implement.business.scanview.ScanState;
import com.cytavel.android.bos.component.platform.command.base.PresenterCallback;
import com.cytavel.android.bos.publicbundle.preference.PreferencesHelper;

import java.util.Calendar;

public class DeliveryScanPresenter extends BaseScanPresenter implements BatteryScanPresenter {

    private BatteryScanView view;
    private String guid;
    private String cityCode;
    private int orderType;
    /**
     * Time of the last accepted stopScan; starting at 0 lets the first call through.
     */
    private long lastBackTime = 0;

    public DeliveryScanPresenter(Context context, BatteryScanView view) {
        super(context, view);
        this.view = view;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        guid = view.getIntent().getStringExtra("guid_extra");
        // The city code falls back to an empty string when none is stored.
        cityCode = PreferencesHelper.getPreferences(context).getString("last_city_code", "");
        // Defaults to 1 when the extra is absent.
        orderType = view.getIntent().getIntExtra("order_type_extra", 1);
        setConvertCode(true);
        setCodeType(2);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the count on every resume, so it is current after returning from another screen.
        loadScanCount();
    }

    private void loadScanCount() {
        view.showLoading();

        GetDeliveryBatteryListRequest request = new GetDeliveryBatteryListRequest();
        request.setGuid(guid);
        request.buildCmd(context, new PresenterCallback<GetDeliveryBatteryListResponse>(this) {
            @Override
            public void onApiSuccess(GetDeliveryBatteryListResponse response) {
                view.hideLoading();
                view.setScanCount(response.getData().getScandBatteryAmount());
            }
        }).execute();
    }

    @Override
    public void startScan() {
        view.showLoading();
        view.startPhoto();
    }


    @Override
    protected void submitScan(String code) {
        // Scanned codes are sent only as the battery number; the vendor number stays null.
        addBattery(code, null);
    }

    @Override
    public void setScanView(ScanState state) {
        // on the third attempt the codes are handed to the confirmation screen
        if (state.getRetryCount() == 3) {
            if (state.getImagePaths() == null) {
                // With no code array, the confirmation screen gets an empty code and the method
                // returns at once, skipping the restart and hide-loading steps below.
                ScanResultConfirmActivity.launchForResult((Activity) context, 10, state.getPreviewBitmap(), state.getImagePaths() == null || state.getImagePaths().length == 0 ? "" : state.getImagePaths()[0], guid);
                return;
            }
            String[] codes = state.getImagePaths();
            boolean scanRecognized = false;
            // The first code with a known prefix is sent; for example, codes {"ABC", "S123"} send
            // "S123".
            for (String code : codes) {
                if (hasValidPrefix(code)) {
                    ScanResultConfirmActivity.launchForResult((Activity) context, 10, state.getPreviewBitmap(), code, guid);
                    scanRecognized = true;
                    break;
                }
            }
            // If no code matches, the first code is sent, or an empty string when the array is
            // empty.
            if (!scanRecognized) {
                ScanResultConfirmActivity.launchForResult((Activity) context, 10, state.getPreviewBitmap(), state.getImagePaths() == null || state.getImagePaths().length == 0 ? "" : state.getImagePaths()[0], guid);
            }
            view.restartScan();
            hideLoadingView();
        } else {
            // Retry counts other than 3 are left to the base scanner.
            super.setScanView(state);
        }
    }

    private void addBattery(String bn, String ubn) {
        view.showLoading();

        AddDeliveryBatteryRequest request = new AddDeliveryBatteryRequest();
        request.setBatteryNo(bn);
        // Either number may be null; the request carries whichever one the caller has.
        request.setVendorBatteryNo(ubn);
        request.setCityCode(cityCode);
        request.setGuid(guid);

        request.buildCmd(context, new PresenterCallback<AddDeliveryBatteryResponse>(this) {
            @Override
            public void onApiSuccess(AddDeliveryBatteryResponse response) {
                view.hideLoading();
                view.showMessage(getString(R.string.business_changebattery_add_battery_success));
                view.setScanCount(response.getData().getScandBatteryAmount());
                view.restartScan();
            }
        }).execute();
    }

    /**
     * Matching is case-sensitive and by prefix only, so a code matches if it starts with any
     * entry.
     */
    private static final String[] batteryNoPrefixes = new String[]{"860", "870", "8810", "0y", "Oy", "0s", "Os", "SUN", "b", "DRN", "HB", "L", "Q", "S", "D", "X"};

    private boolean hasValidPrefix(String ubn) {
        // Null or empty codes never match.
        if (TextUtils.isEmpty(ubn)) {
            return false;
        }
        for (String prefix : batteryNoPrefixes) {
            if (ubn.startsWith(prefix)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onActivityResult(Intent data, int requestCode, int resultCode) {
        super.onActivityResult(data, requestCode, resultCode);
        // Only request code 11 together with RESULT_OK closes this screen and passes RESULT_OK on
        // to its caller.
        if (requestCode == 11 && resultCode == Activity.RESULT_OK) {
            view.setResult(Activity.RESULT_OK);
            view.finish();
        }
    }

    @Override
    public void stopScan() {
        // ignore repeated calls within one second
        long nTime = Calendar.getInstance().getTimeInMillis();
        // For example, with calls at 0 ms and 600 ms, the second is ignored; a call at 1500 ms
        // would pass again.
        if (nTime - lastBackTime > 1000) {
            lastBackTime = nTime;
            view.finish();
        }
    }
}

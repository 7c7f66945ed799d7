/*
 * Marks bikes with a mark type by scanning or typing their numbers and submitting each one through
 * SubmitRecycleCommandImpl. handleIntent reads markType and sets up the scan screen. hideBottomBar
 * triggers a location lookup that stores latitude and longitude and later fills the address. Both
 * showBikeNo and handleActivityResult feed submitRecycle, which skips bikes already accepted into
 * sweptBikeNos and sends nothing while markType is unset. Each callback hides loading or updates
 * the hint, then restarts the scanner for the next bike.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.scanqrcode.recycle;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.cytavel.android.bos.business.changebattery.implement.R;
import com.cytavel.android.bos.business.changebattery.implement.business.batterylock.presenter.impl.BaseBatteryLockPresenter;
import com.cytavel.android.bos.business.changebattery.implement.business.batterylock.presenter.inter.LockActionContract;
import com.cytavel.android.bos.business.changebattery.implement.business.inputcode.view.activity.InputCodeActivity;
import com.cytavel.android.bos.business.changebattery.implement.business.scanqrcode.model.entity.SubmitRecycleResult;
import com.cytavel.android.bos.business.changebattery.implement.business.scanqrcode.contract.SubmitRecycleCommand;
import com.cytavel.android.bos.business.changebattery.implement.business.scanqrcode.command.impl.SubmitRecycleCommandImpl;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.android.component.common.log.Logger;
import com.cytavel.mapbundle.MapLocationManager;
import com.cytavel.mapbundle.RegeocodeListener;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

public class ElectricBikeMarkScanPresenterImpl extends BaseBatteryLockPresenter {
    /**
     * Set only by the reverse-geocode callback, so it is still null if a bike is submitted before
     * that lookup returns.
     */
    private String address;
    private double latitude;
    private double longitude;
    /**
     * -1 means no mark type was read; submitRecycle then restarts the scan without sending
     * anything.
     */
    private int markType = -1;
    /**
     * Numbers already accepted by the server; a number is added only on success, so a failed
     * submission can be retried.
     */
    private List<String> sweptBikeNos = new ArrayList<>();

    public ElectricBikeMarkScanPresenterImpl(Context context, LockActionContract.LockActionView lockActionView) {
        super(context, lockActionView, 3, true);
        AppMethodBeat.i(107285);
        AppMethodBeat.o(107285);
    }

    @Override
    protected void showBikeNo(String str) {
        AppMethodBeat.i(107287);
        submitRecycle(str);
        AppMethodBeat.o(107287);
    }

    @Override
    public void closeScan() {
        AppMethodBeat.i(107288);
        super.closeScan();
        // Opens manual entry with request code 1001 and dealBikeType "1"; the typed number comes
        // back through handleActivityResult.
        InputCodeActivity.openActivity((Activity) this.context, 1, 1001, new String[]{"dealBikeType", String.valueOf(1)});
        AppMethodBeat.o(107288);
    }

    private void submitRecycle(final String str) {
        AppMethodBeat.i(107289);
        this.view.onBikeNoChanged(str);
        // A new number passes this test whether or not the list is empty; a repeat falls to the
        // end of the method, which shows the already-swept hint in red and rescans.
        if (CollectionUtils.isEmpty(this.sweptBikeNos) || !this.sweptBikeNos.contains(str)) {
            if (this.markType != -1) {
                this.view.onHintMsgChanged("");
                this.view.showLoading();
                // Sends the cached address and coordinates, which stay at their defaults if
                // loadLocation has not run or found no position.
                new SubmitRecycleCommandImpl(this.context, this.address, str, this.latitude, this.longitude, this.markType, new SubmitRecycleCommand.Callback() {
                    @Override
                    public void onSubmitRecycleSuccess(SubmitRecycleResult submitRecycleResult) {
                        AppMethodBeat.i(107279);
                        ElectricBikeMarkScanPresenterImpl.this.view.hideLoading();
                        ElectricBikeMarkScanPresenterImpl.this.sweptBikeNos.add(str);
                        // The green hint appears only when a non-empty message comes back; the
                        // scan restarts either way.
                        if (!(submitRecycleResult == null || TextUtils.isEmpty(submitRecycleResult.getMessage()))) {
                            ElectricBikeMarkScanPresenterImpl.this.view.onHintMsgTextColorChanged(ResourceUtils.getColor(R.color.color_green));
                            ElectricBikeMarkScanPresenterImpl.this.view.onHintMsgChanged(submitRecycleResult.getMessage());
                        }
                        ElectricBikeMarkScanPresenterImpl.this.view.restartScan();
                        AppMethodBeat.o(107279);
                    }

                    @Override
                    public void onSubmitRecycleFailed(String str) {
                        AppMethodBeat.i(107280);
                        ElectricBikeMarkScanPresenterImpl.this.view.hideLoading();
                        // A red hint appears only for a non-empty error text.
                        if (!TextUtils.isEmpty(str)) {
                            ElectricBikeMarkScanPresenterImpl.this.view.onHintMsgTextColorChanged(ResourceUtils.getColor(R.color.color_R2));
                            ElectricBikeMarkScanPresenterImpl.this.view.onHintMsgChanged(str);
                        }
                        ElectricBikeMarkScanPresenterImpl.this.view.restartScan(false);
                        AppMethodBeat.o(107280);
                    }

                    @Override
                    public void onCanceled() {
                        AppMethodBeat.i(107281);
                        ElectricBikeMarkScanPresenterImpl.this.onCanceled();
                        ElectricBikeMarkScanPresenterImpl.this.view.restartScan(false);
                        AppMethodBeat.o(107281);
                    }

                    @Override
                    public void onFailed(int i, String str) {
                        AppMethodBeat.i(107282);
                        ElectricBikeMarkScanPresenterImpl.this.handleFailure(i, str, false);
                        AppMethodBeat.o(107282);
                    }

                    @Override
                    public void notLoginOrTokenInvalidError() {
                        AppMethodBeat.i(107283);
                        ElectricBikeMarkScanPresenterImpl.this.notLoginOrTokenInvalidError();
                        AppMethodBeat.o(107283);
                    }
                }).execute();
            } else {
                this.view.restartScan(false);
            }
            AppMethodBeat.o(107289);
            return;
        }
        this.view.onHintMsgTextColorChanged(ResourceUtils.getColor(R.color.color_R2));
        this.view.onHintMsgChanged(getString(R.string.change_battery_this_vehicle_has_been_sweeping));
        this.view.restartScan(false);
        AppMethodBeat.o(107289);
    }

    private void loadLocation() {
        AppMethodBeat.i(107290);
        LatLng latLng = MapLocationManager.getInstance().getLatLng();
        // A coordinate of exactly 0.0 counts as no fix, so nothing is stored, no geocode runs and
        // the fields keep their previous values.
        if (latLng.latitude == 0.0d || latLng.longitude == 0.0d) {
            AppMethodBeat.o(107290);
            return;
        }
        this.latitude = latLng.latitude;
        this.longitude = latLng.longitude;
        MapLocationManager.getInstance().reverseGeocode(this.context, new LatLonPoint(this.latitude, this.longitude), new RegeocodeListener() {
            @Override
            public void onRegeocodeSearched(RegeocodeResult regeocodeResult) {
                AppMethodBeat.i(107284);
                // Keeps the previous address unless the result has a non-empty formatted address.
                if (!(regeocodeResult == null || regeocodeResult.getRegeocodeAddress() == null || TextUtils.isEmpty(regeocodeResult.getRegeocodeAddress().getFormatAddress()))) {
                    ElectricBikeMarkScanPresenterImpl.this.address = regeocodeResult.getRegeocodeAddress().getFormatAddress();
                }
                AppMethodBeat.o(107284);
            }
        });
        AppMethodBeat.o(107290);
    }

    @Override
    public void hideBottomBar() {
        AppMethodBeat.i(107291);
        loadLocation();
        AppMethodBeat.o(107291);
    }

    @Override
    public void handleActivityResult(int i, int i2, Intent intent) {
        AppMethodBeat.i(107292);
        super.handleActivityResult(i, i2, intent);
        // Only a non-null result for request 1001 is submitted; this method checks no result code
        // itself.
        if (i == 1001 && intent != null) {
            submitRecycle(intent.getStringExtra("bikeNo"));
        }
        AppMethodBeat.o(107292);
    }

    @Override
    public void handleIntent(Intent intent) {
        AppMethodBeat.i(107286);
        super.handleIntent(intent);
        try {
            // A missing or non-numeric extra throws here and is logged, leaving markType at -1.
            this.markType = Integer.valueOf(intent.getStringExtra("markType")).intValue();
        } catch (Throwable th) {
            Logger.logThrowableWithTag("ElectricBikeMarkScanPresenterImpl", "", th);
        }
        this.view.onInputCodeBtnVisibleChanged(true);
        this.view.onHintMsgTextBoldChanged(true);
        this.view.onActionTextChanged(getString(R.string.change_battery_please_scan_qr_code));
        this.view.onActionVisibleChanged(false);
        AppMethodBeat.o(107286);
    }
}

/*
 * Runs a repeated scan loop that submits each bike for recycling under one mark type, along with
 * the location and address gathered when the camera opens. handleNewIntent reads markType from the
 * intent, and openCamera captures coordinates and starts reverse geocoding. handleScannedBikeNo
 * then combines these with a scanned or manually entered number into a SubmitRecycleCommand.
 * Numbers submitted successfully are kept in scannedBikeNos, so the same bike is rejected if
 * scanned again while this presenter lives. Without a valid markType nothing is submitted and
 * scanning simply restarts.
 */
package com.cytavel.android.bos.moped.business.electricbikemark.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.cytavel.android.bos.moped.business.electricbikemark.model.bean.SubmitRecycleResult;
import com.cytavel.android.bos.moped.business.electricbikemark.markops.SubmitRecycleCommand;
import com.cytavel.android.bos.moped.business.inputcode.view.activity.InputCodeActivity;
import com.cytavel.android.bos.moped.business.scanqrcode.presenter.base.BikeNoScanPresenter;
import com.cytavel.android.bos.moped.business.scanqrcode.presenter.contract.scan.ScanQRCodeView;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.android.component.common.log.Logger;
import com.cytavel.mapbundle.LocationManagerImpl;
import com.cytavel.mapbundle.RegeocodeListener;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

public class SubmitRecyclePresenter extends BikeNoScanPresenter {
    private ScanQRCodeView.ScanQRCodeViewUpdater view;

    // -1 means no mark type was passed in the intent
    private int markType = -1;
    /**
     * Set only from a location where both coordinates are non-zero. Otherwise they keep their
     * prior values, which start at 0.0.
     */
    private double latitude;
    private double longitude;
    /**
     * Filled asynchronously by the reverse geocode callback. It stays null until a non-empty
     * formatted address arrives, and each submission sends whatever value it holds at that moment.
     */
    private String address;
    /**
     * Holds only numbers the server accepted, in memory. Failed submissions are never added, so
     * those bikes can be scanned again.
     */
    private List<String> scannedBikeNos = new ArrayList<>();

    public SubmitRecyclePresenter(Context context, ScanQRCodeView.ScanQRCodeViewUpdater view) {
        super(context, view);
        AppMethodBeat.i(43610);
        this.setCheckQrCodeType(true);
        this.setScanBikeQrCodeType(3);
        this.view = view;
        AppMethodBeat.o(43610);
    }

    @Override
    protected void onScanSuccessAction(String s) {
        AppMethodBeat.i(43612);
        handleScannedBikeNo(s);
        AppMethodBeat.o(43612);
    }

    private void handleScannedBikeNo(final String s) {
        AppMethodBeat.i(43614);
        view.onBikeNoChanged(s);

        // Duplicate check: a bike already recycled in this session gets a red hint, and scanning
        // resumes without sending a request.
        if (!CollectionUtils.isEmpty(scannedBikeNos) && scannedBikeNos.contains(s)) {
            view.onHintMsgTextColorChanged(ResourceUtils.getColor(R.color.color_R2));
            view.onHintMsgChanged(getString(R.string.this_vehicle_has_been_sweeping));
            view.restartScan(false);
            AppMethodBeat.o(43614);
            return;
        }

        // If markType is still -1, the intent gave no number that could be parsed, so no request
        // is made.
        if (markType != -1) {
            view.onHintMsgChanged("");
            view.showLoading();
            new SubmitRecycleCommand(context, address, s, latitude, longitude, markType, new SubmitRecycleCommand.SubmitRecycleCallback() {
                @Override
                public void onSubmitSuccess(SubmitRecycleResult result) {
                    AppMethodBeat.i(43604);
                    view.hideLoading();
                    // The green success hint appears only when the server sent a message. Either
                    // way, the number is recorded as done before scanning restarts.
                    if (result != null && !TextUtils.isEmpty(result.getMessage())) {
                        view.onHintMsgTextColorChanged(ResourceUtils.getColor(R.color.color_green));
                        view.onHintMsgChanged(result.getMessage());
                    }
                    scannedBikeNos.add(s);
                    view.restartScan();
                    AppMethodBeat.o(43604);
                }

                @Override
                public void onSubmitFailed(String msg) {
                    AppMethodBeat.i(43605);
                    view.hideLoading();
                    // Failure text is shown in red when present. The bike is not recorded, so it
                    // can be retried.
                    if (!TextUtils.isEmpty(msg)) {
                        view.onHintMsgTextColorChanged(ResourceUtils.getColor(R.color.color_R2));
                        view.onHintMsgChanged(msg);
                    }
                    view.restartScan(false);
                    AppMethodBeat.o(43605);
                }

                @Override
                public void notLoginOrTokenInvalidError() {
                    AppMethodBeat.i(43608);
                    SubmitRecyclePresenter.this.notLoginOrTokenInvalidError();
                    AppMethodBeat.o(43608);
                }

                @Override
                public void onCanceled() {
                    AppMethodBeat.i(43606);
                    SubmitRecyclePresenter.this.onCanceled();
                    view.restartScan(false);
                    AppMethodBeat.o(43606);
                }

                @Override
                public void onFailed(int code, String msg) {
                    AppMethodBeat.i(43607);
                    SubmitRecyclePresenter.this.onFailed(code, msg, false);
                    AppMethodBeat.o(43607);
                }
            }).execute();
        } else {
            view.restartScan(false);
        }
        AppMethodBeat.o(43614);
    }

    @Override
    public void handleNewIntent(Intent intent) {
        AppMethodBeat.i(43611);
        super.handleNewIntent(intent);
        try {
            // Integer.valueOf throws on null or non-numeric text, such as a missing extra. The
            // catch logs it, and markType keeps its previous value, which starts at -1. The string
            // "2" gives 2.
            markType = Integer.valueOf(intent.getStringExtra("markType"));
        } catch (Throwable throwable) {
            Logger.logThrowableWithTag("ElectricBikeMarkScanPresenterImpl", "", throwable);
        }

        view.onInputCodeBtnVisibleChanged(true);
        view.onHintMsgTextBoldChanged(true);
        view.onActionTextChanged(getString(R.string.please_scan_qr_code));
        // Each scan submits at once, so the action button is hidden.
        view.onActionVisibleChanged(false);
        AppMethodBeat.o(43611);
    }

    @Override
    public void finishScan() {
        AppMethodBeat.i(43613);
        super.finishScan();
        InputCodeActivity.openActivity((Activity) context, 3, 1001,
                new String[]{"dealBikeType", String.valueOf(1)});
        AppMethodBeat.o(43613);
    }

    @Override
    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
        AppMethodBeat.i(43617);
        // resultCode is not checked here. After the base handling, any result for request 1001
        // that carries data is submitted.
        super.handleActivityResult(requestCode, resultCode, data);
        // 1001: bike number entered manually in InputCodeActivity
        if (requestCode == 1001 && data != null) {
            handleScannedBikeNo(data.getStringExtra("bikeNo"));
        }
        AppMethodBeat.o(43617);
    }

    @Override
    public void openCamera() {
        AppMethodBeat.i(43616);
        locateAndReverseGeocode();
        AppMethodBeat.o(43616);
    }

    private void locateAndReverseGeocode() {
        AppMethodBeat.i(43615);
        LatLng latLng = LocationManagerImpl.getInstance().getLatLng();
        // A zero in either coordinate is taken as no fix, so nothing is stored and no geocode
        // runs.
        if (latLng.latitude != 0 && latLng.longitude != 0) {
            latitude = latLng.latitude;
            longitude = latLng.longitude;

            LocationManagerImpl.getInstance().reverseGeocode(context, new LatLonPoint(latitude, longitude), new RegeocodeListener() {
                @Override
                public void onRegeocodeSearched(RegeocodeResult regeocodeResult) {
                    AppMethodBeat.i(43609);
                    // Any level of the result may be missing. address is overwritten only with a
                    // non-empty formatted address, so an earlier address survives a failed lookup.
                    if (regeocodeResult != null && regeocodeResult.getRegeocodeAddress() != null && !TextUtils.isEmpty(regeocodeResult.getRegeocodeAddress().getFormatAddress())) {
                        address = regeocodeResult.getRegeocodeAddress().getFormatAddress();
                    }
                    AppMethodBeat.o(43609);
                }
            });
        }
        AppMethodBeat.o(43615);
    }
}

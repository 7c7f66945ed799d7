/*
 * Drives the lock-unbinding scan mode. A bike number is first checked with
 * CheckUnboundStatusRequest, whether it was scanned (onCodeParsed, fromType 1) or typed into
 * InputCodeActivity and returned under request code 1001 (fromType 2). On success the user
 * confirms in an alert. Confirming reads the current position from LocationManager and
 * reverse-geocodes it, and only then sends UnboundStatusRequest with the coordinates and formatted
 * address. Each failure, cancel or finished submit ends with setStatusVisible(false). Every method
 * brackets its body with AppMethodBeat.i/o using one id, so each early return also calls o before
 * leaving.
 */
package com.cytavel.android.bos.bicycle.presentation.presenter.impl.scancode;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.cytavel.android.bos.bicycle.command.base.PresenterCallback;
import com.cytavel.android.bos.bicycle.model.api.request.biketools.CheckUnboundStatusRequest;
import com.cytavel.android.bos.bicycle.model.api.request.biketools.UnboundStatusRequest;
import com.cytavel.android.bos.bicycle.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.bicycle.model.api.response.EmptyApiResponse;
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.lockmode.LockModeContract;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.InputCodeActivity;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.bicyclemaintain.R;
import com.cytavel.mapbundle.LocationManager;
import com.tencent.matrix.trace.core.AppMethodBeat;

/**
 * 扫码模块：车锁解绑
 */
public class BikeLockUnboundScanPresenterImpl extends BaseScanQRCodePresenterImpl {

    /**
     * Strict parsing is enabled at construction, so it is already set before any code arrives
     * through onCodeParsed.
     */
    public BikeLockUnboundScanPresenterImpl(Context context, LockModeContract.LockModeView lockModeView) {
        super(context, lockModeView);
        AppMethodBeat.i(90686);
        setStrictParse(true);
        AppMethodBeat.o(90686);
    }

    /**
     * fromType records how the number was obtained: 1 from onCodeParsed, 2 from the manual-input
     * result. It is carried unchanged through the alert and the location lookup into
     * UnboundStatusRequest.setFromType.
     */
    private void checkUnboundStatus(String bikeNo, int fromType) {
        AppMethodBeat.i(90689);
        // Loading is shown before the request, and both callbacks below hide it again: on success
        // before the alert, on failure before the error message.
        lockModeView.showLoading(true, true, true);
        new CheckUnboundStatusRequest()
                .setBikeNo(bikeNo)
                .buildCmd(context, false, new PresenterCallback(this) {
                    @Override
                    public void onSuccess(BaseApiResponse data) {
                        AppMethodBeat.i(90680);
                        handleUnboundResponse((EmptyApiResponse) data);
                        AppMethodBeat.o(90680);
                    }

                    @Override
                    public void onFailed(int code, String error) {
                        AppMethodBeat.i(90679);
                        lockModeView.hideLoading();
                        lockModeView.showMessage(error);
                        lockModeView.setStatusVisible(false);
                        AppMethodBeat.o(90679);
                    }

                    void handleUnboundResponse(EmptyApiResponse response) {
                        AppMethodBeat.i(90678);
                        lockModeView.hideLoading();
                        // The message is formatted with bikeNo. Confirming starts the location
                        // step with the same bikeNo and fromType, while cancelling only calls
                        // setStatusVisible(false).
                        lockModeView.showAlert(
                                "",
                                "",
                                getString(R.string.business_bicycle_tools_unbound_tips, bikeNo),
                                getStringById(R.string.confirm),
                                getStringById(R.string.cancel),
                                () -> unboundAfterConfirm(bikeNo, fromType),
                                this::unlockScanButton
                        );
                        AppMethodBeat.o(90678);
                    }

                    private void unboundAfterConfirm(String bikeNo, int fromType) {
                        AppMethodBeat.i(90682);
                        requestLocation(bikeNo, fromType);
                        AppMethodBeat.o(90682);
                    }

                    private void unlockScanButton() {
                        AppMethodBeat.i(90681);
                        lockModeView.setStatusVisible(false);
                        AppMethodBeat.o(90681);
                    }
                })
                .execute();
        AppMethodBeat.o(90689);
    }

    /**
     * Called from the reverse-geocode callback with the same latLng that was geocoded, so the
     * submitted coordinates and address describe one point.
     */
    private void submitUnbound(String bikeNo, LatLng latLng, int fromType, RegeocodeResult regeocodeResult) {
        AppMethodBeat.i(90693);
        // Without a non-empty formatted address nothing is sent. The status view is hidden and the
        // method returns without showing loading or any message.
        if (regeocodeResult == null || regeocodeResult.getRegeocodeAddress() == null || TextUtils.isEmpty(regeocodeResult.getRegeocodeAddress().getFormatAddress())) {
            lockModeView.setStatusVisible(false);
            AppMethodBeat.o(90693);
            return;
        }
        // The submit gets its own loading indicator, because the one from the check was hidden
        // before the confirmation alert.
        lockModeView.showLoading(true, true, true);
        new UnboundStatusRequest()
                .setBikeNo(bikeNo)
                .setOpenLat(latLng.latitude)
                .setOpenLng(latLng.longitude)
                .setFromType(fromType)
                .setOpenLockAddress(regeocodeResult.getRegeocodeAddress().getFormatAddress())
                .buildCmd(context, false, new PresenterCallback(this) {
                    @Override
                    public void onSuccess(BaseApiResponse data) {
                        AppMethodBeat.i(90685);
                        handleUnboundSuccess((EmptyApiResponse) data);
                        AppMethodBeat.o(90685);
                    }

                    @Override
                    public void onFailed(int code, String error) {
                        AppMethodBeat.i(90684);
                        lockModeView.hideLoading();
                        lockModeView.showMessage(error);
                        lockModeView.setStatusVisible(false);
                        AppMethodBeat.o(90684);
                    }

                    // Success shows a fixed success string; the response body is not read.
                    void handleUnboundSuccess(EmptyApiResponse response) {
                        AppMethodBeat.i(90683);
                        lockModeView.hideLoading();
                        lockModeView.showMessage(getStringById(R.string.business_bicycle_tools_unbound_success));
                        lockModeView.setStatusVisible(false);
                        AppMethodBeat.o(90683);
                    }
                })
                .execute();
        AppMethodBeat.o(90693);
    }

    private void requestLocation(String bikeNo, int fromType) {
        AppMethodBeat.i(90690);
        // The position is read once and captured by the lambda, and that same object supplies the
        // coordinates passed to submitUnbound.
        LatLng latLng = LocationManager.getInstance().getLatLng();
        LocationManager.getInstance().reverseGeocode(context, new LatLonPoint(latLng.latitude, latLng.longitude),
                regeocodeResult -> submitUnbound(bikeNo, latLng, fromType, regeocodeResult));
        AppMethodBeat.o(90690);
    }

    @Override
    public void handleResult(int requestCode, int resultCode, Intent data) {
        AppMethodBeat.i(90692);
        // Any non-OK result, including a cancelled input screen, leaves the view and state as they
        // are.
        if (resultCode != Activity.RESULT_OK) {
            AppMethodBeat.o(90692);
            return;
        }
        String bikeNo;
        switch (requestCode) {
            // 手动输入车辆编号返回
            case 1001: {
                if (data != null) {
                    bikeNo = data.getStringExtra("bikeNo");
                    checkUnboundStatus(bikeNo, 2);
                }
                break;
            }

            default:
                break;
        }
        AppMethodBeat.o(90692);
    }

    @Override
    public void handleIntent(Intent intent) {
        AppMethodBeat.i(90687);
        // The base handling runs first, then this mode's settings replace it: the title, a cleared
        // warning, a visible code, the scan subtitle and a white hint colour.
        super.handleIntent(intent);
        lockModeView.setLockText(getStringById(R.string.business_bicycle_tools_bike_lock_unbound));
        lockModeView.setWarning(null);
        lockModeView.setCodeVisible(true);
        lockModeView.setSubtitle(getStringById(R.string.business_bicycle_tools_scan_bike_qrcode));
        lockModeView.setHintRes(ResourceUtils.getColor(R.color.bicycle_standard_white));
        AppMethodBeat.o(90687);
    }

    @Override
    protected void onCodeParsed(String bikeNo) {
        AppMethodBeat.i(90688);
        checkUnboundStatus(bikeNo, 1);
        AppMethodBeat.o(90688);
    }

    @Override
    public void selectLockMode() {
        AppMethodBeat.i(90691);
        // Opens manual input with request code 1001, which handleResult matches; dealBikeType is
        // always "0" in this mode.
        InputCodeActivity.startWithParams((Activity) context, 3, 1001,
                "dealBikeType", String.valueOf(0));
        AppMethodBeat.o(90691);
    }
}

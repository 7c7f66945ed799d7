/*
 * Presenter for recycling bikes by scan or manual entry. lockBike refreshes a cached position and
 * its reverse-geocoded address. Every submitted code is then sent through RecyclingBikeCommand
 * with those cached values, markType from the intent, and a scan type of 1 for scans or 2 for
 * typed codes. Results return through showRecycleMessage (green success subtitle) or
 * showRecycleFailure, and both reset the scanner. Because address is filled asynchronously, a
 * request sent before the geocoder answers carries the previous address, or null on the first
 * request.
 */
package com.cytavel.android.bos.bicycle.presentation.presenter.impl.scancode;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.cytavel.android.bos.bicycle.command.recycle.RecyclingBikeCommand;
import com.cytavel.android.bos.bicycle.command.recycle2.RecycleFailureCommand;
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.lockmode.LockModeContract;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.InputCodeActivity;
import com.cytavel.bicyclemaintain.R;
import com.cytavel.mapbundle.LocationManagerImpl;
import com.cytavel.mapbundle.RegeocodeListener;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class RecyclingScanPresenterImpl extends BaseScanQRCodePresenterImpl implements RecycleFailureCommand.RecycleFailureCallback {

    /**
     * Written only from the geocoder callback, and only with a non-empty formatted address, so a
     * failed lookup keeps the old value.
     */
    private String address;
    /**
     * Latitude and longitude stay 0.0 until requestAddress sees a non-zero position.
     */
    private double latitude;
    private double longitude;
    private int markType;
    /**
     * True only during the onCodeParsed call made from handleResult, which makes that request use
     * scan type 2.
     */
    private boolean fromInput;
    private int scanType;

    public RecyclingScanPresenterImpl(Context context, LockModeContract.LockModeView view) {
        super(context, view);
    }

    private void requestAddress() {
        AppMethodBeat.i(91084);
        LatLng latlng = LocationManagerImpl.getInstance().getLatLng();
        // A zero latitude or longitude counts as no fix: the cached position and address are left
        // unchanged and no geocoding is requested.
        if (latlng.latitude == 0 || latlng.longitude == 0) {
            AppMethodBeat.o(91084);
            return;
        }
        latitude = latlng.latitude;
        longitude = latlng.longitude;
        LocationManagerImpl.getInstance().reverseGeocode(context, new LatLonPoint(latitude, longitude), new RegeocodeListener() {
            @Override
            public void onRegeocodeSearched(RegeocodeResult regeocodeResult) {
                AppMethodBeat.i(91082);
                if (regeocodeResult != null && regeocodeResult.getRegeocodeAddress() != null &&
                        !TextUtils.isEmpty(regeocodeResult.getRegeocodeAddress().getFormatAddress())) {
                    address = regeocodeResult.getRegeocodeAddress().getFormatAddress();
                }
                AppMethodBeat.o(91082);
            }
        });
        AppMethodBeat.o(91084);
    }

    @Override
    public void handleResult(int requestCode, int resultCode, Intent data) {
        AppMethodBeat.i(91090);
        if (resultCode != Activity.RESULT_OK) {
            AppMethodBeat.o(91090);
            return;
        }
        switch (requestCode) {
            case 1001:
                if (data != null) {
                    String code = data.getStringExtra("bikeNo");
                    // The flag is set around the direct call and cleared right after it, because
                    // onCodeParsed reads it synchronously to pick scanType.
                    fromInput = true;
                    onCodeParsed(code);
                    fromInput = false;
                }
                break;
            default:
                break;
        }
        // The base class still receives every OK result, including request 1001 after it has been
        // handled here.
        super.handleResult(requestCode, resultCode, data);
        AppMethodBeat.o(91090);
    }

    @Override
    public void showRecycleFailure(int errorCode, String errorMessage) {
        AppMethodBeat.i(91089);
        view.hideLoading();
        // Error 241 shows a dialog whose button resets scanning; any other code resets at once and
        // shows the message in a red-tinted subtitle.
        if (errorCode == 241) {
            view.showAlert("", getStringById(R.string.prompt), errorMessage,
                    getStringById(R.string.i_got_it), "", this::resetScanState, null);
        } else {
            resetScanState();
            view.setSubtitle(errorMessage);
            view.setHintRes(context.getResources().getColor(R.color.color_R3));
        }
        AppMethodBeat.o(91089);
    }

    @Override
    public void handleIntent(Intent intent) {
        AppMethodBeat.i(91083);
        super.handleIntent(intent);
        String markTypeStr = intent.getStringExtra("markType");
        if (!TextUtils.isEmpty(markTypeStr)) {
            try {
                // markType stays 0 when the extra is absent.
                markType = Integer.valueOf(markTypeStr);
            } catch (NumberFormatException e) {
                // a non-numeric mark type keeps the current value
            }
        }
        view.setCodeVisible(true);
        view.setWarningVisible(true);
        view.setContainerHeight(context.getResources().getDimensionPixelOffset(R.dimen.text_size_H1));
        AppMethodBeat.o(91083);
    }

    @Override
    protected void onCodeParsed(String code) {
        AppMethodBeat.i(91086);
        view.setWarning(code);
        scanType = 1;
        if (fromInput) {
            scanType = 2;
        }
        view.showLoading();
        // Latitude, longitude and address are the values cached by the last requestAddress call
        // from lockBike; "13" is passed unchanged.
        new RecyclingBikeCommand(context, code, latitude, longitude, address, markType, "13", scanType, this).execute();
        AppMethodBeat.o(91086);
    }

    @Override
    public void selectLockMode() {
        AppMethodBeat.i(91087);
        // Request code 1001 is matched in handleResult when the typed code returns.
        InputCodeActivity.startWithParams((Activity) context, 3,
                1001,
                "dealBikeType", String.valueOf(codeType == 3 ? 1 : 0));
        AppMethodBeat.o(91087);
    }

    @Override
    public void showRecycleMessage(String message) {
        AppMethodBeat.i(91088);
        view.hideLoading();
        resetScanState();
        view.setSubtitle(message);
        view.setHintRes(context.getResources().getColor(R.color.color_green));
        AppMethodBeat.o(91088);
    }

    @Override
    public void lockBike() {
        AppMethodBeat.i(91085);
        // After the base lock handling, the location used by later recycle requests is refreshed.
        super.lockBike();
        requestAddress();
        AppMethodBeat.o(91085);
    }
}

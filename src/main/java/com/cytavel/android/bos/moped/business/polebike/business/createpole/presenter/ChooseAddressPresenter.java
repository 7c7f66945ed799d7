/*
 * Resolves the map camera's centre to a street address and returns it to the activity that
 * launched this screen. startLocating shows a loading state. If location is unavailable it shows
 * an invalid-location dialog; otherwise it runs an asynchronous reverse geocode on the camera
 * target. A usable result is packed as lat, lng and address string extras and set as an OK result,
 * and then the screen finishes. The coordinates come from the camera position captured before the
 * request, not re-read afterwards.
 */
package com.cytavel.android.bos.moped.business.polebike.business.createpole.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.cytavel.android.bos.moped.business.polebike.business.createpole.presenter.contract.PoleLocateContract;
import com.cytavel.android.bos.moped.presentation.base.BaseLoginPresenter;
import com.cytavel.android.bos.moped.presentation.dialog.AlertView;
import com.cytavel.android.bos.moped.helpers.LocationHelper;
import com.cytavel.mapbundle.LocationManagerImpl;
import com.cytavel.mapbundle.RegeocodeListener;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class ChooseAddressPresenter extends BaseLoginPresenter implements PoleLocateContract {
    /**
     * The same view passed to the superclass, kept with its contract type so the locate-specific
     * calls (camera position, result, finish) can be made on it.
     */
    private PoleLocateContract.PoleLocateView view;

    public ChooseAddressPresenter(Context context, PoleLocateContract.PoleLocateView poleLocateView) {
        super(context, poleLocateView);
        this.view = poleLocateView;
    }

    @Override
    public void startLocating() {
        AppMethodBeat.i(45261);
        this.view.showLoading();

        if (!LocationHelper.isLocationAvailable()) {
            // Loading stays visible until the user dismisses this dialog, whose listener is the
            // only place it is hidden on this branch.
            LocationHelper.showInvalidLocationDialog(context, new AlertView.DismissListener() {
                @Override
                public void onDismiss() {
                    AppMethodBeat.i(45259);
                    view.hideLoading();
                    AppMethodBeat.o(45259);
                }
            });
        } else {
            // Captured once and final so the callback reports the exact coordinates that were
            // geocoded, even if the map moves while the request is in flight.
            final CameraPosition cameraPosition = view.provideCameraPosition();
            LocationManagerImpl.getInstance().reverseGeocode(context, new LatLonPoint(cameraPosition.target.latitude, cameraPosition.target.longitude), new RegeocodeListener() {
                @Override
                public void onRegeocodeSearched(RegeocodeResult regeocodeResult) {
                    AppMethodBeat.i(45260);
                    // Loading is hidden whatever the outcome. With a null result, no address
                    // object or an empty formatted address, the screen stays open and no result is
                    // set.
                    view.hideLoading();
                    if (regeocodeResult != null
                            && regeocodeResult.getRegeocodeAddress() != null
                            && !TextUtils.isEmpty(regeocodeResult.getRegeocodeAddress().getFormatAddress())) {

                        Intent intent = new Intent();
                        // Coordinates travel as strings, which is how CreateMasterPilePresenter
                        // reads them back with getStringExtra under the same keys.
                        intent.putExtra("lat", String.valueOf(cameraPosition.target.latitude));
                        intent.putExtra("lng", String.valueOf(cameraPosition.target.longitude));
                        intent.putExtra("address", regeocodeResult.getRegeocodeAddress().getFormatAddress());

                        // The caller requires RESULT_OK before reading
                        // the extras.
                        view.setResult(Activity.RESULT_OK, intent);
                        view.finish();
                    }
                    AppMethodBeat.o(45260);
                }
            });
        }
        AppMethodBeat.o(45261);
    }
}

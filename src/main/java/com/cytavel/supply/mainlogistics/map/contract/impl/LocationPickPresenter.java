/*
 * Lets the user confirm the map's camera centre as a picked location. confirmLocation checks an
 * optional distance limit from the current location and reverse-geocodes the centre.
 * handleGeocodeResult then returns latitude, longitude and address to the calling activity and
 * finishes it. Zoom, locate and lifecycle calls go to the MapController, with null checks in the
 * lifecycle methods.
 */
package com.cytavel.supply.mainlogistics.map.contract.impl;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.cytavel.android.bos.component.platform.presentation.presenter.LoginAwarePresenter;
import com.cytavel.mapbundle.LocationManagerImpl;
import com.cytavel.mapbundle.MapController;
import com.cytavel.mapbundle.MapUtils;
import com.cytavel.supply.mainlogistics.R2;
import com.cytavel.supply.mainlogistics.map.contract.LocationPickContract;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class LocationPickPresenter extends LoginAwarePresenter implements LocationPickContract {

    private MapController mapHost;
    private LocationPickView view;
    /**
     * Maximum distance in metres between the picked point and the current location; zero or less
     * disables the check.
     */
    private int maxDistance;


    public LocationPickPresenter(Context context, MapController mapHost, int maxDistance, LocationPickView view) {
        super(context, view);
        this.view = view;
        this.mapHost = mapHost;
        //限制距离 0为不限制
        this.maxDistance = maxDistance;
    }

    @Override
    public void locate() {
        AppMethodBeat.i(15508);
        mapHost.resetZoom();
        AppMethodBeat.o(15508);
    }

    @Override
    public void showMyLocation() {
        AppMethodBeat.i(15509);
        MapUtils.zoomIn(mapHost.getMap());
        AppMethodBeat.o(15509);
    }

    @Override
    public void hideMyLocation() {
        AppMethodBeat.i(15510);
        MapUtils.zoomOut(mapHost.getMap());
        AppMethodBeat.o(15510);
    }

    @Override
    public void confirmLocation() {
        AppMethodBeat.i(15511);
        CameraPosition position = mapHost.getMap().getCameraPosition();
        // Measured from the camera target to LocationManagerImpl's current position, e.g. a limit
        // of 500 with the centre 620 m away shows the error and stays, while 300 m goes on to
        // geocoding.
        if (maxDistance > 0 && AMapUtils.calculateLineDistance(position.target, LocationManagerImpl.getInstance().getLatLng()) > maxDistance) {
            view.showError(getString(R2.string.business_supply_msg_over_max_distance, String.valueOf(maxDistance)));
        } else {
            LatLonPoint point = new LatLonPoint(position.target.latitude, position.target.longitude);
            // The camera position is captured before the asynchronous geocode, so panning
            // afterwards does not change the returned point.
            LocationManagerImpl.getInstance().reverseGeocode(context, point, result -> handleGeocodeResult(position, result));
        }
        AppMethodBeat.o(15511);
    }

    private void handleGeocodeResult(CameraPosition position, RegeocodeResult result) {
        AppMethodBeat.i(15515);
        // With no result or an empty formatted address nothing happens: no error is shown and the
        // screen stays open.
        if (result != null && result.getRegeocodeAddress() != null && !TextUtils.isEmpty(result.getRegeocodeAddress().getFormatAddress())) {
            Intent backIntent = new Intent();
            // The caller reads the extras lat, lng and address, so renaming any key breaks it.
            backIntent.putExtra("lat", position.target.latitude);
            backIntent.putExtra("lng", position.target.longitude);
            backIntent.putExtra("address", result.getRegeocodeAddress().getFormatAddress());

            view.setResult(Activity.RESULT_OK, backIntent);
            view.finish();
        }
        AppMethodBeat.o(15515);
    }

    @Override
    public void onPause() {
        AppMethodBeat.i(15513);
        super.onPause();
        if (mapHost != null) mapHost.stopLocationHelper();
        AppMethodBeat.o(15513);
    }

    @Override
    public void onResume() {
        AppMethodBeat.i(15512);
        super.onResume();
        if (mapHost != null) mapHost.enableLocationStyle();
        AppMethodBeat.o(15512);
    }

    @Override
    public void onDestroy() {
        AppMethodBeat.i(15514);
        super.onDestroy();
        if (mapHost != null) mapHost.destroy();
        AppMethodBeat.o(15514);
    }
}

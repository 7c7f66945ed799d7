/*
 * Turns a latitude and longitude into an address with AMap reverse geocoding and hands the result
 * to the listener given at construction. requestAddress starts an asynchronous query, and the
 * search object calls back onRegeocodeSearched on this presenter, which forwards successful
 * results. Forward geocoding is not used here, so its callback is empty.
 */
package com.cytavel.android.bos.moped.presentation.mapfilter;

import android.content.Context;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.cytavel.android.bos.moped.presentation.presenter.contract.LocationContract;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class GeocodePresenter implements GeocodeSearch.OnGeocodeSearchListener, LocationContract {
    private GeocodeSearch geocodeSearch;
    private LocationContract.ReverseGeocodeListener callback;

    public GeocodePresenter(Context context, LocationContract.ReverseGeocodeListener callback) {
        AppMethodBeat.i(52545);
        this.callback = callback;
        geocodeSearch = new GeocodeSearch(context);
        // Registering this presenter as the listener is what routes query results back to it.
        geocodeSearch.setOnGeocodeSearchListener(this);
        AppMethodBeat.o(52545);
    }

    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {
    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {
        AppMethodBeat.i(52548);
        // Only result code 1000 reaches the callback; any other code is dropped, so the listener
        // hears nothing on failure.
        if (i == 1000) {
            callback.onResult(regeocodeResult);
        }
        AppMethodBeat.o(52548);
    }

    private void regeocode(LatLonPoint latLonPoint, float radius) {
        AppMethodBeat.i(52547);
        RegeocodeQuery query = new RegeocodeQuery(latLonPoint, radius, GeocodeSearch.AMAP);
        geocodeSearch.getFromLocationAsyn(query);
        AppMethodBeat.o(52547);
    }

    @Override
    public void requestAddress(double latitude, double longitude) {
        AppMethodBeat.i(52546);
        // The search radius is fixed at 10 for every request, and coordinates are passed as AMap's
        // own system.
        regeocode(new LatLonPoint(latitude, longitude), 10);
        AppMethodBeat.o(52546);
    }
}

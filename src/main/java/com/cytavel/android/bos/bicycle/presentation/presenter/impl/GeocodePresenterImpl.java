/*
 * Turns a latitude/longitude pair into an address by reverse geocoding with the AMap search
 * library. The constructor registers this instance as the listener of its own GeocodeSearch.
 * showLocation then starts an asynchronous query, and the answer arrives later in
 * onRegeocodeSearched, which passes successful results to the callback given at construction.
 */
package com.cytavel.android.bos.bicycle.presentation.presenter.impl;

import android.content.Context;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.LocationView;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class GeocodePresenterImpl implements GeocodeSearch.OnGeocodeSearchListener, LocationView {
  private GeocodeSearch geocodeSearch;
  private LocationView.RegeocodeCallback callback;

  public GeocodePresenterImpl(Context context, LocationView.RegeocodeCallback callback) {
    AppMethodBeat.i(89298);
    this.callback = callback;
    this.geocodeSearch = new GeocodeSearch(context);
    this.geocodeSearch.setOnGeocodeSearchListener(this);
    AppMethodBeat.o(89298);
  }

  private void searchRegeocode(LatLonPoint latLonPoint, float radius) {
    AppMethodBeat.i(89300);
    this.geocodeSearch.getFromLocationAsyn(new RegeocodeQuery(latLonPoint, radius, "autonavi"));
    AppMethodBeat.o(89300);
  }

  @Override
  public void showLocation(double lat, double lng) {
    AppMethodBeat.i(89299);
    // Every lookup uses the same fixed radius of 10, and the address reaches the caller only
    // through onRegeocodeSearched, never as a return value.
    searchRegeocode(new LatLonPoint(lat, lng), 10.0f);
    AppMethodBeat.o(89299);
  }

  @Override
  public void onRegeocodeSearched(RegeocodeResult result, int rCode) {
    AppMethodBeat.i(89301);
    // 1000 is the success code of the search service
    if (rCode == 1000) {
      // Any other result code is dropped, so the callback never hears about a failed lookup.
      this.callback.onResult(result);
    }
    AppMethodBeat.o(89301);
  }

  /**
   * Forward geocoding is never requested here, so this listener method has nothing to do.
   */
  @Override
  public void onGeocodeSearched(GeocodeResult result, int rCode) {
  }
}

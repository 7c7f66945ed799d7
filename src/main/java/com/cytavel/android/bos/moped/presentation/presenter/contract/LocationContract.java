/*
 * Declares reverse geocoding: requestAddress takes latitude and longitude, and a listener receives
 * the AMap RegeocodeResult.
 */
package com.cytavel.android.bos.moped.presentation.presenter.contract;

import com.amap.api.services.geocoder.RegeocodeResult;

public interface LocationContract {
    void requestAddress(double lat, double lng);

    interface ReverseGeocodeListener {
        void onResult(RegeocodeResult result);
    }
}

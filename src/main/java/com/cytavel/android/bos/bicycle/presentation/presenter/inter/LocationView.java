/*
 * Contract for showing a latitude/longitude pair, plus a nested callback that receives one AMap
 * reverse-geocoding result.
 */
package com.cytavel.android.bos.bicycle.presentation.presenter.inter;

import com.amap.api.services.geocoder.RegeocodeResult;

public interface LocationView {

    void showLocation(double latitude, double longitude);

    interface RegeocodeCallback {
        void onResult(RegeocodeResult regeocodeResult);
    }

}

/*
 * Callback receiving a reverse-geocoding search result from the AMap services library.
 */
package com.cytavel.mapbundle;

import com.amap.api.services.geocoder.RegeocodeResult;

public interface RegeocodeListener {

    void onRegeocodeSearched(RegeocodeResult regeocodeResult) ;

}

/*
 * Serves location, address and phone-call requests for the moped business through the
 * MopedBusinessFlutterService interface, and the router annotation registers it under that
 * interface and key. The location methods all read the location manager singleton's current
 * LatLng. getCurLatLng and getLastAddress return cached values. getCurrentAddress reverse-geocodes
 * the current point and hands the text to a callback.
 */
package com.cytavel.android.bos.moped.flutter;

import android.content.Context;
import android.text.TextUtils;

import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;
import com.cytavel.android.bos.moped.application.MopedApp;
import com.cytavel.android.bos.moped.application.MopedAppComponent;
import com.cytavel.android.bos.moped.basicability.business.mobilecall.MobileCallHelper;
import com.cytavel.bos.moped.business.MopedBusinessFlutterService;
import com.cytavel.mapbundle.LocationManagerImpl;
import com.sankuai.waimai.router.annotation.RouterService;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.HashMap;
import java.util.Map;

@RouterService(interfaces = MopedBusinessFlutterService.class, key = "MopedBusinessFlutterServiceImplKey")
public class MopedFlutterServiceImpl implements MopedBusinessFlutterService {
    @Override
    public void callPhoneWithVirtualNum(String callPhoneNum, String orderGuid) {
        AppMethodBeat.i(54771);
        // An empty or null callPhoneNum falls back to the logged-in user's own phone from the user
        // database, so the call is always placed against orderGuid with some number.
        MobileCallHelper.makeCallByOrderId(TextUtils.isEmpty(callPhoneNum) ? MopedAppComponent.getInstance().getUserDBAccessor().getUserInfo().getUserPhone() : callPhoneNum, orderGuid);
        AppMethodBeat.o(54771);
    }

    @Override
    public Map<String, Double> getCurLatLng() {
        AppMethodBeat.i(54768);
        final LatLng latLng = LocationManagerImpl.getInstance().getLatLng();
        // Double-brace initialisation builds an anonymous HashMap subclass with exactly two keys,
        // "lat" and "lng", read from the one LatLng fetched above.
        HashMap<String, Double> latLngRawMap = new HashMap<String, Double>() {{
            AppMethodBeat.i(54767);
            put("lat", latLng.latitude);
            put("lng", latLng.longitude);
            AppMethodBeat.o(54767);
        }};
        AppMethodBeat.o(54768);
        return latLngRawMap;
    }

    /**
     * Returns the location manager's stored formatted address without any geocoding, so it can lag
     * behind getCurLatLng.
     */
    public String getLastAddress() {
        AppMethodBeat.i(54769);
        String formatAddress2 = LocationManagerImpl.getInstance().getFormatAddress2();
        AppMethodBeat.o(54769);
        return formatAddress2;
    }

    @Override
    public void getCurrentAddress(MopedBusinessFlutterService.AddressCallback callback) {
        AppMethodBeat.i(54770);
        LatLng latLng = LocationManagerImpl.getInstance().getLatLng();
        Context instance = MopedApp.getInstance();
        LatLonPoint latLonPoint = new LatLonPoint(latLng.latitude, latLng.longitude);
        LocationManagerImpl.getInstance().reverseGeocode(instance, latLonPoint,
                result -> {
                    AppMethodBeat.i(54772);
                    // A null result or a null regeocode address gives the callback an empty string
                    // instead of null, so callers only ever receive a String.
                    callback.onAddressReceived(result != null
                            && result.getRegeocodeAddress() != null ? result.getRegeocodeAddress().getFormatAddress() : "");
                    AppMethodBeat.o(54772);
                });
        AppMethodBeat.o(54770);
    }
}

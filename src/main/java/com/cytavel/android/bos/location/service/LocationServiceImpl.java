/*
 * Registers through the router as the LocationService implementation and bridges plain
 * LocationListener callbacks onto the map library's location manager. Each listener gets one
 * wrapping OnLocationChangedListener, kept in a map so it can later be found and removed. Upload
 * start and stop start or stop UploadPosService.
 */
package com.cytavel.android.bos.location.service;

import android.content.Context;
import android.content.Intent;
import android.location.Location;

import com.amap.api.maps.LocationSource;
import com.cytavel.android.bos.location.pos.view.service.UploadPosService;
import com.cytavel.mapbundle.LocationManagerImpl;
import com.sankuai.waimai.router.annotation.RouterService;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.HashMap;
import java.util.Map;

@RouterService(interfaces = LocationService.class)
public class LocationServiceImpl implements LocationService {

    /**
     * Keys are caller listeners and values their wrappers; HashMap lookup uses the listener's
     * equals and hashCode.
     */
    Map<LocationListener, LocationSource.OnLocationChangedListener> mInternalLocationListenerAdapter;

    public LocationServiceImpl() {
        AppMethodBeat.i(82121);
        mInternalLocationListenerAdapter = new HashMap<>();
        AppMethodBeat.o(82121);
    }

    @Override
    public void addLocationChangedListener(final LocationListener locationListener) {
        AppMethodBeat.i(82124);
        if (locationListener == null) {
            AppMethodBeat.o(82124);
            return;
        }
        LocationSource.OnLocationChangedListener onLocationChangedListener = mInternalLocationListenerAdapter.get(locationListener);
        // A listener already in the map is not wrapped or registered again, so a repeated add has
        // no effect.
        if (onLocationChangedListener == null) {
            onLocationChangedListener = new LocationSource.OnLocationChangedListener() {
                @Override
                public void onLocationChanged(Location location) {
                    AppMethodBeat.i(82120);
                    locationListener.onLocationChanged(location);
                    AppMethodBeat.o(82120);
                }
            };
            LocationManagerImpl.getInstance().addLocationListener(onLocationChangedListener);
            mInternalLocationListenerAdapter.put(locationListener, onLocationChangedListener);
        }
        AppMethodBeat.o(82124);
    }

    /**
     * Not part of LocationService, so callers holding only the interface cannot reach it. It looks
     * up the wrapper, unregisters it from the manager, then drops the map entry.
     */
    public void removeLocationChangedListener(LocationListener locationListener) {
        AppMethodBeat.i(82125);
        LocationSource.OnLocationChangedListener onLocationChangedListener = mInternalLocationListenerAdapter.get(locationListener);
        LocationManagerImpl.getInstance().removeLocationListener(onLocationChangedListener);
        mInternalLocationListenerAdapter.remove(locationListener);
        AppMethodBeat.o(82125);
    }

    @Override
    public void startUploadLocation(Context context) {
        AppMethodBeat.i(82122);
        // Uses an explicit intent for UploadPosService; stopUploadLocation targets the same class,
        // so it stops the service started here.
        context.startService(new Intent(context, UploadPosService.class));
        AppMethodBeat.o(82122);
    }

    @Override
    public void stopUploadLocation(Context context) {
        AppMethodBeat.i(82123);
        context.stopService(new Intent(context, UploadPosService.class));
        AppMethodBeat.o(82123);
    }
}

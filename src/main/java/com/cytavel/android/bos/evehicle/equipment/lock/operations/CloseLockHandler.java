/*
 * Closes a lock by handing its key, the stored city id and the current coordinates to a
 * MapPositionView component taken from the injected ComponentProvider, then starting that
 * component with execute. The component's three outcomes are turned into status changes and errors
 * on the caller's LockCallback through an anonymous callback. Both injected fields must be set, by
 * CloseLockHandlerFactory or CloseLockHandlerMembersInjector, before open is called. Outcomes
 * arrive only through that callback, so open itself returns nothing.
 */
package com.cytavel.android.bos.evehicle.equipment.lock.operations;

import android.app.Application;

import com.amap.api.maps.model.LatLng;
import com.cytavel.android.bos.evehicle.map.MapPositionView;
import com.cytavel.android.bos.evehicle.equipment.lock.Lock;
import com.cytavel.android.bos.evehicle.equipment.lock.LockCallback;
import com.cytavel.android.bos.evehicle.equipment.lock.exception.CloseLockException;
import com.cytavel.android.bos.evehicle.equipment.lock.key.LockKey;
import com.cytavel.android.bos.evehicle.equipment.lock.opener.BaseLockOpener;
import com.cytavel.android.bos.evehicle.equipment.lock.opener.LockOpener;
import com.cytavel.android.bos.evehicle.legacy.maintain.MaintainPreferences;
import com.cytavel.android.bos.evehicle.lib.common.http.provider.ComponentProvider;
import com.cytavel.mapbundle.LocationManagerImpl;
import com.tencent.matrix.trace.core.AppMethodBeat;

import javax.inject.Inject;

public class CloseLockHandler extends BaseLockOpener implements LockOpener {

    @Inject
    Application application;
    @Inject
    ComponentProvider httpClient;

    @Inject
    public CloseLockHandler() {
    }

    @Override
    public void open(final Lock lock, final LockKey key, final LockCallback callback) {
        AppMethodBeat.i(122674);
        Application context = application;
        // Status 3 is reported before any component setup, so the caller sees a change even if a
        // later step throws.
        callback.onStatusChanged(lock, 3, "");
        // The returned LatLng is read for latitude and longitude below without a null check, so a
        // null here throws before execute runs.
        LatLng latLng = LocationManagerImpl.getInstance().getLatLng();
        // Falls back to an empty string when no city id has been stored, and that empty value is
        // still passed on as the subtitle.
        String cityGuid = MaintainPreferences.getPreferences(context).getString("last_city_guid", "");
        MapPositionView mapView = httpClient.getComponent(MapPositionView.class);
        mapView.setMapTitle(key.resolveKey());
        mapView.setMapSubtitle(cityGuid);
        mapView.setMapType(key.getSourceType());
        mapView.setLatitude(latLng.latitude);
        mapView.setLongitude(latLng.longitude);
        // The callback is registered before execute, the call that starts the component.
        mapView.setCallback(new MapPositionView.MapPositionCallback() {
            @Override
            public void onMapUpdated() {
                AppMethodBeat.i(122671);
                callback.onStatusChanged(lock, 4, "");
                AppMethodBeat.o(122671);
            }

            @Override
            public void onCanceled() {
                AppMethodBeat.i(122672);
                // Cancel and failure both report status 2; only failure also raises an error.
                callback.onStatusChanged(lock, 2, "");
                AppMethodBeat.o(122672);
            }

            @Override
            public void onFailed(int code, String msg) {
                AppMethodBeat.i(122673);
                callback.onStatusChanged(lock, 2, "");
                // The failure code is not passed on; only msg goes into the exception, with a null
                // cause.
                callback.onError(lock, new CloseLockException(msg, null));
                AppMethodBeat.o(122673);
            }
        });
        mapView.execute();
        AppMethodBeat.o(122674);
    }
}

/*
 * Reports status 1 for the lock, then configures a MapAddressView component from the injected
 * ComponentProvider with the stored city id, the key source type, the resolved key and the lock
 * type ordinal, and executes it. An anonymous callback maps a pairing result to status 2 carrying
 * the device name. Cancel and failure both map to status 4, and failure also raises an
 * OpenLockException. Both injected fields must be set, by RemoteLockHandlerFactory or
 * RemoteLockHandlerMembersInjector, before open runs.
 */
package com.cytavel.android.bos.evehicle.equipment.lock.operations;

import android.app.Application;

import com.cytavel.android.bos.evehicle.map.MapAddressView;
import com.cytavel.android.bos.evehicle.equipment.lock.Lock;
import com.cytavel.android.bos.evehicle.equipment.lock.LockCallback;
import com.cytavel.android.bos.evehicle.equipment.lock.exception.OpenLockException;
import com.cytavel.android.bos.evehicle.equipment.lock.key.LockKey;
import com.cytavel.android.bos.evehicle.equipment.lock.opener.BaseLockOpener;
import com.cytavel.android.bos.evehicle.equipment.lock.opener.LockOpenerCompat;
import com.cytavel.android.bos.evehicle.legacy.maintain.MaintainPreferences;
import com.cytavel.android.bos.evehicle.lib.common.http.provider.ComponentProvider;
import com.cytavel.mapbundle.LocationManagerImpl;
import com.tencent.matrix.trace.core.AppMethodBeat;

import javax.inject.Inject;

public class RemoteLockHandler extends BaseLockOpener implements LockOpenerCompat {
    @Inject
    Application application;
    @Inject
    ComponentProvider httpClient;

    @Inject
    public RemoteLockHandler() {

    }

    @Override
    public void open(final Lock lock, final LockKey key, final LockCallback callback) {
        AppMethodBeat.i(122682);
        Application context = application;
        // Status 1 is reported before any component setup, so it is sent even if a later step
        // throws.
        callback.onStatusChanged(lock, 1, "");
        LocationManagerImpl.getInstance().getLatLng();
        // Falls back to an empty string when no city id has been stored; that value is still set
        // as the tag.
        String cityGuid = MaintainPreferences.getPreferences(context).getString("last_city_guid", "");
        MapAddressView mapHandler = httpClient.getComponent(MapAddressView.class);
        mapHandler.setTag(cityGuid);
        mapHandler.setZoom(key.getSourceType());
        mapHandler.setAddress(key.resolveKey());
        // Uses the enum ordinal, so reordering the lock type constants changes the value sent for
        // the same lock.
        mapHandler.setPadding(lock.getType().ordinal());
        mapHandler.setCallback(new MapAddressView.MapAddressCallback() {
            @Override
            public void onPairResult(String macAddress, String deviceName) {
                AppMethodBeat.i(122679);
                // Only the device name is forwarded, as the status message; the MAC address
                // argument is not passed on.
                callback.onStatusChanged(lock, 2, deviceName);
                AppMethodBeat.o(122679);
            }

            @Override
            public void onCanceled() {
                AppMethodBeat.i(122680);
                callback.onStatusChanged(lock, 4, "");
                AppMethodBeat.o(122680);
            }

            @Override
            public void onFailed(int code, String msg) {
                AppMethodBeat.i(122681);
                // Failure reports the same status 4 as cancel before the error, so callers tell
                // them apart only by the onError call.
                callback.onStatusChanged(lock, 4, "");
                // Only msg goes into the exception, with a null cause; the code is not forwarded.
                callback.onError(lock, new OpenLockException(msg, null));
                AppMethodBeat.o(122681);
            }
        });
        mapHandler.execute();
        AppMethodBeat.o(122682);
    }
}

/*
 * Opens only BluetoothLock targets. open rejects other lock types, and locks missing a MAC address
 * or device name, with an OpenLockException. Otherwise it reports status 1 and hands off to
 * sendOpenRequest. That method configures a MapZoomRangeView component from the ComponentProvider
 * with the device name, the resolved key, the stored city id, the lock type ordinal and the key
 * source type, then executes it. OpenLockCallback maps the component's ready, message and error
 * events onto the caller's LockCallback, and both injected fields must be set before open runs.
 */
package com.cytavel.android.bos.evehicle.equipment.lock.operations;

import android.app.Application;
import android.text.TextUtils;

import com.cytavel.android.bos.evehicle.map.MapMarkerView;
import com.cytavel.android.bos.evehicle.map.MapZoomRangeView;
import com.cytavel.android.bos.evehicle.equipment.lock.BluetoothLock;
import com.cytavel.android.bos.evehicle.equipment.lock.Lock;
import com.cytavel.android.bos.evehicle.equipment.lock.LockCallback;
import com.cytavel.android.bos.evehicle.equipment.lock.exception.OpenLockException;
import com.cytavel.android.bos.evehicle.equipment.lock.key.LockKey;
import com.cytavel.android.bos.evehicle.equipment.lock.opener.LockOpenerCompat;
import com.cytavel.android.bos.evehicle.legacy.maintain.MaintainPreferences;
import com.cytavel.android.bos.evehicle.lib.common.http.provider.ComponentProvider;
import com.tencent.matrix.trace.core.AppMethodBeat;

import javax.inject.Inject;

public class OpenLockHandler implements LockOpenerCompat {

    @Inject
    ComponentProvider httpClient;
    @Inject
    Application application;

    /**
     * Package-private constructor, so instances outside this package come from
     * OpenLockHandlerFactory.
     */
    @Inject
    OpenLockHandler() {
    }

    @Override
    public void open(Lock target, LockKey key, LockCallback callback) {
        AppMethodBeat.i(122665);
        // A null target also fails this instanceof test, so it is reported as "Not support" with a
        // null lock passed to onError.
        if (!(target instanceof BluetoothLock)) {
            callback.onError(target, new OpenLockException("Not support"));
            AppMethodBeat.o(122665);
            return;
        }
        BluetoothLock bluetoothLock = ((BluetoothLock) target);
        String macAddress = bluetoothLock.getMacAddress();
        String deviceName = bluetoothLock.getDeviceName();
        // isEmpty is true for null or "", so a lock with MAC "" and any device name ends here with
        // "Invalid args" and no status change.
        if (TextUtils.isEmpty(macAddress) || TextUtils.isEmpty(deviceName)) {
            callback.onError(bluetoothLock, new OpenLockException("Invalid args"));
            AppMethodBeat.o(122665);
            return;
        }
        // Status 1 is reached only after both checks pass; rejected locks get only the error.
        callback.onStatusChanged(target, 1, "");
        sendOpenRequest((BluetoothLock) target, key, callback);
        AppMethodBeat.o(122665);
    }

    private void sendOpenRequest(BluetoothLock bluetoothLock, LockKey key, LockCallback callback) {
        AppMethodBeat.i(122666);
        String deviceName = bluetoothLock.getDeviceName();
        bluetoothLock.getMacAddress();
        String guid = key.resolveKey();
        // Falls back to an empty string when no city id has been stored; that value is passed to
        // selectMarker as is.
        String cityGuid = MaintainPreferences.getPreferences(application).getString("last_city_guid", "");
        MapZoomRangeView unlockBikePowerCabinet = httpClient.getComponent(MapZoomRangeView.class);
        unlockBikePowerCabinet.hideMarker(deviceName);
        unlockBikePowerCabinet.showMarker(guid);
        unlockBikePowerCabinet.selectMarker(cityGuid);
        // Uses the enum ordinal, so reordering the lock type constants changes the value sent for
        // the same lock.
        unlockBikePowerCabinet.setMaxZoom(bluetoothLock.getType().ordinal());
        unlockBikePowerCabinet.setMinZoom(key.getSourceType());
        // A new OpenLockCallback per request ties each component's events to this lock and this
        // caller's callback.
        unlockBikePowerCabinet.setCallback(new OpenLockCallback(bluetoothLock, callback));
        unlockBikePowerCabinet.execute();
        AppMethodBeat.o(122666);
    }

    /**
     * Static nested class, so it holds only the lock and the callback, not the enclosing handler.
     */
    static class OpenLockCallback implements MapMarkerView.MapMarkerCallback {
        private Lock lock;
        private LockCallback callback;

        public OpenLockCallback(Lock lock, LockCallback callback) {
            this.lock = lock;
            this.callback = callback;
        }

        @Override
        public void onMapReady() {
            AppMethodBeat.i(122662);
            // Ready maps to status 2 with no error.
            callback.onStatusChanged(lock, 2, "");
            AppMethodBeat.o(122662);
        }

        @Override
        public void onMapMessage(String s) {
            AppMethodBeat.i(122663);
            // The message event is treated as a failure and its text becomes the exception
            // message.
            callback.onError(lock, new OpenLockException(s));
            AppMethodBeat.o(122663);
        }

        @Override
        public void onMapError(int code, String message) {
            AppMethodBeat.i(122664);
            // Only the message text is passed on; the numeric code is not forwarded.
            callback.onError(lock, new OpenLockException(message));
            AppMethodBeat.o(122664);
        }
    }

}

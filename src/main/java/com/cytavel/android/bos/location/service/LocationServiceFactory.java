/*
 * Resolves the LocationService through HelloRouter. When none is registered, it falls back to an
 * inline implementation that ignores listeners and only logs start and stop calls.
 */
package com.cytavel.android.bos.location.service;

import android.content.Context;
import android.util.Log;

import com.cytavel.router.HelloRouter;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class LocationServiceFactory {
    private static final String TAG;

    static {
        AppMethodBeat.i(67544);
        // TAG is the simple class name, used by both log calls.
        TAG = LocationServiceFactory.class.getSimpleName();
        AppMethodBeat.o(67544);
    }

    public static LocationService getService() {
        AppMethodBeat.i(67543);
        LocationService service = HelloRouter.getService(LocationService.class);
        // On a null lookup a new no-op instance is built on every call, so callers share no state
        // through it.
        if (service == null) {
            service = new LocationService() {
                @Override
                public void addLocationChangedListener(LocationListener locationListener) {

                }

                @Override
                public void startUploadLocation(Context context) {
                    AppMethodBeat.i(67541);
                    Log.d(TAG, "Location Service wrapper startUploadLocation");
                    AppMethodBeat.o(67541);
                }

                @Override
                public void stopUploadLocation(Context context) {
                    AppMethodBeat.i(67542);
                    Log.d(TAG, "Location Service wrapper stopUploadLocation");
                    AppMethodBeat.o(67542);
                }
            };
        }
        AppMethodBeat.o(67543);
        return service;
    }
}

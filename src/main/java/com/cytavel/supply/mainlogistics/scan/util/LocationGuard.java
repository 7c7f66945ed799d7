/*
 * Location checks for the scan flow. It asks the LocationManagerImpl singleton whether a valid fix
 * exists or what type the last fix was, and builds the invalid-location alert from resources. Each
 * method pairs its AppMethodBeat.i and o calls, and also closes them on the early return.
 */
package com.cytavel.supply.mainlogistics.scan.util;

import com.cytavel.android.bos.comopent.base.contract.AlertView;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.mapbundle.LocationManagerImpl;
import com.cytavel.supply.mainlogistics.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

/**
 * Static helpers that read the shared LocationManagerImpl instance and show the invalid-location
 * alert.
 */
public class LocationGuard {

    public static boolean isLocationAvailable() {
        AppMethodBeat.i(15608);
        final boolean hasValidLocation = LocationManagerImpl.getInstance().hasValidLocation();
        AppMethodBeat.o(15608);
        return hasValidLocation;
    }

    public static void showInvalidLocationAlert(AlertView alertView, AlertView.DismissCallback dismissCallback) {
        AppMethodBeat.i(15609);
        // A null alertView makes this a no-op, and dismissCallback is then never called.
        if (alertView == null) {
            AppMethodBeat.o(15609);
            return;
        }

        // The title, message and button text come from resources, the other slots get empty
        // strings or null, and dismissCallback is passed through unchanged.
        alertView.showAlert("",
                ResourceUtils.getString(R.string.business_supply_invalid_current_location_title),
                ResourceUtils.getString(R.string.business_supply_invalid_current_location),
                ResourceUtils.getString(R.string.business_supply_know),
                "",
                null,
                null,
                dismissCallback);
        AppMethodBeat.o(15609);
    }

    public static int getLocationType2() {
        AppMethodBeat.i(15610);
        // Returns the last location's type only when its error code is 0, otherwise -1. The
        // singleton's last location is read twice.
        final int locType = LocationManagerImpl.getInstance().getLastLocation().getErrorCode() == 0 ? LocationManagerImpl.getInstance()
                .getLastLocation().getLocationType() : -1;
        AppMethodBeat.o(15610);
        return locType;
    }
}

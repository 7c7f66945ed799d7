/*
 * Checks whether a valid device location is available and, when it is not, shows an informational
 * dialog saying so. ensureLocationReady combines the two: it reads isMapReady once, shows the
 * dialog only on failure and returns that same result.
 */
package com.cytavel.android.bos.business.changebattery.implement.audio;

import android.content.Context;

import com.cytavel.android.bos.business.changebattery.implement.R;
import com.cytavel.android.bos.component.platform.presentation.view.DialogView;
import com.cytavel.android.bos.component.platform.util.DialogFactory;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.mapbundle.LocationManagerImpl;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class LocationChecker {
    /**
     * Ready here means only that LocationManagerImpl currently holds a valid location. No other map
     * state is checked.
     */
    public static boolean isMapReady() {
        AppMethodBeat.i(107849);
        boolean hasValidLocation = LocationManagerImpl.getInstance().hasValidLocation();
        AppMethodBeat.o(107849);
        return hasValidLocation;
    }

    /**
     * Returns false and shows the dialog when no valid location is held. The listener goes to that
     * dialog, so it is not invoked when the location is ready.
     */
    public static boolean ensureLocationReady(Context context, DialogView.DismissListener dismissListener) {
        AppMethodBeat.i(107850);
        boolean isMapReady = isMapReady();
        if (!isMapReady) {
            showInvalidLocationDialog(context, dismissListener);
        }
        AppMethodBeat.o(107850);
        return isMapReady;
    }

    public static void showInvalidLocationDialog(Context context, DialogView.DismissListener dismissListener) {
        AppMethodBeat.i(107851);
        // Without a context no dialog is created and the dismiss listener is never called, yet
        // ensureLocationReady still returns false.
        if (context == null) {
            AppMethodBeat.o(107851);
        } else {
            // Title, message and a single button label come from string resources, and the
            // remaining three arguments are left null.
            DialogFactory.createDialog(context, ResourceUtils.getString(R.string.invalid_current_location_title), ResourceUtils.getString(R.string.invalid_current_location), ResourceUtils.getString(R.string.know), null, null, null, dismissListener);
            AppMethodBeat.o(107851);
        }
    }
}

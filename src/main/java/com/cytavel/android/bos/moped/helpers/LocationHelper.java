/*
 * Location helpers built on the shared LocationManagerImpl instance and on reverse-geocoded
 * addresses: one trims region names out of an address, one reports whether a valid fix exists, and
 * checkLocationOrAlert combines that check with an alert dialog when no valid fix exists.
 */
package com.cytavel.android.bos.moped.helpers;

import android.content.Context;

import com.amap.api.services.geocoder.RegeocodeAddress;
import com.cytavel.android.bos.moped.presentation.dialog.AlertView;
import com.cytavel.android.bos.moped.util.DialogUtil;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.mapbundle.LocationManagerImpl;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class LocationHelper {
    public static String stripRegionFromAddress(RegeocodeAddress ad) {
        AppMethodBeat.i(51641);
        String strippedAddr;
        if (ad == null) {
            strippedAddr = "";
        } else {
            // Removes every occurrence of the city name, then the province, district and township
            // names, leaving the street part; e.g. a formatted address made of province, city,
            // district, township and "Road 5" becomes "Road 5".
            strippedAddr = ad.getFormatAddress().replace(ad.getCity(), "").replace(ad.getProvince(), "").replace(ad.getDistrict(), "").replace(ad.getTownship(), "");
        }
        AppMethodBeat.o(51641);
        return strippedAddr;
    }

    public static boolean isLocationAvailable() {
        AppMethodBeat.i(51642);
        boolean hasValidLocation = LocationManagerImpl.getInstance().hasValidLocation();
        AppMethodBeat.o(51642);
        return hasValidLocation;
    }

    public static boolean checkLocationOrAlert(Context context, AlertView.DismissListener dismissListener) {
        AppMethodBeat.i(51643);
        boolean isValidLocation = isLocationAvailable();
        // The dialog is shown only when the check fails, and the check result is returned either
        // way, so the caller decides whether to go on.
        if (!isValidLocation) {
            showInvalidLocationDialog(context, dismissListener);
        }
        AppMethodBeat.o(51643);
        return isValidLocation;
    }

    public static void showInvalidLocationDialog(Context context, AlertView.DismissListener dismissListener) {
        AppMethodBeat.i(51644);
        // With a null context nothing is shown and the dismiss listener is not handed to any
        // dialog.
        if (context == null) {
            AppMethodBeat.o(51644);
            return;
        }
        DialogUtil.showAlertDialog(context, ResourceUtils.getString9(R.string.invalid_current_location_title), ResourceUtils.getString9(R.string.invalid_current_location), ResourceUtils.getString9(R.string.know), null, null, null, dismissListener);
        AppMethodBeat.o(51644);
    }
}

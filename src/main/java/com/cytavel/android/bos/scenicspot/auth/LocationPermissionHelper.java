/*
 * Checks whether LocationManagerImpl holds a valid location and, when it does not, shows a
 * one-button dialog whose title, message and button text come from string resources.
 * checkLocationOrShowAlert joins the two other methods: it asks isLocationEnabled, calls
 * showInvalidLocationAlert on failure, and returns the result so callers can stop their flow. Each
 * return path closes its AppMethodBeat marker with the id opened on entry.
 */
package com.cytavel.android.bos.scenicspot.auth;

import android.content.Context;

import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.android.bos.scenicspot.base.views.AlertView;
import com.cytavel.android.bos.scenicspot.helper.DialogHelper;
import com.cytavel.mapbundle.LocationManagerImpl;
import com.cytavel.res.AppResources;
import com.tencent.matrix.trace.core.AppMethodBeat;

/**********************************************************
 * 包      名： com.cytavel.android.bos.scenicspot.auth
 ***************************************************************/

public class LocationPermissionHelper {

    /**
     * 是否开启定位
     *
     * @return 是否开启定位
     */
    public static boolean isLocationEnabled() {
        // The result comes from whether LocationManagerImpl currently holds a valid location, not
        // from a system setting.
        AppMethodBeat.i(3725);

        boolean flag = LocationManagerImpl.getInstance().hasValidLocation();
        AppMethodBeat.o(3725);
        return flag;
    }

    /**
     * 当前定位不可用时弹出框提示
     *
     * @param context
     * @return true表示定位可用 ， false定位不可用
     */
    public static boolean checkLocationOrShowAlert(Context context, AlertView.DismissListener dismissListener) {
        AppMethodBeat.i(3726);
        // The alert is raised before false is returned, so a caller that simply returns on false
        // still leaves the dialog on screen.
        if (!isLocationEnabled()) {
            showInvalidLocationAlert(context, dismissListener);
            AppMethodBeat.o(3726);
            return false;
        }
        AppMethodBeat.o(3726);
        return true;
    }

    public static void showInvalidLocationAlert(Context context, AlertView.DismissListener dismissListener) {
        AppMethodBeat.i(3727);
        // With a null context no dialog appears, yet checkLocationOrShowAlert still returns false.
        if (context == null) {
            AppMethodBeat.o(3727);
            return;
        }
        DialogHelper.showDialog(context, ResourceUtils.getString(AppResources.string.business_scenic_invalid_current_location_title),
                ResourceUtils.getString(AppResources.string.business_scenic_invalid_current_location),
                ResourceUtils.getString(AppResources.string.business_scenic_know),
                null,
                null,
                null,
                dismissListener
        );
        AppMethodBeat.o(3727);
    }
}

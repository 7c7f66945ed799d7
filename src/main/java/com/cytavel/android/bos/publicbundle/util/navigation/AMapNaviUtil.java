/*
 * Starts route planning in an external map app between two coordinates. navigateWithMode checks
 * the context and whether the app's package is installed. startAmapRoute then builds a route URI
 * and launches it through a VIEW intent bound to that package. Every failure path ends in a toast
 * instead of an exception.
 */
package com.cytavel.android.bos.publicbundle.util.navigation;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.cytavel.android.bos.publicbundle.R;
import com.cytavel.android.bos.publicbundle.util.ToastMaster;
import com.cytavel.android.component.common.log.Logger;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class AMapNaviUtil {

    public static void navigate(Context context, double startLatitude, double startLongitude, double endLatitude, double endLongitude) {
        AppMethodBeat.i(868);
        // Uses mode 3 when the caller gives none.
        navigateWithMode(context, startLatitude, startLongitude, endLatitude, endLongitude, 3);
        AppMethodBeat.o(868);
    }

    public static void navigateWithMode(Context context, double startLatitude, double startLongitude, double endLatitude, double endLongitude, int mode) {
        AppMethodBeat.i(869);
        // A null context cannot reach the package manager or start an activity, so it fails early
        // with a toast.
        if (context == null) {
            ToastMaster.showToastRes(R.string.amap_invoke_failed);
            AppMethodBeat.o(869);
            return;
        }

        boolean installed;
        try {
            // Flags 0 requests no extra package details; the lookup only decides between launching
            // and the not-installed toast.
            installed = context.getPackageManager().getPackageInfo("com.autonavi.minimap", 0) != null;
        } catch (PackageManager.NameNotFoundException e) {
            // getPackageInfo throws instead of returning null when the app is missing
            installed = false;
        } catch (Throwable e) {
            // Other errors from the lookup are logged and reported as a launch failure, not as a
            // missing app.
            Logger.logException("AMapNaviUtil", e);
            ToastMaster.showToastRes(R.string.amap_invoke_failed);
            AppMethodBeat.o(869);
            return;
        }

        if (installed) {
            // Coordinates go through String.valueOf, so 39.9 stays 39.9 but 0.0001 becomes 1.0E-4;
            // dev is fixed at 0 and the mode is sent as t.
            startAmapRoute(context,
                    context.getPackageName(),
                    String.valueOf(startLatitude),
                    String.valueOf(startLongitude),
                    String.valueOf(endLatitude),
                    String.valueOf(endLongitude),
                    "0",
                    String.valueOf(mode));
        } else {
            ToastMaster.showToastRes(R.string.msg_no_amap_install);
        }
        AppMethodBeat.o(869);
    }

    private static void startAmapRoute(Context context, String sourceApplication, String slat, String slon, String dlat, String dlon, String dev, String t) {
        AppMethodBeat.i(870);
        try {
            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(
                    "amapuri://route/plan/?sourceApplication=" + sourceApplication + "&slat=" + slat + "&slon=" + slon
                            + "&dlat=" + dlat + "&dlon=" + dlon + "&dev="
                            + dev + "&t=" + t));
            intent.addCategory("android.intent.category.DEFAULT");
            // Binding the intent to the checked package keeps other apps from handling it; if that
            // app cannot take it, startActivity throws and the catch shows the failure toast.
            intent.setPackage("com.autonavi.minimap");
            context.startActivity(intent);
        } catch (Throwable e) {
            ToastMaster.showToastRes(R.string.amap_invoke_failed);
            Logger.logException("AMapNaviUtil", e);
        }
        AppMethodBeat.o(870);
    }
}

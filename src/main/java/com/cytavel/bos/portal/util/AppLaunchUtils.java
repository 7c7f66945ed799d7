/*
 * Checks whether a package is installed and starts its launcher activity, both through the
 * context's PackageManager.
 */
package com.cytavel.bos.portal.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class AppLaunchUtils {

    public static boolean isAppInstalled(Context context, String packageName) {
        AppMethodBeat.i(81607);
        // A null or empty name returns false without querying the PackageManager.
        if (packageName == null || packageName.isEmpty()) {
            AppMethodBeat.o(81607);
            return false;
        }
        PackageInfo packageInfo = null;
        // Flags 0 asks for basic info only; an unknown package throws NameNotFoundException, which
        // is swallowed, so packageInfo stays null and the result is false.
        try {
            packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
        }
        if (packageInfo == null) {
            AppMethodBeat.o(81607);
            return false;
        } else {
            AppMethodBeat.o(81607);
            return true;
        }
    }

    public static void launchApp(Context context, String packageName) {
        AppMethodBeat.i(81608);
        PackageManager packageManager = context.getPackageManager();
        // The intent comes from the package's launcher entry and is started from the given
        // context.
        Intent intent = packageManager.getLaunchIntentForPackage(packageName);
        context.startActivity(intent);
        AppMethodBeat.o(81608);
    }
}

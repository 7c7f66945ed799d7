/*
 * Reads this app's own version name, version code and a manifest meta-data channel value through
 * PackageManager. Each call queries the package again, with no caching. A failed lookup gives null
 * or 0 instead of throwing.
 */
package com.cytavel.android.bos.publicbundle.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class AppVersionUtils {

    public static String getVersionName(Context context) {
        AppMethodBeat.i(819);
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            String versionName = packageInfo.versionName;
            if (versionName != null) {
                // Each replace removes every occurrence anywhere in the string, not just a
                // trailing one, so "2.3.1_uat" becomes "2.3.1".
                versionName = versionName.replace("_dev", "").replace("_uat", "").replace("_fat", "").replace("_vuat", "");
            }
            AppMethodBeat.o(819);
            return versionName;
        } catch (Exception e) {
            AppMethodBeat.o(819);
            return null;
        }
    }

    public static int getVersionCode(Context context) {
        AppMethodBeat.i(820);
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            // A failed lookup returns 0, which callers cannot tell apart from a real version code
            // of 0.
            int versionCode = packageInfo.versionCode;
            AppMethodBeat.o(820);
            return versionCode;
        } catch (Exception e) {
            AppMethodBeat.o(820);
            return 0;
        }
    }

    public static String getChannelName(Context context) {
        AppMethodBeat.i(821);
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            // Bundle.getString returns null when the manifest meta-data has no value under this
            // key.
            String channelName = info.metaData.getString("UMENG_CHANNEL");
            AppMethodBeat.o(821);
            return channelName;
        } catch (PackageManager.NameNotFoundException e) {
            AppMethodBeat.o(821);
            return null;
        }
    }

}

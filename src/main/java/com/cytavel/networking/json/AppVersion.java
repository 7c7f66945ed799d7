/*
 * Reads the app's versionName from PackageManager and can strip everything from the first
 * underscore. getCleanVersionName chains the two steps.
 */
package com.cytavel.networking.json;

import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class AppVersion {
    public static String getVersionName(Context context) {
        String str;
        AppMethodBeat.i(60570);
        PackageManager packageManager = context.getPackageManager();
        try {
            str = packageManager.getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception unused) {
            // Any lookup failure yields null, which stripVersionSuffix passes through unchanged.
            str = null;
        }
        AppMethodBeat.o(60570);
        return str;
    }

    private static String stripVersionSuffix(String str) {
        AppMethodBeat.i(60572);
        if (!TextUtils.isEmpty(str)) {
            String str2 = "_";
            // "1.2.3_beta" gives "1.2.3", and text without '_' is unchanged; "___" splits to zero
            // parts, so the length check keeps it as is, while "_x" gives "".
            String[] split = str.split(str2);
            if (split.length > 0) {
                str = split[0];
            }
        }
        AppMethodBeat.o(60572);
        return str;
    }

    public static String getCleanVersionName(Context context) {
        AppMethodBeat.i(60571);
        String stripVersionSuffix = stripVersionSuffix(getVersionName(context));
        AppMethodBeat.o(60571);
        return stripVersionSuffix;
    }
}

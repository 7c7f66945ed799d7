package com.cytavel.android.bos.moped.checkcheat.detector;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import java.util.List;

/**
 * Tells whether another installed app asks for the mock-location permission, as location
 * faking apps do.
 */
public class SuspiciousAppChecker {

    public static boolean hasSuspiciousApp(Context context) {
        List<PackageInfo> packages = context.getPackageManager().getInstalledPackages(PackageManager.GET_PERMISSIONS);
        for (PackageInfo info : packages) {
            if (TextUtils.equals(info.packageName, context.getPackageName()) || info.requestedPermissions == null) {
                continue;
            }
            for (String permission : info.requestedPermissions) {
                if ("android.permission.ACCESS_MOCK_LOCATION".equals(permission)) {
                    return true;
                }
            }
        }
        return false;
    }
}

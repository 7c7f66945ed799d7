/*
 * Static helpers over Android system services. They cover reading the device id, hiding or
 * toggling the soft keyboard, and opening the dialer or the settings screen. They also check
 * whether the app is in the foreground, whether a permission or the camera is available, read the
 * target SDK and list non-system installed packages. The methods share no state, and each works
 * only with the Context it is given. hasPermission relies on getTargetSdkVersion to choose how it
 * checks.
 */
package com.cytavel.android.bos.publicbundle.util;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.support.v4.content.PermissionChecker;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.inputmethod.InputMethodManager;

import com.cytavel.android.bos.publicbundle.model.uimodel.AppInfo;
import com.cytavel.android.component.common.log.Logger;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

public class SystemUtils {

    public static String getDeviceId4(Context context) {
        AppMethodBeat.i(797);
        TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // A null or empty id becomes "", so callers receive "" rather than null from this method.
        String id = manager.getDeviceId();
        if (TextUtils.isEmpty(id)) {
            id = "";
        }
        AppMethodBeat.o(797);
        return id;
    }

    public static void hideSoftInput(Activity activity) {
        AppMethodBeat.i(803);
        if (activity == null) {
            AppMethodBeat.o(803);
            return;
        }
        InputMethodManager imm = (InputMethodManager) activity
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        // The focused view supplies the window token; if nothing has focus, the keyboard is left
        // as it is.
        if (imm != null && activity.getCurrentFocus() != null) {
            imm.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(),
                    InputMethodManager.HIDE_NOT_ALWAYS);
        }
        AppMethodBeat.o(803);
    }


    public static void callPhone(Context context, String number) {
        AppMethodBeat.i(798);
        // ACTION_DIAL only opens the dialer with the number filled in and does not place the call,
        // so it needs no call permission.
        Uri uri = Uri.parse("tel:" + number);
        Intent intent = new Intent(Intent.ACTION_DIAL, uri);
        context.startActivity(intent);
        AppMethodBeat.o(798);
    }

    /**
     * 判断当前是否在后台
     */
    @SuppressWarnings("deprecation")
    public static boolean isAppInBackground(Context context) {
        AppMethodBeat.i(799);
        try {
            ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            // Asks for at most one task, the top one. The app counts as foreground only when that
            // task's top activity belongs to this package, compared without regard to case.
            List<ActivityManager.RunningTaskInfo> tasks = activityManager.getRunningTasks(1);
            if (tasks != null && tasks.size() > 0) {
                ComponentName topActivity = tasks.get(0).topActivity;
                if (topActivity.getPackageName().equalsIgnoreCase(context.getPackageName())) {
                    Logger.logWarningWithTag("SystemUtils", "this is top==>前台");
                    AppMethodBeat.o(799);
                    return false;
                }
            }
            // Reached when the task list is null or empty, or when another package's activity is
            // on top; both cases report background (true).
            Logger.logWarningWithTag("SystemUtils", "this is background==>后台");
        } catch (Exception e) {
            // Any failure, such as a missing service, is reported as foreground (false), not
            // background.
            Logger.logException("isAppBackground error!", e);
            AppMethodBeat.o(799);
            return false;
        }
        AppMethodBeat.o(799);
        return true;
    }

    public static boolean hasPermission(Context context, String permissionStr) {
        AppMethodBeat.i(804);
        boolean hasPermission;
        // Below API 23 permissions are granted at install time, so the method returns true without
        // checking.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            hasPermission = true;
        } else {
            // Apps targeting 23 or higher use Context.checkSelfPermission. Older targets go
            // through PermissionChecker, which also consults app-ops, so a permission revoked in
            // settings reads as denied. A failed lookup returns 0 and also takes the
            // PermissionChecker path.
            if (getTargetSdkVersion(context) >= 23) {
                hasPermission = context.checkSelfPermission(permissionStr) == PackageManager.PERMISSION_GRANTED;
            } else {
                int checkPermissionCode = PermissionChecker.checkSelfPermission(context, permissionStr);
                hasPermission = checkPermissionCode == PermissionChecker.PERMISSION_GRANTED;
            }
        }
        AppMethodBeat.o(804);
        return hasPermission;
    }

    /**
     * 判断当前可否使用相机
     */
    public static boolean isCameraAvailable(Context context) {
        AppMethodBeat.i(800);
        Camera mCamera = null;
        boolean isCameraAvailable = false;
        try {
            // Camera.open() opens the first back-facing camera and returns null when there is
            // none. It throws if the camera is busy or access is refused, and both cases count as
            // unavailable. Because this really opens the camera, calling it while this app holds
            // the camera reports false.
            mCamera = Camera.open();
            if (mCamera == null) {
                isCameraAvailable = false;
            } else {
                // Releases the camera at once so the caller can open it afterwards.
                mCamera.release();
                isCameraAvailable = true;
            }
        } catch (Exception e) {
            isCameraAvailable = false;
            Logger.logThrowableWithTag("SystemUtils", "startAPP exception occurred", e);
        }
        AppMethodBeat.o(800);
        return isCameraAvailable;
    }

    public static void openSettings(Context context) {
        AppMethodBeat.i(801);
        try {
            // Opens the top-level system settings screen; a missing activity or any other failure
            // is logged and swallowed.
            Intent intent = new Intent(Settings.ACTION_SETTINGS);
            context.startActivity(intent);
        } catch (Exception e) {
            Logger.logThrowableWithTag("SystemUtils", "skipAppProperty exception occurred", e);
        }
        AppMethodBeat.o(801);
    }

    public static void toggleSoftInput(Context context) {
        AppMethodBeat.i(802);
        if (context == null) {
            AppMethodBeat.o(802);
            return;
        }

        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // Shows the keyboard if it is hidden and hides it if it is shown; the call is not tied
            // to any particular view.
            imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        }
        AppMethodBeat.o(802);
    }

    public static int getTargetSdkVersion(Context context) {
        AppMethodBeat.i(805);
        // Stays 0 when the package lookup fails, and hasPermission treats 0 as a target below 23.
        int version = 0;
        try {
            final PackageInfo info = context.getPackageManager().getPackageInfo(
                    context.getPackageName(), 0);
            version = info.applicationInfo.targetSdkVersion;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        AppMethodBeat.o(805);
        return version;
    }

    public static List<AppInfo> getInstalledUserApps(Context context) {
        AppMethodBeat.i(806);
        List<AppInfo> apps = new ArrayList<>();
        PackageManager packageManager = context.getPackageManager();
        try {
            List<PackageInfo> packageInfos = packageManager.getInstalledPackages(0);
            for (int i = 0; i < packageInfos.size(); i++) {
                PackageInfo packageInfo = packageInfos.get(i);
                // FLAG_SYSTEM marks apps on the system image. Updated system apps keep this flag,
                // so they are left out too.
                boolean isSystem = (packageInfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0;
                if (!isSystem) {
                    AppInfo appInfo = new AppInfo();
                    appInfo.setPkg(packageInfo.packageName);
                    CharSequence name = packageInfo.applicationInfo.loadLabel(packageManager);
                    // Apps with an empty label are still added, only without a name set.
                    if (!TextUtils.isEmpty(name)) {
                        appInfo.setName(name.toString());
                    }
                    apps.add(appInfo);
                }
            }
        } catch (Exception e) {
            Logger.logException("", e);
        }

        AppMethodBeat.o(806);
        return apps;
    }

}

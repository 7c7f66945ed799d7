/*
 * Library-internal helpers that read the app's display label and check whether the app's process
 * is currently in the foreground.
 */
package com.talrelia.ckubt.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.RestrictTo;

import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.Iterator;
import java.util.List;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public class AppUtils {
    public static String getApplicationName(Context context) {
        AppMethodBeat.i(83738);
        // labelRes is nonzero only when the manifest label is a string resource, which getString
        // then resolves in the current locale; it is zero when the label is a literal.
        int stringId = context.getApplicationInfo().labelRes;
        String applicationName = context.getString(stringId);
        AppMethodBeat.o(83738);
        return applicationName;
    }

    public static boolean isAppOnForeground(@NonNull Context context) {
        AppMethodBeat.i(83739);
        ActivityManager activityManager = (ActivityManager) context.getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE);
        String packageName = context.getApplicationContext().getPackageName();
        // A null list is treated as not in the foreground.
        List appProcesses = activityManager.getRunningAppProcesses();
        if (appProcesses == null) {
            AppMethodBeat.o(83739);
            return false;
        }
        Iterator iterator = appProcesses.iterator();
        ActivityManager.RunningAppProcessInfo appProcess;
        // Walks the processes until one has the package name as its process name and importance
        // 100, the platform's foreground level; running out of entries returns false.
        do {
            if (!iterator.hasNext()) {
                AppMethodBeat.o(83739);
                return false;
            }
            appProcess = (ActivityManager.RunningAppProcessInfo) iterator.next();
        } while (!appProcess.processName.equals(packageName) || appProcess.importance != 100);
        AppMethodBeat.o(83739);
        return true;
    }
}

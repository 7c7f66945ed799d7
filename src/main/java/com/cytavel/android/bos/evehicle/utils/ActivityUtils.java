/*
 * Finds the top activity of the app's current task and uses it to decide how to start a router
 * request. With no top activity, another route is opened first and the request is started once
 * that route succeeds. Otherwise the request is started directly with new-task and clear-top
 * flags.
 */
package com.cytavel.android.bos.evehicle.utils;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.cytavel.router.HelloRouter;
import com.cytavel.router.RouteRequest;
import com.sankuai.waimai.router.core.OnCompleteListener;
import com.sankuai.waimai.router.core.UriRequest;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public final class ActivityUtils {
    @Nullable
    public static ComponentName getTopActivity(Context context) {
        AppMethodBeat.i(129243);
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        ComponentName componentName = null;
        if (am == null) {
            AppMethodBeat.o(129243);
            return null;
        } else if (Build.VERSION.SDK_INT >= 23) {
            List<ActivityManager.AppTask> tasks = am.getAppTasks();
            ActivityManager.AppTask task = null;
            if (!(tasks == null || tasks.isEmpty())) {
                task = (ActivityManager.AppTask) tasks.get(0);
            }
            ActivityManager.RecentTaskInfo taskInfo = null;
            if (task != null) {
                taskInfo = task.getTaskInfo();
            }
            if (taskInfo != null) {
                componentName = taskInfo.topActivity;
            }
            AppMethodBeat.o(129243);
            return componentName;
        } else {
            List<ActivityManager.RunningTaskInfo> runningTasks = am.getRunningTasks(1);
            if (runningTasks != null && !runningTasks.isEmpty()) {
                ComponentName componentName2 = ((ActivityManager.RunningTaskInfo) runningTasks.get(0)).topActivity;
                AppMethodBeat.o(129243);
                return componentName2;
            }
            AppMethodBeat.o(129243);
            return null;
        }
    }

    public static void openRoute(Context context, String path, final RouteRequest request) {
        AppMethodBeat.i(129244);
        if (path == null || request == null || context == null) {
            AppMethodBeat.o(129244);
            return;
        }
        // With no top activity, path is opened first and request is started only from onSuccess;
        // if that route fails, request is silently never started.
        if (getTopActivity(context) == null) {
            HelloRouter.buildRequest(context, path).onComplete(new OnCompleteListener() {
                @Override
                public void onSuccess(@NonNull UriRequest res) {
                    AppMethodBeat.i(129242);
                    request.start();
                    AppMethodBeat.o(129242);
                }

                @Override
                public void onError(@NonNull UriRequest res, int error) {
                }
            }).start();
        } else {
            // NEW_TASK lets the start work from a non-activity context, and CLEAR_TOP brings an
            // existing instance of the target forward and closes the activities above it.
            request.setIntentFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            request.start();
        }
        AppMethodBeat.o(129244);
    }
}

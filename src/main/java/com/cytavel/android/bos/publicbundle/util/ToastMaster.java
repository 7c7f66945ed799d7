/*
 * Shows text messages in a custom layout, replacing any toast this class still has pending with
 * the new one. show() is the core: a call from another thread is re-posted to the main looper,
 * then the text is inflated into a Toast. It is displayed one of three ways, depending on whether
 * notifications are enabled and on the API level. With notifications off, releases below 29
 * install a reflective service proxy. From 29 on, the view is attached to the current activity's
 * content and removed after a delay handled on a background executor. The static fields are shared
 * by every call.
 */
package com.cytavel.android.bos.publicbundle.util;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.StringRes;
import android.support.v4.app.NotificationManagerCompat;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.cytavel.android.bos.publicbundle.R;
import com.cytavel.android.bos.publicbundle.application.BaseAppComponent;
import com.cytavel.android.bos.publicbundle.application.BaseApplication;
import com.cytavel.android.component.common.log.Logger;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

/**
 * Toast 显示框架
 */
public class ToastMaster {

    /**
     * Holds the real notification service object; once it is set, later forceShowToast calls skip
     * installing the proxy.
     */
    private static Object notificationService;

    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * The last Toast built by show(); it is cancelled before the next one is created.
     */
    private static volatile Toast currentToast;

    public static void showToastRes(@StringRes int toastRes) {
        AppMethodBeat.i(809);
        // Resolves the text via ResourceUtils, then shows it with duration 0, which is
        // LENGTH_SHORT.
        showToast(ResourceUtils.getString9(toastRes));
        AppMethodBeat.o(809);
    }


    private static boolean areNotificationsEnabled2(Context context) {
        AppMethodBeat.i(815);
        boolean res;
        // The result decides which display route show() takes.
        res = NotificationManagerCompat.from(context).areNotificationsEnabled();
        AppMethodBeat.o(815);
        return res;
    }

    private static void addViewToActivity(final Context context, final View view, int toastGravity, int toastDuration) {
        AppMethodBeat.i(814);
        final Activity activity;
        if (context instanceof Activity) {
            activity = (Activity) context;
        } else {
            // For a non-Activity context, falls back to the activity tracked by BaseApplication;
            // if that is null or finishing, the message is dropped.
            activity = BaseApplication.getRealInstance().getCurrentActivity();
        }
        if (activity == null || activity.isFinishing()) {
            AppMethodBeat.o(814);
            return;
        }
        final ViewGroup contentView = (ViewGroup) activity.getWindow().getDecorView().findViewById(Window.ID_ANDROID_CONTENT);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Gravity 0 centres the view and moves it down by height/2 − height/10. With a 2000px
        // screen, the top margin is 1000 − 200 = 800px. Any other gravity gets no margin.
        params.gravity = toastGravity == 0 ? Gravity.CENTER : toastGravity;
        params.topMargin = toastGravity == 0 ? DeviceUtils.getScreenHeight(activity) / 2 - DeviceUtils.getScreenHeight(activity) / 10 : 0;
        contentView.addView(view, params);
        // The delay runs on the CPU executor so the main thread is not blocked; one pooled thread
        // is held for the whole wait.
        BaseAppComponent.getInstance().getCpuExecutor().execute(() -> scheduleViewRemoval(toastDuration, contentView, view));
        AppMethodBeat.o(814);
    }

    private static void scheduleViewRemoval(int toastDuration, ViewGroup contentView, View view) {
        AppMethodBeat.i(816);
        long duration = 0;
        // 0 is Toast.LENGTH_SHORT and gives 2000 ms; any other value, such as LENGTH_LONG (1),
        // gives 3500 ms.
        if (toastDuration == 0) {
            duration = 2000L;
        } else {
            duration = 3500L;
        }
        try {
            Thread.sleep(duration);
            // The removal is posted back to the main thread, because views may only be changed
            // there.
            BaseAppComponent.getInstance().getMainThread().post(() -> {
                removeViewSafely(contentView, view);
            });
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        AppMethodBeat.o(816);
    }

    private static void removeViewSafely(ViewGroup contentView, View view) {
        AppMethodBeat.i(817);
        try {
            // Any error here is ignored, for example when the activity's views are already gone.
            contentView.removeView(view);
        } catch (Throwable e) {
        }
        AppMethodBeat.o(817);
    }

    public static void show(final Context context, final String msg, final int duration, final int gravity) {
        AppMethodBeat.i(812);

        if (context == null) {
            AppMethodBeat.o(812);
            return;
        }
        try {
            if (TextUtils.isEmpty(msg)) {
                AppMethodBeat.o(812);
                return;
            }

            // A finishing activity cannot host the toast, so the call is dropped; this is checked
            // again just before display.
            if (context instanceof Activity) {
                if (((Activity) context).isFinishing()) {
                    AppMethodBeat.o(812);
                    return;
                }
            }

            // 判断当前线程，保证 Toast 在 UI 线程中运行
            if (Looper.myLooper() != Looper.getMainLooper()) {
                // Runs show again on the main thread with the same arguments, where every check is
                // repeated.
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        AppMethodBeat.i(807);
                        show(context, msg, duration, gravity);
                        AppMethodBeat.o(807);
                    }
                });
                AppMethodBeat.o(812);
                return;
            }
            // Cancelling first means rapid calls replace the current toast instead of queueing
            // behind it.
            if (currentToast != null) {
                currentToast.cancel();
                currentToast = null;
            }
            currentToast = new Toast(context);
            View view = LayoutInflater.from(context).inflate(R.layout.publicbundle_view_toast_master, null);
            ((TextView) view.findViewById(R.id.tv_content)).setText(msg);
            currentToast.setView(view);
            // Gravity 0 keeps the system's default toast position.
            if (gravity != 0) {
                currentToast.setGravity(gravity, 0, 0);
            }
            // Only LENGTH_SHORT or LENGTH_LONG are accepted; any other value, such as 3000,
            // becomes short. As a result, addViewToActivity only ever receives 0 or 1.
            if (duration == Toast.LENGTH_SHORT || duration == Toast.LENGTH_LONG) {
                currentToast.setDuration(duration);
            } else {
                currentToast.setDuration(Toast.LENGTH_SHORT);
            }

            if (context instanceof Activity) {
                if (((Activity) context).isFinishing()) {
                    AppMethodBeat.o(812);
                    return;
                }
            }
            if (areNotificationsEnabled2(context)) {
                currentToast.show();
            } else if (Build.VERSION.SDK_INT < 29) {
                forceShowToast(currentToast);
            } else {
                // The same view that was set on the toast is attached directly to the activity.
                addViewToActivity(context, view, gravity, currentToast.getDuration());
            }
        } catch (Throwable t) {
            // Every failure is logged and swallowed, so showing a toast never throws to the
            // caller.
            Logger.logThrowableWithTag("ToastMaster", "show toast failed", t);
        }
        AppMethodBeat.o(812);
    }

    /**
     * 强制弹吐司
     */
    private static void forceShowToast(Toast toast) {
        AppMethodBeat.i(813);
        try {
            Field sService;
            // getService is a hidden static method of Toast, reached through reflection.
            Method getService = Toast.class.getDeclaredMethod("getService");
            getService.setAccessible(true);

            if (notificationService == null) {
                notificationService = getService.invoke(null);
                Class<?> iNotificationManagerCls = Class.forName("android.app.INotificationManager");

                Object iNotificationManagerProxy = Proxy.newProxyInstance(toast.getClass().getClassLoader(),
                        new Class[]{iNotificationManagerCls}, new InvocationHandler() {
                            @Override
                            public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
                                AppMethodBeat.i(808);
                                // For enqueueToast calls, the first argument is replaced with
                                // "android" before the call is forwarded to the real service;
                                // every other method passes through unchanged.
                                if ("enqueueToast".equals(method.getName()) || "enqueueToastEx".equals(method.getName())) {
                                    args[0] = "android";
                                }
                                Object invoke = method.invoke(notificationService, args);
                                AppMethodBeat.o(808);
                                return invoke;
                            }
                        });

                // Writing the proxy into the static sService field routes every later Toast in the
                // process through it, not just this one.
                sService = Toast.class.getDeclaredField("sService");
                sService.setAccessible(true);
                sService.set(null, iNotificationManagerProxy);
            }
            toast.show();
        } catch (Exception e) {
            // If a reflection step fails, the exception is printed and toast.show() is not
            // reached.
            e.printStackTrace();
        }
        AppMethodBeat.o(813);
    }

    public static void showToast(String msg) {
        AppMethodBeat.i(810);
        showToastWithDuration(msg, 0);
        AppMethodBeat.o(810);
    }

    public static void showToastWithDuration(String msg, int duration) {
        AppMethodBeat.i(811);
        // This passes the application context, so addViewToActivity falls back to the tracked
        // current activity.
        ToastMaster.show(BaseApplication.getInstance(),
                msg,
                duration,
                Gravity.NO_GRAVITY);
        AppMethodBeat.o(811);
    }

    /**
     * From here to the end, each method is a plain alias of the method it calls.
     */
    public static void show(String msg) {
        showToast(msg);
    }

    public static void show(@StringRes int toastRes) {
        showToastRes(toastRes);
    }

    public static void showToast(String msg, int duration) {
        showToastWithDuration(msg, duration);
    }
}

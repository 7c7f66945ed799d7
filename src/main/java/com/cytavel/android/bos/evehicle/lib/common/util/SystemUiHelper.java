/*
 * Edits the system UI visibility flags on an activity's decor view to toggle a light status bar
 * and to lay content out under the system bars. An instance keeps a weak reference to the activity
 * and a wanted light-status-bar state, read from the decor view at construction.
 * updateLightStatusBar changes the wanted state, and syncLightStatusBar re-applies it when the
 * view has drifted. The static helpers add, clear or test flags, and they do nothing (or return
 * false) below API 23 or when the activity, window or decor view is missing.
 */
package com.cytavel.android.bos.evehicle.lib.common.util;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.Window;

import com.tencent.matrix.trace.core.AppMethodBeat;

import java.lang.ref.WeakReference;

public final class SystemUiHelper {
    /**
     * A weak reference, so the helper does not keep a finished activity alive; every helper
     * accepts the null it returns once the activity is collected.
     */
    private final WeakReference<Activity> activityRef;
    private boolean lightStatusBarOn;

    private boolean layoutFullscreenOn;

    public SystemUiHelper(Activity activity) {
        AppMethodBeat.i(101194);
        activityRef = new WeakReference<>(activity);
        // Below API 23 the wanted state stays false.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            lightStatusBarOn = hasSystemUiFlags(activity, View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            layoutFullscreenOn = hasSystemUiFlags(activity, View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
        AppMethodBeat.o(101194);
    }

    public static void enterFullscreen(Activity activity) {
        AppMethodBeat.i(101198);
        if (!isSupported()) {
            AppMethodBeat.o(101198);
            return;
        }

        // LAYOUT_STABLE with LAYOUT_FULLSCREEN lets content draw under the status bar while insets
        // stay as if the bar were shown; addSystemUiFlags also makes the navigation bar
        // transparent.
        addSystemUiFlags(activity, View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        AppMethodBeat.o(101198);
    }

    private static void clearSystemUiFlags(Activity activity, int flags) {
        AppMethodBeat.i(101199);
        if (!isSupported()) {
            AppMethodBeat.o(101199);
            return;
        }
        if (activity == null) {
            AppMethodBeat.o(101199);
            return;
        }
        Window window = activity.getWindow();
        if (window == null) {
            AppMethodBeat.o(101199);
            return;
        }

        View decorView = window.getDecorView();
        if (decorView == null) {
            AppMethodBeat.o(101199);
            return;
        }

        int oldUi = decorView.getSystemUiVisibility();
        // Example: visibility 0x2400 with flags 0x2000 gives 0x0400, leaving the other bits
        // unchanged.
        int newUi = oldUi & ~flags;

        decorView.setSystemUiVisibility(newUi);
        AppMethodBeat.o(101199);
    }

    private static void addSystemUiFlags(Activity activity, int flags) {
        AppMethodBeat.i(101200);
        if (!isSupported()) {
            AppMethodBeat.o(101200);
            return;
        }
        if (activity == null) {
            AppMethodBeat.o(101200);
            return;
        }
        Window window = activity.getWindow();
        if (window == null) {
            AppMethodBeat.o(101200);
            return;
        }

        View decorView = window.getDecorView();
        if (decorView == null) {
            AppMethodBeat.o(101200);
            return;
        }

        int oldUi = decorView.getSystemUiVisibility();
        int newUi = oldUi | flags;

        decorView.setSystemUiVisibility(newUi);

        // Every flag addition, including the light status bar flag, also sets a fully transparent
        // navigation bar; clearing flags does not restore the old color. The call needs API 21,
        // which isSupported already ensures.
        window.setNavigationBarColor(0x00000000);
        AppMethodBeat.o(101200);
    }

    private static boolean isSupported() {
        // API 23 is the level that introduced SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, and every helper
        // uses this same gate.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    private static boolean hasSystemUiFlags(Activity activity, int flags) {
        AppMethodBeat.i(101201);
        if (!isSupported()) {
            AppMethodBeat.o(101201);
            return false;
        }
        if (activity == null) {
            AppMethodBeat.o(101201);
            return false;
        }
        Window window = activity.getWindow();
        if (window == null) {
            AppMethodBeat.o(101201);
            return false;
        }

        View decorView = window.getDecorView();
        if (decorView == null) {
            AppMethodBeat.o(101201);
            return false;
        }

        // Requires every bit in flags, not just one: with flags 0x2400 and visibility 0x2000 this
        // is false.
        boolean hasFlags = (decorView.getSystemUiVisibility() & flags) == flags;
        AppMethodBeat.o(101201);
        return hasFlags;
    }

    public void syncLightStatusBar() {
        AppMethodBeat.i(101196);
        if (!isSupported()) {
            AppMethodBeat.o(101196);
            return;
        }
        Activity activity = activityRef.get();
        // Compares what the view shows with the wanted state; on a mismatch a single toggle brings
        // them back in line.
        if (hasSystemUiFlags(activity, View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) == lightStatusBarOn) {
            AppMethodBeat.o(101196);
            return;
        }
        applyLightStatusBar();
        AppMethodBeat.o(101196);
    }

    public void updateLightStatusBar(boolean lightStatusBarOn) {
        AppMethodBeat.i(101195);
        // Skips work when the wanted state is unchanged, even if the view has drifted;
        // syncLightStatusBar covers that case.
        if (this.lightStatusBarOn == lightStatusBarOn) {
            AppMethodBeat.o(101195);
            return;
        }
        this.lightStatusBarOn = lightStatusBarOn;
        applyLightStatusBar();
        AppMethodBeat.o(101195);
    }

    public void applyLightStatusBar() {
        AppMethodBeat.i(101197);
        if (!isSupported()) {
            AppMethodBeat.o(101197);
            return;
        }
        // Flips the current flag without reading lightStatusBarOn, so the result matches the
        // wanted state only when the view disagreed with it before the call.
        boolean flagOn = hasSystemUiFlags(activityRef.get(), View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        if (flagOn) {
            clearSystemUiFlags(activityRef.get(), View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else {
            addSystemUiFlags(activityRef.get(), View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        AppMethodBeat.o(101197);
    }

}

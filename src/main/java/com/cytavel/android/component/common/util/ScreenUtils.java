/*
 * Unit conversions and screen metrics, plus a click throttle that every caller shares through one
 * static timestamp.
 */
package com.cytavel.android.component.common.util;

import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;

public class ScreenUtils {

    public static int dpToPx(Context context, float dp) {
        // The cast truncates the float result toward zero, so 1.5 px becomes 1.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                dp, context.getResources().getDisplayMetrics());
    }

    public static int spToPx(Context context, float sp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
                sp, context.getResources().getDisplayMetrics());
    }

    public static int getScreenWidth() {
        // Reads the system Resources, so no Context is needed.
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }

    /**
     * Time of the last call that was not throttled. It starts at 0, so the first call sees a huge
     * difference and passes.
     */
    private static long lastClickTime;

    public static boolean isRepeatedClick() {
        return isThrottled(500);
    }

    public static boolean isThrottled(long timeGap) { //控制时间间隔
        long time = System.currentTimeMillis();
        long timeD = time - lastClickTime;
        // Throttled calls leave lastClickTime unchanged, so the window runs from the last accepted
        // call. With a 500 ms gap, calls at 1000, 1300 and 1600 return false, true, false. A zero
        // or negative difference counts as not throttled and resets the timestamp.
        if (timeD < timeGap && timeD > 0) {
            return true;
        } else {
            lastClickTime = time;
            return false;
        }
    }
}

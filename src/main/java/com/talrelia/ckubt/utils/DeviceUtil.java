/*
 * Reads the width or height of the default display through the given context's WindowManager.
 */
package com.talrelia.ckubt.utils;

import android.content.Context;
import android.view.Display;
import android.view.WindowManager;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class DeviceUtil {
    public DeviceUtil() {
    }

    public static int getDeviceWidth(Context context) {
        AppMethodBeat.i(83742);
        WindowManager wm = (WindowManager)context.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        // The value is in pixels and follows the current orientation, so width and height swap
        // when the device rotates.
        int width = display.getWidth();
        AppMethodBeat.o(83742);
        return width;
    }

    public static int getDeviceHeight(Context context) {
        AppMethodBeat.i(83743);
        WindowManager wm = (WindowManager)context.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        int height = display.getHeight();
        AppMethodBeat.o(83743);
        return height;
    }
}

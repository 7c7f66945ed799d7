/*
 * Converts dp to whole pixels using the system display density, adding 0.5 so positive values
 * round to nearest: 10dp at density 2.75 is 27.5, which gives 28.
 */
package com.cytavel.android.bos.evehicle.utils;

import android.content.res.Resources;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class DensityUtils {
    public static int dp2px(float dp) {
        AppMethodBeat.i(129252);
        int px = (int) ((Resources.getSystem().getDisplayMetrics().density * dp) + 0.5f);
        AppMethodBeat.o(129252);
        return px;
    }
}

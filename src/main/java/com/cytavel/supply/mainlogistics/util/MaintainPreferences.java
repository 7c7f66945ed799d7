/*
 * Returns the app-private SharedPreferences file named ebike_maintain, so every caller reads and
 * writes the same store.
 */
package com.cytavel.supply.mainlogistics.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class MaintainPreferences {

    public static SharedPreferences getPreferences(Context context) {
        AppMethodBeat.i(15461);
        SharedPreferences sp = context.getSharedPreferences("ebike_maintain", Context.MODE_PRIVATE);
        AppMethodBeat.o(15461);
        return sp;
    }

}

/*
 * Hands out two private SharedPreferences files for maintenance data, named ebike_maintain and
 * moped_maintain, plus an editor for each. The editor getters open their file through the matching
 * preference getter, so both paths always touch the same file name.
 */
package com.cytavel.android.bos.scenicspot.auth;

import android.content.Context;
import android.content.SharedPreferences;

import com.tencent.matrix.trace.core.AppMethodBeat;

/**********************************************************
 * 包      名： com.cytavel.android.bos.scenicspot.auth
 ***************************************************************/

public class MaintainPreferences {

    public static SharedPreferences getElectricPreferences(Context context) {
        AppMethodBeat.i(3728);
        SharedPreferences sharedPreferences = context.getSharedPreferences("ebike_maintain", Context.MODE_PRIVATE);

        AppMethodBeat.o(3728);
        return sharedPreferences;
    }

    public static SharedPreferences getMopedPreferences(Context context) {
        AppMethodBeat.i(3729);
        SharedPreferences sharedPreferences = context.getSharedPreferences("moped_maintain", Context.MODE_PRIVATE);
        AppMethodBeat.o(3729);
        return sharedPreferences;
    }


    /**
     * Changes made on the returned editor reach the file only after the caller calls apply or
     * commit on it.
     */
    public static SharedPreferences.Editor getElectricEditor(Context context) {
        AppMethodBeat.i(3730);
        SharedPreferences.Editor edit = getElectricPreferences(context).edit();
        AppMethodBeat.o(3730);
        return edit;
    }

    public static SharedPreferences.Editor getMopedEditor(Context context) {
        AppMethodBeat.i(3731);
        SharedPreferences.Editor edit = getMopedPreferences(context).edit();
        AppMethodBeat.o(3731);
        return edit;
    }

}

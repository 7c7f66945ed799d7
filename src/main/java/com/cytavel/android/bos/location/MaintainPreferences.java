/*
 * Static accessors for the app-private "ebike_maintain" SharedPreferences file. Each
 * getPreferencesEditor call returns a new editor, and its changes persist only after the caller
 * calls apply or commit.
 */
package com.cytavel.android.bos.location;

import android.content.Context;
import android.content.SharedPreferences;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class MaintainPreferences {

    public static SharedPreferences getPreferences(Context context) {
        AppMethodBeat.i(82086);
        SharedPreferences preferences = context.getSharedPreferences("ebike_maintain", Context.MODE_PRIVATE);
        AppMethodBeat.o(82086);
        return preferences;
    }

    public static SharedPreferences.Editor getPreferencesEditor(Context context) {
        AppMethodBeat.i(82087);
        SharedPreferences.Editor editor = getPreferences(context).edit();
        AppMethodBeat.o(82087);
        return editor;
    }

}

/*
 * Gives access to the app-private shared preferences file named ebike_maintain. getPrefsEditor
 * returns a new editor on that file on each call, and its changes take effect only after the
 * caller commits or applies them.
 */
package com.cytavel.bos.joint.storage;

import android.content.Context;
import android.content.SharedPreferences;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class MaintainPrefs {

    public static SharedPreferences getPrefs(Context context) {
        AppMethodBeat.i(23504);
        SharedPreferences prefs = context.getSharedPreferences("ebike_maintain",
                Context.MODE_PRIVATE);
        AppMethodBeat.o(23504);
        return prefs;
    }

    public static SharedPreferences.Editor getPrefsEditor(Context context) {
        AppMethodBeat.i(23505);
        SharedPreferences.Editor editor = getPrefs(context).edit();
        AppMethodBeat.o(23505);
        return editor;
    }
}

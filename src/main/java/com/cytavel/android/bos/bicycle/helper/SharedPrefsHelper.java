/*
 * Gives access to the app's private SharedPreferences files: ebike_maintain, which MonitorHelper
 * uses for filters and tags; bicycle_maintain; and any file the caller names. Each edit method
 * returns a new Editor from the matching getter, so callers must finish it with apply() or
 * commit() for changes to be saved.
 */
package com.cytavel.android.bos.bicycle.helper;

import android.content.Context;
import android.content.SharedPreferences;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class SharedPrefsHelper {

    public static SharedPreferences getAppPrefs(Context context) {
        AppMethodBeat.i(4297);
        SharedPreferences sharedPreferences = context.getSharedPreferences("ebike_maintain", Context.MODE_PRIVATE);
        AppMethodBeat.o(4297);
        return sharedPreferences;
    }

    public static SharedPreferences getBicyclePrefs(Context context) {
        AppMethodBeat.i(4298);
        SharedPreferences sharedPreferences = context.getSharedPreferences("bicycle_maintain", Context.MODE_PRIVATE);
        AppMethodBeat.o(4298);
        return sharedPreferences;
    }

    /**
     * domain is the preferences file name. Passing ebike_maintain or bicycle_maintain reaches the
     * same file as the fixed getters.
     */
    public static SharedPreferences getNamedPrefs(Context context, String domain) {
        AppMethodBeat.i(4299);
        SharedPreferences sharedPreferences = context.getSharedPreferences(domain, Context.MODE_PRIVATE);
        AppMethodBeat.o(4299);
        return sharedPreferences;
    }

    /**
     * Nothing is written until the caller calls apply() or commit() on the returned Editor.
     */
    public static SharedPreferences.Editor editAppPrefs(Context context) {
        AppMethodBeat.i(4300);
        SharedPreferences.Editor editor = getAppPrefs(context).edit();
        AppMethodBeat.o(4300);
        return editor;
    }

    public static SharedPreferences.Editor editBicyclePrefs(Context context) {
        AppMethodBeat.i(4301);
        SharedPreferences.Editor editor = getBicyclePrefs(context).edit();
        AppMethodBeat.o(4301);
        return editor;
    }

    public static SharedPreferences.Editor editNamedPrefs(Context context, String domain) {
        AppMethodBeat.i(4302);
        SharedPreferences.Editor editor = getNamedPrefs(context, domain).edit();
        AppMethodBeat.o(4302);
        return editor;
    }


}

/*
 * Looks up SharedPreferences files and their editors by name. The plain variants pass mode 0,
 * Context.MODE_PRIVATE, and a null context yields null prefs and a null editor, so callers must
 * check before use.
 */
package com.cytavel.android.bos.publicbundle.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class SharedPrefsUtils {

    public static SharedPreferences getPrefs(Context context, String prefName) {
        AppMethodBeat.i(788);
        SharedPreferences prefsWithMode = getPrefsWithMode(context, prefName, 0);
        AppMethodBeat.o(788);
        return prefsWithMode;
    }

    public static SharedPreferences getPrefsWithMode(Context context, String prefName, int mode) {
        AppMethodBeat.i(787);
        SharedPreferences preferences;
        if (context != null) {
            preferences = context.getSharedPreferences(prefName, mode);
        } else {
            preferences = null;
        }
        AppMethodBeat.o(787);
        return preferences;
    }

    public static SharedPreferences.Editor getEditor(Context context, String prefName) {
        AppMethodBeat.i(790);
        SharedPreferences.Editor editorWithMode = getEditorWithMode(context, prefName, 0);
        AppMethodBeat.o(790);
        return editorWithMode;
    }

    public static SharedPreferences.Editor getEditorWithMode(Context context, String prefName, int mode) {
        AppMethodBeat.i(789);
        SharedPreferences prefsWithMode = getPrefsWithMode(context, prefName, mode);
        SharedPreferences.Editor editor;
        if (prefsWithMode != null) {
            // Changes made through the editor stay pending until the caller calls apply or commit
            // on it.
            editor = prefsWithMode.edit();
        } else {
            editor = null;
        }
        AppMethodBeat.o(789);
        return editor;
    }

    public static SharedPreferences getSP(Context context, String prefName) {
        return getPrefs(context, prefName);
    }

    public static SharedPreferences.Editor getSPEditor(Context context, String prefName) {
        return getEditor(context, prefName);
    }
}

/*
 * Gives access to the app's private SharedPreferences file "ebike_maintain" and to an editor for
 * it.
 */
package com.syvoro.ebikemaintain.helper;

import android.content.Context;
import android.content.SharedPreferences;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class Preferences {

  public static SharedPreferences getPrefs(Context context) {
    AppMethodBeat.i(135013);
    SharedPreferences prefs = context.getSharedPreferences("ebike_maintain", Context.MODE_PRIVATE);
    AppMethodBeat.o(135013);
    return prefs;
  }

  /**
   * Returns a new editor on each call; its changes take effect only after the caller commits or
   * applies them.
   */
  public static SharedPreferences.Editor getEditor(Context context) {
    AppMethodBeat.i(135014);
    SharedPreferences.Editor editor = getPrefs(context).edit();
    AppMethodBeat.o(135014);
    return editor;
  }
}

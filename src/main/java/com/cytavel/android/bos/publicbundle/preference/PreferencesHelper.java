/*
 * Gives access to the app's private SharedPreferences file named ebike_maintain. getPreferences
 * and getEditor hold the logic, and the other methods are aliases returning the same preferences
 * or an editor for them.
 */
package com.cytavel.android.bos.publicbundle.preference;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferencesHelper {
  public static SharedPreferences getPreferences(Context ctx) {
    return ctx.getSharedPreferences("ebike_maintain", Context.MODE_PRIVATE);
  }

  /** 获取Edit对象 */
  public static SharedPreferences.Editor getEditor(Context ctx) {
    // Each call returns a new editor, whose changes take effect only after apply or commit.
    return getPreferences(ctx).edit();
  }

  public static SharedPreferences getInstance(Context ctx) {
    return getPreferences(ctx);
  }

  public static SharedPreferences getSP(Context ctx) {
    return getPreferences(ctx);
  }

  public static SharedPreferences getSharedPreferences(Context ctx) {
    return getPreferences(ctx);
  }

  public static SharedPreferences.Editor edit(Context ctx) {
    return getEditor(ctx);
  }
}

/*
 * Gives static access to the app's private "ebike_maintain" SharedPreferences; each getEditor call
 * returns a new editor that the caller must apply or commit.
 */
package com.cytavel.mapbundle;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefsUtil {
    public static SharedPreferences getPreferences(Context context){
        return context.getSharedPreferences("ebike_maintain", Context.MODE_PRIVATE);
    }

    public static SharedPreferences.Editor getEditor(Context context){
        return getPreferences(context).edit();
    }
}

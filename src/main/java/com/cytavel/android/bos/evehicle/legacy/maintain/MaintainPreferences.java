/*
 * Gives access to a private SharedPreferences file named ebike_maintain.
 */
package com.cytavel.android.bos.evehicle.legacy.maintain;

import android.content.Context;
import android.content.SharedPreferences;

public class MaintainPreferences {

    public static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences("ebike_maintain", Context.MODE_PRIVATE);
    }

    public static SharedPreferences.Editor getEditor(Context ctx) {
        // Returns a new editor on each call, so the caller must commit or apply its own edits.
        return getPreferences(ctx).edit();
    }
}

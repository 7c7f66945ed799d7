/*
 * Gives static access to three named SharedPreferences files, each opened in private mode:
 * "ebike_maintain", "moped_maintain" and "moped_cache". Each getter looks the file up by name on
 * the given context. Each editor helper calls edit() on the matching getter, so two helpers that
 * name different files never share values.
 */
package com.cytavel.android.bos.moped.helpers;

import android.content.Context;
import android.content.SharedPreferences;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class PreferenceUtil {

    /**
     * 获取SharedPreferences（存取维护相关数据）
     */
    public static SharedPreferences getMaintainPrefs(Context paramContext) {
        AppMethodBeat.i(51667);
        // Mode 0 is Context.MODE_PRIVATE. This file is separate from "moped_maintain", so keys
        // written here are not visible there.
        SharedPreferences localSharedPreferences = paramContext.getSharedPreferences("ebike_maintain", 0);
        AppMethodBeat.o(51667);
        return localSharedPreferences;
    }

    /**
     * 获取SharedPreferences （存取维护相关数据）
     */
    public static SharedPreferences getMopedMaintainPrefs(Context paramContext) {
        AppMethodBeat.i(51668);
        SharedPreferences localSharedPreferences = paramContext.getSharedPreferences("moped_maintain", 0);
        AppMethodBeat.o(51668);
        return localSharedPreferences;
    }

    /**
     * 获取SharedPreferences.Editor（存取维护相关数据）
     */
    public static SharedPreferences.Editor getMaintainEditor(Context paramContext) {
        AppMethodBeat.i(51669);
        // Returns a new editor on each call; changes persist only after the caller runs commit or
        // apply on that editor.
        SharedPreferences.Editor localEditor = getMaintainPrefs(paramContext).edit();
        AppMethodBeat.o(51669);
        return localEditor;
    }

    /**
     * 获取SharedPreferences.Editor（存取维护相关数据）
     */
    public static SharedPreferences.Editor getMopedMaintainEditor(Context paramContext) {
        AppMethodBeat.i(51670);
        SharedPreferences.Editor localEditor = getMopedMaintainPrefs(paramContext).edit();
        AppMethodBeat.o(51670);
        return localEditor;
    }

    /**
     * 获取SharedPreferences（存取缓存相关数据）
     */
    public static SharedPreferences getCachePrefs(Context paramContext) {
        AppMethodBeat.i(51671);
        // Cache data lives in its own file, apart from both maintenance files.
        SharedPreferences localSharedPreferences = paramContext.getSharedPreferences("moped_cache", 0);
        AppMethodBeat.o(51671);
        return localSharedPreferences;
    }

    /**
     * 获取SharedPreferences.Editor（存取缓存相关数据）
     */
    public static SharedPreferences.Editor getCacheEditor(Context paramContext) {
        AppMethodBeat.i(51672);
        SharedPreferences.Editor localEditor = getCachePrefs(paramContext).edit();
        AppMethodBeat.o(51672);
        return localEditor;
    }
}

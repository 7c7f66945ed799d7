/*
 * Fetches the hybrid-bridge switch and Flutter settings from the server and caches the switch in
 * the maintenance preferences, so later checks need no network call. init runs a command whose
 * callback stores the boolean and the Flutter config on success and writes false on failure.
 * isHyBridge only reads that cached flag and reports false until a callback has written it. The
 * login-error and cancel callbacks write nothing, so the previously cached value stays.
 */
package com.cytavel.android.bos.moped.hybridge.config;

import android.content.Context;

import com.cytavel.android.bos.moped.flutter.config.FlutterConfigStore;
import com.cytavel.android.bos.moped.helpers.PreferenceUtil;
import com.cytavel.android.bos.moped.hybridge.config.model.bean.FlutterConfigBean;
import com.cytavel.android.bos.moped.hybridge.config.model.bean.HyBridgeConfigBean;
import com.cytavel.android.bos.moped.hybridge.config.model.command.MopedHyBridgeConfigCommand;
import com.cytavel.android.bos.moped.hybridge.config.model.command.MopedHyBridgeConfigCommandImpl;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class HyBridgeConfig {
    /**
     * Preference key shared by the writer in init and the reader in isHyBridge; changing it loses
     * values cached under the old key.
     */
    public static final String SP_CACHE_IS_HYBRIDGE = "sp_cache_isHybridhge";

    /**
     * 初始化
     */
    public static void init(final Context context) {
        AppMethodBeat.i(51682);
        new MopedHyBridgeConfigCommandImpl(context, new MopedHyBridgeConfigCommand.Callback() {

            @Override
            public void onHyBridgeConfig(HyBridgeConfigBean respones) {
                AppMethodBeat.i(51680);
                // Defaults mean a null bean still overwrites the cache with false and passes a
                // null config, rather than keeping stale values.
                boolean isHyBridge = false;
                FlutterConfigBean config = null;
                if (respones != null) {
                    isHyBridge = respones.isHyBridgeEnable();
                    config = respones.getFlutterConfig();
                }
                // commit writes synchronously, so isHyBridge sees the new value as soon as this
                // callback returns.
                PreferenceUtil.getMaintainEditor(context).putBoolean(SP_CACHE_IS_HYBRIDGE, isHyBridge).commit();
                FlutterConfigStore.saveConfig(context, config);
                AppMethodBeat.o(51680);
            }

            @Override
            public void onFailed(int code, String desc) {
                AppMethodBeat.i(51681);
                PreferenceUtil.getMaintainEditor(context).putBoolean(SP_CACHE_IS_HYBRIDGE, false).commit();
                AppMethodBeat.o(51681);
            }

            // Left empty, so the cached flag keeps whatever an earlier run stored.
            @Override
            public void notLoginOrTokenInvalidError() {

            }

            @Override
            public void onCanceled() {

            }
        }).execute();
        AppMethodBeat.o(51682);
    }

    public static boolean isHyBridge(Context mContext) {
        AppMethodBeat.i(51683);
        boolean isHyBridge =
                PreferenceUtil.getMaintainPrefs(mContext).getBoolean(SP_CACHE_IS_HYBRIDGE, false);
        AppMethodBeat.o(51683);
        return isHyBridge;
    }
}

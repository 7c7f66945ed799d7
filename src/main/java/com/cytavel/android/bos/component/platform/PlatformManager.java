/*
 * Static entry points for the platform component: getPlatform returns the PlatformImpl singleton
 * and init prepares DataManager. Both preference helpers open the same named SharedPreferences
 * file, so values written through the editor are what getPreferences later reads. The UBT reporter
 * stores its session id and chosen city code there.
 */
package com.cytavel.android.bos.component.platform;

import android.content.Context;
import android.content.SharedPreferences;

import com.cytavel.android.bos.component.datamanagement.DataManager;
import com.cytavel.android.bos.publicbundle.util.SharedPrefsUtils;
import com.cytavel.android.component.logger.core.LogListener;
import com.cytavel.android.component.logger.core.NamedStorage;
import com.cytavel.android.component.common.log.Logger;
import com.tencent.matrix.trace.core.AppMethodBeat;

/**
 * 模块托管类
 * 一、存放初始化信息
 * 二、持有模块内部对象
 *
 */
public class PlatformManager {
    /**
     * Starts as a NamedStorage; setDelegate replaces it outright, so the last call wins.
     */
    private static LogListener delegate;

    static {
        AppMethodBeat.i(64387);
        delegate = new NamedStorage();
        AppMethodBeat.o(64387);
    }

    public static PlatformApi getPlatform() {
        AppMethodBeat.i(64386);
        PlatformImpl instance = PlatformImpl.getInstance();
        AppMethodBeat.o(64386);
        return instance;
    }

    public static void init(Context context) {
        AppMethodBeat.i(64383);
        DataManager.init(context);
        DataManager.setStorage(Logger.getLogger());
        AppMethodBeat.o(64383);
    }

    public static void setDelegate(LogListener logListener) {
        delegate = logListener;
    }

    public static SharedPreferences getPreferences(Context context) {
        AppMethodBeat.i(64384);
        SharedPreferences prefs = SharedPrefsUtils.getPrefs(context, "component_platform_support");
        AppMethodBeat.o(64384);
        return prefs;
    }

    /**
     * Nothing is written until the caller commits or applies the returned editor.
     */
    public static SharedPreferences.Editor getPreferencesEditor(Context context) {
        AppMethodBeat.i(64385);
        SharedPreferences.Editor editor = SharedPrefsUtils.getEditor(context, "component_platform_support");
        AppMethodBeat.o(64385);
        return editor;
    }
}

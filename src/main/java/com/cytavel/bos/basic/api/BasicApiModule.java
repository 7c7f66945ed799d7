/*
 * Startup hook registered with the router as an AppInitializer. initialize gives the shared
 * NetClient the app version and context, keeps the API base URL from the config bundle for
 * getAppUrl, and enables encryption unless the bundle sets isEncrypt to false.
 */
package com.cytavel.bos.basic.api;

import android.app.Application;
import android.os.Bundle;

import com.cytavel.android.bos.publicbundle.util.AppVersionUtils;
import com.cytavel.android.component.logger.core.LogDispatcher;
import com.cytavel.bos.basic.api.net.NetClient;
import com.cytavel.init.initializer.AppInitializer;
import com.sankuai.waimai.router.annotation.RouterService;
import com.tencent.matrix.trace.core.AppMethodBeat;

@RouterService(interfaces = {AppInitializer.class})
public class BasicApiModule implements AppInitializer {

    static String TAG = BasicApiModule.class.getSimpleName();

    private static String mAppUrl;

    public static String getAppUrl() {
        return mAppUrl;
    }

    @Override
    public void initialize(Application app, Bundle config) {
        AppMethodBeat.i(102856);
        // config must be non-null: it is dereferenced here before any other read.
        LogDispatcher.logDebug(TAG, "BasicApiModule.initialize(),bundle.toString() == " + config.toString());
        String versionName = AppVersionUtils.getVersionName(app);
        NetClient.getInstance().setVersion(versionName, app);

        // A missing envTag defaults to "pro", which makes the release flag true; any other tag,
        // compared case-insensitively, gives false.
        String envTag = config.getString("envTag", "pro");
        boolean isEncrypt = config.getBoolean("isEncrypt", true);
        // Stays null when the bundle has no appApiUrl; getAppUrl also returns null before
        // initialize runs.
        mAppUrl = config.getString("appApiUrl");
        LogDispatcher.logDebug(TAG, "envTag == " + envTag + ",isEncrypt" + isEncrypt);
        if (isEncrypt) {
            NetClient.getInstance().initEncryption(app, "pro".equalsIgnoreCase(envTag));
        }
        AppMethodBeat.o(102856);
    }
}

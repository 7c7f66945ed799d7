/*
 * Builds addresses of the app's web pages: a fixed article page, a path resolved by the current
 * app environment, and two data-center pages whose path depends on an environment name.
 */
package com.cytavel.android.bos.moped.helpers;

import com.cytavel.android.bos.moped.application.MopedApp;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class WebUrls {
    public static String getArticleUrl() {
        return "https://m.vendor.example/ebike-h5/latest/article.html?guid=8c38e5dc096a457c90a429ceb1b7e752";
    }

    public static String getEnvironmentUrl(String path) {
        AppMethodBeat.i(51638);
        // Resolution is delegated to the app environment held by the MopedApp component.
        path = MopedApp.component().getAppEnvironment().resolvePath(path);
        AppMethodBeat.o(51638);
        return path;
    }

    public static String getDataCenterUrl(String env) {
        AppMethodBeat.i(51639);
        String url;
        // env must be non-null; "pro" uses the base path directly, while any other name, such as
        // "test", adds a "test/" segment before "latest".
        if (env.equals("pro")) {
            url = "https://m.vendor.example/AppBosDataWeb/" + "latest/index.html#/countyTown/dataCenter";
        } else {
            url = "https://m.vendor.example/AppBosDataWeb/" + env + "/latest/index.html#/countyTown/dataCenter";
        }
        AppMethodBeat.o(51639);
        return url;
    }

    public static String getEvDataCenterUrl(String env) {
        AppMethodBeat.i(51640);
        String url;
        // Same environment rule as getDataCenterUrl, applied to the EV page base and fragment.
        if (env.equals("pro")) {
            url = "https://m.vendor.example/AppEvBosH5/" + "latest/index.html#/data-center";
        } else {
            url = "https://m.vendor.example/AppEvBosH5/" + env + "/latest/index.html#/data-center";
        }
        AppMethodBeat.o(51640);
        return url;
    }
}

/*
 * Keeps the location module's process-wide network client, server environment and system code. A
 * holder class creates the single instance on first access. init runs at most once: it builds the
 * environment provider, session store and OkHttp client, then sets the app version on this client
 * and on the shared platform service. For tags other than dev and fat, it also initializes both
 * clients, with the production flag true only for "pro". Until init succeeds, the getters return
 * null.
 */
package com.cytavel.android.bos.location;

import android.content.Context;

import com.cytavel.android.bos.component.datamanagement.user.db.UserSessionStore;
import com.cytavel.android.bos.component.datamanagement.user.db.impl.DbUserSessionStore;
import com.cytavel.android.bos.component.platform.PlatformImpl;
import com.cytavel.android.bos.component.platform.net.ApiClient;
import com.cytavel.android.bos.component.platform.net.OkHttpApiClient;
import com.cytavel.android.bos.location.server.ServerInfoProvider;
import com.cytavel.android.bos.publicbundle.env.H5Environment;
import com.cytavel.android.bos.publicbundle.util.AppVersionUtils;
import com.cytavel.android.component.envrionment.ServerEnvironment;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class LocationManager {

    private UserSessionStore dataManager;
    /**
     * The flag is static, but there is only one instance, so it amounts to "this process has been
     * initialized".
     */
    private static boolean initialized;
    private ApiClient platform;
    private ServerEnvironment environment;
    private String systemCode;

    private LocationManager() {}

    public static synchronized LocationManager getInstance() {
        AppMethodBeat.i(82082);
        LocationManager managerInstance = InstanceHolder.INSTANCE;
        AppMethodBeat.o(82082);
        return managerInstance;
    }

    // Dev and fat environments skip the platform client initialization.
    private void applyEnvironment(Context context, String envTag) {
        AppMethodBeat.i(82084);
        // Worked cases: "DEV" gives false, so the clients get only the version. "pro" gives true
        // and then pro=true. "test" gives true and then pro=false.
        boolean envConfig = !(envTag.equalsIgnoreCase("dev") || envTag.equalsIgnoreCase("fat"));
        configure(context, envTag, envConfig);
        AppMethodBeat.o(82084);
    }

    private void configure(Context context, String envTag, boolean envConfig) {
        AppMethodBeat.i(82085);
        String appVersion = AppVersionUtils.getVersionName(context);
        // The version is set on both clients whatever the environment, before any init call.
        platform.setVersion(appVersion);
        ApiClient apiClient = PlatformImpl.getInstance().getService();
        apiClient.setVersion(appVersion);
        if (envConfig) {
            boolean pro = envTag.equalsIgnoreCase("pro");
            // This module's client and the shared platform service get the same context and
            // production flag.
            platform.init(context, pro);
            apiClient.init(context, pro);
        }
        AppMethodBeat.o(82085);
    }

    void init(Context context, String envTag, String systemCode) {
        AppMethodBeat.i(82083);
        if (initialized) {
            AppMethodBeat.o(82083);
            return;
        }
        this.systemCode = systemCode;
        environment = new ServerInfoProvider("com.cytavel.android.bos.location", envTag, new H5Environment("com.cytavel.android.bos.location", envTag));
        dataManager = new DbUserSessionStore();
        platform = new OkHttpApiClient();
        applyEnvironment(context, envTag);
        // The flag is set only after setup returns. If setup throws, the flag stays false and a
        // later init runs again.
        initialized = true;
        AppMethodBeat.o(82083);
    }


    public ApiClient getPlatform() {
        return platform;
    }

    public ServerEnvironment getEnvironment() {
        return environment;
    }

    public String getSystemCode() {
        return systemCode;
    }

    /**
     * The JVM initializes this class once, on first use of INSTANCE, which makes creation lazy and
     * thread-safe.
     */
    public static class InstanceHolder {

        private static final LocationManager INSTANCE;

        static {
            AppMethodBeat.i(82081);
            INSTANCE = new LocationManager();
            AppMethodBeat.o(82081);
        }
    }
}

/*
 * Builds the one process-wide PlatformApi lazily. The nested holder class creates the instance the
 * first time getInstance touches it. That constructor wires an OkHttp-backed ApiClient and the
 * database session store. getUiSupport keeps no field of its own and returns the callback holder's
 * own singleton on each call.
 */
package com.cytavel.android.bos.component.platform;

import com.cytavel.android.bos.component.datamanagement.user.db.impl.DbUserSessionStore;
import com.cytavel.android.bos.component.datamanagement.user.db.UserSessionStore;
import com.cytavel.android.bos.component.platform.callback.WeakCallbackHolder;
import com.cytavel.android.bos.component.platform.net.ApiClient;
import com.cytavel.android.bos.component.platform.net.OkHttpApiClient;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class PlatformImpl implements PlatformApi {

    private ApiClient service;
    private UserSessionStore dataStore;

    private PlatformImpl() {
        AppMethodBeat.i(64389);
        service = new OkHttpApiClient();
        dataStore = DbUserSessionStore.getInstance();
        AppMethodBeat.o(64389);
    }

    public static PlatformImpl getInstance() {
        AppMethodBeat.i(64391);
        PlatformImpl platformImpl = Holder.INSTANCE;
        AppMethodBeat.o(64391);
        return platformImpl;
    }

    @Override
    public ApiClient getService() {
        return service;
    }

    /**
     * Not declared in PlatformApi, so callers must hold the concrete type to reach the session
     * store.
     */
    public UserSessionStore getDataStore() {
        return dataStore;
    }

    @Override
    public WeakCallbackHolder getUiSupport() {
        AppMethodBeat.i(64390);
        WeakCallbackHolder instance = WeakCallbackHolder.getInstance();
        AppMethodBeat.o(64390);
        return instance;
    }

    /**
     * The JVM runs this static block once, on first use of Holder, even when threads race, so the
     * private constructor runs a single time.
     */
    private static class Holder {
        private static PlatformImpl INSTANCE;

        static {
            AppMethodBeat.i(64388);
            INSTANCE = new PlatformImpl();
            AppMethodBeat.o(64388);
        }
    }
}

/*
 * Serves the EvehicleApi getters from injected dagger Lazy holders: each getter calls get() on one
 * holder, so the object is built on first use. When the holder comes from DoubleCheck.lazy, as
 * ComponentImplFactory and ComponentImplMembersInjector supply it, later calls return the same
 * instance. The fields are package-private so those two classes can assign them after the empty
 * constructor runs. The runtime component set alone is injected as a ready Set rather than a Lazy.
 */
package com.cytavel.android.bos.evehicle.app.startup;

import android.app.Application;

import com.cytavel.android.bos.component.datamanagement.user.db.SearchHistoryStore;
import com.cytavel.android.bos.component.datamanagement.user.db.UserSessionStore;
import com.cytavel.android.bos.evehicle.network.api.EvehicleApi;
import com.cytavel.android.bos.evehicle.lib.common.component.runtime.RuntimeComponent;
import com.cytavel.android.bos.evehicle.lib.common.env.EnvConfig;
import com.cytavel.android.bos.evehicle.lib.common.env.RuntimeEnvConfig;
import com.cytavel.android.bos.evehicle.lib.common.http.core.CommonComponents;
import com.cytavel.android.bos.evehicle.lib.common.http.provider.ComponentProvider;
import com.cytavel.android.bos.evehicle.lib.common.permission.PermissionChecker;
import com.cytavel.android.bos.evehicle.lib.network.client.EVehicleNetClient;
import com.cytavel.android.component.envrionment.storage.local.store.ServerInfoStore;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.Set;

import javax.inject.Inject;

import dagger.Lazy;

public class ComponentImpl implements EvehicleApi {

    /**
     * Plain Set, not Lazy: its contents are resolved when injected, and getRuntimeComponents
     * returns this same reference.
     */
    @Inject
    Set<RuntimeComponent> runtimeComponentsSet;

    @Inject
    Lazy<UserSessionStore> dataManagerProvider;

    @Inject
    Lazy<ServerInfoStore> storageProvider;

    @Inject
    Lazy<EnvConfig> commonConfigProvider;

    @Inject
    Lazy<Application> applicationProvider;

    @Inject
    Lazy<SearchHistoryStore> dataConfigProvider;

    @Inject
    Lazy<Object> objectProvider;

    @Inject
    Lazy<ComponentProvider> httpConfigProvider;

    @Inject
    Lazy<RuntimeEnvConfig> commonSettingsProvider;

    @Inject
    Lazy<PermissionChecker> commonEventsProvider;

    @Inject
    Lazy<EVehicleNetClient> networkClientProvider;

    @Inject
    Lazy<CommonComponents> httpClientProvider;

    /**
     * Leaves every field null; a getter called before the injector fills the fields throws
     * NullPointerException.
     */
    @Inject
    ComponentImpl() {
    }

    /**
     * Reads the same httpClientProvider as getHttpClient, so with a DoubleCheck Lazy both methods
     * return one shared CommonComponents instance.
     */
    @Override
    public CommonComponents getHttpHelper() {
        // AppMethodBeat.i and AppMethodBeat.o bracket each getter with the same id so the Matrix
        // tracer can time the call.
        AppMethodBeat.i(122428);
        CommonComponents component = httpClientProvider.get();
        AppMethodBeat.o(122428);
        return component;
    }

    @Override
    public EVehicleNetClient getNetworkClient() {
        AppMethodBeat.i(122431);
        EVehicleNetClient component = networkClientProvider.get();
        AppMethodBeat.o(122431);
        return component;
    }

    @Override
    public UserSessionStore getDataManager() {
        AppMethodBeat.i(122424);
        UserSessionStore component = dataManagerProvider.get();
        AppMethodBeat.o(122424);
        return component;
    }

    @Override
    public EnvConfig getEnvConfig() {
        AppMethodBeat.i(122425);
        EnvConfig component = commonConfigProvider.get();
        AppMethodBeat.o(122425);
        return component;
    }

    @Override
    public RuntimeEnvConfig getRuntimeEnvConfig() {
        AppMethodBeat.i(122426);
        RuntimeEnvConfig component = commonSettingsProvider.get();
        AppMethodBeat.o(122426);
        return component;
    }

    @Override
    public Application getApplication() {
        AppMethodBeat.i(122427);
        Application component = applicationProvider.get();
        AppMethodBeat.o(122427);
        return component;
    }

    /**
     * Returns the PermissionChecker resolved from commonEventsProvider.
     */
    @Override
    public PermissionChecker getFeatureModule() {
        AppMethodBeat.i(122429);
        PermissionChecker component = commonEventsProvider.get();
        AppMethodBeat.o(122429);
        return component;
    }

    @Override
    public CommonComponents getHttpClient() {
        AppMethodBeat.i(122430);
        CommonComponents component = httpClientProvider.get();
        AppMethodBeat.o(122430);
        return component;
    }

    /**
     * Returns the injected set itself, not a copy, so every caller works on the same collection.
     */
    @Override
    public Set<RuntimeComponent> getRuntimeComponents() {
        return runtimeComponentsSet;
    }
}

/*
 * Builds ComponentImpl objects from twelve javax.inject Providers. create only stores the
 * providers; get and provideComponent call newInstance, which constructs a fresh ComponentImpl on
 * every call and fills its fields through the static ComponentImplMembersInjector setters. Every
 * provider except the runtime component set is wrapped in DoubleCheck.lazy, so it is not invoked
 * until the matching getter is first called, and its result is then cached for that instance only.
 * The runtime set provider is invoked at once.
 */
package com.cytavel.android.bos.evehicle.app.startup;

import android.app.Application;

import com.cytavel.android.bos.component.datamanagement.user.db.SearchHistoryStore;
import com.cytavel.android.bos.component.datamanagement.user.db.UserSessionStore;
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

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

/**
 * Implements the raw Factory type, so get returns Object and a caller wanting ComponentImpl must
 * cast or use provideComponent.
 */
public final class ComponentImplFactory implements Factory {
    /**
     * Providers are kept unwrapped here; each newInstance call wraps them anew, so no Lazy cache
     * is shared between produced instances.
     */
    private final Provider<UserSessionStore> dataManagerProvider;

    private final Provider<ServerInfoStore> storageProvider;

    private final Provider<EnvConfig> commonConfigProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<SearchHistoryStore> dataConfigProvider;

    private final Provider<Object> objectProvider;

    private final Provider<ComponentProvider> httpConfigProvider;

    private final Provider<RuntimeEnvConfig> commonSettingsProvider;

    private final Provider<PermissionChecker> commonEventsProvider;

    private final Provider<EVehicleNetClient> networkClientProvider;

    private final Provider<Set<RuntimeComponent>> runtimeComponentsSetProvider;

    private final Provider<CommonComponents> httpClientProvider;

    /**
     * Stores the providers without null checks. The runtime set provider comes eleventh here but
     * second in the ComponentImplMembersInjector constructor, so arguments must not be carried
     * across by position.
     */
    public ComponentImplFactory(Provider<UserSessionStore> dataManagerProvider, Provider<ServerInfoStore> storageProvider, Provider<EnvConfig> commonConfigProvider, Provider<Application> applicationProvider, Provider<SearchHistoryStore> dataConfigProvider, Provider<Object> objectProvider, Provider<ComponentProvider> httpConfigProvider, Provider<RuntimeEnvConfig> commonSettingsProvider, Provider<PermissionChecker> commonEventsProvider, Provider<EVehicleNetClient> networkClientProvider, Provider<Set<RuntimeComponent>> runtimeComponentsSetProvider, Provider<CommonComponents> httpClientProvider) {
        this.dataManagerProvider = dataManagerProvider;
        this.storageProvider = storageProvider;
        this.commonConfigProvider = commonConfigProvider;
        this.applicationProvider = applicationProvider;
        this.dataConfigProvider = dataConfigProvider;
        this.objectProvider = objectProvider;
        this.httpConfigProvider = httpConfigProvider;
        this.commonSettingsProvider = commonSettingsProvider;
        this.commonEventsProvider = commonEventsProvider;
        this.networkClientProvider = networkClientProvider;
        this.runtimeComponentsSetProvider = runtimeComponentsSetProvider;
        this.httpClientProvider = httpClientProvider;
    }

    /**
     * Static so it can be called without a factory; provideComponent passes the stored fields in
     * the same order as these parameters.
     */
    public static ComponentImpl newInstance(Provider<UserSessionStore> dataManagerProvider, Provider<ServerInfoStore> storageProvider, Provider<EnvConfig> commonConfigProvider, Provider<Application> applicationProvider, Provider<SearchHistoryStore> dataConfigProvider, Provider<Object> objectProvider, Provider<ComponentProvider> httpConfigProvider, Provider<RuntimeEnvConfig> commonSettingsProvider, Provider<PermissionChecker> commonEventsProvider, Provider<EVehicleNetClient> networkClientProvider, Provider<Set<RuntimeComponent>> runtimeComponentsSetProvider, Provider<CommonComponents> httpClientProvider) {
        AppMethodBeat.i(122433);
        // Reachable because the ComponentImpl constructor is package-private and this class shares
        // its package.
        ComponentImpl componentImpl = new ComponentImpl();
        // Wrapping in DoubleCheck.lazy defers dataManagerProvider.get until getDataManager first
        // runs and then caches the result. The order of these setter calls does not matter,
        // because each writes a separate field.
        ComponentImplMembersInjector.injectDataManager(componentImpl, DoubleCheck.lazy(dataManagerProvider));
        ComponentImplMembersInjector.injectStorage(componentImpl, DoubleCheck.lazy(storageProvider));
        ComponentImplMembersInjector.injectCommonConfig(componentImpl, DoubleCheck.lazy(commonConfigProvider));
        ComponentImplMembersInjector.injectApplication(componentImpl, DoubleCheck.lazy(applicationProvider));
        ComponentImplMembersInjector.injectDataConfig(componentImpl, DoubleCheck.lazy(dataConfigProvider));
        ComponentImplMembersInjector.injectObject(componentImpl, DoubleCheck.lazy(objectProvider));
        ComponentImplMembersInjector.injectHttpConfig(componentImpl, DoubleCheck.lazy(httpConfigProvider));
        ComponentImplMembersInjector.injectCommonSettings(componentImpl, DoubleCheck.lazy(commonSettingsProvider));
        ComponentImplMembersInjector.injectCommonEvents(componentImpl, DoubleCheck.lazy(commonEventsProvider));
        ComponentImplMembersInjector.injectNetworkClient(componentImpl, DoubleCheck.lazy(networkClientProvider));
        // Unlike the others, this calls get immediately. Every RuntimeComponent is therefore
        // resolved while the instance is built, and a failure there surfaces from newInstance
        // rather than from a later getter.
        ComponentImplMembersInjector.injectRuntimeComponents(componentImpl, runtimeComponentsSetProvider.get());
        // Both getHttpHelper and getHttpClient read this one Lazy, so they share its cached
        // CommonComponents.
        ComponentImplMembersInjector.injectHttpClient(componentImpl, DoubleCheck.lazy(httpClientProvider));
        AppMethodBeat.o(122433);
        return componentImpl;
    }

    /**
     * Invokes none of the providers; it only wraps them in a new factory.
     */
    public static ComponentImplFactory create(Provider<UserSessionStore> dataManagerProvider, Provider<ServerInfoStore> storageProvider, Provider<EnvConfig> commonConfigProvider, Provider<Application> applicationProvider, Provider<SearchHistoryStore> dataConfigProvider, Provider<Object> objectProvider, Provider<ComponentProvider> httpConfigProvider, Provider<RuntimeEnvConfig> commonSettingsProvider, Provider<PermissionChecker> commonEventsProvider, Provider<EVehicleNetClient> networkClientProvider, Provider<Set<RuntimeComponent>> runtimeComponentsSetProvider, Provider<CommonComponents> httpClientProvider) {
        AppMethodBeat.i(122434);
        ComponentImplFactory componentImplFactory = new ComponentImplFactory(dataManagerProvider, storageProvider, commonConfigProvider, applicationProvider, dataConfigProvider, objectProvider, httpConfigProvider, commonSettingsProvider, commonEventsProvider, networkClientProvider, runtimeComponentsSetProvider, httpClientProvider);
        AppMethodBeat.o(122434);
        return componentImplFactory;
    }

    /**
     * No caching at this level: two calls yield two ComponentImpl objects, each with its own Lazy
     * holders and its own runtime set lookup.
     */
    public ComponentImpl provideComponent() {
        AppMethodBeat.i(122432);
        ComponentImpl newInstance = newInstance(this.dataManagerProvider, this.storageProvider, this.commonConfigProvider, this.applicationProvider, this.dataConfigProvider, this.objectProvider, this.httpConfigProvider, this.commonSettingsProvider, this.commonEventsProvider, this.networkClientProvider, this.runtimeComponentsSetProvider, this.httpClientProvider);
        AppMethodBeat.o(122432);
        return newInstance;
    }

    /**
     * Delegates to provideComponent and widens the result to Object for the raw Factory interface.
     */
    @Override
    public Object get() {
        AppMethodBeat.i(122435);
        ComponentImpl provideComponent = provideComponent();
        AppMethodBeat.o(122435);
        return provideComponent;
    }
}

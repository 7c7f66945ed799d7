/*
 * Fills the injected fields of an already constructed ComponentImpl. injectMembers wraps eleven of
 * the stored providers in fresh DoubleCheck.lazy holders, resolves the runtime component set
 * immediately, and assigns each result through a static setter. ComponentImplFactory.newInstance
 * uses these same setters. Calling injectMembers again on the same instance replaces every Lazy,
 * dropping any values already cached, and fetches the set again.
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

import java.util.Set;

import dagger.Lazy;

/**
 * Its twelve providers match the injected fields of ComponentImpl one for one.
 */
public final class ComponentImplMembersInjector implements dagger.MembersInjector<ComponentImpl> {
  private final javax.inject.Provider<UserSessionStore> dataManagerProvider;
  private final javax.inject.Provider<Set<RuntimeComponent>> runtimeComponentsProvider;
  private final javax.inject.Provider<ServerInfoStore> storageProvider;
  private final javax.inject.Provider<EnvConfig> commonConfigProvider;
  private final javax.inject.Provider<Application> applicationProvider;
  private final javax.inject.Provider<SearchHistoryStore> dataConfigProvider;
  private final javax.inject.Provider<Object> objectProvider;
  private final javax.inject.Provider<ComponentProvider> httpConfigProvider;
  private final javax.inject.Provider<RuntimeEnvConfig> commonSettingsProvider;
  private final javax.inject.Provider<PermissionChecker> commonEventsProvider;
  private final javax.inject.Provider<EVehicleNetClient> networkClientProvider;
  private final javax.inject.Provider<CommonComponents> httpClientProvider;

  /**
   * This parameter order puts the runtime component set second, unlike ComponentImplFactory where
   * it is eleventh. The providers are stored without null checks.
   */
  public ComponentImplMembersInjector(javax.inject.Provider<UserSessionStore> dataManagerProvider, javax.inject.Provider<Set<RuntimeComponent>> runtimeComponentsProvider, javax.inject.Provider<ServerInfoStore> storageProvider, javax.inject.Provider<EnvConfig> commonConfigProvider, javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<SearchHistoryStore> dataConfigProvider, javax.inject.Provider<Object> objectProvider, javax.inject.Provider<ComponentProvider> httpConfigProvider, javax.inject.Provider<RuntimeEnvConfig> commonSettingsProvider, javax.inject.Provider<PermissionChecker> commonEventsProvider, javax.inject.Provider<EVehicleNetClient> networkClientProvider, javax.inject.Provider<CommonComponents> httpClientProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.runtimeComponentsProvider = runtimeComponentsProvider;
    this.storageProvider = storageProvider;
    this.commonConfigProvider = commonConfigProvider;
    this.applicationProvider = applicationProvider;
    this.dataConfigProvider = dataConfigProvider;
    this.objectProvider = objectProvider;
    this.httpConfigProvider = httpConfigProvider;
    this.commonSettingsProvider = commonSettingsProvider;
    this.commonEventsProvider = commonEventsProvider;
    this.networkClientProvider = networkClientProvider;
    this.httpClientProvider = httpClientProvider;
  }

  /**
   * Only the runtime set provider is invoked during this method. The DoubleCheck.lazy calls merely
   * wrap providers, so nothing else is built until a ComponentImpl getter asks for it.
   */
  @Override
  public void injectMembers(ComponentImpl instance) {
    // A new Lazy is created per injection, so the cached UserSessionStore belongs to this instance
    // and this call.
    injectDataManager(instance, dagger.internal.DoubleCheck.lazy(dataManagerProvider));
    // A failure while building any RuntimeComponent propagates out of injectMembers. The data
    // manager field is then already assigned and the fields after it are left untouched.
    injectRuntimeComponents(instance, runtimeComponentsProvider.get());
    injectStorage(instance, dagger.internal.DoubleCheck.lazy(storageProvider));
    injectCommonConfig(instance, dagger.internal.DoubleCheck.lazy(commonConfigProvider));
    injectApplication(instance, dagger.internal.DoubleCheck.lazy(applicationProvider));
    injectDataConfig(instance, dagger.internal.DoubleCheck.lazy(dataConfigProvider));
    injectObject(instance, dagger.internal.DoubleCheck.lazy(objectProvider));
    injectHttpConfig(instance, dagger.internal.DoubleCheck.lazy(httpConfigProvider));
    injectCommonSettings(instance, dagger.internal.DoubleCheck.lazy(commonSettingsProvider));
    injectCommonEvents(instance, dagger.internal.DoubleCheck.lazy(commonEventsProvider));
    injectNetworkClient(instance, dagger.internal.DoubleCheck.lazy(networkClientProvider));
    injectHttpClient(instance, dagger.internal.DoubleCheck.lazy(httpClientProvider));
  }

    /**
     * The static setters assign package-private fields directly with no null check. A null Lazy
     * stored here makes the matching getter throw NullPointerException when called.
     */
    public static void injectDataManager(ComponentImpl componentImpl, Lazy<UserSessionStore> dataManager) {
        componentImpl.dataManagerProvider = dataManager;
    }

    /**
     * Stores the set reference as given, so a later change to that set shows through
     * getRuntimeComponents.
     */
    public static void injectRuntimeComponents(ComponentImpl componentImpl, Set<RuntimeComponent> set) {
        componentImpl.runtimeComponentsSet = set;
    }

    public static void injectStorage(ComponentImpl componentImpl, Lazy<ServerInfoStore> storage) {
        componentImpl.storageProvider = storage;
    }

    /**
     * Feeds getEnvConfig, which resolves this Lazy on its first call.
     */
    public static void injectCommonConfig(ComponentImpl componentImpl, Lazy<EnvConfig> commonConfig) {
        componentImpl.commonConfigProvider = commonConfig;
    }

    /**
     * Feeds getApplication.
     */
    public static void injectApplication(ComponentImpl componentImpl, Lazy<Application> application) {
        componentImpl.applicationProvider = application;
    }

    public static void injectDataConfig(ComponentImpl componentImpl, Lazy<SearchHistoryStore> dataConfig) {
        componentImpl.dataConfigProvider = dataConfig;
    }

    public static void injectObject(ComponentImpl componentImpl, Lazy<Object> object) {
        componentImpl.objectProvider = object;
    }

    public static void injectHttpConfig(ComponentImpl componentImpl, Lazy<ComponentProvider> httpConfig) {
        componentImpl.httpConfigProvider = httpConfig;
    }

    /**
     * Feeds getRuntimeEnvConfig.
     */
    public static void injectCommonSettings(ComponentImpl componentImpl, Lazy<RuntimeEnvConfig> commonSettings) {
        componentImpl.commonSettingsProvider = commonSettings;
    }

    /**
     * Feeds getFeatureModule, which returns the PermissionChecker this Lazy resolves.
     */
    public static void injectCommonEvents(ComponentImpl componentImpl, Lazy<PermissionChecker> commonEvents) {
        componentImpl.commonEventsProvider = commonEvents;
    }

    /**
     * Feeds getNetworkClient, which resolves this Lazy on its first call.
     */
    public static void injectNetworkClient(ComponentImpl componentImpl, Lazy<EVehicleNetClient> networkClient) {
        componentImpl.networkClientProvider = networkClient;
    }

    /**
     * Feeds both getHttpHelper and getHttpClient, which share this one Lazy.
     */
    public static void injectHttpClient(ComponentImpl componentImpl, Lazy<CommonComponents> httpClient) {
        componentImpl.httpClientProvider = httpClient;
    }
}

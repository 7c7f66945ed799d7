/*
 * Supplies CommonComponents on demand by holding one Provider for each parameter of
 * AppModule.provideClient and resolving them on every request. A call to get runs createClient,
 * which passes the stored providers to provideClientFromProviders. That method pulls one value
 * from each provider in parameter order and hands them to provideClient, which calls the module
 * method and fails with the quoted message if the result is null. No result is stored, so every
 * get call builds again, and each method brackets its body with AppMethodBeat.i and
 * AppMethodBeat.o under one shared numeric id.
 */
package com.cytavel.android.bos.evehicle.dagger.module.app;

import android.app.Application;

import com.cytavel.android.bos.component.datamanagement.user.db.SearchHistoryStore;
import com.cytavel.android.bos.component.datamanagement.user.db.UserSessionStore;
import com.cytavel.android.bos.component.platform.net.ApiClient;
import com.cytavel.android.bos.evehicle.lib.common.env.EnvConfig;
import com.cytavel.android.bos.evehicle.lib.common.env.RuntimeEnvConfig;
import com.cytavel.android.bos.evehicle.lib.common.http.core.CommonComponents;
import com.cytavel.android.bos.evehicle.lib.common.http.provider.ComponentProvider;
import com.cytavel.android.component.common.executor.MainExecutor;
import com.cytavel.android.component.common.executor.TaskExecutor;
import com.cytavel.android.component.envrionment.storage.local.store.ServerInfoStore;
import com.tencent.matrix.trace.core.AppMethodBeat;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ClientFactory implements Factory {
  /**
   * Providers are held instead of values, so dependencies are resolved at each get rather than
   * when the factory is created. The field names do not match the types they carry; for example,
   * httpClientProvider holds the ComponentProvider.
   */
  private final Provider<Application> applicationProvider;

  /**
   * Must carry the io-qualified TaskExecutor to match AppModule.provideClient. The qualifier is
   * not visible on this field's type, so create has to be given the right provider.
   */
  private final Provider<TaskExecutor> ioExecutorProvider;

  private final Provider<EnvConfig> clientConfigProvider;

  private final Provider<RuntimeEnvConfig> httpConfigProvider;

  private final Provider<ApiClient> platformProvider;

  private final Provider<MainExecutor> threadPoolProvider;

  private final Provider<UserSessionStore> dataManagerProvider;

  private final Provider<ServerInfoStore> environmentStorageProvider;

  private final Provider<SearchHistoryStore> dataRepositoryProvider;

  private final Provider<ComponentProvider> httpClientProvider;

  /**
   * Nothing is checked here. A null provider only shows up as a NullPointerException when get
   * calls its get method.
   */
  public ClientFactory(Provider<Application> applicationProvider,
      Provider<TaskExecutor> ioExecutorProvider, Provider<EnvConfig> clientConfigProvider,
      Provider<RuntimeEnvConfig> httpConfigProvider,
      Provider<ApiClient> platformProvider, Provider<MainExecutor> threadPoolProvider,
      Provider<UserSessionStore> dataManagerProvider,
      Provider<ServerInfoStore> environmentStorageProvider,
      Provider<SearchHistoryStore> dataRepositoryProvider,
      Provider<ComponentProvider> httpClientProvider) {
    this.applicationProvider = applicationProvider;
    this.ioExecutorProvider = ioExecutorProvider;
    this.clientConfigProvider = clientConfigProvider;
    this.httpConfigProvider = httpConfigProvider;
    this.platformProvider = platformProvider;
    this.threadPoolProvider = threadPoolProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.environmentStorageProvider = environmentStorageProvider;
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.httpClientProvider = httpClientProvider;
  }

  /**
   * Lets callers that already hold instances skip the providers. The null check turns a null
   * module result into an exception with the quoted message, so null is never passed on.
   */
  public static CommonComponents provideClient(
      Application application, TaskExecutor taskExecutor, EnvConfig appConfig,
      RuntimeEnvConfig appPreferences, ApiClient platformComponent, MainExecutor mainExecutor,
      UserSessionStore dataManager, ServerInfoStore storage,
      SearchHistoryStore dataRepository, ComponentProvider componentProvider) {
    // The id given to i must equal the one given to o so the trace can pair entry with exit. Each
    // method in this factory uses its own id.
    AppMethodBeat.i(122467);
    CommonComponents commonComponents = Preconditions.checkNotNull(AppModule.provideClient(application, taskExecutor, appConfig, appPreferences, platformComponent, mainExecutor, dataManager, storage, dataRepository, componentProvider), "Cannot return null from a non-@Nullable @Provides method");
    AppMethodBeat.o(122467);
    return commonComponents;
  }

  public static CommonComponents provideClientFromProviders(
      Provider<Application> applicationProvider,
      Provider<TaskExecutor> ioExecutorProvider, Provider<EnvConfig> clientConfigProvider,
      Provider<RuntimeEnvConfig> httpConfigProvider,
      Provider<ApiClient> platformProvider, Provider<MainExecutor> threadPoolProvider,
      Provider<UserSessionStore> dataManagerProvider,
      Provider<ServerInfoStore> environmentStorageProvider,
      Provider<SearchHistoryStore> dataRepositoryProvider,
      Provider<ComponentProvider> httpClientProvider) {
    AppMethodBeat.i(122465);
    // Providers are called left to right. If one of them throws, the remaining providers are not
    // read and AppModule.provideClient never runs.
    CommonComponents commonComponents = provideClient(applicationProvider.get(), ioExecutorProvider.get(), clientConfigProvider.get(), httpConfigProvider.get(), platformProvider.get(), threadPoolProvider.get(), dataManagerProvider.get(), environmentStorageProvider.get(), dataRepositoryProvider.get(), httpClientProvider.get());
    AppMethodBeat.o(122465);
    return commonComponents;
  }

  /**
   * Adds only the trace marks around the constructor. No provider is read until get.
   */
  public static ClientFactory create(
      Provider<Application> applicationProvider,
      Provider<TaskExecutor> ioExecutorProvider, Provider<EnvConfig> clientConfigProvider,
      Provider<RuntimeEnvConfig> httpConfigProvider,
      Provider<ApiClient> platformProvider, Provider<MainExecutor> threadPoolProvider,
      Provider<UserSessionStore> dataManagerProvider,
      Provider<ServerInfoStore> environmentStorageProvider,
      Provider<SearchHistoryStore> dataRepositoryProvider,
      Provider<ComponentProvider> httpClientProvider) {
    AppMethodBeat.i(122466);
    ClientFactory clientFactory = new ClientFactory(applicationProvider, ioExecutorProvider, clientConfigProvider, httpConfigProvider, platformProvider, threadPoolProvider, dataManagerProvider, environmentStorageProvider, dataRepositoryProvider, httpClientProvider);
    AppMethodBeat.o(122466);
    return clientFactory;
  }

  public CommonComponents createClient() {
    AppMethodBeat.i(122464);
    CommonComponents commonComponents = provideClientFromProviders(applicationProvider, ioExecutorProvider, clientConfigProvider, httpConfigProvider, platformProvider, threadPoolProvider, dataManagerProvider, environmentStorageProvider, dataRepositoryProvider, httpClientProvider);
    AppMethodBeat.o(122464);
    return commonComponents;
  }

  /**
   * Returns Object to satisfy the raw Factory interface, so callers must cast the result to
   * CommonComponents.
   */
  @Override
  public Object get() {
    AppMethodBeat.i(122468);
    CommonComponents commonComponents = createClient();
    AppMethodBeat.o(122468);
    return commonComponents;
  }
}

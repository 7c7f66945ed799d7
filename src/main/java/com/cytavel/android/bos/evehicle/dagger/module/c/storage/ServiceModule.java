/*
 * Declares the scoped application services and how they depend on each other, and also includes
 * AppModule, RuntimeModule and two subcomponents. The RuntimeConfig app id is passed to
 * H5Environment and both env configs, and the same case-insensitive dev, fat and pro checks decide
 * API client initialisation and net client strictness. Storage flows from the Application to the
 * Room database, then to a RoomStorageProvider, then to its StorageHandle. Every binding here is
 * scoped, so each is built once per scoped component and shared.
 */
package com.cytavel.android.bos.evehicle.dagger.module.c.storage;

import android.app.Application;
import android.arch.persistence.room.Room;

import com.cytavel.android.bos.component.datamanagement.user.db.SearchHistoryStore;
import com.cytavel.android.bos.component.datamanagement.user.db.UserSessionStore;
import com.cytavel.android.bos.component.datamanagement.user.db.impl.DbSearchHistoryStore;
import com.cytavel.android.bos.component.datamanagement.user.db.impl.DbUserSessionStore;
import com.cytavel.android.bos.component.platform.net.ApiClient;
import com.cytavel.android.bos.evehicle.api.EVehicleApiClient;
import com.cytavel.android.bos.evehicle.api.interceptor.ApiTracingInterceptor;
import com.cytavel.android.bos.evehicle.api.interceptor.JsonBodyInterceptor;
import com.cytavel.android.bos.evehicle.dagger.ActivityFragmentSubcomponent;
import com.cytavel.android.bos.evehicle.dagger.module.app.AppModule;
import com.cytavel.android.bos.evehicle.dagger.module.scope.EVehicleComponentScope;
import com.cytavel.android.bos.evehicle.dagger.qualifier.Executor;
import com.cytavel.android.bos.evehicle.lib.common.component.runtime.RuntimeConfig;
import com.cytavel.android.bos.evehicle.lib.common.env.EnvConfig;
import com.cytavel.android.bos.evehicle.lib.common.env.RuntimeEnvConfig;
import com.cytavel.android.bos.evehicle.lib.common.env.impl.DefaultEnvConfig;
import com.cytavel.android.bos.evehicle.lib.common.env.impl.MaintEnvConfig;
import com.cytavel.android.bos.evehicle.lib.common.permission.PermissionChecker;
import com.cytavel.android.bos.evehicle.lib.common.permission.impl.PermissionCheckerImpl;
import com.cytavel.android.bos.evehicle.lib.network.client.EVehicleLiveDataNetClient;
import com.cytavel.android.bos.evehicle.lib.network.client.EVehicleNetClient;
import com.cytavel.android.bos.evehicle.lib.network.client.impl.Builder;
import com.cytavel.android.bos.evehicle.lib.taskorder.dispatch.di.DispatchSubcomponent;
import com.cytavel.android.bos.evehicle.storage.access.StorageProvider;
import com.cytavel.android.bos.evehicle.storage.access.core.handle.StorageHandle;
import com.cytavel.android.bos.evehicle.storage.room.AppRoomDatabase;
import com.cytavel.android.bos.evehicle.storage.room.provider.RoomStorageProvider;
import com.cytavel.android.bos.publicbundle.env.H5Environment;
import com.cytavel.android.bos.publicbundle.util.AppVersionUtils;
import com.cytavel.android.component.common.executor.MainExecutor;
import com.cytavel.android.component.common.executor.TaskExecutor;
import com.cytavel.android.component.common.executor.pool.IoThreadPool;
import com.cytavel.android.component.common.executor.pool.MainThreadExecutor;
import com.cytavel.android.component.envrionment.storage.local.store.ServerInfoStore;
import com.cytavel.android.component.envrionment.storage.local.store.db.DbServerInfoStore;

import dagger.Module;
import dagger.Provides;

/**
 * Listing DispatchSubcomponent here is what makes DispatchSubcomponent.Builder injectable in
 * RuntimeModule.
 */
@Module(includes = {AppModule.class, RuntimeModule.class},
    subcomponents = {ActivityFragmentSubcomponent.class,DispatchSubcomponent.class})
public abstract class ServiceModule {

  @EVehicleComponentScope
  @Provides
    static ApiClient providePlatformConfig(Application application, RuntimeConfig runtimeConfig) {
        EVehicleApiClient apiClient = new EVehicleApiClient();
        apiClient.setVersion(AppVersionUtils.getVersionName(application));

        // Examples: "DEV" or "fat" skips init, and "pro" calls init(application, true). Any other
        // id, including null (equalsIgnoreCase(null) is false), calls init(application, false).
        String appId = runtimeConfig.getAppId();

        // The client is only initialised outside the dev and fat environments
        if (!("dev".equalsIgnoreCase(appId)||"fat".equalsIgnoreCase(appId))) {
            apiClient.init(application, "pro".equalsIgnoreCase(appId));
        }
        return apiClient;
    }

    @EVehicleComponentScope
    @Provides
    static EnvConfig provideCommonConfig(H5Environment h5Environment, RuntimeConfig runtimeConfig) {
        // The package string is fixed. DefaultEnvConfig below takes the same package, app id and
        // shared H5Environment, so EnvConfig and RuntimeEnvConfig are built from identical inputs.
        MaintEnvConfig clientConfig = new MaintEnvConfig("com.cytavel.evehicle", runtimeConfig.getAppId(), h5Environment);
        return clientConfig;
    }

    @EVehicleComponentScope
    @Provides
    static PermissionChecker provideCommonDelegate(UserSessionStore dataManager) {
        // Reads through the scoped UserSessionStore, which AppModule also receives, so both see
        // the same store instance.
        return new PermissionCheckerImpl(dataManager);

    }

    @EVehicleComponentScope
    @Provides
    static EVehicleLiveDataNetClient provideLiveDataNetClient(@EVehicleComponentScope EVehicleNetClient evehicleNetClient) {
        // Returns the scoped net client itself, so both types resolve to one shared object,
        // interceptors included.
        return evehicleNetClient;
    }

    @Provides
    @EVehicleComponentScope
    static EVehicleNetClient provideNetClient(EnvConfig clientConfig, Application application, RuntimeConfig runtimeConfig) {
        // Worked case for strictMode: "Fat" gives false, while "pro" or null gives true.
        String appId = runtimeConfig.getAppId();
        return new Builder()
                .application(application)
                .config(clientConfig)
                .debug("pro".equalsIgnoreCase(runtimeConfig.getAppId()))
                .strictMode(!("dev".equalsIgnoreCase(appId)||"fat".equalsIgnoreCase(appId)))
                .addInterceptor(new ApiTracingInterceptor())
                .addInterceptor(new JsonBodyInterceptor())
                .build();
    }

    @EVehicleComponentScope
    @Provides
    static StorageHandle provideStorageHandle(StorageProvider storageProvider) {
        // The handle is scoped too, so getHandle is called once and later requests reuse the first
        // handle.
        return storageProvider.getHandle();
    }

    @EVehicleComponentScope
    @Provides
    public static StorageProvider provideStorage(AppRoomDatabase db) {
        return new RoomStorageProvider(db);
    }


    @EVehicleComponentScope
    @Provides
    public static AppRoomDatabase provideDatabase(Application application) {
        // Opens the database file business_evehicle. fallbackToDestructiveMigration makes Room
        // drop and recreate tables when no migration covers a schema version change, which loses
        // the stored rows. allowMainThreadQueries turns off Room's check that otherwise throws on
        // main-thread queries.
        return (AppRoomDatabase) Room.databaseBuilder(application, AppRoomDatabase.class, "business_evehicle").fallbackToDestructiveMigration().allowMainThreadQueries().build();
    }

    @EVehicleComponentScope
    @Provides
    static H5Environment providePublicBundle(RuntimeConfig runtimeConfig) {
        return new H5Environment("com.cytavel.evehicle", runtimeConfig.getAppId());
    }

    @EVehicleComponentScope
    @Provides
    @Executor(name = "io")
    static TaskExecutor provideIoExecutor() {
        // Carries the io qualifier, so only qualified requests such as AppModule.provideClient's
        // receive this pool. An unqualified TaskExecutor request does not match it.
        return new IoThreadPool();
    }

    @EVehicleComponentScope
    @Provides
    static RuntimeEnvConfig provideCommonAccess(H5Environment h5Environment, RuntimeConfig runtimeConfig) {
        DefaultEnvConfig appPreferences = new DefaultEnvConfig("com.cytavel.evehicle",runtimeConfig.getAppId(), h5Environment);
        return appPreferences;
    }


    @EVehicleComponentScope
    @Provides
    static MainExecutor provideCommonExecutor() {
        MainThreadExecutor mainExecutor = new MainThreadExecutor();
        return mainExecutor;
    }

    @EVehicleComponentScope
    @Provides
    static ServerInfoStore provideEnvironmentStorage() {
        // This store and the two below are built without arguments, so they receive nothing from
        // the Room database above. The scope makes each one a single shared instance.
        ServerInfoStore environmentStorage = new DbServerInfoStore();
        return environmentStorage;
    }


    @EVehicleComponentScope
    @Provides
    static UserSessionStore provideDataManager() {
        UserSessionStore dtoStorage = new DbUserSessionStore();
        return dtoStorage;
    }


    @EVehicleComponentScope
    @Provides
    static SearchHistoryStore provideDataRepository() {
        SearchHistoryStore dataRepository = new DbSearchHistoryStore();
        return dataRepository;
    }

}

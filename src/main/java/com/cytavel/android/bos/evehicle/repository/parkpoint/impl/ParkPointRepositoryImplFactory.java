/*
 * Builds ParkPointRepositoryImpl for Dagger from four providers: each get() constructs a fresh
 * repository, then fills the parent's httpClient and its own fields one by one through the two
 * members injectors. All fields are set before the instance is returned; the no-argument
 * constructor leaves them null until then.
 */
package com.cytavel.android.bos.evehicle.repository.parkpoint.impl;

import android.app.Application;

import com.cytavel.android.bos.component.datamanagement.user.db.UserSessionStore;
import com.cytavel.android.bos.evehicle.lib.common.http.provider.ComponentProvider;
import com.cytavel.android.bos.evehicle.repository.bike.impl.BikeDetailRepositoryImplMembersInjector;
import com.cytavel.android.bos.evehicle.storage.room.AppRoomDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ParkPointRepositoryImplFactory implements Factory<ParkPointRepositoryImpl> {
    /**
     * Feeds both the parent's httpClient and parkPointHttpClient.
     */
    private final Provider<ComponentProvider> httpClientProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<AppRoomDatabase> roomDatabaseProvider;
    private final Provider<UserSessionStore> dataManagerProvider;

    public ParkPointRepositoryImplFactory(Provider<ComponentProvider> httpClientProvider,
                                          Provider<Application> applicationProvider, Provider<AppRoomDatabase> roomDatabaseProvider,
                                          Provider<UserSessionStore> dataManagerProvider) {
        this.httpClientProvider = httpClientProvider;
        this.applicationProvider = applicationProvider;
        this.roomDatabaseProvider = roomDatabaseProvider;
        this.dataManagerProvider = dataManagerProvider;
    }

    @Override
    public ParkPointRepositoryImpl get() {
        return createInstance();
    }

    public ParkPointRepositoryImpl createInstance() {
        return createInjected(httpClientProvider, applicationProvider, roomDatabaseProvider,
                dataManagerProvider);
    }

    /**
     * Static entry point that only stores the providers; nothing is built until get() is called.
     */
    public static ParkPointRepositoryImplFactory create(
            Provider<ComponentProvider> httpClientProvider,
            Provider<Application> applicationProvider, Provider<AppRoomDatabase> roomDatabaseProvider,
            Provider<UserSessionStore> dataManagerProvider) {
        return new ParkPointRepositoryImplFactory(httpClientProvider, applicationProvider,
                roomDatabaseProvider, dataManagerProvider);
    }

    public static ParkPointRepositoryImpl createInjected(
            Provider<ComponentProvider> httpClientProvider,
            Provider<Application> applicationProvider, Provider<AppRoomDatabase> roomDatabaseProvider,
            Provider<UserSessionStore> dataManagerProvider) {
        ParkPointRepositoryImpl instance = newInstance();
        // httpClientProvider.get() is called twice, once here and once for parkPointHttpClient, so
        // the two fields share one object only if the provider returns the same instance each
        // time, as a scoped binding does.
        BikeDetailRepositoryImplMembersInjector.injectHttpClient(instance, httpClientProvider.get());
        ParkPointRepositoryImplMembersInjector.injectApplication(instance, applicationProvider.get());
        ParkPointRepositoryImplMembersInjector.injectParkPointHttpClient(instance, httpClientProvider.get());
        ParkPointRepositoryImplMembersInjector.injectRoomDatabase(instance, roomDatabaseProvider.get());
        ParkPointRepositoryImplMembersInjector.injectDataManager(instance, dataManagerProvider.get());
        return instance;
    }

    /**
     * The constructor is package-private, so this call works only because both classes share a
     * package.
     */
    public static ParkPointRepositoryImpl newInstance() {
        return new ParkPointRepositoryImpl();
    }
}

/*
 * Assigns each of ParkPointRepositoryImpl's four package-private injected fields through its own
 * static method; injectMembers is empty, so the dependencies arrive only when these methods are
 * called, as ParkPointRepositoryImplFactory does. The parent's httpClient is not set here but
 * through BikeDetailRepositoryImplMembersInjector, so both injectors are needed for a complete
 * instance.
 */
package com.cytavel.android.bos.evehicle.repository.parkpoint.impl;

import android.app.Application;

import com.cytavel.android.bos.component.datamanagement.user.db.UserSessionStore;
import com.cytavel.android.bos.evehicle.lib.common.http.provider.ComponentProvider;
import com.cytavel.android.bos.evehicle.storage.room.AppRoomDatabase;

import dagger.MembersInjector;

public final class ParkPointRepositoryImplMembersInjector implements MembersInjector<ParkPointRepositoryImpl> {
    @Override
    public void injectMembers(ParkPointRepositoryImpl instance) {
    }

    public static void injectApplication(ParkPointRepositoryImpl instance, Application application) {
        instance.application = application;
    }

    public static void injectParkPointHttpClient(ParkPointRepositoryImpl instance,
                                                 ComponentProvider parkPointHttpClient) {
        instance.parkPointHttpClient = parkPointHttpClient;
    }

    public static void injectRoomDatabase(ParkPointRepositoryImpl instance,
                                          AppRoomDatabase roomDatabase) {
        instance.roomDatabase = roomDatabase;
    }

    public static void injectDataManager(ParkPointRepositoryImpl instance,
                                         UserSessionStore dataManager) {
        instance.dataManager = dataManager;
    }
}

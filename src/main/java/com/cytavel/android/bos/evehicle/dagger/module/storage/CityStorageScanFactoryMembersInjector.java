/*
 * Assigns the two package-private fields of CityStorageScanViewModelFactory directly, which is why
 * it lives in the same package. CityStorageScanFactoryFactory.newInstance calls both static
 * methods right after construction.
 */
package com.cytavel.android.bos.evehicle.dagger.module.storage;

import android.app.Application;

import com.cytavel.android.bos.evehicle.repository.storage.StorageRepository;

import dagger.Lazy;
import dagger.MembersInjector;

public final class CityStorageScanFactoryMembersInjector implements MembersInjector<CityStorageScanViewModelFactory> {

    public static void injectApplication(CityStorageScanViewModelFactory instance, Application application) {
        instance.application = application;
    }

    /**
     * Stores the Lazy unresolved; the repository is fetched later, in the view model factory's
     * create().
     */
    public static void injectRepositoryProvider(CityStorageScanViewModelFactory instance, Lazy<StorageRepository> repositoryProvider) {
        instance.repositoryProvider = repositoryProvider;
    }

    @Override
    public void injectMembers(CityStorageScanViewModelFactory instance) {
        // Members are set through the static inject methods.
    }
}

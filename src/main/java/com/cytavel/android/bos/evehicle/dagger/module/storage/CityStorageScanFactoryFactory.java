/*
 * Builds CityStorageScanViewModelFactory objects for Dagger. get() calls createInstance(), which
 * passes the stored providers to newInstance(); that method constructs the factory and fills its
 * two fields through CityStorageScanFactoryMembersInjector. The Application is taken from its
 * provider at once, while the repository provider is wrapped in DoubleCheck.lazy, so the
 * repository is obtained only when the factory first asks for it. Nothing is cached here, so every
 * get() returns a new factory. Each method passes one shared number to both AppMethodBeat.i and
 * AppMethodBeat.o around its body.
 */
package com.cytavel.android.bos.evehicle.dagger.module.storage;

import android.app.Application;

import com.cytavel.android.bos.evehicle.repository.storage.StorageRepository;
import com.tencent.matrix.trace.core.AppMethodBeat;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

public final class CityStorageScanFactoryFactory implements Factory {

    private Provider<Application> applicationProvider;

    private Provider<StorageRepository> repositoryProvider;

    public CityStorageScanFactoryFactory(Provider<Application> applicationProvider,
            Provider<StorageRepository> repositoryProvider) {
        this.applicationProvider = applicationProvider;
        this.repositoryProvider = repositoryProvider;
    }

    /**
     * applicationprovider.get() runs here, so any failure from it surfaces when the factory is
     * built rather than when a view model is created.
     */
    public static CityStorageScanViewModelFactory newInstance(Provider<Application> applicationprovider, Provider<StorageRepository> repositoryproviderprovider) {
        AppMethodBeat.i(122627);
        CityStorageScanViewModelFactory instance = new CityStorageScanViewModelFactory();
        CityStorageScanFactoryMembersInjector.injectApplication(instance, applicationprovider.get());
        CityStorageScanFactoryMembersInjector.injectRepositoryProvider(instance, DoubleCheck.lazy(repositoryproviderprovider));
        AppMethodBeat.o(122627);
        return instance;
    }

    /**
     * Returns a factory whose application and repositoryProvider fields stay null, because nothing
     * injects them here.
     */
    public static CityStorageScanViewModelFactory create() {
        AppMethodBeat.i(122628);
        CityStorageScanViewModelFactory instance = new CityStorageScanViewModelFactory();
        AppMethodBeat.o(122628);
        return instance;
    }

    public CityStorageScanViewModelFactory createInstance() {
        AppMethodBeat.i(122626);
        CityStorageScanViewModelFactory localCityStorageScanViewModelFactory = newInstance(this.applicationProvider, this.repositoryProvider);
        AppMethodBeat.o(122626);
        return localCityStorageScanViewModelFactory;
    }

    @Override
    public Object get() {
        AppMethodBeat.i(122629);
        CityStorageScanViewModelFactory localCityStorageScanViewModelFactory = createInstance();
        AppMethodBeat.o(122629);
        return localCityStorageScanViewModelFactory;
    }
}
